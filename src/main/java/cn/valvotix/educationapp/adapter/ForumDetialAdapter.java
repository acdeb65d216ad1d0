/*
 * Fills each comment row of a forum topic from a ForumCommentEntity: author, floor text, content
 * and creation time. BaseQuickAdapter keeps the list and the view holders.
 */
package cn.valvotix.educationapp.adapter;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.entity.ForumCommentEntity;
import cn.valvotix.educationapp.utils.FormatUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Comment rows of a topic: author, floor, content and date.
 */
public class ForumDetialAdapter extends BaseQuickAdapter<ForumCommentEntity, BaseViewHolder> {
    public ForumDetialAdapter() {
        super(R.layout.list_cell_forum_comment_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumCommentEntity item) {
        helper.setText(R.id.txv_name, item.getAuthorName());
        helper.setText(R.id.txv_floor, item.getFloorStr());
        helper.setText(R.id.txv_content, item.getContent());
        // The raw creation time goes through FormatUtils.getForumTimeStr, the same formatter the
        // topic list uses.
        helper.setText(R.id.txv_time, FormatUtils.getForumTimeStr(item.getCreateTime()));
    }
}
