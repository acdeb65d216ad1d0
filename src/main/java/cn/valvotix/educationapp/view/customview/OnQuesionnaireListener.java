package cn.valvotix.educationapp.view.customview;

import com.haozi.greendaolib.QuestionnaireDBEntity;

/**
 * A questionnaire page reports its answer and asks to move: back, on, or to submit.
 */
public interface OnQuesionnaireListener {
    void onFinished(int index, QuestionnaireDBEntity answer);

    /**
     * Going back carries no answer, so none is recorded for the page being left.
     */
    void onUpper(int index);

    void onNext(int index, QuestionnaireDBEntity answer);
}
