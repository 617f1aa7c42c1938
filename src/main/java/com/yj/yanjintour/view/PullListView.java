/*
 * Pull-to-refresh container that wraps a ListView and loads its data a page at a time through a
 * RequestManager. Each request sends the bean's JSON params with PageIndex and PageSize added.
 * Pulling down restarts at page 1, and load-more asks for the next page. start must run before
 * refresh, since start installs the refresh and load-more listeners and creates the manager. Each
 * successful response goes to the callback as a raw string, while a failed load-more steps the
 * page back.
 */
package com.yj.yanjintour.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.chanven.lib.pulltorefresh.PtrFrameLayout;
import com.yj.yanjintour.bean.PostBean;

import org.json.JSONException;
import org.json.JSONObject;

import velvalia.obfuscated.RequestManager;
import velvalia.obfuscated.ResultCallback;

/**
 * 列表封装
 */
public class PullListView extends CusPtrClassicFrameLayout {

    private ListView mListView;
    private Context mContext;

    private ResultCallback callback;

    public PostBean getBean() {
        return bean;
    }

    public RequestManager getManage() {
        return manage;
    }

    private RequestManager manage;
    private PostBean bean;
    /**
     * One-based page number sent as PageIndex, reset to 1 for each refresh.
     */
    private int pageIndex = 1;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    private int pageSize = 20;

    /**
     * True when the latest request was for the first page and false after a load-more. onError
     * reads it to decide whether to roll the page back.
     */
    private boolean refreshing = false;

    public PullListView(Context context) {
        this(context, null);
    }

    public PullListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.mContext = context;

        // The list is built from the same attributes and style as this layout, so attributes set
        // on the container in XML also reach the list.
        mListView = new ListView(mContext, attrs, defStyle);
        initView();
    }

    /**
     * Writes the current page and the fixed page size into the bean's params and returns that same
     * bean. For example, on page 3 it sends PageIndex 3 and PageSize 20. The bean must already be
     * set.
     */
    private PostBean getPostBean() {
        JSONObject paramJSON = bean.getParamJSON();
        try {
            paramJSON.put("PageIndex", pageIndex);
            paramJSON.put("PageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        bean.setParam(paramJSON);
        return bean;
    }

    private void initView() {
        // 初始化列表
        mListView.setId(com.yj.yanjintour.R.id.mlistview);
        addView(mListView);

        // This handler's first callback is empty; start replaces the handler with the one from
        // initRefreshListeners.
        setPtrHandler(new com.chanven.lib.pulltorefresh.b() {
            @Override
            public void a(PtrFrameLayout paramAnonymousPtrFrameLayout) {
            }

            @Override
            public boolean b(PtrFrameLayout paramAnonymousPtrFrameLayout, View paramAnonymousView1, View paramAnonymousView2) {
                return com.chanven.lib.pulltorefresh.a.a(paramAnonymousPtrFrameLayout, mListView, paramAnonymousView2);
            }
        });
    }

    private void initRefreshListeners() {
        // 刷新事件
        setPtrHandler(new com.chanven.lib.pulltorefresh.a() {
            @Override
            public void a(PtrFrameLayout paramAnonymousPtrFrameLayout) {
                // The page is reset before the request so getPostBean sends PageIndex 1.
                pageIndex = 1;
                manage.request(getPostBean());
                refreshing = true;
            }
        });

        setOnLoadMoreListener(new com.chanven.lib.pulltorefresh.loadmore.e() {
            @Override
            public void a() {
                // The page advances before the request is sent; onError steps it back if it fails.
                pageIndex++;
                manage.request(getPostBean());
                refreshing = false;
            }
        });
    }

    /**
     * Replaces the bean and reloads from page 1. start must have run first, because manage is only
     * created there.
     */
    public void refresh(PostBean postBean) {
        bean = postBean;
        pageIndex = 1;
        manage.request(getPostBean());
        refreshing = true;
    }
    public void start(PostBean postBean, ResultCallback callback) {
        this.bean = postBean;
        this.callback = callback;

        initRefreshListeners();

        postDelayed(new Runnable() {
            @Override
            public void run() {
                a(true);
            }
        }, 150);

        manage = new RequestManager(postBean, new ResultCallback.RequestListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable paramAnonymousThrowable, boolean paramAnonymousBoolean) {
                // A failed load-more of page 3 sets pageIndex back to 2, so the next load-more
                // asks for page 3 again. First-page failures leave it at 1.
                if (!refreshing && pageIndex > 1) {
                    pageIndex--;
                }
                c();
                if (PullListView.this.d_3) {
                    b(true);
                }
            }

            @Override
            public void onSuccess(String paramAnonymousString) {
                c();

                // Only a successful response reaches the callback, as the raw string. onError only
                // ends the refresh or load-more, so a failed request gives the callback nothing.
                PullListView.this.callback.onResult(paramAnonymousString);

                if (PullListView.this.d_3) {
                    b(true);
                }
            }

            @Override
            public void onFinish() {

            }
        });

    }


    public ListView getListView() {
        return mListView;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mListView.setOnItemClickListener(listener);
    }

    public void setAdapter(ListAdapter adapter) {
        mListView.setAdapter(adapter);
    }

    /**
     * Returns whether the latest request sent was a first-page one.
     */
    public boolean initGesture() {
        return refreshing;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        mListView.setOnItemLongClickListener(listener);
    }
}
