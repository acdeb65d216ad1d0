package cn.valvotix.educationapp.view.activity.forum;

import android.content.Intent;
import android.os.Bundle;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.databinding.ActivityForumHomeBinding;
import cn.valvotix.educationapp.view.base.BaseDBActivity;
import cn.valvotix.educationapp.view.vm.forum.ForumHomeVM;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 交流：帖子列表，可搜索，分全部与置顶
 */
public class ForumHomeActivity extends BaseDBActivity<ActivityForumHomeBinding, ForumHomeVM> {
    public static final int REQUEST_NEW_FORUM = 60001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_forum_home, new ForumHomeVM(this), true);
        viewModel.initAdapter(mBinding.recyclerView);
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new Tab("全部"));
        tabs.add(new Tab("置顶"));
        mBinding.sltTab.setTabData(tabs);
        mBinding.sltTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewModel.setIsTop(position == 1);
                viewModel.refreshData(1);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewModel.refreshData(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_NEW_FORUM && resultCode == RESULT_OK) {
            viewModel.refreshData(1);
        }
    }

    private static class Tab implements CustomTabEntity {
        private final String title;

        Tab(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }
}
