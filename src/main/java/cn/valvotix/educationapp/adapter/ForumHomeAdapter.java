/*
 * Fills each forum topic row from a ForumEntity: title, author, creation time passed through
 * FormatUtils.getForumTimeStr, read count and comment count. BaseQuickAdapter keeps the list and
 * the view holders.
 */
package cn.valvotix.educationapp.adapter;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.entity.ForumEntity;
import cn.valvotix.educationapp.utils.FormatUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Topic rows: title, author, date, and read and comment counts.
 */
public class ForumHomeAdapter extends BaseQuickAdapter<ForumEntity, BaseViewHolder> {
    public ForumHomeAdapter() {
        super(R.layout.list_cell_forum_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumEntity item) {
        helper.setText(R.id.txv_title, item.getTitle());
        helper.setText(R.id.txv_name, item.getAuthorName());
        helper.setText(R.id.txv_time, FormatUtils.getForumTimeStr(item.getFmtCreateTime()));
        // The counts become strings first: BaseViewHolder.setText with an int argument treats it
        // as a string resource id, and a count such as 12 would then name a resource instead of
        // showing "12".
        helper.setText(R.id.txv_read, String.valueOf(item.getReadCount()));
        helper.setText(R.id.txv_reply, String.valueOf(item.getCommentCount()));
    }
}
