/*
 * Ties a PromptDialog to one request. The constructor shows the loading prompt at once, so build
 * the callback just before the call starts. A reply dismisses the prompt, and an error replaces it
 * with the prefixed message.
 */
package cn.valvotix.educationapp.api.retrofit;

import android.app.Activity;

import cn.valvotix.educationapp.api.event.HttpEvent;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * Callback that shows a loading prompt while the call runs and the error when it fails.
 */
public class LoadingReqCallback<T> implements ReqCallback<T> {
    protected PromptDialog promptDialog;
    private final String errorPrefix;

    public LoadingReqCallback(Activity activity, boolean showLoading) {
        // true shows the fixed loading text and false shows nothing; the error prefix is empty.
        this(activity, showLoading ? "加载中" : null, "");
    }

    public LoadingReqCallback(Activity activity, String loadingMsg, String errorPrefix) {
        promptDialog = new PromptDialog(activity);
        this.errorPrefix = errorPrefix == null ? "" : errorPrefix;
        if (loadingMsg != null) {
            promptDialog.showLoading(loadingMsg);
        }
    }

    @Override
    public void onNetResp(T data) {
        // Subclasses that override this must call super, or the loading prompt stays up.
        promptDialog.dismiss();
    }

    @Override
    public void onReqError(HttpEvent event) {
        // With prefix "P" and message "M" the prompt reads "PM"; a null prefix was stored as "",
        // so only the message shows.
        promptDialog.showError(errorPrefix + event.getMsg());
    }
}
