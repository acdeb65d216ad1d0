/*
 * Hosts the notice-publishing form: it binds the layout to a new NoticeAddVM, then gives the view
 * model the notice type from the EXTRA_STRING intent extra, which is null when the starter put
 * none.
 */
package cn.valvotix.educationapp.view.activity.notice;

import android.os.Bundle;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.databinding.ActivityNoticeAddBinding;
import cn.valvotix.educationapp.view.base.BaseDBActivity;
import cn.valvotix.educationapp.view.vm.notice.NoticeAddVM;

/**
 * 发布通知activity
 */

public class NoticeAddActivity extends BaseDBActivity<ActivityNoticeAddBinding, NoticeAddVM> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_notice_add, new NoticeAddVM(this),true);
        String type = getIntent().getStringExtra("EXTRA_STRING");
        viewModel.setType(type);
    }
}
