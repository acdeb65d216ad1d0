package cn.valvotix.educationapp.view.activity.home;

import android.os.Bundle;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.databinding.ActivityApprecomendBinding;
import cn.valvotix.educationapp.view.base.BaseDBActivity;
import cn.valvotix.educationapp.view.vm.home.AppRecomendVM;

/**
 * 应用推荐
 */
public class AppRecomendActivity extends BaseDBActivity<ActivityApprecomendBinding, AppRecomendVM> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_apprecomend, new AppRecomendVM(this), true);
        viewModel.refreshData(1);
    }
}
