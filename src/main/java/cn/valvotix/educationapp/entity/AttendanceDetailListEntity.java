/*
 * Holds two lists of StudentInfoEntity, one named for attendance and one for absence, behind plain
 * getters and setters that store and return the lists as given.
 */
package cn.valvotix.educationapp.entity;

import java.util.List;

public class AttendanceDetailListEntity {
    private List<StudentInfoEntity> attendanceList;
    private List<StudentInfoEntity> absenceList;

    public List<StudentInfoEntity> getAttendanceList() {
        return attendanceList;
    }

    public void setAttendanceList(List<StudentInfoEntity> attendanceList) {
        this.attendanceList = attendanceList;
    }

    public List<StudentInfoEntity> getAbsenceList() {
        return absenceList;
    }

    public void setAbsenceList(List<StudentInfoEntity> absenceList) {
        this.absenceList = absenceList;
    }
}
