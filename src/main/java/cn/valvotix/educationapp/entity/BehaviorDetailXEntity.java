/*
 * Pairs one rule with a creation time and a status, each stored as given with no check.
 */
package cn.valvotix.educationapp.entity;

/**
 * A conduct record of a student: status "1" approved, "2" refused, else waiting.
 */
public class BehaviorDetailXEntity {
    /**
     * Null until setItem is called, so reading getItem().getName() before then throws.
     */
    private BehaviorDetailEntity item;
    private String createTime;
    private String status;

    public BehaviorDetailEntity getItem() {
        return item;
    }

    public void setItem(BehaviorDetailEntity item) {
        this.item = item;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
