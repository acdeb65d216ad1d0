/*
 * Holds an id, a name and a score, each set and read only through its accessors.
 */
package cn.valvotix.educationapp.entity;

/**
 * A conduct rule a teacher can record.
 */
public class BehaviorTypeEntity {
    private String id;
    private String name;
    /**
     * An int, unlike the double score in BehaviorDetailEntity, so it holds whole points only and
     * defaults to 0.
     */
    private int score;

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

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
