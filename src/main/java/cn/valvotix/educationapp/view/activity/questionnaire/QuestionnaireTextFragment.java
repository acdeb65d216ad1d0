/*
 * Handles one question answered by typed text. onCreateView inflates the layout and keeps the
 * answer field, and getAnswer turns the field's text into a QuestionnaireDBEntity. The next and
 * submit handlers refuse to go on, with a toast, while that answer is empty. The questionnaire,
 * question item, index and total reach the base class through the four-argument constructor.
 */
package cn.valvotix.educationapp.view.activity.questionnaire;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.entity.QuestionnaireEntity;
import cn.valvotix.educationapp.entity.QuestionnaireItemEntity;
import cn.valvotix.educationapp.utils.ViewUtils;

import com.haozi.greendaolib.QuestionnaireDBEntity;
import com.vondear.rxtool.view.RxToast;
import com.mazouri.tools.string.StringTool;

/**
 * 问答题：输入文字作答
 */
public class QuestionnaireTextFragment extends QuestionnaireBaseFragment {
    private EditText etAnswer;

    public QuestionnaireTextFragment() {
    }

    @SuppressLint("ValidFragment")
    public QuestionnaireTextFragment(QuestionnaireEntity questionnaire, QuestionnaireItemEntity item, int index, int total) {
        super(questionnaire, item, index, total);
    }

    public static QuestionnaireTextFragment newInstance(QuestionnaireEntity questionnaire, QuestionnaireItemEntity item, int index, int total) {
        return new QuestionnaireTextFragment(questionnaire, item, index, total);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = bindView(R.layout.fragment_questionnaire_text, inflater, container);
        etAnswer = view.findViewById(R.id.et_answer);
        return view;
    }

    @Override
    public QuestionnaireDBEntity getAnswer() {
        // Returns null for empty text. Otherwise it returns an entity keyed by the item id, with
        // the questionnaire id as mainId, the item type, and the text as content. The choice
        // fields are left unset.
        String text = ViewUtils.getTextViewStr(etAnswer);
        if (StringTool.instance().isEmpty(text)) {
            return null;
        }
        QuestionnaireDBEntity entity = new QuestionnaireDBEntity();
        entity.setId(mItem.getId());
        entity.setMainId(mQuestionnaire.getId());
        entity.setType(mItem.getType());
        entity.setContent(text);
        return entity;
    }

    @Override
    public void onNextClick() {
        // Uses the same empty check as submit, so the base handler only moves on once text is
        // present.
        if (getAnswer() == null) {
            RxToast.error("请输入答案");
            return;
        }
        super.onNextClick();
    }

    @Override
    public void onSubmitClick() {
        if (getAnswer() == null) {
            RxToast.error("请输入答案");
            return;
        }
        super.onSubmitClick();
    }
}
