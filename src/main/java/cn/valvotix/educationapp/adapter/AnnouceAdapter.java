/*
 * Backs a list of announcement entries that each have an icon, a title and an optional unread
 * count. The list is taken at construction and read on every getView call, and taps are passed to
 * an optional listener.
 */
package cn.valvotix.educationapp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.entity.AnnounceEntity;
import cn.valvotix.educationapp.view.customview.OnItemClickListener;

import java.util.List;

public class AnnouceAdapter extends BaseAdapter {
    private Context context;
    private final int resourceId;
    private List<AnnounceEntity> mList;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public AnnouceAdapter(@NonNull Context context, int resourceId, @NonNull List<AnnounceEntity> mList) {
        this.context = context;
        this.resourceId = resourceId;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the host view shows no rows instead of failing.
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public AnnounceEntity getItem(int i) {
        // Positions past the end return null rather than throwing.
        if (mList == null || mList.size() <= i) {
            return null;
        }
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id, so ids are stable only while the list order stays
        // the same.
        return i;
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup viewGroup) {
        AnnounceEntity item = getItem(position);
        // A new row view is inflated on each call and convertView is not reused, so no state
        // carries over from an earlier row.
        View itemView = LayoutInflater.from(context).inflate(resourceId, null);
        ImageView imgTitle = itemView.findViewById(R.id.img_icon);
        TextView txvTitle = itemView.findViewById(R.id.tv_title);
        TextView txvCount = itemView.findViewById(R.id.tv_count);
        View v = itemView.findViewById(R.id.item_container);
        // The count badge shows only for a positive number: 3 shows "3", while 0 or null hides the
        // badge with GONE so it takes no space.
        if (item.getNumber() != null && item.getNumber() > 0) {
            txvCount.setVisibility(View.VISIBLE);
            txvCount.setText(String.valueOf(item.getNumber()));
        } else {
            txvCount.setVisibility(View.GONE);
        }
        imgTitle.setImageDrawable(item.getIcon());
        txvTitle.setText(item.getTitle());
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The listener gets the whole row view and the position captured when the row
                    // was built, not the container that was tapped.
                    mOnItemClickListener.onItemClick(itemView, position);
                }
            }
        });
        return itemView;
    }
}
