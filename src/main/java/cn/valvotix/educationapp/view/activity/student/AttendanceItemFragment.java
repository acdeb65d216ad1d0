/*
 * Shows one list of students from an attendance statistic, bound to AttendanceDetailFragVM.
 * newInstance stores the search entity in the fragment arguments under "search", and onCreateView
 * gives it to the view model. The hosting activity pushes the student list in later through
 * setListData.
 */
package cn.valvotix.educationapp.view.activity.student;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.databinding.FragmentAttendanceItemBinding;
import cn.valvotix.educationapp.entity.AttendanceSearchEntity;
import cn.valvotix.educationapp.entity.StudentInfoEntity;
import cn.valvotix.educationapp.view.base.BaseDBFragment;
import cn.valvotix.educationapp.view.vm.student.AttendanceDetailFragVM;

import java.util.List;

/**
 * 考勤统计详情界面
 */
public class AttendanceItemFragment extends BaseDBFragment<FragmentAttendanceItemBinding, AttendanceDetailFragVM> {

    public static AttendanceItemFragment newInstance(AttendanceSearchEntity entity) {
        AttendanceItemFragment fragment = new AttendanceItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("search", entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindLayout runs first because the following lines use viewModel and return mRootView.
        bindLayout(inflater, R.layout.fragment_attendance_item, container, new AttendanceDetailFragVM(this));
        AttendanceSearchEntity attendanceSearchEntity = (AttendanceSearchEntity) getArguments().getSerializable("search");
        // When the argument is absent, initData is skipped and the view is still returned.
        if (attendanceSearchEntity != null) {
            viewModel.initData(attendanceSearchEntity);
        }
        return mRootView;
    }

    public void setListData(List<StudentInfoEntity> list, boolean checked) {
        // The checked flag is set on the adapter before the list, so the new rows are shown under
        // that flag.
        viewModel.getAdapter().setIsChecked(checked);
        viewModel.setDataList(list);
    }
}
