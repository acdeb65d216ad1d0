package cn.valvotix.educationapp.view.activity.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.databinding.FragmentContactBinding;
import cn.valvotix.educationapp.view.base.BaseDBFragment;
import cn.valvotix.educationapp.view.vm.home.FragContactVM;

/**
 * 家长的通讯录：孩子的老师
 */
public class ContactFragment extends BaseDBFragment<FragmentContactBinding, FragContactVM> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindLayout(inflater, R.layout.fragment_contact, container, new FragContactVM(this));
        viewModel.refreshData(1);
        return mRootView;
    }
}
