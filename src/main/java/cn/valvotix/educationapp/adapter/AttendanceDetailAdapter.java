/*
 * Shows students with their name, class and attendance state, and loads an avatar when the row has
 * one. A single flag set on the adapter decides the state label for every row.
 */
package cn.valvotix.educationapp.adapter;

import android.widget.ImageView;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.entity.StudentInfoEntity;
import cn.valvotix.educationapp.utils.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AttendanceDetailAdapter extends BaseQuickAdapter<StudentInfoEntity, BaseViewHolder> {
    /**
     * Applies to the whole list, not to each student. Changing it does not notify the adapter, so
     * rows pick up the new label only when they are bound again.
     */
    private boolean isChecked;

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public AttendanceDetailAdapter() {
        super(R.layout.list_cell_attendance_detail_fragitem);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentInfoEntity item) {
        helper.setText(R.id.txv_name, item.getName());
        helper.setText(R.id.txv_class, item.getOrgName());
        // true gives the "已打卡" (clocked-in) label and false gives "未打卡" (not clocked in).
        helper.setText(R.id.txv_state, isChecked ? "已打卡" : "未打卡");
        ImageView imgHeader = helper.getView(R.id.img_header);
        // The avatar is loaded only if the layout has an img_header view.
        if (imgHeader != null) {
            ViewUtils.loadImage(imgHeader, item.getImage());
        }
    }
}
