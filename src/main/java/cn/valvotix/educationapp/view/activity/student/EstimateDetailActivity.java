/*
 * Shows one student's evaluation. The StudentInfoEntity passed under "EXTRA_OBJECT" goes to
 * EstimateDetailVM after bindLayout has set the view model. Without the extra, the view model
 * receives null.
 */
package cn.valvotix.educationapp.view.activity.student;

import android.os.Bundle;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.databinding.ActivityEstimateDetailBinding;
import cn.valvotix.educationapp.entity.StudentInfoEntity;
import cn.valvotix.educationapp.view.base.BaseDBActivity;
import cn.valvotix.educationapp.view.vm.student.EstimateDetailVM;

/**
 * 一个学生的评价
 */
public class EstimateDetailActivity extends BaseDBActivity<ActivityEstimateDetailBinding, EstimateDetailVM> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_estimate_detail, new EstimateDetailVM(this), true);
        viewModel.setStudent((StudentInfoEntity) getIntent().getSerializableExtra("EXTRA_OBJECT"));
    }
}
