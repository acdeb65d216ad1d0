/*
 * Shows one type of announcement as a list: onCreate reads the announcement passed under
 * "EXTRA_OBJECT", hands its type to the view model and its title to the screen, and then attaches
 * the adapter. onResume reloads page 1 every time the screen shows, including the first time,
 * because onResume follows onCreate.
 */
package cn.valvotix.educationapp.view.activity.notice;

import android.os.Bundle;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.databinding.ActivityCampusNotificationsBinding;
import cn.valvotix.educationapp.entity.AnnounceEntity;
import cn.valvotix.educationapp.view.base.BaseDBActivity;
import cn.valvotix.educationapp.view.vm.notice.CampusNotificationsVM;

/**
 * 一类通知的列表，可搜索
 */
public class CampusNotificationsActivity extends BaseDBActivity<ActivityCampusNotificationsBinding, CampusNotificationsVM> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_campus_notifications, new CampusNotificationsVM(this), true);
        AnnounceEntity announce = (AnnounceEntity) getIntent().getSerializableExtra("EXTRA_OBJECT");
        // Without the extra, no type is set and the title stays the default one.
        if (announce != null) {
            viewModel.setType(announce.getType());
            setTitle(announce.getTitle());
        }
        viewModel.initAdapter(mBinding.recyclerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.refreshData(1);
    }
}
