package cn.valvotix.educationapp.entity;

import java.io.Serializable;

/**
 * A class and day whose attendance is looked at; checked picks the list of those who checked in.
 */
public class AttendanceSearchEntity implements Serializable {
    private String classId;
    private String className;
    /**
     * The date is kept as text. Nothing here parses it or checks its format.
     */
    private String dateStr;
    /**
     * Defaults to false until setChecked is called, including on entities built without it.
     */
    private boolean checked;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
