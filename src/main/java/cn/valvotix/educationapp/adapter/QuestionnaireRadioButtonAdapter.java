/*
 * Lists the options of one one-choice question as radio buttons. A click stores the button's
 * adapter position in selected and redraws every row, and binding checks only the row at that
 * position, so choosing one clears the rest. getSelectedItem turns the stored position back into
 * its option.
 */
package cn.valvotix.educationapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.entity.QuestionnaireOptionEntity;

import java.util.List;

/**
 * The options of a one-choice question; choosing one clears the others.
 */
public class QuestionnaireRadioButtonAdapter extends RecyclerView.Adapter<QuestionnaireRadioButtonAdapter.Holder> {
    private final List<QuestionnaireOptionEntity> options;
    /**
     * Position of the chosen option, or -1 while none is chosen.
     */
    private int selected = -1;

    public QuestionnaireRadioButtonAdapter(List<QuestionnaireOptionEntity> options) {
        this.options = options;
    }

    public QuestionnaireOptionEntity getSelectedItem() {
        // Returns null when no option is chosen; otherwise the option at the stored position, so
        // the options list must not change order after a choice.
        return selected < 0 ? null : options.get(selected);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder((RadioButton) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_cell_option_radio, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.button.setText(options.get(position).getName());
        holder.button.setChecked(position == selected);
        holder.button.setOnClickListener(v -> {
            // The holder's current position is read at click time, not the position captured at
            // bind time. With three options, choosing 1 and then 2 sets selected to 2, and the
            // redraw unchecks row 1. While a layout is pending the position can be NO_POSITION
            // (-1), which reads back as no choice.
            selected = holder.getAdapterPosition();
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final RadioButton button;

        Holder(RadioButton button) {
            super(button);
            this.button = button;
        }
    }
}
