/*
 * Shows a student's conduct score and conduct record list. The student comes as a serialized
 * StudentInfoEntity under EXTRA_OBJECT; without a non-empty id, the screen toasts an error and
 * closes. initView shows the score that was passed in. Each onResume reloads both the record list
 * and the student detail, so the score and records reflect any evaluation added in the meantime.
 * Teachers get an add item that opens BehaviorAddActivity with the student's id.
 */
package cn.valvotix.educationapp.view.activity.student;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.adapter.BehaviorDetailRecordAdapter;
import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.entity.BehaviorDetailXEntity;
import cn.valvotix.educationapp.entity.StudentInfoEntity;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.utils.ViewUtils;

import com.mazouri.tools.string.StringTool;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;

import me.itangqi.waveloadingview.WaveLoadingView;

public class BehaviorDetailActivity extends AppCompatActivity {

    private StudentInfoEntity student;
    private BehaviorDetailRecordAdapter adapter;
    private WaveLoadingView loadingView;
    /**
     * Assigned in initView; refreshInfo writes to it without a null check, so initView must have
     * run before any response arrives.
     */
    private TextView total_score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_behavior_detail);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        student = (StudentInfoEntity) getIntent().getSerializableExtra("EXTRA_OBJECT");
        if (student == null || StringTool.instance().isEmpty(student.getId())) {
            RxToast.error("获取学生信息错误");
            finish();
            return;
        }

        // initView must precede initData because the record callback fills the adapter created
        // there.
        initView();
        // onResume follows onCreate, so on first display the record list is requested here and
        // again from onResume.
        initData();
    }

    private void initView() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BehaviorDetailRecordAdapter();
        recyclerView.setAdapter(adapter);

        //设置学生信息
        ViewUtils.setTextViewText(this, R.id.txv_student, student.getName() + "  " + student.getOrgName());
        loadingView = findViewById(R.id.waveLoadingView);
        if (loadingView != null) {
            // The one score drives both the wave's progress value and its centre title, and
            // total_score repeats it as text.
            loadingView.setProgressValue(student.getConductScore());
            loadingView.setCenterTitle(String.valueOf(student.getConductScore()));
        }
        total_score = findViewById(R.id.total_score);
        total_score.setText(String.valueOf(student.getConductScore()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Non-teachers get no menu items, so action_add never appears for them and the add branch
        // below is not reached.
        if (GlobalInfo.isTeacher()) {
            getMenuInflater().inflate(R.menu.archive_attendance_menu, menu);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.action_add) {
            Intent intent = new Intent(BehaviorDetailActivity.this, BehaviorAddActivity.class);
            // BehaviorAddActivity closes itself unless this id is non-empty, which onCreate has
            // already ensured.
            intent.putExtra("EXTRA_STRING_ID", student.getId());
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
        // Uses the current student's id; after the first successful refresh, that is the id of the
        // copy returned by the server.
        refreshInfo(student.getId());
    }

    private void initData() {
        ServiceInjection.getStudentService().getConductRecordList(student.getId(), new LoadingReqCallback<ArrayList<BehaviorDetailXEntity>>(this, true) {
            @Override
            public void onNetResp(ArrayList<BehaviorDetailXEntity> behaviorDetailXEntities) {
                super.onNetResp(behaviorDetailXEntities);
                adapter.setDataList(behaviorDetailXEntities);
            }
        });
    }

    public void refreshInfo(String studentId) {
        ServiceInjection.getStudentService().getStudentDetail(studentId, new LoadingReqCallback<StudentInfoEntity>(this, true) {

            @Override
            public void onNetResp(StudentInfoEntity studentInfoEntity) {
                super.onNetResp(studentInfoEntity);
                // A null or id-less response keeps the current student and the display unchanged.
                if (studentInfoEntity == null || RxDataTool.isEmpty(studentInfoEntity.getId())) {
                    return;
                }
                // Replacing the field means later refreshes and the add item use the fresh copy.
                student = studentInfoEntity;
                if (loadingView != null) {
                    loadingView.setProgressValue(student.getConductScore());
                    loadingView.setCenterTitle(String.valueOf(student.getConductScore()));
                }
                total_score.setText(String.valueOf(student.getConductScore()));
            }

        });
    }
}
