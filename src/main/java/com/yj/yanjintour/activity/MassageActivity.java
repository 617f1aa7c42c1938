/*
 * Shows a paged, pull-to-refresh list of messages. initViews sets the title and calls
 * initRecyclerView, which installs the adapter, loads the first page and then hooks refresh and
 * load-more to loadData. loadData requests the page at pageNumber. Its callbacks either fill the
 * adapter, show an EmptyView in linearLayout in place of the list, or mark the end of the list
 * with a footer. pageNumber is the shared state: refresh resets it, load-more advances it, and
 * callbacks for a page other than the current one are ignored.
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
import com.yj.yanjintour.adapter.MassageItemAdapter;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.MassageBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.EmptyView;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.WrapContentLinearLayoutManager;
import com.yj.yanjintour.widget.ZQRecyclerSingleTypeAdpater;
import com.yj.yanjintour.widget.ZQRecyclerTypeBaseAdpater;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * biref:消息
 */
public class MassageActivity extends BaseActivity implements ZQRecyclerTypeBaseAdpater.OnItemClickListener {

    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.massage_recycle_view)
    XRecyclerView mMassageRecycleView;
    @BindView(R.id.massage_fragment)
    LinearLayout linearLayout;
    /**
     * Holds all loaded messages; page 0 results replace its contents, and later pages are
     * appended.
     */
    private ZQRecyclerSingleTypeAdpater<MassageBean> adpater;
    /**
     * Recreated each time an error or empty state is shown; linearLayout is its container.
     */
    private EmptyView emptyView;
    /**
     * Zero-based index of the most recently requested page.
     */
    private int pageNumber = 0;


    @Override
    protected void initViews(Bundle bundle) {
        mContentText.setText("消息");
        initRecyclerView();

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_massage;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        mMassageRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mMassageRecycleView.setPullRefreshEnabled(true);
        mMassageRecycleView.setLoadingMoreEnabled(true);
        adpater = new ZQRecyclerSingleTypeAdpater<>(this, MassageItemAdapter.class);
        mMassageRecycleView.setAdapter(adpater);

        loadData();

        mMassageRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page 0, whose success clears the adapter and
                // re-enables load-more.
                pageNumber = 0;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // The index is advanced before the request and is stepped back if that request
                // fails.
                pageNumber++;
                loadData();
            }
        });

    }

    @Override
    public void loadData() {
        super.loadData();
        // Any empty or error view left from a previous response is removed before the new request.
        linearLayout.setVisibility(View.GONE);
        linearLayout.removeAllViews();

        // Captures the requested index so the callbacks can tell whether it is still current. For
        // example, after loading up to page 2, a refresh sets pageNumber to 0, so a late page 2
        // response sees 2 != 0 and is dropped.
        final int page = pageNumber;
        // Passes the current index and 10 to newsList.
        activityObserve(RetrofitHelper.newsList(pageNumber, 10))
                .subscribe(new RxSubscriber<DataBean<List<MassageBean>>>(this) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        if (page != pageNumber) return;
                        mMassageRecycleView.refreshComplete();
                        // A failed first page replaces the list with an error EmptyView (image
                        // code 1) whose image retries loadData, still at page 0.
                        if (pageNumber == 0) {
                            mMassageRecycleView.setVisibility(View.GONE);
                            emptyView = new EmptyView(getContext());
                            adpater.clearData();
                            emptyView.initViewImage(1);
                            linearLayout.addView(emptyView);
                            linearLayout.setVisibility(View.VISIBLE);
                            emptyView.setOnClickImageView(() -> {
                                linearLayout.removeAllViews();
                                loadData();
                            });
                        } else {
                            // A failed later page keeps what is already shown, so the next
                            // load-more asks for the same page again.
                            pageNumber--;
                        }
                    }

                    @Override
                    public void onSucceed(DataBean<List<MassageBean>> bean) {
                        if (page != pageNumber) return;

                        // Three outcomes: an empty first page, a non-empty page, or an empty later
                        // page, which means the end of the list.
                        if (pageNumber == 0 && (bean.getData() == null || bean.getData().size() <= 0)) {
                            mMassageRecycleView.setVisibility(View.GONE);
                            adpater.clearData();
                            emptyView = new EmptyView(getContext());
                            // The empty state uses image code 3, unlike the error state's 1, and
                            // offers no retry.
                            emptyView.initViewImage(3);
                            linearLayout.addView(emptyView);
                            linearLayout.setVisibility(View.VISIBLE);
                            adpater.notifyDataSetChanged();
                            mMassageRecycleView.refreshComplete();
                        } else if (bean.getData() != null && bean.getData().size() > 0) {
                            // Only a first page resets the list: stale items and the end-of-list
                            // footer are removed, and load-more is turned back on if an earlier
                            // end had been reached.
                            if (pageNumber == 0) {
                                adpater.clearData();
                                mMassageRecycleView.setLoadingMoreEnabled(true);
                                adpater.cleanAllFooterView(true);
                            }
                            adpater.addData(bean.getData(), true);
                            linearLayout.removeAllViews();
                            mMassageRecycleView.setVisibility(View.VISIBLE);
                            mMassageRecycleView.refreshComplete();

                        } else {
                            // Reached only when pageNumber > 0 and the page is null or empty; an
                            // end-marker footer is added and load-more stays disabled until the
                            // next refresh.
                            adpater.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.view_list_bottom_item, null));
                            mMassageRecycleView.setLoadingMoreEnabled(false);
                            linearLayout.removeAllViews();
                            mMassageRecycleView.setVisibility(View.VISIBLE);
                            mMassageRecycleView.refreshComplete();
                        }

                    }
                });

    }

    @Override
    public void onItemClick(View item, int position, Object obj) {

    }

    @OnClick(R.id.header_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                // Posts a REDSHUXIN event on the default EventBus before closing, so subscribers
                // elsewhere hear of it when the list is left.
                EventBus.getDefault().post(new EventAction(EventType.REDSHUXIN));
                finish();
                break;
        }
    }
}
