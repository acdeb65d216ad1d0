/*
 * Binds forum comments to rows showing the author name, the comment text and a time.
 */
package cn.valvotix.educationapp.adapter;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.entity.ForumCommentEntity;
import cn.valvotix.educationapp.utils.FormatUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommentDetialAdapter extends BaseQuickAdapter<ForumCommentEntity, BaseViewHolder> {
    public CommentDetialAdapter() {
        super(R.layout.list_cell_comment_detial_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumCommentEntity item) {
        helper.setText(R.id.txv_name, item.getAuthorName());
        helper.setText(R.id.txv_content, item.getContent());
        // The time shown is the creation time converted by FormatUtils into forum-style text.
        helper.setText(R.id.txv_time, FormatUtils.getForumTimeStr(item.getCreateTime()));
    }
}
