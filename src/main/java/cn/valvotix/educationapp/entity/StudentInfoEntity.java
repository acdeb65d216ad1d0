/*
 * Holds one student's ids, class and school, personal details, a teacher, a parent and three score
 * fields, all with plain accessors and no checks. It is Serializable. Writing out a student with a
 * non-null master therefore needs TeacherInfoEntity to be Serializable as well; ParentInfoEntity
 * already is.
 */
package cn.valvotix.educationapp.entity;

import java.io.Serializable;

/**
 * A student; attendanceDate is set on the client only.
 */
public class StudentInfoEntity implements Serializable {
    /**
     * id and studentId are separate fields, and nothing here ties one to the other.
     */
    private String id;
    private String name;
    /**
     * orgId and orgName are stored separately, so changing one does not update the other.
     */
    private String orgId;
    private String orgName;
    private String schoolId;
    private String studentId;
    private String image;
    /**
     * sex and birthday are free text with no format check.
     */
    private String sex;
    private String birthday;
    /**
     * cardNumber and idcard are two separate strings, neither checked nor normalised.
     */
    private String cardNumber;
    private String idcard;
    /**
     * Null until set.
     */
    private TeacherInfoEntity master;
    private ParentInfoEntity parent;
    /**
     * A plain string with no date check; nothing in this class fills it in.
     */
    private String attendanceDate;
    /**
     * The three scores use three types: an int conduct score, a double exam score and an already
     * formatted evaluation string. So they cannot be compared with one another directly.
     */
    private int conductScore;
    private double examScore;
    private String formatEvaluationScore;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public TeacherInfoEntity getMaster() {
        return master;
    }

    public void setMaster(TeacherInfoEntity master) {
        this.master = master;
    }

    public ParentInfoEntity getParent() {
        return parent;
    }

    public void setParent(ParentInfoEntity parent) {
        this.parent = parent;
    }

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public int getConductScore() {
        return conductScore;
    }

    public void setConductScore(int conductScore) {
        this.conductScore = conductScore;
    }

    public double getExamScore() {
        return examScore;
    }

    public void setExamScore(double examScore) {
        this.examScore = examScore;
    }

    public String getFormatEvaluationScore() {
        return formatEvaluationScore;
    }

    public void setFormatEvaluationScore(String formatEvaluationScore) {
        this.formatEvaluationScore = formatEvaluationScore;
    }
}
