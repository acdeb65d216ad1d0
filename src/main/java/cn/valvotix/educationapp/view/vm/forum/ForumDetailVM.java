/*
 * Backs the screen for one forum post. initAdapter shows the post's title, author, content, time,
 * read count and comment count in a list header, and refreshData fetches that post's comments page
 * by page through the forum service. Tapping a comment opens CommentDetailActivity with that
 * comment passed under EXTRA_OBJECT. A new comment comes from the bound comment field and is
 * rejected when empty. On success the field is cleared and the list is reloaded from page 1. The
 * post must be given to initAdapter before refreshData or onSubmitClick run, because both use its
 * id.
 */
package cn.valvotix.educationapp.view.vm.forum;

import android.content.Intent;
import android.databinding.Bindable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.adapter.ForumDetialAdapter;
import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.entity.ForumEntity;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.utils.FormatUtils;
import cn.valvotix.educationapp.utils.ViewUtils;
import cn.valvotix.educationapp.view.activity.forum.CommentDetailActivity;
import cn.valvotix.educationapp.view.activity.forum.ForumDetailActivity;
import cn.valvotix.educationapp.view.base.BaseSwipListVM;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mazouri.tools.string.StringTool;

import me.leefeng.promptlibrary.PromptDialog;

public class ForumDetailVM extends BaseSwipListVM<ForumDetialAdapter> {
    private ForumDetailActivity activity;
    private ForumEntity forumEntity;
    private String comment;

    public ForumDetailVM(ForumDetailActivity activity) {
        super(activity);
        this.activity = activity;
        this.adapter = new ForumDetialAdapter();
    }

    public void initAdapter(RecyclerView view, ForumEntity forumEntity) {
        initAdapter(view);
        this.forumEntity = forumEntity;

        View headerView = activity.getLayoutInflater().inflate(R.layout.list_cell_forum_detial_header, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewUtils.setTextViewText(headerView, R.id.txv_title, this.forumEntity.getTitle());
        ViewUtils.setTextViewText(headerView, R.id.txv_name, this.forumEntity.getAuthorName());
        ViewUtils.setTextViewText(headerView, R.id.txv_content, this.forumEntity.getContent());
        ViewUtils.setTextViewText(headerView, R.id.txv_time, FormatUtils.getForumTimeStr(this.forumEntity.getFmtCreateTime()));
        // The counts are ints turned into text with String.valueOf. They are the values the post
        // held when it was passed in, and this header is not updated after a comment is added
        // here.
        ViewUtils.setTextViewText(headerView, R.id.txv_read, String.valueOf(this.forumEntity.getReadCount()));
        ViewUtils.setTextViewText(headerView, R.id.txv_reply, String.valueOf(this.forumEntity.getCommentCount()));

        adapter.addHeaderView(headerView);

        // The listener's adapter parameter shadows the field. ForumDetailVM.this.adapter therefore
        // reaches the typed adapter, whose getItem gives the comment its entity type for putExtra.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, CommentDetailActivity.class);
                intent.putExtra("EXTRA_OBJECT", ForumDetailVM.this.adapter.getItem(position));
                activity.startActivity(intent);
            }
        });
    }

    public void refreshData(int page) {
        ServiceInjection.getForumService().getCommentList(forumEntity.getId(), page, new PageCallback<>(page));
    }

    /**
     * A null or empty comment stops here with an error dialog and no request.
     */
    public void onSubmitClick(View view) {
        PromptDialog promptDialog = new PromptDialog(activity);
        promptDialog.getDefaultBuilder().loadingDuration(2000);

        if (StringTool.instance().isEmpty(comment)) {
            promptDialog.showError("回复内容不能为空");
            return;
        }

        ServiceInjection.getForumService().saveComment(forumEntity.getId(), comment, new LoadingReqCallback<String>(activity, "回复中", "回复失败：") {
            @Override
            public void onNetResp(String resp) {
                super.onNetResp(resp);
                // The comment is cleared through the setter rather than the field, so
                // notifyPropertyChanged empties the bound input. Page 1 is then requested, so the
                // fresh list can include the new comment.
                setComment("");
                refreshData(1);
            }
        });
    }

    @Bindable
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
        // data-binding field id of "comment"
        notifyPropertyChanged(BR.comment);
    }

    /**
     * This is read from GlobalInfo on each binding pass, and no code here notifies a change to it.
     */
    @Bindable
    public boolean getReplyAble() {
        return GlobalInfo.isTeacher();
    }
}
