/*
 * Holds one notice's text, two forms of its creation time, a read flag, a subject id and the
 * sending class, all with plain accessors. It is Serializable, and so is ClassEntity, so the
 * nested org can be written out with it.
 */
package cn.valvotix.educationapp.entity;

import java.io.Serializable;

/**
 * A notice; org is the school or class that sent it.
 */
public class NoticeEntity implements Serializable {
    private String id;
    private String title;
    private String content;
    /**
     * createTime and fmtCreateTime are separate fields, and neither is derived from the other
     * here, so each has to be set on its own.
     */
    private String createTime;
    private String fmtCreateTime;
    /**
     * An int flag, so an unset notice reads as 0; no value is checked.
     */
    private int isRead;
    private String subjectId;
    /**
     * Null until set.
     */
    private ClassEntity org;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFmtCreateTime() {
        return fmtCreateTime;
    }

    public void setFmtCreateTime(String fmtCreateTime) {
        this.fmtCreateTime = fmtCreateTime;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public ClassEntity getOrg() {
        return org;
    }

    public void setOrg(ClassEntity org) {
        this.org = org;
    }
}
