package cn.valvotix.educationapp.view.activity.forum;

import android.os.Bundle;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.databinding.ActivityForumDetailBinding;
import cn.valvotix.educationapp.entity.ForumEntity;
import cn.valvotix.educationapp.view.base.BaseDBActivity;
import cn.valvotix.educationapp.view.vm.forum.ForumDetailVM;

import com.vondear.rxtool.view.RxToast;

/**
 * 帖子详情与评论
 */
public class ForumDetailActivity extends BaseDBActivity<ActivityForumDetailBinding, ForumDetailVM> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_forum_detail, new ForumDetailVM(this), true);
        ForumEntity forum = (ForumEntity) getIntent().getSerializableExtra("EXTRA_OBJECT");
        if (forum == null) {
            RxToast.error("获取帖子信息失败");
            finish();
            return;
        }
        viewModel.initAdapter(mBinding.recyclerView, forum);
        viewModel.refreshData(1);
    }
}
