/*
 * Shows one student's attendance times for one date. The student arrives as a serialized
 * StudentInfoEntity under EXTRA_OBJECT, which is where open puts it. Without a non-empty id, the
 * screen toasts an error and finishes before any view is set up. initView fills the header from
 * the student and attaches an AttendanceTimeAdapter. initData then requests the times for the
 * student's id and getAttendanceDate and hands the result to that adapter.
 */
package cn.valvotix.educationapp.view.activity.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.adapter.AttendanceTimeAdapter;
import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.entity.AttendanceTimeEntity;
import cn.valvotix.educationapp.entity.StudentInfoEntity;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.utils.FormatUtils;
import cn.valvotix.educationapp.utils.ViewUtils;

import com.mazouri.tools.string.StringTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;

public class AttendanceItemDetailActivity extends AppCompatActivity {

    private StudentInfoEntity studentInfo;
    private AttendanceTimeAdapter adapter;

    /**
     * Opens the attendance details of the student, passed on as EXTRA_OBJECT.
     */
    public static void open(Context context, StudentInfoEntity student){
        context.startActivity(new Intent(context, AttendanceItemDetailActivity.class).putExtra("EXTRA_OBJECT", student));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_item_detail);

        studentInfo =(StudentInfoEntity) getIntent().getSerializableExtra("EXTRA_OBJECT");
        if(studentInfo == null || StringTool.instance().isEmpty(studentInfo.getId())){
            RxToast.error("获取参数错误");
            finish();
            return;
        }

        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // initView must come first because the response callback in initData writes into the
        // adapter created there.
        initView();
        initData();
    }

    private void initView(){
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AttendanceTimeAdapter();
        recyclerView.setAdapter(adapter);

        //设置学生信息
        ViewUtils.setTextViewText(this , R.id.txv_name , studentInfo.getName());
        ViewUtils.setTextViewText(this , R.id.txv_age , FormatUtils.getAgeStr(studentInfo.getBirthday()));
        ViewUtils.setTextViewText(this , R.id.txv_class , studentInfo.getOrgName());
        // Any sex value other than the string "1", null included, is shown as female.
        ViewUtils.setTextViewText(this , R.id.txv_sex , "1".equals(studentInfo.getSex())?"男":"女");
    }

    private void initData(){
        // The date sent is whatever attendance date the passed-in entity carries; only the id is
        // checked above.
        ServiceInjection.getStudentService().getAttendaceList(studentInfo.getId(), studentInfo.getAttendanceDate(), new LoadingReqCallback<ArrayList<AttendanceTimeEntity>>(this,true){
            @Override
            public void onNetResp(ArrayList<AttendanceTimeEntity> attendanceTimeEntities) {
                super.onNetResp(attendanceTimeEntities);
                // Replaces the adapter's rows with the response each time the request completes.
                adapter.setDataList(attendanceTimeEntities);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
