package cn.valvotix.educationapp.view.vm;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.valvotix.educationapp.utils.ViewUtils;

import com.mazouri.tools.string.StringTool;

/**
 * Static helpers that the bindings call to fill views.
 */
public class BindingAdapters {

    /** Loads the image at url, or shows defaultImage when there is none; with neither, the layout's image stays. */
    public static void loadImageWithDefault(ImageView view, String url, Drawable defaultImage) {
        // An empty URL counts as no image. With no default either, the view keeps whatever image
        // it already shows.
        if (StringTool.instance().isEmpty(url)) {
            if (defaultImage != null) {
                view.setImageDrawable(defaultImage);
            }
        } else {
            ViewUtils.loadImage(view, url);
        }
    }
}
