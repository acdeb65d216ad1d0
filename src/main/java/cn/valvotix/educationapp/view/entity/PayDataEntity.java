/*
 * A plain bean of four strings with getters and setters and no checks. amount and time stay text,
 * so any parsing into numbers or dates is left to the reader.
 */
package cn.valvotix.educationapp.view.entity;

/**
 * What a WeChat payment carries back in extData.
 */
public class PayDataEntity {
    private String tradeNo;
    private String amount;
    private String time;
    private String remark;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
