/*
 * Holds four strings with plain accessors and no checks; each is null until set.
 */
package cn.valvotix.educationapp.entity;

/**
 * A contact: userName is the contact's chat account.
 */
public class ContactEntity {
    private String realName;
    private String userName;
    /**
     * Stored as text, so leading zeros and signs are kept as given.
     */
    private String phoneNumber;
    /**
     * A string, not a bitmap.
     */
    private String image;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
