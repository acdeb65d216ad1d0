/*
 * Sets up a WebView for a web display screen and loads a page into it. initWeb applies the
 * settings and installs a client for page loading. It also adds a chrome client that copies each
 * page title into the activity title and a key listener for back navigation, then loads the
 * address.
 */
package cn.valvotix.educationapp.view.vm.common;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.valvotix.educationapp.view.activity.common.SslWebChromeClient;
import cn.valvotix.educationapp.view.activity.common.SslWebViewClient;
import cn.valvotix.educationapp.view.activity.common.WebDispalyActivity;
import cn.valvotix.educationapp.view.base.BaseVM;

public class WebDisplayVM extends BaseVM {
    private WebDispalyActivity activity;

    private WebViewClient mWebClient;
    private WebView mWebView;

    public WebDisplayVM(WebDispalyActivity activity) {
        this.activity = activity;
    }

    public void initWeb(WebView webView, String url) {
        this.mWebView = webView;
        mWebClient = new SslWebViewClient(activity);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 8 * 1024 * 1024 sets an app cache limit of 8,388,608 bytes, kept under the activity's
        // cache directory set below.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCachePath(activity.getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(mWebClient);
        mWebView.setWebChromeClient(new SslWebChromeClient() {
            // 使用网页标题作为页面标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                activity.setTitle(title);
            }
        });
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back steps through the page history while there is one; otherwise returning
                // false passes the key on to the activity.
                if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                }
                return false;
            }
        });
        // Loaded last so the settings, clients and listener are already in place for the first
        // page.
        mWebView.loadUrl(url);
    }
}
