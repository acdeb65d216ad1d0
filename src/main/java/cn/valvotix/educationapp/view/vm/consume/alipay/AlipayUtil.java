/*
 * Starts Alipay payments from a server response holding the order string followed by "&tradeNo="
 * and the trade number. pay splits the response and runs the Alipay SDK on a new thread, since the
 * call blocks. It then adds the trade number, amount, time and remark to the result map and posts
 * it to the activity's handler tagged SDK_PAY_FLAG. payWithTools and getOrderInfo take the same
 * trade number but build the order on the device from an app id and key.
 */
package cn.valvotix.educationapp.view.vm.consume.alipay;

import android.app.Activity;
import android.os.Message;

import cn.valvotix.educationapp.view.activity.consume.PaymentMethodActivity;
import cn.valvotix.educationapp.view.vm.consume.PaymentMethodVM;

import com.alipay.sdk.app.PayTask;
import com.mazouri.tools.string.StringTool;
import com.orhanobut.logger.Logger;
import com.vondear.rxfeature.module.alipay.AliPayModel;
import com.vondear.rxfeature.module.alipay.AliPayTool;
import com.vondear.rxtool.RxTimeTool;
import com.vondear.rxtool.interfaces.OnSuccessAndErrorListener;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.Map;

public class AlipayUtil {


    /**
     * Created lazily on the first getInstance call and reused afterwards.
     */
    private static AlipayUtil instantce;

    public static AlipayUtil getInstance() {

        if (instantce == null) {
            instantce = new AlipayUtil();
        }
        return instantce;
    }

    /**
     * call alipay sdk pay. 调用SDK支付
     */
    public void pay(final PaymentMethodActivity activity, final float amount, final String response) {
        // An empty response does nothing: no thread is started and no message is sent.
        if (!StringTool.instance().isEmpty(response)) {
            //截取结尾包含的tradeNo信息
            int index = response.lastIndexOf("&tradeNo=");
            // A missing marker (-1) or one at position 0 leaves no order text. In that case a
            // failure map with status "4000" is posted to the handler instead of calling Alipay.
            if (index <= 0) {
                Map<String, String> result = new HashMap<>();
                result.put("resultStatus", "4000");
                result.put("result", "获取订信息失败");
                result.put("memo", "获取订信息失败");
                Message msg = new Message();
                msg.what = PaymentMethodVM.SDK_PAY_FLAG;
                msg.obj = result;
                activity.getHanlder().sendMessage(msg);
                return;
            }
            // For "a=1&b=2&tradeNo=T9" the order text is "a=1&b=2", and the run method below takes
            // "T9" as the trade number.
            final String orderInfo = response.substring(0, index);
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(activity);
                    // payV2 blocks this worker thread until the payment finishes.
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    String tradeNo = "";
                    if (!StringTool.instance().isEmpty(response)) {
                        int index = response.lastIndexOf("tradeNo=") + "tradeNo=".length();
                        tradeNo = response.substring(index);
                    }
                    result.put("tradeNo", tradeNo);
                    result.put("amount", String.valueOf(amount));
                    result.put("time", RxTimeTool.getCurTimeString());
                    result.put("remark", "快捷充值");
                    Logger.i(result.toString());

                    Message msg = new Message();
                    msg.what = PaymentMethodVM.SDK_PAY_FLAG;
                    msg.obj = result;
                    // Posting through the activity's handler carries the result off the worker
                    // thread.
                    activity.getHanlder().sendMessage(msg);
                }
            };

            // 在子线程中发起支付
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    public void payWithTools(Activity activity, float amount, String response) {
        if (!StringTool.instance().isEmpty(response)) {
            //截取结尾包含的tradeNo信息
            int index = response.lastIndexOf("tradeNo=") + "tradeNo=".length();
            String tradeNo = response.substring(index);
            AliPayTool.aliPay(activity, "YOUR_ALIPAY_APP_ID", true, "YOUR_ALIPAY_PRIVATE_KEY", new AliPayModel(tradeNo, String.valueOf(amount), "用户充值", "用户充值"), new OnSuccessAndErrorListener() {
                @Override
                public void onSuccess(String successInfo) {
                    RxToast.success("支付成功");
                }

                @Override
                public void onError(String toastError) {
                    RxToast.error("支付失败:" + toastError);
                }
            });
        } else {
            RxToast.error("支付失败:订单号获取失败");
        }
    }

    /**
     * create the order info. 创建订单信息
     */
    private String getOrderInfo(String response, float amount) {
        if (!StringTool.instance().isEmpty(response)) {
            //截取结尾包含的tradeNo信息
            int index = response.lastIndexOf("tradeNo=") + "tradeNo=".length();
            String tradeNo = response.substring(index);

            // The parameter map becomes the query string, with the signature of the same map
            // appended after "&".
            Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap("YOUR_ALIPAY_APP_ID", amount, "用户充值", tradeNo, true);
            return OrderInfoUtil2_0.buildOrderParam(params) + "&" + OrderInfoUtil2_0.getSign(params, "YOUR_ALIPAY_PRIVATE_KEY", true);
        }
        return null;
    }
}
