/*
 * Changes the phone number bound to the account. submit checks both entered numbers with
 * RxRegTool.isMobile, the old one first, and sends them to the user service behind a loading
 * dialog. On success it closes the screen. For a non-teacher it also writes the new number into
 * the stored user's user name.
 */
package cn.valvotix.educationapp.view.activity.settting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.entity.UserEntity;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.utils.ViewUtils;

import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.view.RxToast;

/**
 * 更换绑定的手机号
 */
public class ChangeBindingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_bindings);
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String oldMobile = ViewUtils.getTextViewStr(this, R.id.et_old_mobile);
        String newMobile = ViewUtils.getTextViewStr(this, R.id.et_new_mobile);
        // Each failed check shows its own toast and stops before any request, so an invalid old
        // number is reported even when the new one is invalid too.
        if (!RxRegTool.isMobile(oldMobile)) {
            RxToast.error("请输入正确的原手机号");
            return;
        }
        if (!RxRegTool.isMobile(newMobile)) {
            RxToast.error("请输入正确的新手机号");
            return;
        }
        ServiceInjection.getUserService().rebindingMobile(oldMobile, newMobile,
                new LoadingReqCallback<String>(this, "提交中", "更换手机号失败：") {
                    @Override
                    public void onNetResp(String result) {
                        super.onNetResp(result);
                        if (!GlobalInfo.isTeacher()) {
                            // A parent logs in with the phone number, so auto-login follows the change.
                            UserEntity user = GlobalInfo.getCurrentUser();
                            user.setUserName(newMobile);
                            // Saving under the current user type keeps the stored role unchanged
                            // while the user name is replaced.
                            GlobalInfo.setCurrentUser(user, GlobalInfo.getUserType());
                        }
                        RxToast.success("手机号更换成功");
                        finish();
                    }
                });
    }
}
