// Stand-in for RxTool's styled toasts (not served): plain toasts with the given text.
package com.vondear.rxtool.view;

import android.content.Context;
import android.widget.Toast;

import com.vondear.rxtool.RxTool;

public class RxToast {
    public static void error(String message) {
        show(message);
    }

    public static void error(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void warning(String message) {
        show(message);
    }

    public static void success(String message) {
        show(message);
    }

    private static void show(String message) {
        Toast.makeText(RxTool.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
