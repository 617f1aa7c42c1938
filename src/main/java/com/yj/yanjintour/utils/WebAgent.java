/*
 * Exposes methods to a WebView page's JavaScript. @JavascriptInterface calls arrive on a WebView
 * background thread, so each call is posted to the activity's UI thread.
 */
package com.yj.yanjintour.utils;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.yj.yanjintour.activity.WebActivity;

public class WebAgent {

    private Activity mActivity;

    private String title;

    public WebAgent(Activity activity, WebView webView, String title) {
        mActivity = activity;
    }

    @JavascriptInterface
    public void uploadPic(String url, String param) {
        mActivity.runOnUiThread(() -> {

        });
    }


    @JavascriptInterface
    public void appShare() {
        mActivity.runOnUiThread(() -> {

            if (mActivity instanceof WebActivity) {

            }
        });
    }


}
