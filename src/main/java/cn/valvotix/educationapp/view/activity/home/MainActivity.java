package cn.valvotix.educationapp.view.activity.home;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.utils.FormatUtils;
import cn.valvotix.educationapp.utils.ViewUtils;

/**
 * 主页：当前班级（教师）或孩子（家长），以及各功能入口
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewUtils.setTextViewText(this, R.id.tv_date, FormatUtils.getStringDataCn());
        showCurrent();
        findViewById(R.id.tv_switch).setOnClickListener(v -> {
            GlobalInfo.changeCurrent();
            showCurrent();
        });
    }

    private void showCurrent() {
        ViewUtils.setTextViewText(this, R.id.tv_current, GlobalInfo.getClazzName());
    }
}
