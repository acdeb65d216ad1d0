/*
 * Week header bar for the calendar view that marks the weekday column of the selected date as
 * selected.
 */
package cn.valvotix.educationapp.view.calendar.china;

import android.content.Context;
import android.view.LayoutInflater;

import cn.valvotix.educationapp.R;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;

public class ChinaWeekBar extends WeekBar {

    /**
     * Index of the child that was selected last. It starts at 0, so the first selection clears
     * child 0.
     */
    private int mPreSelectedIndex;

    public ChinaWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.english_week_bar, this, true);
        setBackgroundColor(0xffffffff);
    }

    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        // deselect the previously selected day view before selecting the new one
        getChildAt(mPreSelectedIndex).setSelected(false);
        // The library maps the date to a child position relative to weekStart.
        int index = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(index).setSelected(true);

        mPreSelectedIndex = index;
    }
}
