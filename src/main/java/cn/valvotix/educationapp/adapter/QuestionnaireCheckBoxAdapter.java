/*
 * Lists the options of one several-choice question as checkboxes and records what the user ticks.
 * Each click adds the option to selectedItems or removes it, and getSelectedItems returns that
 * live list. Binding reads the list back, so a recycled row shows the right tick for its own
 * option.
 */
package cn.valvotix.educationapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.entity.QuestionnaireOptionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of a several-choice question; the chosen ones are kept in the order they were
 * chosen.
 */
public class QuestionnaireCheckBoxAdapter extends RecyclerView.Adapter<QuestionnaireCheckBoxAdapter.Holder> {
    private final List<QuestionnaireOptionEntity> options;
    /**
     * Appended in click order and removed on untick, so ticking A, then C, then B yields [A, C,
     * B]. Matching in contains and remove uses the option entity's equals.
     */
    private final List<QuestionnaireOptionEntity> selectedItems = new ArrayList<>();

    public QuestionnaireCheckBoxAdapter(List<QuestionnaireOptionEntity> options) {
        this.options = options;
    }

    /**
     * The adapter's own list, not a copy; it changes as the user keeps clicking.
     */
    public List<QuestionnaireOptionEntity> getSelectedItems() {
        return selectedItems;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder((CheckBox) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_cell_option_checkbox, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        QuestionnaireOptionEntity option = options.get(position);
        holder.box.setText(option.getName());
        // The tick comes from selectedItems and not from the recycled view, which may still show
        // the state of another option.
        holder.box.setChecked(selectedItems.contains(option));
        // The click has already toggled the box, so isChecked is the new state. A click that
        // checks adds the option, and a click that unchecks removes it, so the two calls alternate
        // and no option is added twice.
        holder.box.setOnClickListener(v -> {
            if (holder.box.isChecked()) {
                selectedItems.add(option);
            } else {
                selectedItems.remove(option);
            }
        });
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CheckBox box;

        Holder(CheckBox box) {
            super(box);
            this.box = box;
        }
    }
}
