package cn.valvotix.educationapp.view.activity.common;

import android.os.Bundle;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.databinding.ActivityWebdisplayBinding;
import cn.valvotix.educationapp.view.base.BaseDBActivity;
import cn.valvotix.educationapp.view.vm.common.WebDisplayVM;

/**
 * 网页显示：打开的网址来自 Intent 的数据，或 "EXTRA_STRING"
 */
public class WebDispalyActivity extends BaseDBActivity<ActivityWebdisplayBinding, WebDisplayVM> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_webdisplay, new WebDisplayVM(this), true);
        String url = getIntent().getDataString();
        viewModel.initWeb(mBinding.webView, url != null ? url : getIntent().getStringExtra("EXTRA_STRING"));
    }
}
