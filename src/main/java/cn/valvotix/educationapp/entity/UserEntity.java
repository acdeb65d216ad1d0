package cn.valvotix.educationapp.entity;

import java.util.List;

/**
 * A logged-in teacher or parent; passWord is kept on the client for auto-login.
 */
public class UserEntity {
    private String id;
    private String userName;
    private String passWord;
    private String registrationId;
    private String realName;
    private String orgId;
    private String address;
    private String image;
    private List<ClassEntity> clazzList;
    private List<StudentInfoEntity> studentList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<ClassEntity> getClazzList() {
        return clazzList;
    }

    public void setClazzList(List<ClassEntity> clazzList) {
        this.clazzList = clazzList;
    }

    public List<StudentInfoEntity> getStudentList() {
        return studentList;
    }

    public void setStudentList(List<StudentInfoEntity> studentList) {
        this.studentList = studentList;
    }
}
