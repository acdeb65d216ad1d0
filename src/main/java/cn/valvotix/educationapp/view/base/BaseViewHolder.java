/*
 * RecyclerView holder that uses a data binding's root as its item view and keeps the binding.
 */
package cn.valvotix.educationapp.view.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding mDatabinding;

    public BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        mDatabinding = binding;
    }
}
