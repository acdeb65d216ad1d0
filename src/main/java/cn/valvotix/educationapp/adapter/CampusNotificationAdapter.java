/*
 * Binds notice entries to rows with a title, content, time and an unread marker. A type string set
 * from outside decides whether a colored subject badge is shown.
 */
package cn.valvotix.educationapp.adapter;

import android.view.View;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.entity.NoticeEntity;
import cn.valvotix.educationapp.utils.FormatUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jiguang.chat.pickerimage.utils.StringUtil;

public class CampusNotificationAdapter extends BaseQuickAdapter<NoticeEntity, BaseViewHolder> {
    /**
     * Stays null until setType is called. Null or any value other than "4" hides the subject badge
     * on every row.
     */
    private String type;

    public CampusNotificationAdapter() {
        super(R.layout.list_cell_campusnotification_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeEntity item) {
        helper.setText(R.id.txv_title, item.getTitle());
        helper.setText(R.id.txv_content, item.getContent());
        helper.setText(R.id.txv_time, FormatUtils.getForumTimeStr(item.getCreateTime()));
        // Only an isRead value of 0 shows the unread marker; any other value hides it.
        if (item.getIsRead() == 0) {
            helper.getView(R.id.txv_unread).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.txv_unread).setVisibility(View.GONE);
        }
        if ("4".equals(type)) {
            if (!StringUtil.isEmpty(item.getSubjectId())) {
                // random opaque text color
                int num = (int) -(1.0 + Math.random() * 0xFFFFFF);
                helper.getView(R.id.txv_subject).setVisibility(View.VISIBLE);
                String txt = item.getSubjectId();
                // The badge shows only the first character of the subject id, so a longer id keeps
                // just its first character.
                if (txt != null && txt.length() > 1) {
                    txt = txt.substring(0, 1);
                }
                helper.setText(R.id.txv_subject, txt);
                helper.setTextColor(R.id.txv_subject, num);
            } else {
                helper.getView(R.id.txv_subject).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.txv_subject).setVisibility(View.GONE);
        }
    }

    /**
     * Does not notify the adapter, so the new type shows only on rows bound after the call.
     */
    public void setType(String type) {
        this.type = type;
    }
}
