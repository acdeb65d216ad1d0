/*
 * One questionnaire page: holds the questionnaire, the current item, its zero-based position and
 * the page count, fills the shared header views and wires the previous, next and submit buttons.
 * Subclasses inflate their own layout through bindView and supply getAnswer. The button handlers
 * pass the position, and for next and submit that answer, to the OnQuesionnaireListener given
 * through setActionClickListener; until a listener is set, clicks do nothing.
 */
package cn.valvotix.educationapp.view.activity.questionnaire;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.entity.QuestionnaireEntity;
import cn.valvotix.educationapp.entity.QuestionnaireItemEntity;
import cn.valvotix.educationapp.view.customview.OnQuesionnaireListener;

import com.haozi.greendaolib.QuestionnaireDBEntity;

public abstract class QuestionnaireBaseFragment extends Fragment {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.btn_preview)
    Button btnPreview;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    Unbinder unbinder;
    QuestionnaireItemEntity mItem;
    /**
     * index is zero-based and total is the item count, so the last page has index total - 1.
     */
    int index;
    int total;
    QuestionnaireEntity mQuestionnaire;
    OnQuesionnaireListener quesionnaireListener;

    public QuestionnaireBaseFragment() {
    }

    @SuppressLint("ValidFragment")
    public QuestionnaireBaseFragment(QuestionnaireEntity questionnaire, QuestionnaireItemEntity item, int _index, int _total) {
        mItem = item;
        index = _index;
        total = _total;
        mQuestionnaire = questionnaire;
        // Kept as arguments too: a page that the system makes anew, after a recreation, comes
        // through the empty constructor and reads them in bindView.
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_OBJECT", questionnaire);
        args.putSerializable("EXTRA_ITEM", item);
        args.putInt("EXTRA_INDEX", _index);
        args.putInt("EXTRA_TOTAL", _total);
        setArguments(args);
    }

    /**
     * Inflates layoutId without attaching it and binds the annotated views, then reloads the four
     * fields from the arguments. It therefore needs the arguments that the four-argument
     * constructor stores.
     */
    protected View bindView(int layoutId,LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(layoutId, container, false);
        unbinder = ButterKnife.bind(this, view);
        mQuestionnaire = (QuestionnaireEntity) getArguments().getSerializable("EXTRA_OBJECT");
        mItem = (QuestionnaireItemEntity) getArguments().getSerializable("EXTRA_ITEM");
        index = getArguments().getInt("EXTRA_INDEX");
        total = getArguments().getInt("EXTRA_TOTAL");

        // Shows a one-based position: index 2 of 5 reads "3/5".
        tvIndex.setText(String.valueOf(index + 1) + "/" + total);
        tvItemName.setText(mItem.getName());
        tvName.setText(mQuestionnaire.getName());
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSubmitClick();
            }
        });

        // On the last page, e.g. index 4 with total 5, next is hidden and submit shown; on other
        // pages submit keeps the visibility the layout gives it.
        if (index == total - 1) {
            btnNext.setVisibility(View.INVISIBLE);
            btn_submit.setVisibility(View.VISIBLE);
        }

        // The first page has no earlier page to go to; a one-item questionnaire hides both
        // previous and next.
        if (index == 0)
            btnPreview.setVisibility(View.INVISIBLE);


        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNextClick();
            }
        });
        btnPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onUpperClick();
            }
        });
        return view;
    }

    // 默认如果有答案，则返回本题答案以供调用者保存。
    // 如果没有回答，则返回null。
    public abstract QuestionnaireDBEntity getAnswer();

    /**
     * Next and submit call getAnswer, so a subclass can check its input first and call these only
     * when the answer is complete.
     */
    public void onNextClick() {
        if(quesionnaireListener!=null) {
            quesionnaireListener.onNext(index,getAnswer());
        }
    }
    public void onUpperClick() {
        if(quesionnaireListener!=null) {
            quesionnaireListener.onUpper(index);
        }
    }
    public void onSubmitClick() {
        if(quesionnaireListener!=null) {
            quesionnaireListener.onFinished(index,getAnswer());
        }
    }

    public void setActionClickListener(OnQuesionnaireListener listener) {
        quesionnaireListener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view fields bound in bindView.
        unbinder.unbind();
    }
}
