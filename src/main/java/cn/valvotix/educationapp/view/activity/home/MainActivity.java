package cn.valvotix.educationapp.view.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.utils.FormatUtils;
import cn.valvotix.educationapp.utils.ViewUtils;
import cn.valvotix.educationapp.view.activity.consume.ConsumeHomeActivity;
import cn.valvotix.educationapp.view.activity.forum.ForumHomeActivity;
import cn.valvotix.educationapp.view.activity.notice.NoticeBulletinActivity;
import cn.valvotix.educationapp.view.activity.questionnaire.QuestionnaireParticipationActivity;
import cn.valvotix.educationapp.view.activity.settting.PersonalDataActivity;
import cn.valvotix.educationapp.view.activity.settting.SettingActivity;
import cn.valvotix.educationapp.view.activity.student.ArchiveActivity;
import cn.valvotix.educationapp.view.activity.student.AttendanceActivity;
import cn.valvotix.educationapp.view.activity.student.BehaviorActivity;
import cn.valvotix.educationapp.view.activity.student.CourseTableActivity;
import cn.valvotix.educationapp.view.activity.student.EstimateManageActivity;

/**
 * 主页：当前班级（教师）或孩子（家长），各功能入口，以及通讯录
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
            if (!GlobalInfo.isTeacher()) {
                // A parent's contacts are the teachers of the selected child.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_contacts, new ContactFragment()).commit();
            }
        });
        findViewById(R.id.btn_notice).setOnClickListener(v -> NoticeBulletinActivity.open(this));
        findViewById(R.id.btn_forum).setOnClickListener(v -> open(ForumHomeActivity.class));
        findViewById(R.id.btn_questionnaire).setOnClickListener(v -> QuestionnaireParticipationActivity.open(this));
        findViewById(R.id.btn_archive).setOnClickListener(v -> ArchiveActivity.open(this));
        findViewById(R.id.btn_attendance).setOnClickListener(v -> AttendanceActivity.open(this));
        findViewById(R.id.btn_behavior).setOnClickListener(v -> BehaviorActivity.open(this));
        findViewById(R.id.btn_estimate).setOnClickListener(v -> open(EstimateManageActivity.class));
        findViewById(R.id.btn_course).setOnClickListener(v -> open(CourseTableActivity.class));
        findViewById(R.id.btn_consume).setOnClickListener(v -> open(ConsumeHomeActivity.class));
        findViewById(R.id.btn_apps).setOnClickListener(v -> open(AppRecomendActivity.class));
        findViewById(R.id.btn_personal).setOnClickListener(v -> open(PersonalDataActivity.class));
        findViewById(R.id.btn_setting).setOnClickListener(v -> open(SettingActivity.class));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_contacts, GlobalInfo.isTeacher() ? new ContactTeacherFragment() : new ContactFragment())
                    .commit();
        }
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    private void showCurrent() {
        ViewUtils.setTextViewText(this, R.id.tv_current, GlobalInfo.getClazzName());
    }
}
