/*
 * Single-choice questionnaire page: it lists the item's options through
 * QuestionnaireRadioButtonAdapter and turns the one selected option into a QuestionnaireDBEntity.
 * While nothing is selected, next and submit show an error toast and stop; otherwise the base
 * class passes the answer on.
 */
package cn.valvotix.educationapp.view.activity.questionnaire;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.adapter.QuestionnaireRadioButtonAdapter;
import cn.valvotix.educationapp.entity.QuestionnaireEntity;
import cn.valvotix.educationapp.entity.QuestionnaireItemEntity;
import cn.valvotix.educationapp.entity.QuestionnaireOptionEntity;

import com.haozi.greendaolib.QuestionnaireDBEntity;
import com.vondear.rxtool.view.RxToast;

public class QuestionnaireRadioButtonFragment extends QuestionnaireBaseFragment {
    @BindView(R.id.question_recycler_view)
    RecyclerView recyclerView;
    private QuestionnaireRadioButtonAdapter adapter;

    public QuestionnaireRadioButtonFragment() {
    }

    @SuppressLint("ValidFragment")
    public QuestionnaireRadioButtonFragment(QuestionnaireEntity questionnaire, QuestionnaireItemEntity item, int index, int total) {
        super(questionnaire, item, index, total);
    }

    @Override
    public QuestionnaireDBEntity getAnswer() {
        // Returns null with no selection. Otherwise the entity carries the item id, the
        // questionnaire id as main id, the item type, and the option's index and id as single
        // values; an option index of 1 is stored as "1".
        QuestionnaireOptionEntity item = adapter.getSelectedItem();
        if (item == null)
            return null;
        QuestionnaireDBEntity entity = new QuestionnaireDBEntity();
        entity.setId(mItem.getId());
        entity.setMainId(mQuestionnaire.getId());
        entity.setType(mItem.getType());
        entity.setSelectedIndex(String.valueOf(item.getIndex()));
        entity.setSelectedOptionId(item.getId());
        return entity;
    }

    public static QuestionnaireRadioButtonFragment newInstance(QuestionnaireEntity questionnaire, QuestionnaireItemEntity item, int index, int total) {
        return new QuestionnaireRadioButtonFragment(questionnaire, item, index, total);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindView runs first, because it binds recyclerView and restores mItem from the arguments
        // that the adapter needs.
        View view = bindView(R.layout.fragment_questionnaire_radio, inflater, container);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        adapter = new QuestionnaireRadioButtonAdapter(mItem.getOptions());
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onNextClick() {
        // Checked here so the user sees an error and stays on the page, rather than a null answer
        // being passed on.
        if (adapter.getSelectedItem() == null) {
            RxToast.error("请选择答案");
            return;
        }
        super.onNextClick();
    }

    @Override
    public void onSubmitClick() {
        if (adapter.getSelectedItem() == null) {
            RxToast.error("请选择答案");
            return;
        }
        super.onSubmitClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the options from the adapter's data each time the page resumes.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }
}
