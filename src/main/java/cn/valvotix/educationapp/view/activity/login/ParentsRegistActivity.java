/*
 * Collects a parent's phone number, name and password (typed twice) and registers the parent with
 * the member service when the sign-in button is pressed. The checks run in a fixed order, and the
 * first one that fails shows an error toast and stops. A successful server reply shows a success
 * toast and closes the screen, and the up arrow also closes it.
 */
package cn.valvotix.educationapp.view.activity.login;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.utils.ViewUtils;

import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.view.RxToast;

/**
 * 家长注册界面
 */
public class ParentsRegistActivity extends AppCompatActivity {
    /**
     * These input fields are looked up in onCreate, and doRegist reads them on each press, so they
     * are bound before the button can be used.
     */
    private EditText et_username;
    private EditText et_realname;
    private EditText et_password;
    private EditText et_password_repeat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parents_regist);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        et_username = findViewById(R.id.et_username);
        et_realname = findViewById(R.id.et_realname);
        et_password = findViewById(R.id.et_password);
        et_password_repeat = findViewById(R.id.et_password_repeat);

        findViewById(R.id.sign_in_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doRegist();
            }
        });
    }

    /**
     * The checks run top to bottom and return at the first problem, so each press shows only one
     * error toast. For example, an empty phone with mismatched passwords reports only the phone.
     * Nothing is sent until all six checks pass.
     */
    private void doRegist() {
        // 电话
        String phone = ViewUtils.getTextViewStr(et_username);
        if (RxDataTool.isEmpty(phone)) {
            RxToast.error("请输入电话号码");
            return;
        }
        // Emptiness is tested first, so an empty field gets the "enter phone" message rather than
        // the format message.
        if (!RxRegTool.isMobile(phone)) {
            RxToast.error("请输入正确的电话号码");
            return;
        }

        // 姓名
        String realName = ViewUtils.getTextViewStr(et_realname);
        if (RxDataTool.isEmpty(realName)) {
            RxToast.error("请输入家长姓名");
            return;
        }

        // 密码
        String password = ViewUtils.getTextViewStr(et_password);
        if (RxDataTool.isEmpty(password)) {
            RxToast.error("请设置密码");
            return;
        }
        String passwordConfirm = ViewUtils.getTextViewStr(et_password_repeat);
        if (RxDataTool.isEmpty(passwordConfirm)) {
            RxToast.error("请再次确认密码");
            return;
        }
        // This is an exact, case-sensitive comparison; password cannot be null here because its
        // emptiness check has already passed.
        if (!password.equals(passwordConfirm)) {
            RxToast.error("请确认密码是否一致");
            return;
        }

        // 调用接口
        ServiceInjection.getMemberService().registParent(phone, realName, passwordConfirm,
                new LoadingReqCallback<String>(ParentsRegistActivity.this, "注册中", "注册失败") {
                    @Override
                    public void onNetResp(String result) {
                        // The confirmation value is what was sent as the password, and after the
                        // equality check it is the same string. On a reply the base class handles
                        // it first, then the toast shows and finish returns to the previous
                        // screen; failures are left to the callback, which was given a failure
                        // message.
                        super.onNetResp(result);
                        RxToast.success("注册成功");
                        ParentsRegistActivity.this.finish();
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the up arrow enabled in onCreate by closing the screen; other items go to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
