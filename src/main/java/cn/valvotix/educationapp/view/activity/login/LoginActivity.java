package cn.valvotix.educationapp.view.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.RadioButton;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.constant.Constants;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.utils.ViewUtils;
import cn.valvotix.educationapp.view.activity.home.MainActivity;

import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

/**
 * 登录界面
 */
public class LoginActivity extends AppCompatActivity {
    private EditText et_username;
    private EditText et_password;
    private RadioButton rb_teacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        et_username = findViewById(R.id.et_username);
        et_password = findViewById(R.id.et_password);
        rb_teacher = findViewById(R.id.rb_teacher);
        findViewById(R.id.btn_login).setOnClickListener(v -> doLogin());
        findViewById(R.id.tv_regist).setOnClickListener(
                v -> startActivity(new Intent(this, ParentsRegistActivity.class)));
    }

    private void doLogin() {
        String userName = ViewUtils.getTextViewStr(et_username);
        String password = ViewUtils.getTextViewStr(et_password);
        if (RxDataTool.isEmpty(userName)) {
            RxToast.error("请输入用户名");
            return;
        }
        if (RxDataTool.isEmpty(password)) {
            RxToast.error("请输入密码");
            return;
        }
        String userType = rb_teacher.isChecked() ? Constants.USER_TYPE_TEACHER : Constants.USER_TYPE_PARENT;
        LoginHelper.doLogin(this, userName, password, userType, new LoginHelper.LoginCallback() {
            @Override
            public void success() {
                GlobalInfo.setIsLogin(true);
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void failed() {
            }
        });
    }
}
