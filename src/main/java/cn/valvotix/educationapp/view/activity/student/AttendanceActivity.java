/*
 * Shows the attendance screen bound to AttendanceVM and starts an attendance search as soon as the
 * activity is created.
 */
package cn.valvotix.educationapp.view.activity.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.databinding.ActivityAttendanceBinding;
import cn.valvotix.educationapp.view.base.BaseDBActivity;
import cn.valvotix.educationapp.view.vm.student.AttendanceVM;

/**
 * 考勤界面
 */
public class AttendanceActivity extends BaseDBActivity<ActivityAttendanceBinding, AttendanceVM> {

    public static void open(Context context){
        context.startActivity(new Intent(context,AttendanceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_attendance, new AttendanceVM(this), true);
        initView();
        viewModel.searchAttendance();
    }

    /**
     * Empty hook that runs between binding and the search; being protected, a subclass can
     * override it to set up views before searchAttendance is called.
     */
    protected void initView(){

    }
}
