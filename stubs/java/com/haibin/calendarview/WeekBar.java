// Stand-in for the calendar view library's week bar (not served): a row of seven weekday views
// that the calendar tells which day is selected.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {
    /** Week starts: 1 Sunday, 2 Monday, 7 Saturday. */
    public static final int WEEK_START_WITH_SUN = 1;
    public static final int WEEK_START_WITH_MON = 2;
    public static final int WEEK_START_WITH_SAT = 7;

    public WeekBar(Context context) {
        // No weekday views are added here; the library's bar inflates its own seven.
        super(context);
    }

    /** Called by the calendar when a day is selected. */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    /** The index of the day's view in this bar for the given week start. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        int week = calendar.getWeek();
        if (weekStart == WEEK_START_WITH_SUN) {
            return week;
        }
        if (weekStart == WEEK_START_WITH_MON) {
            return week == 0 ? 6 : week - 1;
        }
        return week == 6 ? 0 : week + 1;
    }
}
