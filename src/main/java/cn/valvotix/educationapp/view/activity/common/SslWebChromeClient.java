package cn.valvotix.educationapp.view.activity.common;

import android.webkit.WebChromeClient;

/**
 * The web screen's chrome client; the screen overrides it to take the page title.
 */
public class SslWebChromeClient extends WebChromeClient {
}
