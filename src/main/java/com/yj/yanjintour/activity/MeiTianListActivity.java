/*
 * Shows a paged list of audio items in an XRecyclerView with pull-to-refresh and load-more,
 * fetching 10 items per page from RetrofitHelper.getAudiolistenList. initViews sets the title and
 * calls initRecyclerView, which wires the adapter and the loading listener and starts the first
 * request. pageNumber is the shared state: refresh sets it to 0, load-more increments it, and a
 * failed later page decrements it. Each response is checked against the page it was requested for,
 * and responses that no longer match are dropped. An empty or failed first page replaces the list
 * with an EmptyView in linearLayout, and tapping an item opens TravelListenTwoActivity.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.MeiTianItemAdapter;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.HomeBenYueitemBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.EmptyView;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.WrapContentLinearLayoutManager;
import com.yj.yanjintour.widget.ZQRecyclerSingleTypeAdpater;
import com.yj.yanjintour.widget.ZQRecyclerTypeBaseAdpater;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MeiTianListActivity extends BaseActivity implements ZQRecyclerTypeBaseAdpater.OnItemClickListener {


    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.RecyclerView)
    XRecyclerView mMassageRecycleView;
    @BindView(R.id.massage_fragment)
    LinearLayout linearLayout;
    private ZQRecyclerSingleTypeAdpater<HomeBenYueitemBean> adpater;
    /**
     * Zero-based page index sent with each request; the response handlers compare against it to
     * decide whether to clear, append, drop or roll back.
     */
    private int pageNumber = 0;//上传页码
    /**
     * A new EmptyView is created for each empty or failed first page.
     */
    private EmptyView emptyView;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("每天听旅行");
        initRecyclerView();
    }


    @Override
    public void initRecyclerView() {

        super.initRecyclerView();

        mMassageRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mMassageRecycleView.setPullRefreshEnabled(true);
        mMassageRecycleView.setLoadingMoreEnabled(true);
        adpater = new ZQRecyclerSingleTypeAdpater<>(this, MeiTianItemAdapter.class);
        mMassageRecycleView.setAdapter(adpater);
        // Starts the first request with pageNumber 0; its result arrives later on the main thread.
        loadData();
        adpater.setOnItemClickListener(this);
        mMassageRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                // Refresh restarts at page 0; the success handler clears old items only when
                // pageNumber is 0.
                pageNumber = 0;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // Example: with pages 0 and 1 loaded, pageNumber becomes 2 and page 2 is
                // requested; if that fails, onError sets it back to 1, so the next load-more asks
                // for page 2 again.
                pageNumber++;
                loadData();
            }
        });

    }


    @Override
    public void loadData() {
        super.loadData();

        // Hides and empties any empty/error view left by an earlier response before the new
        // request starts.
        linearLayout.setVisibility(View.GONE);
        linearLayout.removeAllViews();

        // Records the page this request is for. Example: load-more asks for page 3, then a refresh
        // sets pageNumber to 0 before the reply arrives; requestPage 3 differs from 0, so both
        // handlers ignore that reply.
        final int requestPage = pageNumber;
        // Page size 10; the same 10 is used below to detect the last page.
        RetrofitHelper.getAudiolistenList(pageNumber, 10)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<HomeBenYueitemBean>>>(this) {
                    @Override
                    public void onSucceed(DataBean<List<HomeBenYueitemBean>> result) {
                        if (requestPage != pageNumber) {
                            return;
                        }
                        // Empty first page: the list is hidden and cleared, and an EmptyView with
                        // image type 3 is shown instead.
                        if (pageNumber == 0 && (result.getData() == null || result.getData().size() <= 0)) {
                            mMassageRecycleView.setVisibility(View.GONE);
                            adpater.clearData();
                            emptyView = new EmptyView(MeiTianListActivity.this.getContext());
                            emptyView.initViewImage(3);
                            linearLayout.addView(emptyView);
                            linearLayout.setVisibility(View.VISIBLE);
                            adpater.notifyDataSetChanged();
                            mMassageRecycleView.refreshComplete();
                            return;
                        }
                        if (result.getData() != null && (result.getData().size() > 0)) {

                            // A first page replaces old items, turns load-more back on after an
                            // earlier last page turned it off, and drops the end-of-list footer.
                            if (pageNumber == 0) {
                                adpater.clearData();
                                mMassageRecycleView.setLoadingMoreEnabled(true);
                                adpater.cleanAllFooterView(true);
                            }
                            adpater.addData(result.getData(), true);
                            linearLayout.removeAllViews();
                            mMassageRecycleView.setVisibility(View.VISIBLE);
                            mMassageRecycleView.refreshComplete();


                            // Only a later page shorter than 10 counts as the last one. Example:
                            // page 2 with 4 items disables load-more and adds the bottom footer;
                            // page 0 with 4 items leaves load-more on.
                            if ((pageNumber != 0) && result.getData().size() < 10) {
                                mMassageRecycleView.setLoadingMoreEnabled(false);
                                adpater.cleanAllFooterView(true);
                                adpater.addFooterView(LayoutInflater.from(MeiTianListActivity.this.getContext()).inflate(R.layout.view_list_bottom_item, null));
                            }

                        } else {
                            // Reached only for a later page with null or empty data, because an
                            // empty page 0 returned above; the list is marked as ended.
                            adpater.addFooterView(LayoutInflater.from(MeiTianListActivity.this.getContext()).inflate(R.layout.view_list_bottom_item, null));
                            mMassageRecycleView.setLoadingMoreEnabled(false);
                            linearLayout.removeAllViews();
                            mMassageRecycleView.setVisibility(View.VISIBLE);
                            mMassageRecycleView.refreshComplete();
                        }


                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable t) {
                        if (requestPage != pageNumber) {
                            return;
                        }
                        // First-page failure shows an EmptyView with image type 1; tapping its
                        // image clears it and calls loadData again with pageNumber still 0.
                        if (pageNumber == 0) {
                            mMassageRecycleView.setVisibility(View.GONE);
                            mMassageRecycleView.refreshComplete();
                            emptyView = new EmptyView(MeiTianListActivity.this.getContext());
                            adpater.clearData();
                            emptyView.initViewImage(1);
                            linearLayout.addView(emptyView);
                            linearLayout.setVisibility(View.VISIBLE);
                            emptyView.setOnClickImageView(() -> {
                                linearLayout.removeAllViews();
                                loadData();
                            });
                        } else {
                            // Undoes the increment from onLoadMore so the same page is requested
                            // next time.
                            pageNumber--;
                            mMassageRecycleView.loadMoreComplete();
                        }
                    }
                });
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_tingkvxing_list;
    }


    @OnClick({R.id.header_left})
    public void onClick(View view) {
        // The back arrow in the header closes this screen.
        if (view.getId() == R.id.header_left) {
            finish();
        }
    }


    @Override
    public void onItemClick(View view, int position, Object data) {
        // The adapter is built for HomeBenYueitemBean items, so data is cast to that type.
        HomeBenYueitemBean homeBenYueitemBean= (HomeBenYueitemBean) data;
        // The details, audioName and audioImage of the tapped item are passed to the detail
        // screen.
        TravelListenTwoActivity.starteWebActicity(MeiTianListActivity.this, homeBenYueitemBean.getDetails(), homeBenYueitemBean.getAudioName(), homeBenYueitemBean.getAudioImage());
    }
}
