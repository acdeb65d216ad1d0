// Stand-in for the prompt library's PromptDialog (not served): a plain dialog with the message;
// error and success prompts close themselves after the builder's duration.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class PromptDialog {
    private final Activity activity;
    private final Builder builder = new Builder();
    private Dialog dialog;
    private TextView messageView;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public Builder getDefaultBuilder() {
        return builder;
    }

    /**
     * Shows only the text, with no loading icon, unlike the library, whose loading prompt shows an
     * animated icon until it is dismissed.
     */
    public void showLoading(String msg) {
        show(msg);
    }

    public void showError(String msg) {
        show(msg);
        dismissLater();
    }

    public void showSuccess(String msg) {
        show(msg);
        dismissLater();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void show(String msg) {
        if (activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(activity);
            messageView = new TextView(activity);
            messageView.setPadding(48, 48, 48, 48);
            dialog.setContentView(messageView);
        }
        messageView.setText(msg);
        dialog.show();
    }

    private void dismissLater() {
        new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, builder.duration);
    }

    public static class Builder {
        private long duration = 1000;

        public Builder loadingDuration(long duration) {
            this.duration = duration;
            return this;
        }
    }
}
