package cn.valvotix.educationapp.view.activity.consume;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.databinding.ActivityPaymentMethodBinding;
import cn.valvotix.educationapp.view.base.BaseDBActivity;
import cn.valvotix.educationapp.view.vm.consume.PaymentMethodVM;

import com.vondear.rxtool.view.RxToast;

import java.util.Map;

/**
 * 充值：选择微信或支付宝支付
 */
public class PaymentMethodActivity extends BaseDBActivity<ActivityPaymentMethodBinding, PaymentMethodVM> {
    public static final String EXTRA_AMOUNT = "EXTRA_AMOUNT";

    /** Takes the Alipay result: "9000" paid, "6001" cancelled, anything else failed. */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            if (msg.what != PaymentMethodVM.SDK_PAY_FLAG) {
                return;
            }
            Map<String, String> result = (Map<String, String>) msg.obj;
            String status = result.get("resultStatus");
            if ("9000".equals(status)) {
                handleChargeSuccess(result.get("tradeNo"), result.get("amount"), result.get("time"), result.get("remark"));
            } else if ("6001".equals(status)) {
                RxToast.error("支付取消");
            } else {
                RxToast.error("支付失败：" + result.get("memo"));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_payment_method, new PaymentMethodVM(this), true);
        viewModel.setAmount(getIntent().getFloatExtra(EXTRA_AMOUNT, 0));
    }

    public Handler getHanlder() {
        return handler;
    }

    public void handleChargeSuccess(String tradeNo, String amount, String time, String remark) {
        RxToast.success("充值成功，订单号：" + tradeNo);
        finish();
    }
}
