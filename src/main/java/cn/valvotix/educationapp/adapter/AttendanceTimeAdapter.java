/*
 * Lists attendance records as rows showing a formatted time and an in/out state. Rows alternate
 * background colors, and taps go to an optional listener. Data comes in through setDataList, which
 * swaps the backing list and redraws everything.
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
import cn.valvotix.educationapp.entity.AttendanceTimeEntity;
import cn.valvotix.educationapp.utils.FormatUtils;
import cn.valvotix.educationapp.view.customview.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AttendanceTimeAdapter extends RecyclerView.Adapter<AttendanceTimeAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {

        View container;
        TextView title;
        TextView state;

        public ViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.item_container);
            title = view.findViewById(R.id.tv_title);
            state = view.findViewById(R.id.tv_state);
        }
    }

    /**
     * Starts as an empty list so getItemCount returns 0 before any data is set.
     */
    private List<AttendanceTimeEntity> mList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public AttendanceTimeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.attendance_time_item_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        AttendanceTimeEntity entity = mList.get(position);
        // The time is turned into display text by FormatUtils from the record's start time.
        holder.title.setText(FormatUtils.getAttendanceRecordTimeStr(entity.getStartTime()));
        // optType 0 means entering the school ("进校"); every other value means leaving ("出校").
        holder.state.setText(entity.getOptType() == 0 ? "进校" : "出校");
        // Row 0 is white and row 1 is #fdfdfd, alternating from there to make stripes.
        if (position % 2 == 0) {
            holder.container.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            holder.container.setBackgroundColor(Color.parseColor("#fdfdfd"));
        }
        // Entries get green text and exits get blue, keyed on the same optType test as the label.
        if (0 == entity.getOptType()) {
            holder.state.setTextColor(Color.parseColor("#00FF00"));
        } else {
            holder.state.setTextColor(Color.parseColor("#0000FF"));
        }
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The position is read when the tap happens, not when the row was bound, so it
                    // stays correct after items are inserted or removed without a full rebind.
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The given list is kept by reference, not copied. A null argument clears whatever list is
     * currently held, which may be a list a caller passed in earlier.
     */
    public void setDataList(List<AttendanceTimeEntity> list) {
        if (list == null) {
            mList.clear();
        } else {
            mList = list;
        }
        notifyDataSetChanged();
    }
}
