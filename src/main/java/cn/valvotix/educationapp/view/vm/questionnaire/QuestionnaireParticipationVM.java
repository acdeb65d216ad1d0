/*
 * Lists the questionnaires of the logged-in user, paged by user name, and routes a tapped entry by
 * its status. Status "2" opens the detail screen; any other status opens the answering screen.
 * Entries that are null or have no id are rejected with a toast. refreshData shows an error dialog
 * and sends no request when there is no current user or user name.
 */
package cn.valvotix.educationapp.view.vm.questionnaire;

import android.content.Intent;
import android.view.View;

import cn.valvotix.educationapp.adapter.QuestionnaireParticipationAdapter;
import cn.valvotix.educationapp.entity.QuestionnaireEntity;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.view.activity.questionnaire.QuestionnaireDetailActivity;
import cn.valvotix.educationapp.view.activity.questionnaire.QuestionnaireDoTestActivity;
import cn.valvotix.educationapp.view.activity.questionnaire.QuestionnaireParticipationActivity;
import cn.valvotix.educationapp.view.base.BaseSwipListVM;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mazouri.tools.string.StringTool;
import com.vondear.rxtool.view.RxToast;

import me.leefeng.promptlibrary.PromptDialog;

public class QuestionnaireParticipationVM extends BaseSwipListVM<QuestionnaireParticipationAdapter> {
    private QuestionnaireParticipationActivity activity;

    public QuestionnaireParticipationVM(QuestionnaireParticipationActivity activity) {
        super(activity);
        this.activity = activity;
        adapter = new QuestionnaireParticipationAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for the position, so the entity is checked before use.
                QuestionnaireEntity entity = QuestionnaireParticipationVM.this.adapter.getItem(position);
                if (entity == null || StringTool.instance().isEmpty(entity.getId())) {
                    RxToast.error("获取问卷信息失败");
                } else {
                    // The status is compared as a string, so any other value, null included, leads
                    // to the answering screen.
                    if ("2".equals(entity.getStatus())) {
                        Intent intent = new Intent(activity, QuestionnaireDetailActivity.class);
                        intent.putExtra("EXTRA_OBJECT", entity);
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, QuestionnaireDoTestActivity.class);
                        intent.putExtra("EXTRA_OBJECT", entity);
                        activity.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void refreshData(int pageIndex) {
        // A new dialog is created on each refresh with its loading duration set to 2000 ms. In the
        // code shown it is used only for the missing-user error.
        PromptDialog promptDialog = new PromptDialog(activity);
        promptDialog.getDefaultBuilder().loadingDuration(2000L);
        // The request needs the user name, so the refresh stops here when the user or the name is
        // missing.
        if (GlobalInfo.getCurrentUser() == null || StringTool.instance().isEmpty(GlobalInfo.getCurrentUser().getUserName())) {
            promptDialog.showError("获取用户信息失败");
            return;
        }
        // The PageCallback receives the same page index that was sent in the request.
        ServiceInjection.getQuestionnaireService().getQustionList(GlobalInfo.getCurrentUser().getUserName(), pageIndex, new PageCallback<>(pageIndex));
    }
}
