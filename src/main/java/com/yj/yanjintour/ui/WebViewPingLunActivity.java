/*
 * Shows a web page at the top of one scrolling RecyclerView, followed by a comment title row and a
 * short comment list, all held by one DelegateAdapter over a VirtualLayoutManager. initView reads
 * the intent extras, adds the three child adapters in display order and wires the click that opens
 * a CommentDialog. initData then fetches the first page of comments and fills the title count and
 * the list. commentCount is shared state: it is set from the server total and bumped each time a
 * comment is posted through either the dialog or the list's item handler, and that new comment is
 * inserted at the top. The AgentWebX5 instance is built lazily on the first bind and follows the
 * activity's resume, pause and destroy.
 */
package com.yj.yanjintour.ui;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.just.agentwebX5.AgentWebX5;
import com.just.agentwebX5.ChromeClientCallbackManager;
import com.tencent.smtt.sdk.WebView;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.BaseBean;
import com.yj.yanjintour.bean.PingLunBean;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.bean.VlTitleBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;
import com.yj.yanjintour.views.CommentDialog;

import java.util.List;

import velvalia.obfuscated.BindingViewHolder;
import velvalia.obfuscated.ListItemAdapter;
import velvalia.obfuscated.SingleItemAdapter;
import velvalia.obfuscated.ActivityWebviewPinglunBinding;
import velvalia.obfuscated.VlWebviewLayouBinding;
import velvalia.obfuscated.ResponseCallback;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.ViewClickListener;
import velvalia.obfuscated.CommentItemHandler;
import velvalia.obfuscated.JsBridge;
import velvalia.obfuscated.AppWebViewClient;
import velvalia.obfuscated.AppInfoUtils;
import velvalia.obfuscated.ListLayoutHelper;
import velvalia.obfuscated.TypeHolder;

public class WebViewPingLunActivity extends SwipeBackActivity<ActivityWebviewPinglunBinding> {

    private String url;
    private AgentWebX5 agentWeb;
    private int id;
    private int type;
    private String title;
    private VirtualLayoutManager layoutManager;
    com.alibaba.android.vlayout.DelegateAdapter delegateAdapter;
    private ListItemAdapter commentAdapter;
    /**
     * Overwritten by the server total in initData; each local post pre-increments it, so a total
     * of 5 followed by one post shows "(6)".
     */
    private int commentCount = 0;
    private SingleItemAdapter titleAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview_pinglun;
    }

    @Override
    protected void initView() {
        // Missing extras fall back to 0 for Id and type and to null for Url and TITLE.
        id = getIntent().getIntExtra("Id", 0);
        url = getIntent().getStringExtra("Url");
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("TITLE");
        getToolbar().setTitle(title);
        layoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new com.alibaba.android.vlayout.DelegateAdapter(layoutManager);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(delegateAdapter);

        binding.setOnClick(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                new CommentDialog(WebViewPingLunActivity.this, type, id).setCallback(new CommentDialog.CommentCallback() {
                    @Override
                    public void onCommented(BaseBean<PingLunBean> listBaseBean) {
                        // commentAdapter and titleAdapter are assigned further down in initView;
                        // this works because the click can only happen after initView has
                        // returned.
                        commentAdapter.addItem(0, listBaseBean.getValue());
                        titleAdapter.setItem(new VlTitleBean("评论 (" + ++commentCount + ")", "查看全部"));
                    }
                }).show();

            }
        });
        // The order of addAdapter calls is the on-screen order: web row first, then the title row,
        // then the comment list.
        delegateAdapter.addAdapter(new SingleItemAdapter<String, VlWebviewLayouBinding>(url, R.layout.vl_webview_layou) {
            @Override
            public void bindHolder(BindingViewHolder<VlWebviewLayouBinding> holder) {
                super.bindHolder(holder);
                // bindHolder can run again whenever the row is rebound, so the web view is created
                // only once, inside the first holder's webContainer.
                if (agentWeb == null) {
                    // The -1 values are MATCH_PARENT for both width and height.
                    agentWeb = AgentWebX5.with(WebViewPingLunActivity.this)
                            .setAgentWebParent(holder.getBinding().webContainer, new RelativeLayout.LayoutParams(-1, -1))
                            .useDefaultIndicator()
                            .defaultProgressBarColor() // 使用默认进度条颜色
                            .setReceivedTitleCallback(new ChromeClientCallbackManager.ReceivedTitleCallback() {
                                @Override
                                public void onReceivedTitle(WebView view, String title) {
                                    getToolbar().setTitle(title);
                                    // Once a title arrives, the WebView is switched to
                                    // wrap-content height, so the row takes the page's own height
                                    // inside the scrolling list rather than its parent's.
                                    ViewGroup.LayoutParams params = view.getLayoutParams();
                                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    view.setLayoutParams(params);
                                }
                            })
                            .setWebViewClient(new AppWebViewClient(WebViewPingLunActivity.this, true))
                            .createAgentWeb()
                            .ready()
                            .go(url);
                    // 在 UA 后追加应用标识和版本
                    String userAgent = agentWeb.getWebSettings().getWebSettings().getUserAgentString();
                    // Appends ";LJLX/<versionName>;" to the existing agent; a version name of
                    // 1.2.0 gives "...;LJLX/1.2.0;".
                    agentWeb.getWebSettings().getWebSettings().setUserAgentString(userAgent + ";LJLX/" + AppInfoUtils.getVersionName(WebViewPingLunActivity.this) +
                            ";");
                    agentWeb.getWebCreator().get();
                    // Remote debugging of web content is turned on only when the app is built
                    // debuggable.
                    if ((WebViewPingLunActivity.this.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        WebView.setWebContentsDebuggingEnabled(true);
                    }
                    // Page JavaScript reaches JsBridge through the global name "ljlx".
                    agentWeb.getJsInterfaceHolder().addJavaObject("ljlx", new JsBridge(agentWeb, WebViewPingLunActivity.this));


                }
                // This runs on every bind, including the first one right after go(url), so each
                // rebind loads url again and resumes the web lifecycle.
                agentWeb.getLoader().loadUrl(url);
                agentWeb.getWebLifeCycle().onResume();
            }
        });
        // The title row has no item until initData or a new comment sets one; its click opens
        // PingLunActivity using the lower-case keys "type" and "id".
        delegateAdapter.addAdapter(titleAdapter = new SingleItemAdapter(R.layout.vl_mian_item_pianhao_title).setOnClick(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                Intent intent = new Intent(WebViewPingLunActivity.this, PingLunActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        }));
        ((ListLayoutHelper) titleAdapter.getLayoutHelper()).setMargin(0, com.ljly.commons.DensityUtils.dp2px(5.0F), 0, 0);
        // The item handler's callback repeats the dialog's update: it inserts the new comment at
        // position 0 and increments the count in the title.
        delegateAdapter.addAdapter(commentAdapter = new ListItemAdapter(new ListLayoutHelper(), R.layout.item_pinglun).setHandler(new CommentItemHandler(this, new CommentDialog.CommentCallback() {
            @Override
            public void onCommented(BaseBean<PingLunBean> listBaseBean) {
                commentAdapter.addItem(0, listBaseBean.getValue());
                titleAdapter.setItem(new VlTitleBean("评论 (" + ++commentCount + ")", "查看全部"));
            }
        })));
    }

    @Override
    protected void initData() {
        // Requests the UserCommentList page with page size 3, filtered by RelevantId and CType;
        // the anonymous TypeHolder subclass captures List<PingLunBean> so the response can be
        // parsed into it.
        new PostBean<>("User", "UserCommentList", ParamsBuilder.create().setPageSize(3).put("RelevantId", id).put("CType",
                type).build()).exec().subscribe(new ResponseCallback<List<PingLunBean>>(this, new TypeHolder<List<PingLunBean>>() {
        }.getType()) {
            @Override
            public void onSuccess(BaseBean<List<PingLunBean>> listBaseBean) {
                // The count comes from the server's total, not from the list size, so a total of
                // 12 shows "(12)" while only 3 comments are listed.
                commentCount = listBaseBean.getTotalNumber();
                titleAdapter.setItem(new VlTitleBean("评论 (" + commentCount + ")", "查看全部"));
                commentAdapter.setItems(listBaseBean.getValue());
            }
        });
    }


    @Override
    public void onResume() {
        // agentWeb stays null until the web row is first bound, so lifecycle forwarding is skipped
        // before that point.
        if (agentWeb != null) agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        if (agentWeb != null) agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (agentWeb != null) agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
