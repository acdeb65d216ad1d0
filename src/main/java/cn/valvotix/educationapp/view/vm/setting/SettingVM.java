/*
 * Routes the settings screen's three click actions. Two of them open the password and binding
 * editors from the owning activity. Logout clears the global session, closes the activities
 * RxActivityTool tracks and opens the login screen.
 */
package cn.valvotix.educationapp.view.vm.setting;

import android.content.Intent;
import android.view.View;

import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.view.activity.login.LoginActivity;
import cn.valvotix.educationapp.view.activity.settting.ChangeBindingsActivity;
import cn.valvotix.educationapp.view.activity.settting.ChangePasswordActivity;
import cn.valvotix.educationapp.view.activity.settting.SettingActivity;
import cn.valvotix.educationapp.view.base.BaseVM;

import com.vondear.rxtool.RxActivityTool;

public class SettingVM extends BaseVM {
    private SettingActivity activity;

    public SettingVM(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * 修改新密码
     */
    public void onChangePswClick(View v) {
        activity.startActivity(new Intent(activity, ChangePasswordActivity.class));
    }

    /**
     * 修改绑定信息
     */
    public void onChangeBindingClick(View v) {
        activity.startActivity(new Intent(activity, ChangeBindingsActivity.class));
    }

    /**
     * 退出登录
     */
    public void onLogOutClick(View v) {
        // Session state is cleared before the activity stack is closed, so the login screen that
        // opens next starts without a logged-in user.
        GlobalInfo.logOut();
        RxActivityTool.finishAllActivity();
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
