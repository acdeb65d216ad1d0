/*
 * Backs the top-up payment screen, holding the amount and the chosen payment channel as bindable
 * properties. onPayClick checks the amount and picks the signed-in teacher's or student's member
 * id. It then asks the member service for a WeChat or Alipay order and hands the answer to
 * WechatPayUitl or AlipayUtil. WeChat results come back through a callback that shows toasts and
 * reports success to the activity. Alipay results reach the activity's handler as messages tagged
 * SDK_PAY_FLAG.
 */
package cn.valvotix.educationapp.view.vm.consume;

import android.databinding.Bindable;
import android.view.View;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.entity.WxPayEntity;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.view.activity.consume.PaymentMethodActivity;
import cn.valvotix.educationapp.view.base.BaseVM;
import cn.valvotix.educationapp.view.vm.consume.alipay.AlipayUtil;

import com.mazouri.tools.string.StringTool;
import com.vondear.rxfeature.module.wechat.pay.WechatPay;
import com.vondear.rxtool.view.RxToast;

public class PaymentMethodVM extends BaseVM {
    private PaymentMethodActivity activity;

    public PaymentMethodVM(PaymentMethodActivity activity) {
        this.activity = activity;
        //微信支付SDK初始化
        WechatPay.init(activity, "YOUR_WECHAT_APP_ID");
    }

    //充值金额
    private float amount;

    /**
     * Also refreshes amountStr, because the header label is derived from amount.
     */
    public void setAmount(float amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amountStr);
    }

    //单击支付
    public void onPayClick(View view) {
        // Zero or negative amounts stop here with an error toast, including the default 0 before
        // setAmount is called.
        if (amount <= 0) {
            RxToast.error("充值金额错误");
            return;
        }
        String memberId = "";
        // Teachers pay under the current user's id and others under the student's id; a missing
        // record or empty id aborts before any request is sent.
        if (GlobalInfo.isTeacher()) {
            if (GlobalInfo.getCurrentUser() == null || StringTool.instance().isEmpty(GlobalInfo.getCurrentUser().getId())) {
                RxToast.error("获取用户信息错误");
                return;
            } else {
                memberId = GlobalInfo.getCurrentUser().getId();
            }
        } else {
            if (GlobalInfo.getStudent() == null || StringTool.instance().isEmpty(GlobalInfo.getStudent().getId())) {
                RxToast.error("获取用户信息错误");
                return;
            } else {
                memberId = GlobalInfo.getStudent().getId();
            }
        }
        // paywayWeichat starts true, so WeChat is used until onAlipayClick switches it.
        if (paywayWeichat) {
            ServiceInjection.getMemberService().postWechatPay(memberId, amount, new LoadingReqCallback<WxPayEntity>(activity, "支付中", "发起支付失败：") {
                @Override
                public void onNetResp(WxPayEntity response) {
                    super.onNetResp(response);
                    // Only the prepay id is checked here; doPay checks the remaining signing
                    // fields itself.
                    if (response == null || response.getWxSign() == null || StringTool.instance().isEmpty(response.getWxSign().getPrepayid())) {
                        RxToast.error("获取微信支付订单错误");
                        return;
                    }
                    // The amount is sent as its decimal string, e.g. 12.5f becomes "12.5", and the
                    // same string goes to handleChargeSuccess on success.
                    WechatPayUitl.getInstance(activity).doPay(response, response.getTradeNo(), String.valueOf(amount), new WechatPay.WXPayResultCallBack() {
                        @Override
                        public void onSuccess() {
                            RxToast.success("微信支付成功");
                            activity.handleChargeSuccess(response.getTradeNo(), String.valueOf(amount), null, null);
                        }

                        @Override
                        public void onError(int error_code) {
                            // Codes 1 and 2 match the checks in WechatPayUitl.doPay; any code
                            // other than 1, 2 or 3 shows no toast.
                            switch (error_code) {
                                case 1:
                                    RxToast.error("未安装微信或微信版本过低");
                                    break;
                                case 2:
                                    RxToast.error("参数错误");
                                    break;
                                case 3:
                                    RxToast.error("支付失败");
                                    break;
                            }
                        }

                        @Override
                        public void onCancel() {
                            RxToast.error("支付取消");
                        }
                    });
                }
            });
        } else {
            ServiceInjection.getMemberService().postAlipay(memberId, amount, new LoadingReqCallback<String>(activity, "支付中", "发起支付失败：") {
                @Override
                public void onNetResp(String response) {
                    super.onNetResp(response);
                    // The raw response carries both the order text and a trailing trade number,
                    // which AlipayUtil splits apart.
                    AlipayUtil.getInstance().pay(activity, amount, response);
                }
            });
        }
    }

    private boolean paywayWeichat = true;

    public void setPaywayWeichat(boolean paywayWeichat) {
        this.paywayWeichat = paywayWeichat;
        notifyPropertyChanged(BR.paywayWeichat);
    }

    @Bindable
    public boolean getPaywayWeichat() {
        return paywayWeichat;
    }

    public void onWechatClick(View view) {
        setPaywayWeichat(true);
    }

    public void onAlipayClick(View view) {
        setPaywayWeichat(false);
    }

    @Bindable
    public String getAmountStr() {
        // An amount of 50 gives the base text plus "（50.0元）", since a float prints with one
        // decimal; non-positive amounts show only the base text.
        if (amount <= 0) {
            return "支付方式";
        } else {
            return "支付方式（" + amount + "元）";
        }
    }

    /**
     * 支付宝支付结果消息的标识
     */
    public static final int SDK_PAY_FLAG = 1;
}
