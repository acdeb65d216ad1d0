// Stand-in for RxFeature's WeChat Pay helper (a billing service's helper, not served): it
// registers the app with WeChat's served SDK, and holds the result callback's type.
package com.vondear.rxfeature.module.wechat.pay;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatPay {

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int errorCode);

        void onCancel();
    }

    public static void init(Context context, String wechatAppId) {
        WXAPIFactory.createWXAPI(context, wechatAppId).registerApp(wechatAppId);
    }
}
