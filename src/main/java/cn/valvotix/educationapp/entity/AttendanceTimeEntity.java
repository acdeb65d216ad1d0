package cn.valvotix.educationapp.entity;

/**
 * A check-in or check-out: startTime as yyyyMMddHHmmss, optType 0 for in.
 */
public class AttendanceTimeEntity {
    /**
     * Kept as text, not parsed. optType defaults to 0 when it is never set.
     */
    private String startTime;
    private int optType;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getOptType() {
        return optType;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }
}
