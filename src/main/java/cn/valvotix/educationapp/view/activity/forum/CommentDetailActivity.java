package cn.valvotix.educationapp.view.activity.forum;

import android.os.Bundle;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.databinding.ActivityCommentDetailBinding;
import cn.valvotix.educationapp.entity.ForumCommentEntity;
import cn.valvotix.educationapp.view.base.BaseDBActivity;
import cn.valvotix.educationapp.view.vm.forum.CommentDetailVM;

import com.vondear.rxtool.view.RxToast;

/**
 * 评论详情与回复
 */
public class CommentDetailActivity extends BaseDBActivity<ActivityCommentDetailBinding, CommentDetailVM> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_comment_detail, new CommentDetailVM(this), true);
        ForumCommentEntity comment = (ForumCommentEntity) getIntent().getSerializableExtra("EXTRA_OBJECT");
        if (comment == null) {
            RxToast.error("获取评论信息失败");
            finish();
            return;
        }
        viewModel.initAdapter(mBinding.recyclerView, comment);
        viewModel.refreshData(1);
    }
}
