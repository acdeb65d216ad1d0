package cn.valvotix.educationapp.entity;

/**
 * A WeChat Pay order: its trade number and the signed request.
 */
public class WxPayEntity {
    private String tradeNo;
    private WxSignEntity wxSign;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public WxSignEntity getWxSign() {
        return wxSign;
    }

    public void setWxSign(WxSignEntity wxSign) {
        this.wxSign = wxSign;
    }
}
