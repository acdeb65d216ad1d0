/*
 * Binds recommended-app entries to rows that show a name and an icon. BaseQuickAdapter supplies
 * the row layout and the holder, and convert fills one row per item.
 */
package cn.valvotix.educationapp.adapter;

import android.widget.ImageView;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.entity.AppInfoEntity;
import cn.valvotix.educationapp.utils.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mazouri.tools.string.StringTool;

public class AppRecomendAdapter extends BaseQuickAdapter<AppInfoEntity, BaseViewHolder> {
    public AppRecomendAdapter() {
        super(R.layout.list_cell_apprecomend_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppInfoEntity item) {
        helper.setText(R.id.txv_name, item.getName());
        ImageView imageView = helper.getView(R.id.img_title);
        // With no image the view shows the default icon, not what a recycled holder last showed.
        if (StringTool.instance().isEmpty(item.getImage())) {
            imageView.setImageResource(R.drawable.default_app);
            return;
        }
        // A non-empty image string is loaded through ViewUtils using the image view's own context.
        ViewUtils.loadImage(imageView.getContext(), item.getImage(), imageView);
    }
}
