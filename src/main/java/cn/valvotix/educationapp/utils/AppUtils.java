/*
 * Shows an Android toast either from a string resource, which is resolved through the given
 * context and forwarded to the text overload, or from plain text. The isLong flag selects
 * LENGTH_LONG, and otherwise LENGTH_SHORT.
 */
package cn.valvotix.educationapp.utils;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

public class AppUtils {
    public static void showToast(Context context, @StringRes int res, boolean isLong){
        showToast(context, context.getString(res), isLong);
    }
    public static void showToast(Context context, String text, boolean isLong){
        Toast.makeText(context, text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
