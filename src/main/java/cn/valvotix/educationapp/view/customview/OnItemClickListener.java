package cn.valvotix.educationapp.view.customview;

import android.view.View;

/**
 * Callback for a click on a list row, given the row's view and position.
 */
public interface OnItemClickListener {
    void onItemClick(View itemView, int position);
}
