/*
 * Shows the class course table bound to CourseTableVM. It asks the view model to load the table
 * once, in onCreate, so returning to the screen does not reload it.
 */
package cn.valvotix.educationapp.view.activity.student;

import android.os.Bundle;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.databinding.ActivityCourseTableBinding;
import cn.valvotix.educationapp.view.base.BaseDBActivity;
import cn.valvotix.educationapp.view.vm.student.CourseTableVM;

/**
 * 班级课表
 */
public class CourseTableActivity extends BaseDBActivity<ActivityCourseTableBinding, CourseTableVM> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_course_table, new CourseTableVM(this), true);
        viewModel.refreshCourseTable();
    }
}
