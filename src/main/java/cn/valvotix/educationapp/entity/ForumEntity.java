/*
 * Holds one topic's text fields and its read and comment counts with plain accessors. It is
 * Serializable so a topic can be written out whole, and both counts are 0 until set.
 */
package cn.valvotix.educationapp.entity;

import java.io.Serializable;

/**
 * A forum topic.
 */
public class ForumEntity implements Serializable {
    private String id;
    private String title;
    private String authorName;
    private String content;
    /**
     * Already formatted text rather than a raw timestamp; this class does no formatting itself.
     */
    private String fmtCreateTime;
    /**
     * Both counts are ints, so a missing value reads as 0 rather than null.
     */
    private int readCount;
    private int commentCount;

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

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFmtCreateTime() {
        return fmtCreateTime;
    }

    public void setFmtCreateTime(String fmtCreateTime) {
        this.fmtCreateTime = fmtCreateTime;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
