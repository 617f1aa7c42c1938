/*
 * Hosts a web page as an Epoxy row. bind configures the WebView once per view instance: it
 * registers a WebAgent bridge under the name "javascript", installs a client and loads the stored
 * URL. The client keeps links to the same host inside the WebView and hands other links to the
 * system. It cancels loads with certificate errors and notifies the optional MyInterface callback
 * when a page finishes. clear stops and destroys the current WebView, after which that view is
 * unusable.
 */
package com.yj.yanjintour.adapter.model;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.airbnb.epoxy.EpoxyModel;
import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.R;
import com.yj.yanjintour.utils.WebAgent;

public class HomeWebExplainModel extends EpoxyModel<WebView> {

    private final Activity context;
    private WebView webView;
    private boolean isInitialized;
    /**
     * Optional; it is read each time a page finishes, so it may be set before or after bind.
     */
    private MyInterface myInterface;
    private String url;




    public HomeWebExplainModel(Activity context, String url) {

        this.context = context;
        this.url = url;
    }

    @Override
    public void bind(WebView webView) {
        super.bind(webView);
        // Setup and the initial load run only on the first bind or with a new WebView, so
        // rebinding the same view does not reload the page.
        if (!isInitialized || this.webView != webView) {
            this.webView = webView;
            isInitialized = true;
            initView();
        }

    }

    public void setWebClient(MyInterface myInterface) {
        this.myInterface = myInterface;
    }

    private void initView() {
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.requestFocus();
        webView.getSettings().setLoadWithOverviewMode(true);  //自适应屏幕
        // Mixed-content mode exists from API 21. There, HTTP resources on HTTPS pages are blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        WebAgent mAgent = new WebAgent(context, webView, "");
        // Page scripts reach the agent's exposed methods through the global object named
        // "javascript".
        webView.addJavascriptInterface(mAgent, "javascript");


        String ua = webView.getSettings().getUserAgentString();

        webView.setWebViewClient(new ExampleWebViewClient());


        // Remote debugging of page content is enabled only for debuggable builds on API 19 and
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // A null or empty URL leaves the WebView blank.
        if(!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
            MLog.d("url = " + url);
        }


    }


    public void clear() {
        // Requires a prior bind, since webView is null until the first one.
        webView.stopLoading();
       webView.clearCache(true);
        webView.destroy();

    }


    public interface MyInterface {
        void onWebViewFinished();
    }


    private class ExampleWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling the handler stops the load instead of proceeding past the certificate
            // error.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // keep same-site navigation inside this WebView, open other sites outside
            String home = HomeWebExplainModel.this.url;
            // A link whose host equals the host of the stored url loads in place. A link to any
            // other host, or any link when the stored url is empty, goes to an ACTION_VIEW intent.
            // If no app handles it, the link is only logged.
            if (!TextUtils.isEmpty(home)
                    && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(home).getHost())) {
                view.loadUrl(url);
            } else {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    MLog.d("no activity for url = " + url);
                }
            }
            // Returning true tells the WebView not to load the link itself, since each branch
            // above has already handled it.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The callback fires for every finished page, including pages reached by following
            // in-site links.
            if (myInterface != null) myInterface.onWebViewFinished();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }
    }
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_home_explain_web;
    }


}
