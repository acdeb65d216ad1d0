package cn.valvotix.educationapp.entity;

/**
 * Unread notices of one type: score is the count, name the category title.
 */
public class NoticeCountEntity {
    private String type;
    private Integer score;
    private String name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
