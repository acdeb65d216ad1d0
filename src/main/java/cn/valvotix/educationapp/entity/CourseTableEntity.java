/*
 * Places one subject in the weekly grid by day, part of day and slot order, each stored as given
 * with no range check.
 */
package cn.valvotix.educationapp.entity;

/**
 * A lesson of the class timetable: day 1-5, timeType "1" morning, "2" afternoon, "3" night, sorts the slot.
 */
public class CourseTableEntity {
    private int day;
    /**
     * Stored as text, not an int, so it is compared with equals, and values outside the listed
     * codes are kept.
     */
    private String timeType;
    private int sorts;
    /**
     * Null until set.
     */
    private CourseInfoEntity course;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public int getSorts() {
        return sorts;
    }

    public void setSorts(int sorts) {
        this.sorts = sorts;
    }

    public CourseInfoEntity getCourse() {
        return course;
    }

    public void setCourse(CourseInfoEntity course) {
        this.course = course;
    }
}
