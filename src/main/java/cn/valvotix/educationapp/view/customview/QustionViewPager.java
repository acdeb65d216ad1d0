/*
 * Gates the pager's touch handling on scanScroll, which starts as true. When it is false, both
 * intercept and touch return false, so swipes do nothing, while setCurrentItem from code still
 * changes pages.
 */
package cn.valvotix.educationapp.view.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping can be turned off, so pages change only from code.
 */
public class QustionViewPager extends ViewPager {
    private boolean scanScroll = true;

    public QustionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return scanScroll && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scanScroll && super.onTouchEvent(event);
    }
}
