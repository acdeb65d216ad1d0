package cn.valvotix.educationapp.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image-only control that writes its content description over its image, so that it carries
 * a word; it shows, hides and takes clicks as the ImageView it is.
 */
public class WordImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setFakeBoldText(true);
        paint.setTextAlign(Paint.Align.CENTER);
        // This is 12sp in pixels, so the word follows the user's font scale: at a scaledDensity of
        // 3 it is 36 px.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getContentDescription() != null) {
            // ascent is negative, so this baseline centres the text vertically. For example,
            // height 100, ascent -30 and descent 8 give 61.
            canvas.drawText(getContentDescription().toString(), getWidth() / 2f,
                    (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
        }
    }
}
