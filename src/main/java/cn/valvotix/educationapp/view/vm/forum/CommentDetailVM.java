/*
 * Backs the screen for one forum comment and its replies. initAdapter stores the comment and shows
 * its author, content, floor and formatted time in a header above the list. refreshData then loads
 * pages of replies for that comment's id through the forum service. A reply typed into the bound
 * reply field is checked for emptiness before it is posted, and a successful post reloads the list
 * from page 1. initAdapter with the comment must run before refreshData or onSubmitClick, because
 * both read the stored comment's id.
 */
package cn.valvotix.educationapp.view.vm.forum;

import android.databinding.Bindable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.adapter.CommentDetialAdapter;
import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.entity.ForumCommentEntity;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.utils.FormatUtils;
import cn.valvotix.educationapp.utils.ViewUtils;
import cn.valvotix.educationapp.view.activity.forum.CommentDetailActivity;
import cn.valvotix.educationapp.view.base.BaseSwipListVM;

import com.mazouri.tools.string.StringTool;

import me.leefeng.promptlibrary.PromptDialog;

public class CommentDetailVM extends BaseSwipListVM<CommentDetialAdapter> {
    private CommentDetailActivity activity;
    private ForumCommentEntity commentEntity;
    private String reply;

    public CommentDetailVM(CommentDetailActivity activity) {
        super(activity);
        this.activity = activity;
        this.adapter = new CommentDetialAdapter();
    }

    public void initAdapter(RecyclerView view, ForumCommentEntity commentEntity) {
        initAdapter(view);
        this.commentEntity = commentEntity;

        // The view is inflated without a parent, so its root gets no layout params from the XML;
        // the next line sets full width and wrapped height explicitly.
        View headerView = activity.getLayoutInflater().inflate(R.layout.list_cell_comment_detial_header, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewUtils.setTextViewText(headerView, R.id.txv_name, commentEntity.getAuthorName());
        ViewUtils.setTextViewText(headerView, R.id.txv_content, commentEntity.getContent());
        ViewUtils.setTextViewText(headerView, R.id.txv_floor, commentEntity.getFloorStr());
        ViewUtils.setTextViewText(headerView, R.id.txv_time, FormatUtils.getForumTimeStr(commentEntity.getCreateTime()));

        adapter.addHeaderView(headerView);
    }

    public void refreshData(int page) {
        ServiceInjection.getForumService().getCommentReplyList(commentEntity.getId(), page, new PageCallback<>(page));
    }

    /**
     * A null or empty reply stops here with an error dialog and no request. On success the typed
     * reply is left in place and only the list is reloaded from page 1.
     */
    public void onSubmitClick(View view) {
        PromptDialog promptDialog = new PromptDialog(activity);
        promptDialog.getDefaultBuilder().loadingDuration(2000);

        if (StringTool.instance().isEmpty(reply)) {
            promptDialog.showError("回复内容不能为空");
            return;
        }

        ServiceInjection.getForumService().saveCommentReply(commentEntity.getId(), reply, new LoadingReqCallback<String>(activity, "回复中", "回复失败：") {
            @Override
            public void onNetResp(String resp) {
                // super runs first, so the callback's own handling of the response finishes before
                // the reload starts.
                super.onNetResp(resp);
                refreshData(1);
            }
        });
    }

    @Bindable
    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
        // data-binding field id of "reply"
        notifyPropertyChanged(BR.reply);
    }

    /**
     * This is read from GlobalInfo each time the binding evaluates it. Nothing in this class
     * notifies it, so the layout sees a new value only when the binding reads it again.
     */
    @Bindable
    public boolean getReplyAble() {
        return GlobalInfo.isTeacher();
    }
}
