package cn.valvotix.educationapp.adapter;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.entity.QuestionnaireItemEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The questions of a finished questionnaire, each with my answer.
 */
public class QuestionnaireDetailAdapter extends BaseQuickAdapter<QuestionnaireItemEntity, BaseViewHolder> {
    public QuestionnaireDetailAdapter() {
        super(R.layout.list_cell_questionnaire_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionnaireItemEntity item) {
        helper.setText(R.id.txv_name, item.getName());
        helper.setText(R.id.txv_content, item.getAnswer());
    }
}
