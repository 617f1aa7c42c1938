/*
 * Shows a web page in a WebView under a title bar with a share icon, driven by intent extras.
 * "extra_data_string" is the page URL, "extra_data_string2" is the title, and "extra_data_string3"
 * is the first string passed to the share helpers. initViews delegates to initView, which may
 * pause MusicPlayer, sets the title, configures and loads the WebView, and watches for a completed
 * swipe-back. The header button, back press and onDestroy each stop the WebView, clear its cache
 * and destroy it. onDestroy also resumes music if this screen paused it.
 */
package com.yj.yanjintour.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.ShareDetailBean;
import com.yj.yanjintour.services.MusicPlayer;
import com.yj.yanjintour.services.PlayerService.PlayerState;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.ShareUtils;
import com.yj.yanjintour.utils.WXShareUtils;
import com.yj.yanjintour.utils.WebAgent;
import com.yj.yanjintour.widget.PopupWinddowShare;

import java.util.HashMap;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class TravelListenTwoActivity extends BaseActivity {

    @BindView(R.id.share_share)
    ImageView shareShare;
    @BindView(R.id.content_text)
    TextView contentText;

    @BindView(R.id.webview)
    WebView webView;

    /**
     * Set only when initView paused music that was playing. onDestroy resumes playback only if
     * this is set, so music the user had paused stays paused.
     */
    boolean isBoolean = false;

    /**
     * er becomes the page that is loaded and shared, title becomes the header and share title, and
     * url becomes the first string given to the share helpers.
     */
    public static void starteWebActicity(Context context, String er, String title, String url) {
        Intent intent = new Intent(context, TravelListenTwoActivity.class);
        intent.putExtra("extra_data_string", er);
        intent.putExtra("extra_data_string2", title);
        intent.putExtra("extra_data_string3", url);
        context.startActivity(intent);
    }

    public void initView() {

        shareShare.setVisibility(View.VISIBLE);

        // Music is paused only when it is playing and the intent holds a boolean true under
        // "extra_data_string3". A value of another type under that key gives the default, false.
        if (MusicPlayer.getPlayerState() == PlayerState.PLAY && getIntent().getBooleanExtra("extra_data_string3", false)) {
            isBoolean = true;
            MusicPlayer.playOrPause();
        }

        ShareDetailBean serializable;
        if (getIntent().getIntExtra("extra_data_int", 0) == 1) {
            serializable = (ShareDetailBean) getIntent().getExtras().getSerializable("extra_data_Serializable");
        }

        // An empty or missing title hides the header text instead of leaving it blank.
        if (TextUtils.isEmpty(getIntent().getStringExtra("extra_data_string2"))) {
            contentText.setVisibility(View.GONE);
        } else {
            contentText.setText(getIntent().getStringExtra("extra_data_string2"));
        }

        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // JavaScript and DOM storage are turned on so pages that rely on scripts and web storage
        // can run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setSupportZoom(true);

        webView.getSettings().setAllowFileAccess(true); // 设置可以访问文件
        // A wide viewport together with overview mode lays the page out at its own width and zooms
        // it out to fit the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true); // 设置支持缩放
        webView.requestFocus();
        webView.getSettings().setLoadWithOverviewMode(true);

        // setMixedContentMode exists only from Lollipop on. Compatibility mode lets an HTTPS page
        // load some HTTP subresources.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The agent is registered below under the name "javascript", so page scripts reach it as
        // window.javascript.
        WebAgent mWebAgent = new WebAgent(this, webView, "");

        webView.addJavascriptInterface(mWebAgent, "javascript");

        webView.getSettings().getUserAgentString();

        // Navigation and SSL errors for this WebView go through ExampleWebViewClient.
        webView.setWebViewClient(new ExampleWebViewClient());

        // Remote debugging is turned on only for debuggable builds, and only on KitKat or later,
        // where the API exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Nothing is loaded when the URL extra is empty or missing.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("extra_data_string"))) {

            String replaceUrl = getIntent().getStringExtra("extra_data_string");
            webView.loadUrl(replaceUrl);

            MLog.d("url = " + getIntent().getStringExtra("extra_data_string"));
        }

        getSwipeBackLayout().addSwipeListener(new SwipeBackLayout.SwipeListener() {
            @Override
            public void onScrollStateChange(int state, float scrollPercent) {
                // When the swipe settles idle at full distance, onBackPressed runs, so the WebView
                // is torn down as on a normal back press.
                if (state == SwipeBackLayout.STATE_IDLE && scrollPercent >= 1)
                    onBackPressed();
            }

            @Override
            public void onEdgeTouch(int edgeFlag) {
            }

            @Override
            public void onScrollOverThreshold() {
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        initView();

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_web;
    }

    /**
     * Same teardown as onBackPressed, run before finish().
     */
    @OnClick(R.id.header_left)
    public void onViewClicked() {
        webView.stopLoading();
        webView.clearCache(true);
        webView.destroy();
        finish();
    }

    @Override
    public void onBackPressed() {

        // Teardown runs before super.onBackPressed closes the activity.
        if (webView != null) {
            webView.stopLoading();
            webView.clearCache(true);
            webView.destroy();
        }

        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();// 暂停网页中正在播放的视频
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumeTimers applies to every WebView in the process and undoes any pauseTimers call.
        // onPause here only calls webView.onPause.
        webView.resumeTimers();
        webView.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Playback resumes only when music is paused now and this screen was the one that paused
        // it.
        if (MusicPlayer.getPlayerState() == PlayerState.PAUSE && isBoolean)
            MusicPlayer.playOrPause();

        if (webView != null) {
            webView.stopLoading();
            webView.clearCache(true);
            webView.destroy();
        }

    }

    /**
     * Only share_share is bound to this overload. header_left uses the no-argument onViewClicked.
     */
    @OnClick(R.id.share_share)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.share_share:

                new PopupWinddowShare(this, new PopupWinddowShare.intfaceClickListener() {
                    @Override
                    public void sharePal() {

                        // Every callback passes the same data: the "extra_data_string3" value, the
                        // title, a fixed description text and the page URL. Only the leading code
                        // 1, 2 or 3 differs.
                        ShareUtils.showShare(1, getIntent().getStringExtra("extra_data_string3"),
                                getIntent().getStringExtra("extra_data_string2"), "新恋景 - 每天听旅行 (更多精彩音频请关注新恋景)",
                                getIntent().getStringExtra("extra_data_string"), getBaseContext(), new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        CommonUtils.showToast("分享成功");
                                    }

                                    // Failures are ignored. Only success and cancellation show a
                                    // toast.
                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {

                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        CommonUtils.showToast("分享取消");
                                    }
                                });
                    }

                    @Override
                    public void shareGroup() {
                        ShareUtils.showShare(2, getIntent().getStringExtra("extra_data_string3"),
                                getIntent().getStringExtra("extra_data_string2"), "新恋景 - 每天听旅行 (更多精彩音频请关注新恋景)",
                                getIntent().getStringExtra("extra_data_string"), getBaseContext(), new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        CommonUtils.showToast("分享成功");
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {

                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        CommonUtils.showToast("分享取消");
                                    }
                                });
                    }

                    @Override
                    public void shareWeiQQ() {
                        ShareUtils.showShare(3, getIntent().getStringExtra("extra_data_string3"),
                                getIntent().getStringExtra("extra_data_string2"), "新恋景 - 每天听旅行 (更多精彩音频请关注新恋景)",
                                getIntent().getStringExtra("extra_data_string"), getBaseContext(), new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        CommonUtils.showToast("分享成功");
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {

                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        CommonUtils.showToast("分享取消");
                                    }
                                });
                    }

                    @Override
                    public void shareWeiBo() {
                        // getInstance is given this activity before the static shareWeiBo call,
                        // and its return value is not kept.
                        WXShareUtils.getInstance(TravelListenTwoActivity.this);
                        WXShareUtils.shareWeiBo(getIntent().getStringExtra("extra_data_string3"), getIntent().getStringExtra("extra_data_string2"), "新恋景 - 每天听旅行 (更多精彩音频请关注新恋景)", getIntent().getStringExtra("extra_data_string"));
                    }
                });

                break;
        }
    }


    /* ==============================================================
     * ==================  WebViewClient 处理页面请求 ==================
     * ============================================================== */
    private class ExampleWebViewClient extends WebViewClient {


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load, so a page with a certificate problem does not
            // display.
            handler.cancel();
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link opens inside this same WebView. Returning true keeps the system from
            // handling the URL itself.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // These remaining overrides only delegate to WebViewClient.
            super.onPageFinished(view, url);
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
}
