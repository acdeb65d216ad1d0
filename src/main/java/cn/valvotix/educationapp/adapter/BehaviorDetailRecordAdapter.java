/*
 * Shows conduct detail records, one per row: a running index, the item name, the time, the score
 * and the review status. Each row reads its item from the record's nested entity. The score color
 * depends on its sign, and the background alternates by position. Data is replaced only through
 * setDataList, which redraws every row.
 */
package cn.valvotix.educationapp.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.entity.BehaviorDetailEntity;
import cn.valvotix.educationapp.entity.BehaviorDetailXEntity;

import java.util.ArrayList;
import java.util.List;

public class BehaviorDetailRecordAdapter extends RecyclerView.Adapter<BehaviorDetailRecordAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {

        View container;
        TextView detailIndex;
        TextView detailItem;
        TextView detailTime;
        TextView detailScore;
        TextView detail_statu;

        public ViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.item_container);
            detailIndex = view.findViewById(R.id.detail_index);
            detailItem = view.findViewById(R.id.detail_item);
            detailTime = view.findViewById(R.id.detail_time);
            detailScore = view.findViewById(R.id.detail_score);
            detail_statu = view.findViewById(R.id.detail_statu);
        }
    }

    /**
     * Empty until setDataList runs, so the view shows zero rows at first.
     */
    private List<BehaviorDetailXEntity> mList = new ArrayList<>();

    @NonNull
    @Override
    public BehaviorDetailRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.behavior_detail_item_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BehaviorDetailRecordAdapter.ViewHolder holder, int position) {
        BehaviorDetailXEntity entity = mList.get(position);
        // A null record or a record with no nested item sets no texts; only the score color and
        // the background below are still applied.
        BehaviorDetailEntity detailEntity = null;
        if (entity != null) {
            detailEntity = entity.getItem();
        }
        if (detailEntity != null) {
            // The shown index counts from 1, so position 0 shows "1".
            holder.detailIndex.setText(String.valueOf(position + 1));
            holder.detailItem.setText(detailEntity.getName());
            holder.detailTime.setText(entity.getCreateTime());
            holder.detailScore.setText(String.valueOf(detailEntity.getScore()));
            // The status string maps "1" to approved and "2" to rejected. Any other value,
            // including null, stays "未审核" (not reviewed).
            String statu = "未审核";
            if ("1".equals(entity.getStatus())) {
                statu = "审核通过";
            } else if ("2".equals(entity.getStatus())) {
                statu = "审核不通过";
            }
            holder.detail_statu.setText(statu);
        }
        // Negative scores are red. Zero, positive scores and rows with no item are green, so a
        // score of -2 shows red and 0 shows green.
        if (detailEntity != null && detailEntity.getScore() < 0.0) {
            holder.detailScore.setTextColor(Color.parseColor("#ff0000"));
        } else {
            holder.detailScore.setTextColor(Color.parseColor("#00ff00"));
        }
        // Odd positions are white and even ones are #fafafa, so the first row (position 0) is the
        // tinted one.
        if (position % 2 == 1) {
            holder.container.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            holder.container.setBackgroundColor(Color.parseColor("#fafafa"));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * A null argument clears the list held now. Any other list is kept by reference, so changes
     * the caller makes later show up at the next redraw.
     */
    public void setDataList(List<BehaviorDetailXEntity> list) {
        if (list == null) {
            mList.clear();
            notifyDataSetChanged();
            return;
        }
        mList = list;
        notifyDataSetChanged();
    }
}
