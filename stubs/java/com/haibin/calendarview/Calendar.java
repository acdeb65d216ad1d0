// Stand-in for the calendar view library's day (not served): a date and its weekday.
package com.haibin.calendarview;

public class Calendar {
    private int year;
    private int month;
    private int day;

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** The weekday, 0 for Sunday to 6 for Saturday. */
    public int getWeek() {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.set(year, month - 1, day);
        return date.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }
}
