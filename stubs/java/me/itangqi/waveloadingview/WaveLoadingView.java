// Stand-in for WaveLoadingView (not served): a circle filled from the bottom to the progress
// value (0-100), with the centre title written over it.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private int progressValue;
    private String centerTitle;

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fill.setColor(0xFF1E88E5);
        ring.setColor(0xFFBBDEFB);
        text.setColor(0xFF212121);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(48);
    }

    public void setProgressValue(int progressValue) {
        this.progressValue = Math.max(0, Math.min(100, progressValue));
        invalidate();
    }

    public void setCenterTitle(String centerTitle) {
        this.centerTitle = centerTitle;
        invalidate();
    }

    /**
     * Draws a still, flat level with no animated wave, unlike the library, which draws a moving
     * wave; the level's top sits at cy + r - 2r·progress/100.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, r, ring);
        clip.reset();
        clip.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        canvas.drawRect(0, cy + r - 2 * r * progressValue / 100f, getWidth(), getHeight(), fill);
        canvas.restore();
        if (centerTitle != null) {
            canvas.drawText(centerTitle, cx, cy, text);
        }
    }
}
