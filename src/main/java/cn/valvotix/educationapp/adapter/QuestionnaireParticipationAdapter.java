package cn.valvotix.educationapp.adapter;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.entity.QuestionnaireEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * My questionnaires: name, and whether I have answered it (status "2").
 */
public class QuestionnaireParticipationAdapter extends BaseQuickAdapter<QuestionnaireEntity, BaseViewHolder> {
    public QuestionnaireParticipationAdapter() {
        super(R.layout.list_cell_questionnaire_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionnaireEntity item) {
        helper.setText(R.id.txv_name, item.getName());
        helper.setText(R.id.txv_status, "2".equals(item.getStatus()) ? "已完成" : "未完成");
    }
}
