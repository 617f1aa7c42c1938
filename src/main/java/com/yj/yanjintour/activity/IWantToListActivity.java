/*
 * Shows a paged list of IWantBean items in an XRecyclerView, fetched ten at a time from
 * RetrofitHelper.FeedbackController. initViews sets up the adapter, loads page 0 and registers
 * refresh and load-more listeners; both change pageNumber before calling initData. Responses
 * arrive on the main thread. A response is dropped if pageNumber has moved on since its request. A
 * page with fewer than ten items adds a bottom footer and turns load-more off, and a refresh
 * resets the page, data and footer and turns load-more back on. Of the bound clicks, only
 * header_left does anything: it finishes the screen.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.IWantBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.IWantItemView;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.WrapContentLinearLayoutManager;
import com.yj.yanjintour.widget.ZQRecyclerSingleTypeAdpater;
import com.yj.yanjintour.widget.ZQRecyclerTypeBaseAdpater;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class IWantToListActivity extends BaseActivity implements View.OnClickListener, ZQRecyclerTypeBaseAdpater.OnItemClickListener {
    @BindView(R.id.rv_service)
    XRecyclerView mRvService;
    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.button)
    TextView mButton;
    @BindView(R.id.relativeLayout1)
    RelativeLayout mRelativeLayout1;
    @BindView(R.id.list_botton_go)
    TextView mListBottonGo;
    @BindView(R.id.list_botton_vi)
    ImageView mListBottonVi;
    @BindView(R.id.order_titlebar_layout)
    RelativeLayout mOrderTitlebarLayout;
    @BindView(R.id.button2)
    TextView mButton2;
    @BindView(R.id.relativeLayout2)
    RelativeLayout mRelativeLayout2;
    @BindView(R.id.relativeLayout3)
    RelativeLayout mRelativeLayout3;

    /**
     * Zero-based index of the page most recently requested; load-more raises it before the
     * request, and a failed request lowers it back.
     */
    private int pageNumber = 0;

    /**
     * Builds one IWantItemView per item; onSucceed appends each page's items to it.
     */
    protected ZQRecyclerSingleTypeAdpater<IWantBean> scenicListAdapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        this.mContentText.setText("评论墙");
        mListBottonVi.setVisibility(View.GONE);
        mRvService.setLayoutManager(new WrapContentLinearLayoutManager(this));
        scenicListAdapter = new ZQRecyclerSingleTypeAdpater<>(this, IWantItemView.class);
        scenicListAdapter.setOnItemClickListener(this);
        mRvService.setAdapter(scenicListAdapter);
        this.mRvService.setOnClickListener(this);

        // The first load runs before the loading listener is registered and always asks for page
        // 0.
        initData();

        mRvService.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh resets in this order: page, items, footer, then load-more. Load-more is
                // turned back on because an earlier short page may have turned it off.
                pageNumber = 0;
                scenicListAdapter.clearData();
                scenicListAdapter.cleanAllFooterView(true);
                mRvService.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request. If the request fails, onError
                // lowers it again. For example, if page 2 fails, pageNumber drops back to 1, so
                // the next load-more asks for 2 again.
                pageNumber++;
                initData();
            }
        });
    }

    private void initData() {
        // Captures the page this request is for, so each callback can check whether pageNumber has
        // changed meanwhile. For example, load-more for page 1 is in flight and the user
        // refreshes, which resets pageNumber to 0; the page-1 response then sees 1 != 0 and is
        // ignored.
        final int page = pageNumber;
        // Page size 10 here must match the short-page check in onSucceed. The network work runs on
        // the io scheduler, and callbacks run on the main thread, where adapter and view calls are
        // allowed.
        RetrofitHelper.FeedbackController(pageNumber, 10)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<IWantBean>>>(this, false) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        if (page != pageNumber) return;
                        // Rolls back a load-more increment but never goes below 0.
                        if (pageNumber > 0) {
                            pageNumber--;
                        }
                        // Ends the refresh or load-more indicator even when the request failed.
                        mRvService.refreshComplete();
                    }

                    @Override
                    public void onSucceed(DataBean<List<IWantBean>> listDataBean) {
                        if (page != pageNumber) return;
                        scenicListAdapter.addData(listDataBean.getData(), true);
                        // fewer than a full page means there is nothing more to load
                        if (listDataBean.getData().size() < 10) {
                            // Inflated with no parent, then handed to the adapter as the
                            // end-of-list footer.
                            scenicListAdapter.addFooterView(LayoutInflater.from(IWantToListActivity.this).inflate(R.layout.view_list_bottom_item, null));
                            mRvService.setLoadingMoreEnabled(false);
                        }
                        mRvService.refreshComplete();
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_collect_list;
    }


    @Override
    @OnClick({R.id.button, R.id.list_botton_go, R.id.relativeLayout1, R.id.header_left, R.id.order_titlebar_layout, R.id.content_text, R.id.list_botton_vi, R.id.relativeLayout2, R.id.button2, R.id.relativeLayout3, R.id.rv_service})
    public void onClick(View view) {
        // Only header_left is handled; clicks on every other bound id fall through the switch
        // without effect.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }

    /**
     * Item clicks are received but ignored.
     */
    @Override
    public void onItemClick(View view, int position, Object o) {

    }
}
