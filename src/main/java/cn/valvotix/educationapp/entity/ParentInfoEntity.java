/*
 * Holds three strings with plain accessors. It is Serializable, so it can be written out as the
 * parent held by a StudentInfoEntity.
 */
package cn.valvotix.educationapp.entity;

import java.io.Serializable;

/**
 * A student's parent.
 */
public class ParentInfoEntity implements Serializable {
    private String realName;
    private String address;
    /**
     * Stored as text, so formatting and leading zeros are kept as given.
     */
    private String phoneNumber;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
