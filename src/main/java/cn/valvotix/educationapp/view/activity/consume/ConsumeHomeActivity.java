package cn.valvotix.educationapp.view.activity.consume;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.utils.ViewUtils;
import cn.valvotix.educationapp.view.vm.consume.ConsumHomeVM;

/**
 * 一卡通：余额与充值
 */
public class ConsumeHomeActivity extends AppCompatActivity {
    private ConsumHomeVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consume_home);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        viewModel = new ConsumHomeVM(this);
        findViewById(R.id.btn_recharge).setOnClickListener(v -> {
            float amount;
            try {
                amount = Float.parseFloat(ViewUtils.getTextViewStr(this, R.id.et_amount));
            } catch (NumberFormatException e) {
                amount = 0;
            }
            Intent intent = new Intent(this, PaymentMethodActivity.class);
            intent.putExtra(PaymentMethodActivity.EXTRA_AMOUNT, amount);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The card is the selected child's, or a teacher's own.
        String cardId = GlobalInfo.isTeacher() ? GlobalInfo.getCurrentUser().getId()
                : GlobalInfo.getStudent() == null ? null : GlobalInfo.getStudent().getId();
        ServiceInjection.getMemberService().getBalance(cardId, GlobalInfo.getSchoolId(),
                new LoadingReqCallback<String>(this, true) {
                    @Override
                    public void onNetResp(String balance) {
                        super.onNetResp(balance);
                        ViewUtils.setTextViewText(ConsumeHomeActivity.this, R.id.tv_balance, balance);
                    }
                });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
