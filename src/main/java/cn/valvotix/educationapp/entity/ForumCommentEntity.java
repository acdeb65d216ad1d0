/*
 * Holds one comment's id, author, text, floor label and creation time as plain strings. It is
 * Serializable so it can be written out, and none of its fields is checked.
 */
package cn.valvotix.educationapp.entity;

import java.io.Serializable;

/**
 * A comment on a topic, or a reply to a comment.
 */
public class ForumCommentEntity implements Serializable {
    private String id;
    private String authorName;
    private String content;
    /**
     * Kept as text, not a number.
     */
    private String floorStr;
    /**
     * A string, not a parsed date; its format is whatever was set.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getFloorStr() {
        return floorStr;
    }

    public void setFloorStr(String floorStr) {
        this.floorStr = floorStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
