// Stand-in for QMUI's progress bar (1.x API, not served): a horizontal bar filled to
// progress / max.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a flat bar in fixed colours, ignoring the styling attributes QMUI's bar reads.
 */
public class QMUIProgressBar extends View {
    private final Paint background = new Paint();
    private final Paint foreground = new Paint();
    private int maxValue = 100;
    private int progress;

    public QMUIProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setColor(0xFFE0E0E0);
        foreground.setColor(0xFF43A047);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), background);
        float share = maxValue <= 0 ? 0 : Math.min(1f, progress / (float) maxValue);
        canvas.drawRect(0, 0, getWidth() * share, getHeight(), foreground);
    }
}
