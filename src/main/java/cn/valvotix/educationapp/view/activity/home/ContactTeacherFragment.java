package cn.valvotix.educationapp.view.activity.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.databinding.FragmentContactTeacherBinding;
import cn.valvotix.educationapp.view.base.BaseDBFragment;
import cn.valvotix.educationapp.view.vm.home.FragContactTeacherVM;

/**
 * 教师的通讯录：按班级分组的家长
 */
public class ContactTeacherFragment extends BaseDBFragment<FragmentContactTeacherBinding, FragContactTeacherVM> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindLayout(inflater, R.layout.fragment_contact_teacher, container, new FragContactTeacherVM(this));
        viewModel.refreshData();
        return mRootView;
    }
}
