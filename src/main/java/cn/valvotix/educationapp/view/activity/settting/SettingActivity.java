/*
 * Shows the settings screen and leaves its actions to SettingVM, which is bound to the layout. The
 * Up arrow enabled by bindLayout closes the screen.
 */
package cn.valvotix.educationapp.view.activity.settting;

import android.os.Bundle;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.databinding.ActivitySetttingBinding;
import cn.valvotix.educationapp.view.base.BaseDBActivity;
import cn.valvotix.educationapp.view.vm.setting.SettingVM;

/**
 * 设置：修改密码、更换绑定手机、退出登录
 */
public class SettingActivity extends BaseDBActivity<ActivitySetttingBinding, SettingVM> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_settting, new SettingVM(this), true);
    }
}
