/*
 * Screen on BaseDBActivity that binds its layout to a QuestionnaireParticipationVM and gives the
 * layout's recycler view to the view model once, on creation. It calls refreshData(1) on every
 * resume, so the data reloads whenever the screen returns to the front.
 */
package cn.valvotix.educationapp.view.activity.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.databinding.ActivityQuestionnaireParticipationBinding;
import cn.valvotix.educationapp.view.base.BaseDBActivity;
import cn.valvotix.educationapp.view.vm.questionnaire.QuestionnaireParticipationVM;

public class QuestionnaireParticipationActivity
        extends BaseDBActivity<ActivityQuestionnaireParticipationBinding, QuestionnaireParticipationVM> {
    /**
     * Starts the screen with no extras.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, QuestionnaireParticipationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_questionnaire_participation, new QuestionnaireParticipationVM(this), true);
        viewModel.initAdapter(mBinding.recyclerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.refreshData(1);
    }
}
