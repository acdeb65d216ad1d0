package cn.valvotix.educationapp.view.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.global.GlobalApp;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.view.activity.home.MainActivity;

import com.vondear.rxtool.RxSPTool;

/**
 * 首次启动的引导页
 */
public class GuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        findViewById(R.id.btn_start).setOnClickListener(v -> {
            RxSPTool.putBoolean(GlobalApp.instatnce, "SETTING_GUIDE_USED", true);
            // The splash is still underneath, so the next screen starts a new task.
            Intent intent = new Intent(this, GlobalInfo.isLogin() ? MainActivity.class : LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }
}
