/*
 * Loads a web page for one user id inside a WebView, shows that user's logo and name above it, and
 * lets a logged-in viewer send a whole-number tip that becomes a payment order. starteWebActicity
 * packs the user id, name, logo URL and an int type into intent extras, and initView and daShang
 * read them back from getIntent(). Tapping the tip button opens GiveGiftDialog, whose onClick
 * callback checks the amount before daShang asks RetrofitHelper for an order and passes the reply
 * to PayUtils.wxPay. A later payment-success event shows a toast, and the WebView is stopped and
 * destroyed on back press and in onDestroy.
 */
package com.yj.yanjintour.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.WXpayBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.dialog.GiveGiftDialog;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.JsonUtils;
import com.yj.yanjintour.utils.PayUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.WebAgent;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class WebDaShangActivity extends BaseActivity implements GiveGiftDialog.intfaceClickListener {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name)
    TextView contentText;
    @BindView(R.id.webview)
    WebView webView;
    boolean isBoolean=false;

    /**
     * The extra keys set here are the ones read back in initView and daShang. A type of 0 makes
     * daShang choose payMentTwo; any other value is sent to payMent.
     */
    public static void starteWebActicity(Context mContext, String userId,String  name,String logo,int type) {
        Intent intent = new Intent(mContext, WebDaShangActivity.class);
        intent.putExtra("extra_data_string", userId);
        intent.putExtra("extra_data_string2", name);
        intent.putExtra("extra_data_string3", logo);
        intent.putExtra("extra_data_int", type);
        mContext.startActivity(intent);
    }

    public void initView() {
        Tools.roundnessImgUrl(this , getIntent().getStringExtra("extra_data_string3") , image);
        contentText.setText(getIntent().getStringExtra("extra_data_string2"));
        // These settings let the page run scripts, use DOM storage, load images, zoom, and fit
        // wide layouts to the screen width.
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.requestFocus();
        webView.getSettings().setLoadWithOverviewMode(true);
        // 5.0加载http图片等混合内容，不加载http脚本
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The agent is exposed to page scripts under the name "javascript", so the loaded page can
        // call its exposed methods through that global object.
        WebAgent agent = new WebAgent( this,webView,"" );
        webView.addJavascriptInterface(agent, "javascript");
        webView.getSettings().getUserAgentString();
        webView.setWebViewClient(new ExampleWebViewClient());
        /**
         * 远程调试webview
         */
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // Remote debugging of page contents is turned on only for debuggable builds on KitKat
            // or later.
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // If the user id extra is empty or missing, no URL is loaded and the WebView stays blank.
        // Otherwise the query carries that user id, a fixed channel of 1 and the logged-in
        // viewer's id from UserEntityUtils.
        if(!TextUtils.isEmpty( getIntent().getStringExtra("extra_data_string"))) {
            String url="https://h5.sample-site.example/explainProd/index.html#/index/ranking-list?userId="
                    +getIntent().getStringExtra("extra_data_string")+"&Channel=1&MyUserId="+UserEntityUtils.getSharedPre().getUserId( this );
            webView.loadUrl(url);
            MLog.d("url = "+url);
        }
        getSwipeBackLayout().addSwipeListener(new SwipeBackLayout.SwipeListener() {

            @Override
            public void onScrollStateChange(int state, float scrollPercent) {
                // Back handling runs only after a swipe has settled with the page fully dragged
                // off (scrollPercent 1 or more), so the WebView is torn down just as the screen
                // leaves.
                if (state == SwipeBackLayout.STATE_IDLE && scrollPercent >= 1) {
                    onBackPressed();
                }
            }

            @Override
            public void onEdgeTouch(int edgeFlag) {

            }

            @Override
            public void onScrollOverThreshold() {

            }
        });
    }

    private class ExampleWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Certificate errors are never accepted
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only https links on the same host as the initial page stay inside this WebView. For
            // example, an http link to that host or any link to another host is handed to the
            // system through ACTION_VIEW. If no app can open it, the failure is only logged.
            Uri uri = Uri.parse(url);
            if ("https".equals(uri.getScheme()) && "h5.sample-site.example".equals(uri.getHost())) {
                view.loadUrl(url);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    MLog.d("no activity for url = " + url);
                }
            }
            // Returning true in every branch stops the WebView from loading the URL itself, so the
            // branch above decides all navigation.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onLoadResource( WebView view, String url) {
            super.onLoadResource(view, url);
        }
    }
    @Override
    public void initViews(Bundle savedInstanceState) {
        initView();
    }

    /**
     * Validates the dialog's amount string before paying. For example, "150" passes all checks and
     * reaches daShang. "200" is rejected by the upper bound, and "1.5" is caught by the dot check.
     * "0" or "-3" fails the positive check. "abc", an empty string or null throws inside the try
     * and ends in the same positive-integer toast.
     */
    @Override
    public void onClick(String infoBean) {
        try {
            if ( infoBean.contains( "." ) ) {
                CommonUtils.showToast("请输入整数");
            } else if (Integer.parseInt(infoBean) >= 200) {
                CommonUtils.showToast("打赏金额不能超过200元");
            } else if (Integer.parseInt(infoBean) <= 0) {
                CommonUtils.showToast("请输入正整数");
            } else {
                daShang(infoBean);
            }
        } catch (Exception e) {
            CommonUtils.showToast("请输入正整数");
        }
    }
/**
 * Both branches subscribe on the io scheduler and deliver on the main thread. The RxSubscriber is
 * tied to this activity. A successful reply's data is mapped to WXpayBean and handed to
 * PayUtils.wxPay.
 */
public void daShang( String  content){
    if(getIntent().getIntExtra("extra_data_int",0)!=0) {
        RetrofitHelper.payMent( getIntent().getIntExtra("extra_data_int",0), content, getIntent().getStringExtra("extra_data_string")).subscribeOn( Schedulers.io() )
                .unsubscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new RxSubscriber<DataBean<Object>>(this) {
                    @Override
                    public void onSucceed(final DataBean<Object> dataBean) {
                        // dataBean.getData() must hold the fields WXpayBean expects, or the bean
                        // passed on to wxPay is incomplete.
                        WXpayBean wxpaybean = JsonUtils.fromJson( dataBean.getData(), WXpayBean.class );
                        PayUtils.wxPay( WebDaShangActivity.this, wxpaybean );
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable ex) {

                    }
                } );
    }else{
        RetrofitHelper.payMentTwo(  content, getIntent().getStringExtra("extra_data_string")).subscribeOn( Schedulers.io() )
                .unsubscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new RxSubscriber<DataBean<Object>>(this) {
                    @Override
                    public void onSucceed(final DataBean<Object> dataBean) {
                        WXpayBean wxpaybean = JsonUtils.fromJson( dataBean.getData(), WXpayBean.class );
                        PayUtils.wxPay( WebDaShangActivity.this, wxpaybean );
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable ex) {

                    }
                } );
    }
}


    @Override
    public int getContentViewId() {
        return R.layout.activity_web_dashang;
    }

    @Override
    public void onClickData(int position, String infoBean) {

    }

    @OnClick(R.id.dashang)
    public void onViewClicked() {
        // The dialog opens only when isLoginAndPickup reports a logged-in user, so onClick and
        // daShang are reached only after that check.
        if(UserEntityUtils.getSharedPre().isLoginAndPickup(this)) {
            new GiveGiftDialog(this, this).showAsDropDown();
        }
    }

    @Override
    public void onBackPressed() {
            // The WebView is stopped, its cache is cleared and it is destroyed before the activity
            // finishes. The null check guards against the field having been cleared by unbinding.
            if (this.webView != null) {
                this.webView.stopLoading();
                this.webView.clearCache(true);
                this.webView.destroy();
            }
        super.onBackPressed();
    }
    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        switch (action.getType()) {
            // The toast is the only reaction to a completed payment here. The page is not
            // reloaded.
            case ADD_MONEY_PAY_SUCCEED:
                CommonUtils.showToast( "打赏成功" );
                break;
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        // resumeTimers restarts JavaScript timers for every WebView in the process, not just this
        // one. It runs before this view's own onResume.
        webView.resumeTimers();
        webView.onResume();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(this.webView != null)
        {
            this.webView.stopLoading();
            this.webView.clearCache(true);
            this.webView.destroy();
        }
    }
}
