/*
 * Fills each row of behavior_item_layout from a StudentInfoEntity: student id, name, org name and
 * the entity's formatted evaluation score, one text view each. BaseQuickAdapter keeps the list and
 * the view holders.
 */
package cn.valvotix.educationapp.adapter;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.entity.StudentInfoEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Evaluation rows: student number, name and overall evaluation.
 */
public class EstimateManageAdapter extends BaseQuickAdapter<StudentInfoEntity, BaseViewHolder> {
    public EstimateManageAdapter() {
        super(R.layout.behavior_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentInfoEntity item) {
        helper.setText(R.id.stu_no, item.getStudentId());
        helper.setText(R.id.stu_name, item.getName());
        helper.setText(R.id.stu_clazz, item.getOrgName());
        helper.setText(R.id.stu_score, item.getFormatEvaluationScore());
    }
}
