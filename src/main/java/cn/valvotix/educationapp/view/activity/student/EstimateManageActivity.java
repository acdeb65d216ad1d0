/*
 * Lists the class's student evaluations through EstimateManageVM and loads page 1 once, in
 * onCreate. Unlike the announcement list, it does not reload on resume. The Up arrow closes the
 * screen.
 */
package cn.valvotix.educationapp.view.activity.student;

import android.os.Bundle;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.databinding.ActivityEstimateManageBinding;
import cn.valvotix.educationapp.view.base.BaseDBActivity;
import cn.valvotix.educationapp.view.vm.student.EstimateManageVM;

/**
 * 学生评价：班级学生的综合评价列表
 */
public class EstimateManageActivity extends BaseDBActivity<ActivityEstimateManageBinding, EstimateManageVM> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_estimate_manage, new EstimateManageVM(this), true);
        viewModel.refreshData(1);
    }
}
