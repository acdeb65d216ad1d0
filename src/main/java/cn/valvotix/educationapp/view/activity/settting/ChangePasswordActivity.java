/*
 * Changes the account password. submit checks that the old and new fields are filled and that the
 * repeat field equals the new one. It then sends the change to the user service behind a loading
 * dialog. On success the stored user's password is replaced and the screen closes.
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

import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String oldPassword = ViewUtils.getTextViewStr(this, R.id.et_old_password);
        // Declared final because the success callback reads it to update the stored user.
        final String newPassword = ViewUtils.getTextViewStr(this, R.id.et_new_password);
        if (RxDataTool.isEmpty(oldPassword)) {
            RxToast.error("请输入原密码");
            return;
        }
        // The empty check runs before the repeat match, so two empty fields never pass as a match.
        if (RxDataTool.isEmpty(newPassword)) {
            RxToast.error("请输入新密码");
            return;
        }
        // equals is called on the new value, so a null repeat text counts as a mismatch.
        if (!newPassword.equals(ViewUtils.getTextViewStr(this, R.id.et_password_repeat))) {
            RxToast.error("请确认密码是否一致");
            return;
        }
        ServiceInjection.getUserService().modifyPassword(oldPassword, newPassword,
                new LoadingReqCallback<String>(this, "提交中", "修改密码失败：") {
                    @Override
                    public void onNetResp(String result) {
                        super.onNetResp(result);
                        // Auto-login logs in with the stored password, so it follows the change.
                        UserEntity user = GlobalInfo.getCurrentUser();
                        user.setPassWord(newPassword);
                        // Re-saves the user under the same user type, so only the password changes
                        // in what is stored.
                        GlobalInfo.setCurrentUser(user, GlobalInfo.getUserType());
                        RxToast.success("密码修改成功");
                        finish();
                    }
                });
    }
}
