package cn.valvotix.educationapp.view.activity.common;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vondear.rxtool.view.RxToast;

/**
 * Keeps links inside the page's WebView and refuses pages whose certificate fails.
 */
public class SslWebViewClient extends WebViewClient {
    private final WebDispalyActivity activity;

    public SslWebViewClient(WebDispalyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
        RxToast.error(activity, "网页证书无效");
    }
}
