// Stand-in for the mazouri tools' toast helper (not served).
package com.mazouri.tools.app;

import android.content.Context;
import android.widget.Toast;

public class ToastTool {
    private static final ToastTool INSTANCE = new ToastTool();

    public static ToastTool instance() {
        return INSTANCE;
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
