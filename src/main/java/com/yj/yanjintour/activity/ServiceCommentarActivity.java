/*
 * Shows a paged list of reviews for one service, whose identifier arrives as the string intent
 * extra "extra_data_string". initViews sets up the list and its pull-to-refresh and load-more
 * hooks, which change the shared pageNumber before each call to loadData. loadData requests ten
 * reviews for the current page. Depending on the result and on whether it is the first page, it
 * replaces or appends the list, puts an empty or error view into the recyclerView container, or
 * adds an end-of-list footer.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.model.ServiceInfolayout;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.ServiceInfoBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.EmptyView;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.ZQRecyclerSingleTypeAdpater;

import java.util.List;

public class ServiceCommentarActivity extends BaseActivity {


    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.order_titlebar_layout)
    RelativeLayout mOrderTitlebarLayout;
    @BindView(R.id.service_comm_recycle)
    XRecyclerView mServiceCommRecycle;
    @BindView(R.id.recyclerView)
    RelativeLayout recyclerView;
    private ZQRecyclerSingleTypeAdpater adapter;
    /**
     * Zero-based page index shared by the loading hooks and the response callbacks; page 0 is
     * treated as a fresh load that clears the list.
     */
    private int pageNumber=0;
    private String extra;
    private EmptyView emptyView;

    @Override
    protected void initViews(Bundle bundle) {
        mContentText.setText("评论");
        extra = getIntent().getStringExtra("extra_data_string");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mServiceCommRecycle.setLayoutManager(manager);
        mServiceCommRecycle.setPullRefreshEnabled(true);
        adapter = new ZQRecyclerSingleTypeAdpater<ServiceInfoBean.ServiceReviewListBean>(this,ServiceInfolayout.class);
        mServiceCommRecycle.setAdapter(adapter);
        loadData();
        mServiceCommRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from the first page, so onSucceed clears the old items instead
                // of appending to them.
                pageNumber=0;
                loadData();
                mServiceCommRecycle.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Load-more advances to the next page; if that request fails, onError steps the
                // index back.
                pageNumber++;
                loadData();
                mServiceCommRecycle.refreshComplete();
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        this.activityObserve(RetrofitHelper.serviceReview(extra, pageNumber, 10)).subscribe(new RxSubscriber<DataBean<List<ServiceInfoBean.ServiceReviewListBean>>>(this) {
            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                // A failed first page puts a retry image into the container; tapping it clears the
                // container and calls loadData again, which requests page 0 once more.
                if (pageNumber==0){
                    emptyView = new EmptyView(ServiceCommentarActivity.this);
                    adapter.clearData();
                    emptyView.initViewImage(1);
                    recyclerView.addView(emptyView);
                    emptyView.setOnClickImageView(() -> {
                        recyclerView.removeAllViews();
                        loadData();
                    });
                } else {
                    // Undoing the increment makes the next load-more ask for the same page again.
                    // For example, if page 2 fails, the index returns to 1, and the next scroll
                    // requests 2 again.
                    pageNumber--;
                }
            }

            @Override
            public void onSucceed(DataBean<List<ServiceInfoBean.ServiceReviewListBean>> listDataBean) {
                // A first-page response resets the list, its footers and the load-more switch,
                // since an earlier load may have ended with the footer shown and load-more off.
                if (pageNumber==0){
                    adapter.clearData();
                    adapter.cleanAllFooterView(true);
                    mServiceCommRecycle.setLoadingMoreEnabled(true);
                    if (listDataBean.getData().size()<=0){
                        emptyView=new EmptyView(ServiceCommentarActivity.this);
                        adapter.clearData();
                        emptyView.initViewImage(3);
                        recyclerView.addView(emptyView);
                        return;
                    }
                }else if (listDataBean.getData().size()<=0){
                        View footerView = LayoutInflater.from(ServiceCommentarActivity.this).inflate(R.layout.view_list_bottom_item, null);
                        adapter.addFooterView(footerView);
                        mServiceCommRecycle.setLoadingMoreEnabled(false);
                        return;
                    }
                    // Reached for any non-empty page; for page 0 the list was just cleared, so
                    // this fills it, otherwise it appends.
                    adapter.addData(listDataBean.getData(),true);

            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen closes it, and the back button reaches this same path by calling
        // onStop directly.
        finish();
    }

    @OnClick({R.id.header_left, R.id.content_text, R.id.order_titlebar_layout, R.id.service_comm_recycle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                this.onStop();
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_commentar;
    }
}
