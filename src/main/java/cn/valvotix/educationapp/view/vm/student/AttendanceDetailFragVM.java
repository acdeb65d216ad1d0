/*
 * Drives one attendance list inside AttendanceItemFragment. The constructor builds the adapter,
 * initData sets it up for signed-in or not-signed-in students and wires item clicks, and
 * setDataList replaces its rows. initData must run with a non-null search entity before taps are
 * handled, because the click handler reads that entity's date.
 */
package cn.valvotix.educationapp.view.vm.student;

import android.content.Intent;
import android.view.View;

import cn.valvotix.educationapp.adapter.AttendanceDetailAdapter;
import cn.valvotix.educationapp.entity.AttendanceSearchEntity;
import cn.valvotix.educationapp.entity.StudentInfoEntity;
import cn.valvotix.educationapp.view.activity.student.AttendanceItemDetailActivity;
import cn.valvotix.educationapp.view.activity.student.AttendanceItemFragment;
import cn.valvotix.educationapp.view.base.BaseSwipListVM;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mazouri.tools.string.StringTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

/**
 * 出勤详情列表VM
 */

public class AttendanceDetailFragVM extends BaseSwipListVM<AttendanceDetailAdapter> {
    private AttendanceItemFragment mFragment;
    private AttendanceSearchEntity searchEntity;

    public AttendanceDetailFragVM(AttendanceItemFragment mFragment) {
        super(mFragment.getContext());
        this.mFragment = mFragment;

        adapter = new AttendanceDetailAdapter();
    }

    public void initData(AttendanceSearchEntity entity) {
        this.searchEntity = entity;
        // The flag comes from whichever summary tile opened the screen in AttendanceVM: true for
        // the signed-in list, false for the rest.
        adapter.setIsChecked(searchEntity.isChecked());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StudentInfoEntity item = AttendanceDetailFragVM.this.adapter.getItem(position);
                if (item == null || StringTool.instance().isEmpty(item.getId())) {
                    RxToast.error("获取参数错误");
                    return;
                }
                // The searched date is written onto the tapped item, which is the adapter's own
                // object, so the detail screen receives the date together with the student.
                item.setAttendanceDate(searchEntity.getDateStr());

                Intent intent = new Intent(mContext, AttendanceItemDetailActivity.class);
                intent.putExtra("EXTRA_OBJECT", item);
                mFragment.startActivity(intent);
            }
        });
    }

    /**
     * Rows arrive only through this method; refreshData below makes no request.
     */
    public void setDataList(List<StudentInfoEntity> dataList) {
        adapter.setNewData(dataList);
    }

    @Override
    protected void refreshData(int requestTag) {

    }
}
