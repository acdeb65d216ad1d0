/*
 * Lists students with their number, name, class and conduct score, striped by row position.
 */
package cn.valvotix.educationapp.adapter;

import android.graphics.Color;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.entity.StudentInfoEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BehaviorRecordAdapter extends BaseQuickAdapter<StudentInfoEntity, BaseViewHolder> {
    public BehaviorRecordAdapter() {
        super(R.layout.behavior_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentInfoEntity item) {
        helper.setText(R.id.stu_no, item.getStudentId());
        helper.setText(R.id.stu_name, item.getName());
        helper.setText(R.id.stu_clazz, item.getOrgName());
        // The score is converted with String.valueOf, so the number is shown as-is with no extra
        // formatting.
        helper.setText(R.id.stu_score, String.valueOf(item.getConductScore()));
        // Uses the layout position: odd rows are white and even rows are #fafafa, with row 0
        // tinted.
        if (helper.getLayoutPosition() % 2 == 1) {
            helper.setBackgroundColor(R.id.item_container, Color.parseColor("#ffffff"));
        } else {
            helper.setBackgroundColor(R.id.item_container, Color.parseColor("#fafafa"));
        }
    }
}
