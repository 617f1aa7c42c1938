/*
 * Shows a web page inside the app and links it to native features: login, payment hand-off,
 * sharing, audio focus and error feedback. initViews reads the URL and title from the arguments,
 * configures the WebView, and loads either that URL or a bundled offline page. It also installs
 * the page client, the chrome client, the download listener and the 'yjly' JavaScript bridge.
 * PageClient routes custom link schemes, and login results return through onActivityResult. Bridge
 * calls reach the views as message codes sent to the shared handler. The top-right menu shares,
 * submits feedback or reloads.
 */
package com.yj.yanjintour.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.AVLoadingIndicatorView;
import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.pedant.bottomsheet.BottomSheet;
import cn.pedant.bottomsheet.BottomSheetListener;

import com.yj.yanjintour.MainActivity;
import com.yj.yanjintour.R;
import com.yj.yanjintour.base.BaseFragment;
import com.yj.yanjintour.bean.BaseBean;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.StringUtils;
import org.xutils.common.util.ToastUtils;

import velvalia.obfuscated.AppLogger;
import velvalia.obfuscated.JsonConverter;
import velvalia.obfuscated.NetworkMonitor;
import velvalia.obfuscated.NetworkUtils;
import velvalia.obfuscated.OrderEvent;
import velvalia.obfuscated.PostRequestTask;
import velvalia.obfuscated.RequestTask;
import velvalia.obfuscated.UgcFragment;
import velvalia.obfuscated.UserStore;

/**
 * A fragment hosting one WebView. In the title bar, the left text closes the page, the left icon
 * steps back and the right icon opens the menu, all dispatched through onClick.
 */
public class WebViewFragment extends BaseFragment implements View.OnClickListener {
    TextView titleView;
    TextView leftTextView;
    private WebView webView;
    private AVLoadingIndicatorView loadingView;
    /**
     * Both come from the arguments in initViews. title fills an empty title bar after a load; url
     * is the first page, and when it is non-null the feedback includes the current address.
     */
    private String title,url;
    private RelativeLayout titleBar;
    private AudioManager audioManager;
    /**
     * Progress dialog for feedback submission. It is created only when null and then kept, so
     * later submissions reuse the same instance.
     */
    SweetAlertDialog loadingDialog = null;
    private ImageView rightImage,leftImage;
    /**
     * Length of the feedback text, refreshed on focus and on each edit and shown as 'n/180'.
     */
    private int wordCount=0;
    /**
     * Bound to the looper of the thread that builds the fragment; bridge methods send codes here
     * instead of touching views from the JavaScript thread. Codes: 1 closes the page, 2 shares
     * from page JSON, 3 shares the page title and address, 4 opens the recording flow.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 2:
                    String json="";
                    try{
                        // For json '{"title":"A","Content":"B","img":"C"}' this shares A, B, the
                        // current address and C; any key that is absent becomes an empty string
                        // through optString.
                        json = msg.getData().getString("json","");
                        JSONObject jo = new JSONObject(json);
                        if (jo!=null){
                            share(jo.optString("title"),jo.optString("Content"),webView.getUrl(),jo.optString("img"));
                            break;
                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                    // Text that isn't a JSON object lands here after the catch: the share uses the
                    // page title, the address in both text slots and a fixed logo image.
                    share(webView.getTitle(),webView.getUrl(),webView.getUrl(),"https://assets.tour.example/logo.png?x-oss-process=image/resize,h_100");
                    break;
                case 3:
                    share(webView.getTitle(),webView.getUrl(),webView.getUrl(),"https://assets.tour.example/logo.png?x-oss-process=image/resize,h_100");
                    break;
                case 1:
                    closePage();
                    break;
                case 4:
                    // 未登录先登录，资料不完整先完善资料
                    if (StringUtils.isBlank(UserStore.instance.getGuid(activity))) {
                        startPage(new LoginActivity());
                    } else {
                        // Only the exact string '100%' counts as a complete profile; any other
                        // value shows a hint and opens profile editing.
                        if (UserStore.instance.getObject(activity, "user", UserInfo.class).getIntegrity().equals("100%")) {
                            startPage(new UgcFragment());
                        } else {
                            ToastUtils.show(activity, "声音之旅仅差一步，请先完善个人信息！");
                            startPage(new ProfileEditFragment());
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Play visibility starts off; the page can switch it later through the isShowPlay bridge
     * method.
     */
    public WebViewFragment(){
        super(true);
        setPlayVisible(false);
    }
    /**
     * Called from initData. It looks up every view this class uses, so it must run before anything
     * else touches webView or the title bar.
     */
    private void initViews() {
        title=getArguments().getString("title");
        url=getArguments().getString("url");
        webView = (WebView) findView(R.id.web);
        loadingView = (AVLoadingIndicatorView) findView(R.id.progress);
        titleView = (TextView) findView(R.id.title_tv);
        leftTextView = (TextView) findView(R.id.left_tv);
        titleBar = (RelativeLayout) findView(R.id.top_rl);
        rightImage = (ImageView) findView(R.id.right_iv);
        leftImage = (ImageView) findView(R.id.left_iv);
        leftImage.setOnClickListener(this);
        rightImage.setOnClickListener(this);
        leftTextView.setOnClickListener(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        // LOAD_NO_CACHE makes each load go to the network; DOM storage and the database are
        // enabled so pages can keep local state.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        // location
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // Mixed-content mode exists only from API 21; compatibility mode lets secure pages load
        // some insecure resources.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 设置 user-agent
        webSettings.setUserAgentString(webSettings.getUserAgentString() + ";LJLX/" + NetworkUtils.getVersionName(activity));
        AppLogger.log("url:"+url);
        // If there is no network at start, the bundled no-network page loads instead of url;
        // PageClient repeats this check on every navigation.
        if (!NetworkMonitor.getInstance().isConnected(activity)) {
            webView.loadUrl("file:///android_asset/nonet.html");//加载无网络提示页
        } else {
            webView.loadUrl(url);
        }
        // 添加 WebViewClient
        webView.setWebViewClient(new PageClient());
        // 接口注册
        webView.addJavascriptInterface(new JSNotify(), "yjly");
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Below 60 the spinner shows, and from 60 up it hides. At 30 only the first branch
                // runs; at 75 both run, so it is made visible and then gone, ending hidden.
                if (newProgress < 100) {
                    loadingView.setVisibility(View.VISIBLE);
                }

                if (newProgress >= 60) {
                    loadingView.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each title the page reports replaces the bar text at once; onPageFinished checks
                // it again.
                titleView.setText(title);
            }

            // The location grant depends on isOwnPage(origin) and is not retained, so each request
            // is decided again.
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Only the app's own pages get the location.
                callback.invoke(origin, isOwnPage(origin), false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });

        // 下载监听
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(final String downloadUrl, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // Every download asks first. On confirm, the address goes to an ACTION_VIEW intent
                // for another app to handle and this page closes; on cancel nothing else happens.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("确定要下载吗?");
                builder.setTitle("下载提示");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Uri uri = Uri.parse(downloadUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        closePage();
                    }

                });

                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fra_webview;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initViews binds the views and reads the arguments before the title argument is written
        // to the bar.
        initViews();
        titleView.setText(getArguments().getString("title"));
    }

    @Override
    protected View getTopView() {
        return null;
    }

    @Override
    protected View getBottomView() {
        return null;
    }

    @Override
    protected View getEmptyView() {
        return null;
    }

    @Override
    protected void onPrepare() {

    }

    private boolean closed = false;

    @Override
    public boolean onBackPressed() {
        // Back is always consumed. It hides the player first, otherwise walks back through web
        // history, otherwise closes the page. closed stops a second closePage if back is pressed
        // again. The cast requires the host activity to be MainActivity.
        if (((MainActivity) activity).isPlayerShown()) {
            ((MainActivity) activity).hidePlayer();
        } else if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else if (!closed) {
            closePage();
            closed = true;
        }
        return true;
    }

    /**
     * Every navigation is decided here. Returning true means the WebView never loads a link on its
     * own, so a scheme that matches no branch below is dropped.
     */
    class PageClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent();
            // Offline, every navigation shows the bundled no-network page, whatever the target.
            if (!NetworkMonitor.getInstance().isConnected(activity)) {
                view.loadUrl("file:///android_asset/nonet.html");
            } else{
                // The branches are tested in this order, so a link matching an earlier marker
                // never reaches a later one, including the plain http/https case at the end.
                if (url.contains("tour.example/404.html")){
                    view.loadUrl("file:///android_asset/404.html");
                }else if (url.contains("yjly://Mobile?BackUrl=")){//登录
                    // Without a guid, the login screen opens with the back address and request
                    // code 10. With a guid, the page reloads directly, but only on the app's own
                    // site. The parameters are appended as they are, so a back address ending in
                    // '?a=1&' becomes '?a=1&type=app&guid=G'.
                    String newUrl=url.replace("yjly://Mobile?BackUrl=","");
                    if (StringUtils.isEmpty(UserStore.instance.getGuid(getActivity()))){
                        intent.setClass(getActivity(), LoginActivity.class);
                        intent.putExtra("url",newUrl);
                        startActivityForResult(intent,10);
                    }else if (isOwnPage(newUrl)) {
                        view.loadUrl(newUrl+"type=app&guid="+UserStore.instance.getGuid(getActivity()));
                    }

                }else if (url.contains("yjly://Login?BackUrl=")){//登录
                    // Same handling as the Mobile marker above.
                    String newUrl=url.replace("yjly://Login?BackUrl=","");
                    if (StringUtils.isEmpty(UserStore.instance.getGuid(getActivity()))){
                        intent.setClass(getActivity(), LoginActivity.class);
                        intent.putExtra("url",newUrl);
                        startActivityForResult(intent,10);
                    }else if (isOwnPage(newUrl)) {
                        view.loadUrl(newUrl+"type=app&guid="+UserStore.instance.getGuid(getActivity()));
                    }

                }else if (url.contains("yjly://MustLogin?BackUrl=")){
                    // This marker opens login even when a guid is already stored.
                    String newUrl=url.replace("yjly://MustLogin?BackUrl=","");
                    intent.setClass(getActivity(), LoginActivity.class);
                    intent.putExtra("url",newUrl);
                    startActivityForResult(intent,10);
                }else if (url.contains("http://yjly//Mobile?BackUrl=")) {
                    // This form also always opens login, passing the back address the same way.
                    String newUrl = url.replace("http://yjly//Mobile?BackUrl=", "");
                    intent.setClass(getActivity(), LoginActivity.class);
                    intent.putExtra("url", newUrl);
                    startActivityForResult(intent, 10);
                } else if (url.indexOf("http://pay.tour.example/Pay/Transit.aspx") == 0) {
                    intent.setAction("yanjinglvyou_action_order");
                    intent.putExtra("type", OrderEvent.Type.ZHIFUWAN);
                    getActivity().sendBroadcast(intent);
                    closePage();
                } else if (url.indexOf("tel:") == 0) {
                    // tel: links open the dialer with the number filled in; they do not place the
                    // call.
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else if (url.contains("weixin://wap/pay")) {
                    // 微信处理
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    // A payment-app scheme goes to whatever app claims it. If none is installed,
                    // startActivity throws, the exception is dropped and the page stays as it was.
                    try {
                        startActivity(intent);
                    } catch (Exception ignore) {
                        // ignore exception
                    }
                } else if (url.contains("alipays://platformapi/startApp")) {
                    // 支付宝处理
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Same hand-off for the second payment scheme.
                    try {
                        startActivity(intent);
                    } catch (Exception ignore) {
                        // ignore exception
                    }
                } else if (url.indexOf("guide_elect") != -1) {
                    // Any address containing guide_elect closes the page instead of loading.
                    closePage();
                } else if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                    // Plain web links must be loaded explicitly here, because returning true below
                    // stops the default load.
                    view.loadUrl(url);
                }
            }
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Deferring to the default handler leaves the certificate error to WebView's default
            // behaviour, which cancels the load.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Any reported load error replaces the page with the bundled 404 page.
            view.loadUrl("file:///android_asset/404.html");//加载错误页
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Intent intent = new Intent();
            // The order broadcast and close also fire when a page starting with the https transit
            // address begins loading. This covers loads that skip shouldOverrideUrlLoading, such
            // as direct loadUrl calls.
            if (url.indexOf("https://pay.tour.example/Pay/Transit.aspx") == 0) {
                intent.setAction("yanjinglvyou_action_order");
                intent.putExtra("type", OrderEvent.Type.ZHIFUWAN);
                getActivity().sendBroadcast(intent);
                closePage();
            } else if (url.indexOf("https://pay.tour.example/Pay/Transit.aspx") == 0) {
                intent.setAction("yanjinglvyou_action_order");
                intent.putExtra("type", OrderEvent.Type.ZHIFUWAN);
                getActivity().sendBroadcast(intent);
                closePage();
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Example: the bar is empty, the argument is 'Guide' and the page title is 'Home'. The
            // first step sets 'Guide', the second sees a difference and sets 'Home', so the page's
            // title wins whenever it differs.
            if (titleView.getText().toString().equals("")) {
                titleView.setText(title);
            }
            if (!titleView.getText().toString().equals(view.getTitle())) {
                titleView.setText(view.getTitle());
            }
            super.onPageFinished(view,url);
        }
    }

    /**
     * Methods that pages call through window.yjly. They run on a WebView background thread, so
     * view work goes through handler.
     */
    public class JSNotify {

        @JavascriptInterface
        public void isPlay(boolean isPlaying) {
            if (!isPlaying) {
                if (audioManager == null) {
                    audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
                }
                audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            } else {
                if (audioManager != null) {
                    audioManager.abandonAudioFocus(null);
                }
            }
        }

        @JavascriptInterface
        public void isShowPlay(boolean isShow) {
            // Runs directly on the bridge thread, not through handler.
            setPlayVisible(isShow);
        }

        @JavascriptInterface
        public void Close() {
            // Code 1 makes closePage run on the handler's thread.
            handler.sendEmptyMessage(1);
        }

        @JavascriptInterface
        public void TitleColor(String color) {
            // Bridge calls come on a background thread: the colour is read here and set on the
            // main thread. A colour that isn't four numbers leaves the bar as it is.
            String[] rgb = color.split(",");
            final int argb;
            try {
                // '255,34,120,200' gives alpha 255, red 34, green 120 and blue 200; any numbers
                // after the fourth are ignored.
                argb = Color.argb(Integer.parseInt(rgb[0]), Integer.parseInt(rgb[1]), Integer.parseInt(rgb[2]), Integer.parseInt(rgb[3]));
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException ignore) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    titleBar.setBackgroundColor(argb);
                }
            });
        }

        @JavascriptInterface
        public void ugcly() {
            // Code 4: the login and profile checks happen in the handler.
            handler.sendEmptyMessage(4);
        }

        @JavascriptInterface
        public void ljlx_share() {
            // With no data, the share uses the page's own title and address.
            handler.sendEmptyMessage(3);
        }

        @JavascriptInterface
        public void ljlx_share(String json) {
            // Blank text falls back to the plain share. Anything else goes into a Bundle under
            // 'json' for the handler, which also falls back if the text isn't valid JSON.
            if (StringUtils.isBlank(json)) {
                handler.sendEmptyMessage(3);
            } else {
                Message mes=new Message();
                Bundle bundle=new Bundle();
                bundle.putString("json",json);
                mes.what=2;
                mes.setData(bundle);
                handler.sendMessage(mes);
            }
        }

    }
    /**
     * True for pages of the app's own site, tour.example and its subdomains.
     */
    private boolean isOwnPage(String url) {
        // A null url or an address without a host gives false. 'm.tour.example' passes the suffix
        // test, but 'othertour.example' fails both tests because the suffix includes the dot.
        String host = url == null ? null : Uri.parse(url).getHost();
        return host != null && (host.equals("tour.example") || host.endsWith(".tour.example"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 10 matches the login screens started from PageClient. When the result isn't
        // OK, the && stops before data is read, so a cancelled login reloads nothing.
        if (requestCode==10){
            // The guid goes only to the app's own pages.
            if (resultCode == getActivity().RESULT_OK && isOwnPage(data.getStringExtra("url"))){
                // The guid is read at this point, so the value stored after login is used; the
                // parameters are appended as they are, as in PageClient.
                String newUrl=data.getStringExtra("url")+"type=app&guid="+UserStore.instance.getGuid(getActivity());
                webView.loadUrl(newUrl);
            }
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.left_tv:
                closePage();
                break;
            // The left icon steps back through web history before closing, while the left text
            // closes at once.
            case R.id.left_iv:
                if (webView.canGoBack())
                    webView.goBack();
                else
                    closePage();
                break;
            case R.id.right_iv:
                // Handles three item ids: share asks the page for its share data, baocuo opens the
                // feedback form and shuaxin reloads.
                new BottomSheet.Builder(context).setMenu(R.menu.more_list).setListener(new BottomSheetListener() {
                    @Override
                    public void onItemSelected(MenuItem menuItem) {
                        switch (menuItem.getItemId()){
                            case R.id.share:
                                // If the page defines GetLjlxJsonShare, its result goes to
                                // ljlx_share(String); otherwise the no-argument form runs. Either
                                // way the share ends in handler code 2 or 3.
                                webView.loadUrl("javascript:if(typeof GetLjlxJsonShare === 'function') {\n" +
                                        "            window.yjly.ljlx_share(GetLjlxJsonShare());" +
                                        "        } else {" +
                                        "            window.yjly.ljlx_share();" +
                                        "        }");
                                break;
                            case R.id.baocuo:{
                                View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_fankui, null);
                                List<String> selectType = new ArrayList<>();
                                EditText ed = (EditText) view.findViewById(R.id.jianyi_et);
                                TextView tv_size = (TextView) view.findViewById(R.id.text_size);
                                ed.setHint(getString(R.string.xxmsndwt));
                                // Focus and every edit rewrite both wordCount and the counter
                                // label, so the count also covers text that was already present.
                                ed.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                    @Override
                                    public void onFocusChange(View view, boolean hasFocus) {
                                        if (hasFocus) {
                                            wordCount = ed.getText().length();
                                            tv_size.setText(wordCount + "/180");
                                        }
                                    }
                                });
                                ed.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                    }
                                    @Override
                                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                        String str = charSequence.toString();
                                        wordCount = str.length();
                                        tv_size.setText("" + wordCount + "/180");
                                    }
                                    @Override
                                    public void afterTextChanged(Editable editable) {
                                    }
                                });
                                // The choice section is hidden, and the error type sent is always
                                // '3'.
                                view.findViewById(R.id.ll_choose).setVisibility(View.GONE);
                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), 8);
                                sweetAlertDialog.a(view).setTitleText(getString(R.string.cwfk2)).showCancelButton(true).showCancelButton(true)
                                        .setConfirmText(getString(R.string.tj)).setCancelText(getString(R.string.qx))
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        // The checks use the trimmed text. '   ' has nothing left
                                        // after removing spaces and shows the empty-content toast.
                                        // More than 180 characters shows the second toast. In both
                                        // cases nothing is sent.
                                        String msg = ed.getText().toString().trim();
                                        if (msg.replace(" ", "").length() == 0) {
                                            ToastUtils.show(context, getString(R.string.nrbnwk));
                                            return;
                                        }
                                        if ("".equals(msg) || "".equals(msg) || msg.length() > 180) {
                                            ToastUtils.show(getActivity(), getString(R.string.nhmymsndwt));
                                            return;
                                        }
                                        JSONObject jo = new JSONObject();
                                        try {
                                            // ErrorMessage carries the untrimmed field text.
                                            // Location is the WebView's current address, added
                                            // only when the url argument was non-null.
                                            jo.put("Guid",new UserStore().getGuid(activity));
                                            jo.put("ErrorType", "3");
                                            jo.put("ErrorMessage",ed.getText().toString());
                                            jo.put("ErrorTypeTerm", "");
                                            jo.put("Version", NetworkUtils.getVersionName(activity));
                                            if (url != null) {
                                                jo.put("Location", webView.getUrl());
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // Posts the JSON as the AddErrorFeedback call. The
                                        // callbacks show progress and close the form only on
                                        // success.
                                        PostRequestTask feedbackTask = new PostRequestTask(new PostBean("https://wap.guide.example/Scenic.ashx",
                                                "AddErrorFeedback", jo), new RequestTask.Callback() {
                                            @Override
                                            public void onStart() {
                                                if (loadingDialog == null){
                                                    loadingDialog=new SweetAlertDialog(activity, 5);
                                                    loadingDialog.setTitleText("提交中...");
                                                    loadingDialog.show();
                                                }
                                            }

                                            @Override
                                            public void onSuccess(String result) {
                                                JsonConverter gson = new JsonConverter();
                                                BaseBean base = gson.fromJson(result, BaseBean.class);
                                                if (base != null){
                                                    // State 0 means accepted: the server message is
                                                    // shown and the form closes. Other states show the
                                                    // message and keep the form open for another try. A
                                                    // null parse result shows nothing.
                                                    if (base.getState() == 0){
                                                        ToastUtils.show(getActivity(), base.getMsg());
                                                        sDialog.dismiss();
                                                    }else {
                                                        ToastUtils.show(getActivity(), base.getMsg());
                                                    }
                                                }
                                            }
                                            @Override
                                            public void onError(Throwable error, boolean state) {
                                                // The progress dialog switches to an error look with
                                                // a single OK button and is then dismissed.
                                                loadingDialog.setTitleText("操作失败!")
                                                        .setContentText("请求超时，请检查网络设置或稍后再试")
                                                        .showCancelButton(false)
                                                        .setConfirmText("OK")
                                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                            @Override
                                                            public void onClick(SweetAlertDialog dialog) {
                                                                dialog.cancel();
                                                            }
                                                        }).changeAlertType(1);
                                                loadingDialog.dismiss();
                                            }

                                            @Override
                                            public void onFinished() {
                                                // Dismisses the dialog after success or error. The
                                                // dialog object is kept for the next submission.
                                                loadingDialog.dismiss();
                                            }
                                        });
                                        feedbackTask.execute();
                                    }
                                }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sDialog) {
                                                    sDialog.dismiss();
                                                }
                                            }).show();
                                break;
                            }
                            case R.id.shuaxin:
                                // With the no-cache setting, a reload fetches again from the
                                // network.
                                webView.reload();
                                break;
                        }
                    }

                    @Override
                    public void onDismissed(int which) {

                    }

                    @Override
                    public void onShown() {

                    }
                }).show();
                break;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView's children are removed and the WebView is destroyed along with the view.
        // Audio focus taken through isPlay is released too, so none is held after the page is
        // gone.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
        if (audioManager != null) {
            audioManager.abandonAudioFocus(null);
        }
    }
}
