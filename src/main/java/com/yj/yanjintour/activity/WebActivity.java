/*
 * Hosts a WebView page whose address, title and options travel as "extra_data_*" intent extras.
 * Each static starter sets a different subset of these extras, and initView reads them to decide
 * on the title, share icon, music pause and start address. Navigation is kept inside the WebView
 * only for links on the start address's host; all others are handed to the system. The share icon
 * fetches share content by the id in "extra_data_string4" and offers four channels in a popup.
 * isBoolean records that this page paused music, so that onDestroy toggles it back.
 */
package com.yj.yanjintour.activity;

import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.ShareBean;
import com.yj.yanjintour.bean.database.ShareDetailBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.services.MusicPlayer;
import com.yj.yanjintour.services.PlayerService.PlayerState;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.ShareUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.WXShareUtils;
import com.yj.yanjintour.utils.WebAgent;
import com.yj.yanjintour.widget.PopupWinddowShare;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class WebActivity extends BaseActivity {


    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.share_share)
    ImageView share_share;

    /**
     * Sets extra_data_int to 1 so initView reads the serializable ShareDetailBean. No title extra
     * is set, so the title view is hidden.
     */
    public static void starteWebActicity(Context context, String url, ShareDetailBean webTitle) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("extra_data_string", url);
        intent.putExtra("extra_data_int", 1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_data_Serializable", webTitle);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Sets only the address and title, so the share icon stays hidden because its flag defaults to
     * false, and music is left alone.
     */
    public static void starteWebActicity(Context context, String url, String webTitle) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("extra_data_string", url);
        intent.putExtra("extra_data_string2", webTitle);//标题
        context.startActivity(intent);
    }

    /**
     * The only starter that shows the share icon, and the only one that sets the id later sent to
     * headlineDetails by onViewshare.
     */
    public static void starteWebActicityShare(Context context, String url, String webTitle, String newsid) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("extra_data_string", url);
        intent.putExtra("extra_data_string2", webTitle);//标题
        intent.putExtra("extra_data_string4", newsid);//id
        intent.putExtra("extra_data_boolean", true);//分享
        context.startActivity(intent);
  }

    /**
     * pauseMusic is stored as a boolean under the key "extra_data_string3", and initView reads it
     * back with getBooleanExtra.
     */
    public static void starteWebActicity(Context context, String url, String webTitle, boolean pauseMusic) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("extra_data_string", url);
        intent.putExtra("extra_data_string2", webTitle);//标题
        intent.putExtra("extra_data_string3", pauseMusic);//打开时暂停音乐
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_web;
    }

    @BindView(R.id.content_text)
    TextView contentText;


    public void initView() {
        // The share icon is visible only when extra_data_boolean is true, which only
        // starteWebActicityShare sets.
        share_share.setVisibility(getIntent().getBooleanExtra("extra_data_boolean", false) ? View.VISIBLE : View.GONE);

        // Pauses only if the player is in PLAY and the caller asked for it. isBoolean then lets
        // onDestroy call playOrPause again only for music this page toggled.
        if (MusicPlayer.getPlayerState() == PlayerState.PLAY && getIntent().getBooleanExtra("extra_data_string3", false)) {
            isBoolean = true;
            MusicPlayer.playOrPause();
        }
        if (getIntent().getIntExtra("extra_data_int", 0) == 1) {
            ShareDetailBean shareDetailBean = (ShareDetailBean) getIntent().getExtras().getSerializable("extra_data_Serializable");
        }


        // An absent or empty title hides the title view entirely rather than showing a blank one.
        if (TextUtils.isEmpty(getIntent().getStringExtra("extra_data_string2"))) {
            contentText.setVisibility(View.GONE);
        } else {
            contentText.setText(getIntent().getStringExtra("extra_data_string2"));
        }


        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setSupportZoom(true);//设置此属性，可任意比例缩放。
        webView.getSettings().setAllowFileAccess(true); // 允许访问文件
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);//设置此属性，可任意比例缩放。
        webView.requestFocus();
        webView.getSettings().setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The WebAgent object becomes reachable from page scripts under the name "javascript".
        WebAgent webAgent = new WebAgent(this, webView, "");
        webView.addJavascriptInterface(webAgent, "javascript"); //第一个参数是实现接口的对象实例，第二个参数是自定义的一个供js调用的安卓对象名字
        webView.getSettings().getUserAgentString();
        // The custom client decides which links stay in the WebView and how certificate errors are
        // handled.
        webView.setWebViewClient(new ExampleWebViewClient());
        // Remote content debugging is switched on only on API 19 and later, and only when the
        // installed app is flagged debuggable.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }


        // With no address extra nothing is loaded, and the page stays blank.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("extra_data_string"))) {

            String url = getIntent().getStringExtra("extra_data_string");
            webView.loadUrl(url);
            MLog.d("url = " + getIntent().getStringExtra("extra_data_string"));
        }
        // For exactly two fixed start addresses, the log_login element is shown. Its click opens
        // MyAuthActivity and closes this page, but only when isLoginAndPickup returns true.
        if (TextUtils.equals("https://h5.app.example/explainProd/index.html#/activity/equity", getIntent().getStringExtra("extra_data_string"))
                || TextUtils.equals("https://h5.app.example/explainceshi/index.html#/activity/equity", getIntent().getStringExtra("extra_data_string"))
        ) {
            $(R.id.log_login).setVisibility(View.VISIBLE);
            $(R.id.log_login).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                        startActivity(new Intent(getContext(), MyAuthActivity.class));
                        finish();
                    }
                }


            });
        }

        // When a swipe-back gesture settles idle at full width (scrollPercent of 1 or more),
        // onBackPressed runs. This gives the same WebView teardown as the back key.
        getSwipeBackLayout().addSwipeListener(new SwipeBackLayout.SwipeListener() {
            @Override
            public void onScrollStateChange(int state, float scrollPercent) {
                if (state == SwipeBackLayout.STATE_IDLE && scrollPercent >= 1) {
                    onBackPressed();
                }
            }

            @Override
            public void onEdgeTouch(int oritentationEdgeFlag) {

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


    /**
     * The header back button stops the load, clears the cache including disk files, and destroys
     * the WebView before finishing.
     */
    @OnClick(R.id.header_left)
    public void onViewClicked() {
        webView.stopLoading();
        webView.clearCache(true);
        webView.destroy();
        finish();
    }

    @OnClick(R.id.share_share)
    public void onViewshare() {

        // Uses the id from extra_data_string4, which only starteWebActicityShare puts in the
        // intent.
        RetrofitHelper.headlineDetails(getIntent().getStringExtra("extra_data_string4"))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<ShareBean>>(getContext()) {
                    @Override
                    public void onSucceed(DataBean<ShareBean> dataBean) {
                        ShareBean data = dataBean.getData();


                        // The popup is built only after the share data arrives, and each of its
                        // callbacks reads the fields of that one ShareBean.
                        new PopupWinddowShare(activity, new PopupWinddowShare.intfaceClickListener() {
                            @Override
                            public void sharePal() {
                                // sharePal, shareWeiQQ and shareGroup differ only in the first
                                // argument given to ShareUtils.showShare (1, 3 and 2). Success or
                                // cancellation shows a toast. shareWeiBo instead passes the same
                                // four fields to WXShareUtils.
                                ShareUtils.showShare(1, data.getHeadDiagram(), data.getTitle(), data.getBriefIntroduction(), data.getJumpLink(), activity, new PlatformActionListener() {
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
                                ShareUtils.showShare(3, data.getHeadDiagram(), data.getTitle(), data.getBriefIntroduction(), data.getJumpLink(), activity, new PlatformActionListener() {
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
                                WXShareUtils.shareWeiBo(data.getHeadDiagram(), data.getTitle(), data.getBriefIntroduction(), data.getJumpLink());
                            }

                            @Override
                            public void shareGroup() {
                                ShareUtils.showShare(2, data.getHeadDiagram(), data.getTitle(), data.getBriefIntroduction(), data.getJumpLink(), activity, new PlatformActionListener() {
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
                        });
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });
    }


    /**
     * Keeps links on the start host inside this WebView, sends other links to the system, and
     * cancels loading on any certificate error.
     */
    private class ExampleWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时不继续加载
            handler.cancel();
        }

        /**
         * The host of each requested link is compared with the host of the start address. For
         * example, another path on the start host loads here, while a different host or a hostless
         * link such as tel: goes to ACTION_VIEW. If the address extra is absent, String.valueOf
         * yields "null", which has no host, so every link goes out. Returning true means the
         * WebView never navigates on its own, and if no app can open the link it is only logged.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri target = Uri.parse(url);
            Uri start = Uri.parse(String.valueOf(getIntent().getStringExtra("extra_data_string")));
            if (target.getHost() != null && TextUtils.equals(target.getHost(), start.getHost())) {
                view.loadUrl(url);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, target));
                } catch (ActivityNotFoundException e) {
                    MLog.d("no activity for url = " + url);
                }
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String s) {
            super.onPageFinished(view, s);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);

        }

    }

    /**
     * Set only in initView, and only after this page has called playOrPause.
     */
    boolean isBoolean = false;

    /**
     * The WebView is stopped and destroyed before the activity closes. The null check allows the
     * binding to have been cleared already.
     */
    @Override
    public void onBackPressed() {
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
        // Lets the WebView pause its own activity, such as media, while the page is hidden.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumeTimers acts on every WebView in the app, not only this one.
        webView.resumeTimers();
        webView.onResume();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Toggles music back only if this page paused it and the player is still in PAUSE, so
        // music the user restarted or stopped elsewhere is left alone.
        if (MusicPlayer.getPlayerState() == PlayerState.PAUSE && isBoolean) {
            MusicPlayer.playOrPause();
        }
        if (webView != null) {
            webView.stopLoading();
            webView.clearCache(true);
            webView.destroy();
        }
    }
}
