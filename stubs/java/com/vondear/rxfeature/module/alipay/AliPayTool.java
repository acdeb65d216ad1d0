// Stand-in for RxFeature's Alipay helper (a billing service that can't be had here): it never
// takes money and always reports the order unpaid.
package com.vondear.rxfeature.module.alipay;

import android.app.Activity;

import com.vondear.rxtool.interfaces.OnSuccessAndErrorListener;

public class AliPayTool {
    public static void aliPay(Activity activity, String appId, boolean rsa2, String privateKey,
                              AliPayModel model, OnSuccessAndErrorListener listener) {
        listener.onError("订单" + model.getOutTradeNo() + "未支付");
    }
}
