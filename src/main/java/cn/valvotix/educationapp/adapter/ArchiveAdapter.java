/*
 * Fills student archive rows with the class name, the student's name, the student number and a
 * round avatar image from a StudentInfoEntity.
 */
package cn.valvotix.educationapp.adapter;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.entity.StudentInfoEntity;
import cn.valvotix.educationapp.utils.ViewUtils;
import cn.valvotix.educationapp.view.customview.CircleImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ArchiveAdapter extends BaseQuickAdapter<StudentInfoEntity, BaseViewHolder> {
    public ArchiveAdapter() {
        super(R.layout.list_cell_archive_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentInfoEntity item) {
        helper.setText(R.id.tvClazz, item.getOrgName());
        helper.setText(R.id.tvStudentName, item.getName());
        helper.setText(R.id.tvStudentNo, item.getStudentId());
        CircleImageView imgIcon = helper.getView(R.id.imgHead);
        // The avatar is loaded into the CircleImageView from the entity's image value through
        // ViewUtils.
        ViewUtils.loadImage(imgIcon, item.getImage());
    }
}
