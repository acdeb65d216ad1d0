/*
 * Lists the items of a finished questionnaire. initData must be called first: it stores the
 * entity, notifies the binding, and starts the load. refreshData reads the questionnaire id from
 * the stored entity. The fetched questionnaire's items then replace the adapter's contents.
 */
package cn.valvotix.educationapp.view.vm.questionnaire;

import android.databinding.Bindable;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.adapter.QuestionnaireDetailAdapter;
import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.entity.QuestionnaireEntity;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.view.activity.questionnaire.QuestionnaireDetailActivity;
import cn.valvotix.educationapp.view.base.BaseSwipListVM;

import com.vondear.rxtool.view.RxToast;

public class QuestionnaireDetailVM extends BaseSwipListVM<QuestionnaireDetailAdapter> {
    private QuestionnaireDetailActivity activity;
    private QuestionnaireEntity mQuestionnaire;

    public QuestionnaireDetailVM(QuestionnaireDetailActivity activity) {
        super(activity);
        this.activity = activity;
        adapter = new QuestionnaireDetailAdapter();
    }

    public void initData(QuestionnaireEntity questionnaire) {
        mQuestionnaire = questionnaire;
        // data binding id of the "questionnaire" property
        notifyPropertyChanged(BR.questionnaire);

        // The page number passed here has no effect, because refreshData does not use it.
        refreshData(1);
    }

    @Override
    protected void refreshData(int pageIndex) {
        // The request takes only the questionnaire id, so every refresh, for any page, reloads the
        // whole detail.
        ServiceInjection.getQuestionnaireService().getFinishedDetial(mQuestionnaire.getId(), new LoadingReqCallback<QuestionnaireEntity>(activity, true) {
            @Override
            public void onNetResp(QuestionnaireEntity questionnaire) {
                super.onNetResp(questionnaire);
                if(questionnaire == null){
                    RxToast.error("获取问卷详情失败");
                }else{
                    // setNewData replaces the list instead of appending, which fits a load that
                    // always returns every item.
                    adapter.setNewData(questionnaire.getItems());
                }
            }
        });
    }

    @Bindable
    public QuestionnaireEntity getQuestionnaire() {
        return mQuestionnaire;
    }
}
