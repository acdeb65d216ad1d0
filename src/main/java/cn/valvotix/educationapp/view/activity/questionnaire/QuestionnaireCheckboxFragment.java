/*
 * Multiple-choice questionnaire page: it lists the item's options in a RecyclerView through
 * QuestionnaireCheckBoxAdapter and turns the selected options into one QuestionnaireDBEntity. Next
 * and submit are refused with an error toast until at least one option is selected; after that the
 * base class hands the answer to the listener.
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
import cn.valvotix.educationapp.adapter.QuestionnaireCheckBoxAdapter;
import cn.valvotix.educationapp.entity.QuestionnaireEntity;
import cn.valvotix.educationapp.entity.QuestionnaireItemEntity;
import cn.valvotix.educationapp.entity.QuestionnaireOptionEntity;

import com.haozi.greendaolib.QuestionnaireDBEntity;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class QuestionnaireCheckboxFragment extends QuestionnaireBaseFragment {
    @BindView(R.id.question_recycler_view)
    RecyclerView recyclerView;
    private QuestionnaireCheckBoxAdapter adapter;

    public QuestionnaireCheckboxFragment() {
    }

    @SuppressLint("ValidFragment")
    public QuestionnaireCheckboxFragment(QuestionnaireEntity questionnaire, QuestionnaireItemEntity item, int index, int total) {
        super(questionnaire, item, index, total);
    }

    @Override
    public QuestionnaireDBEntity getAnswer() {
        // Returns null when nothing is selected. The adapter is created only in onCreateView, so
        // this depends on the view having been built.
        List<QuestionnaireOptionEntity> items = adapter.getSelectedItems();
        if (items == null || items.size() <= 0)
            return null;
        QuestionnaireDBEntity entity = new QuestionnaireDBEntity();
        entity.setId(mItem.getId());
        entity.setMainId(mQuestionnaire.getId());
        entity.setType(mItem.getType());
        // Builds comma-separated lists in the order the adapter returns the selection: options
        // with index 0 and 2 and ids a and c give selectedIndex "0,2" and selectedOptionId "a,c".
        // The first entry is written without a leading comma.
        String selectedIndex = "";
        String selectedId = "";
        for (int i = 0; i < items.size(); i++) {
            QuestionnaireOptionEntity item = items.get(i);
            if (i == 0) {
                selectedIndex = String.valueOf(item.getIndex());
                selectedId = item.getId();
            } else {
                selectedIndex += ("," + item.getIndex());
                selectedId += ("," + item.getId());
            }
        }
        entity.setSelectedIndex(String.valueOf(selectedIndex));
        entity.setSelectedOptionId(selectedId);
        return entity;
    }

    public static QuestionnaireCheckboxFragment newInstance(QuestionnaireEntity questionnaire, QuestionnaireItemEntity item, int index, int total) {
        return new QuestionnaireCheckboxFragment(questionnaire, item, index, total);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindView must run first, because it binds recyclerView and restores mItem from the
        // arguments that the adapter reads.
        View view = bindView(R.layout.fragment_questionnaire_checkbox, inflater, container);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        adapter = new QuestionnaireCheckBoxAdapter(mItem.getOptions());
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onNextClick() {
        // Checked here so the user sees an error and stays on the page, rather than a null answer
        // being passed on.
        List<QuestionnaireOptionEntity> items = adapter.getSelectedItems();
        if (items == null || items.size() == 0) {
            RxToast.error("请至少选择一个答案");
            return;
        }
        super.onNextClick();
    }

    @Override
    public void onSubmitClick() {
        List<QuestionnaireOptionEntity> selectedItems = adapter.getSelectedItems();
        if (selectedItems == null || selectedItems.size() == 0) {
            RxToast.error("请至少选择一个答案");
            return;
        }
        super.onSubmitClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows from the adapter's current data each time the page resumes.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }
}
