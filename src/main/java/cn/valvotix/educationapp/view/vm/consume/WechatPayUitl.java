/*
 * Sends a WeChat Pay request built from a server order. One shared instance from getInstance keeps
 * the WeChat API handle. doPay reports error 1 to the callback when WeChat is missing or too old,
 * and error 2 when any signing field is missing. Otherwise it fills a PayReq and passes it to
 * WeChat with sendReq.
 */
package cn.valvotix.educationapp.view.vm.consume;

import android.content.Context;
import android.text.TextUtils;

import cn.valvotix.educationapp.entity.WxPayEntity;
import cn.valvotix.educationapp.view.entity.PayDataEntity;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxfeature.module.wechat.pay.WechatPay;
import com.vondear.rxtool.RxTimeTool;

public class WechatPayUitl {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static WechatPayUitl sMWechatPay;

    private IWXAPI mWXApi;

    public WechatPayUitl(Context context, String wechatAppId) {
        // The application context: the static instance outlives the screen that made it.
        this.mWXApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), wechatAppId);
    }

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static WechatPayUitl getInstance(Context context) {
        if (sMWechatPay == null) {
            sMWechatPay = new WechatPayUitl(context, "YOUR_WECHAT_APP_ID");
        }
        return sMWechatPay;
    }

    private WechatPay.WXPayResultCallBack mCallback;

    /**
     * 支付
     */
    public void doPay(WxPayEntity wxEntity, String tradeNo, String moneny, WechatPay.WXPayResultCallBack callback) {
        // This method calls the callback only in the two error cases; after sending a request it
        // returns without calling it.
        mCallback = callback;
        if (!check()) {
            // 1：未安装微信或版本过低
            if (mCallback != null)
                mCallback.onError(1);
            return;
        }
        // All seven signing fields must be non-empty; one blank field, such as the nonce, ends
        // with error 2 and no request.
        if (wxEntity == null || wxEntity.getWxSign() == null || TextUtils.isEmpty(wxEntity.getWxSign().getAppid()) || TextUtils.isEmpty(wxEntity.getWxSign().getPartnerid()) || TextUtils.isEmpty(wxEntity.getWxSign().getPrepayid()) || TextUtils.isEmpty(wxEntity.getWxSign().getPackageValue()) || TextUtils.isEmpty(wxEntity.getWxSign().getNoncestr()) || TextUtils.isEmpty(wxEntity.getWxSign().getTimestamp()) || TextUtils.isEmpty(wxEntity.getWxSign().getSign())) {
            // 2：支付参数错误
            if (mCallback != null)
                mCallback.onError(2);
            return;
        }
        /************************微信支付的参数设置************************/
        PayReq req = new PayReq();                //微信提供的一个类
        req.appId = wxEntity.getWxSign().getAppid();
        req.partnerId = wxEntity.getWxSign().getPartnerid();
        req.prepayId = wxEntity.getWxSign().getPrepayid();
        req.packageValue = wxEntity.getWxSign().getPackageValue();
        req.nonceStr = wxEntity.getWxSign().getNoncestr();
        req.timeStamp = wxEntity.getWxSign().getTimestamp();
        req.sign = wxEntity.getWxSign().getSign();

        PayDataEntity payData = new PayDataEntity();
        payData.setTradeNo(tradeNo);
        payData.setAmount(moneny);
        payData.setTime(RxTimeTool.getCurTimeString());
        payData.setRemark("快捷充值");
        // extData carries the trade number, amount, current time and a fixed remark as one JSON
        // string.
        req.extData = JSONObject.toJSONString(payData); // optional
        mWXApi.sendReq(req);
    }

    /**
     * 检测微信是否安装且支持支付
     */
    private boolean check() {
        // Both conditions must hold: WeChat is installed and its supported API level is at least
        // the SDK's payment minimum.
        return mWXApi.isWXAppInstalled() && mWXApi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }

}
