package cn.valvotix.educationapp.entity;

import java.io.Serializable;

/**
 * A student's class teacher.
 */
public class TeacherInfoEntity implements Serializable {
    private String realName;
    private String phoneNumber;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
