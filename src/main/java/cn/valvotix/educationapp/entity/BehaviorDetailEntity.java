package cn.valvotix.educationapp.entity;

/**
 * The rule a conduct record applies: its name and the points it gives or takes.
 */
public class BehaviorDetailEntity {
    private String name;
    /**
     * A double, unlike the int score in BehaviorTypeEntity, so fractional points survive here.
     */
    private double score;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
