/*
 * Questionnaire detail screen on BaseDBActivity: it binds the layout to a QuestionnaireDetailVM,
 * then reads the questionnaire passed as the "EXTRA_OBJECT" extra. If that extra is missing or has
 * an empty id, the screen shows an error toast and closes; otherwise the view model is loaded with
 * it.
 */
package cn.valvotix.educationapp.view.activity.questionnaire;

import android.os.Bundle;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.databinding.ActivityQuestionnaireDetailBinding;
import cn.valvotix.educationapp.entity.QuestionnaireEntity;
import cn.valvotix.educationapp.view.base.BaseDBActivity;
import cn.valvotix.educationapp.view.vm.questionnaire.QuestionnaireDetailVM;

import com.mazouri.tools.string.StringTool;
import com.vondear.rxtool.view.RxToast;

public class QuestionnaireDetailActivity extends BaseDBActivity<ActivityQuestionnaireDetailBinding,QuestionnaireDetailVM> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_questionnaire_detail,new QuestionnaireDetailVM(this),true);

        QuestionnaireEntity data = (QuestionnaireEntity) getIntent().getSerializableExtra("EXTRA_OBJECT");
        if(data==null||StringTool.instance().isEmpty(data.getId())){
            RxToast.error("获取问卷信息错误");
            finish();
            return;
        }
        viewModel.initData(data);
    }


}
