/*
 * Lists sold-service orders for a key taken from the "str" argument, fetched 10 at a time from
 * RetrofitHelper.saleProvider into a pull-to-refresh XRecyclerView. The first load runs once, when
 * the fragment is both visible to the user and has its view built. mIsDataInited records that load
 * and is cleared in onDestroyView so that a rebuilt view loads again. A pull refresh, an
 * ORDER_LIST_RES event and the error-view retry all reload page 0, and load-more advances the
 * page. Tapping an order opens a refund screen for one status and expects a result back; every
 * other status opens the order detail screen.
 */
package com.yj.yanjintour.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.OrderInfoActivity;
import com.yj.yanjintour.activity.RefoundInfoActivity;
import com.yj.yanjintour.adapter.ServiceSoldAdapter;
import com.yj.yanjintour.bean.OrderStatus;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.OrderPurchaseBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.EmptyView;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.ZQRecyclerSingleTypeAdpater;
import com.yj.yanjintour.widget.ZQRecyclerTypeBaseAdpater;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务订单
 */

public class ServiceSoldFragment extends BaseFragment implements ZQRecyclerTypeBaseAdpater.OnItemClickListener {
    /**
     * Result code that, together with request code 233, makes onActivityResult refresh the list.
     */
    private static final int RESULT_CODE = 99;
    @BindView(R.id.service_sold_recycleview)
    XRecyclerView mServiceInfoRecycleview;
    @BindView(R.id.service_sold_linearlayout)
    FrameLayout mServiceSoldLinearlayout;
    private int pageNumber;
    /**
     * Ensures only one automatic first load per view, whichever of setUserVisibleHint or
     * initCreateView sees the fragment visible first.
     */
    private boolean mIsDataInited;
    private ZQRecyclerSingleTypeAdpater adapter;
    private EmptyView emptyView;
    /**
     * Order key passed to saleProvider; it comes from the "str" argument.
     */
    private String data_key;

    public static BaseFragment getFragmentInstance(String key) {
        ServiceSoldFragment fragment = new ServiceSoldFragment();
        Bundle bundle = new Bundle();
        // initCreateView reads this argument back; without it getArguments() returns null and the
        // view setup fails.
        bundle.putString("str", key);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before the view exists, when isVisible() is false; in that case the load
        // waits for initCreateView.
        if (isVisibleToUser && isVisible() && !mIsDataInited) {
            pageNumber = 0;
            loadData();
            mIsDataInited = true;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_service_sold;
    }

    @Override
    public void initCreateView(Bundle state) {
        initEvent();
        this.data_key = getArguments().getString("str");
        initRecyclerView();
        // Covers a fragment that is already visible to the user when its view is created.
        if (!mIsDataInited) {
            if (getUserVisibleHint()) {
                pageNumber = 0;
                loadData();
                mIsDataInited = true;
            }
        }
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mServiceInfoRecycleview.setLayoutManager(manager);
        adapter = new ZQRecyclerSingleTypeAdpater<>(getActivity(), ServiceSoldAdapter.class);
        mServiceInfoRecycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        //是否可以下拉刷新
        mServiceInfoRecycleview.setPullRefreshEnabled(true);
        //下拉刷新和加载更多
        mServiceInfoRecycleview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mServiceSoldLinearlayout.removeAllViews();
                pageNumber = 0;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request. onError steps a failed later page back,
                // so the same page is requested again.
                pageNumber = pageNumber + 1;
                loadData();
            }
        });
    }


    @Override
    protected void loadData() {
        super.loadData();
        fragmentObserve(RetrofitHelper.saleProvider(this.data_key, pageNumber, 10))
                .subscribe(new RxSubscriber<DataBean<List<OrderPurchaseBean>>>(getContext()) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        // A failed first page hides the list and shows error image 1; tapping it
                        // calls refresh(), which goes through onRefresh and reloads page 0.
                        if (pageNumber == 0) {
                            mServiceInfoRecycleview.setVisibility(View.GONE);
                            mServiceSoldLinearlayout.setVisibility(View.VISIBLE);
                            emptyView = new EmptyView(getContext());
                            adapter.clearData();
                            emptyView.initViewImage(1);
                            mServiceSoldLinearlayout.addView(emptyView);
                            emptyView.setOnClickImageView(() -> {
                                mServiceSoldLinearlayout.removeAllViews();
                                mServiceInfoRecycleview.refresh();
                            });
                        } else {
                            // Steps back a failed later page so the next load-more requests it
                            // again, and ends the load-more indicator.
                            pageNumber--;
                            mServiceInfoRecycleview.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onSucceed(DataBean<List<OrderPurchaseBean>> data) {
                        // An empty or null first page hides the list and shows image 3 in the
                        // frame instead.
                        if (pageNumber == 0 && (data.getData() == null || data.getData().size() <= 0)) {
                            mServiceInfoRecycleview.setVisibility(View.GONE);
                            mServiceSoldLinearlayout.setVisibility(View.VISIBLE);
                            adapter.clearData();
                            emptyView = new EmptyView(getContext());
                            emptyView.initViewImage(3);
                            mServiceSoldLinearlayout.addView(emptyView);
                        } else if (data.getData() != null && data.getData().size() > 0) {
                            // A first page with data replaces old items, drops the end footer and
                            // turns load-more back on.
                            if (pageNumber == 0) {
                                adapter.clearData();
                                adapter.cleanAllFooterView(true);
                                mServiceInfoRecycleview.setLoadingMoreEnabled(true);
                            }
                            adapter.addData(data.getData(), true);
                            mServiceInfoRecycleview.setVisibility(View.VISIBLE);
                            mServiceSoldLinearlayout.removeAllViews();
                            mServiceSoldLinearlayout.setVisibility(View.GONE);
                            mServiceInfoRecycleview.refreshComplete();
                        } else {
                            mServiceInfoRecycleview.setVisibility(View.VISIBLE);
                            adapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.view_list_bottom_item, null));
                            mServiceInfoRecycleview.setLoadingMoreEnabled(false);
                            mServiceSoldLinearlayout.removeAllViews();
                            mServiceInfoRecycleview.refreshComplete();
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAction action) {
        switch (action.getType()) {
            case ORDER_LIST_RES:
                // Clears any empty view and reloads page 0; refreshComplete runs right after the
                // request starts, not when it finishes.
                mServiceSoldLinearlayout.removeAllViews();
                pageNumber = 0;
                loadData();
                mServiceInfoRecycleview.refreshComplete();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the next view created for this fragment run its first load again.
        mIsDataInited = false;
    }

    @Override
    public void onItemClick(View view, int position, Object o) {
        OrderPurchaseBean orderFormBean = (OrderPurchaseBean) o;
        // The raw status is mapped through OrderStatus. Only ASJDIOSAJDOISADIU opens the refund
        // screen; every other status opens order details with type "service" and the order number.
        OrderStatus stateBythis = OrderStatus.getStateBythis(orderFormBean.getOrderStatus());
        switch (stateBythis) {
            case ASJDIOSAJDOISADIU:
                Intent intent = new Intent(getActivity(), RefoundInfoActivity.class);
                intent.putExtra("extra_data_Serializable", orderFormBean);
                // Request code 233 is the one onActivityResult checks.
                startActivityForResult(intent, 233);
                break;
            default:
                Intent intent1 = new Intent(getActivity(), OrderInfoActivity.class);
                intent1.putExtra("extra_data_string2", "service");
                intent1.putExtra("extra_data_string", orderFormBean.getOrderNumber());
                getActivity().startActivity(intent1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 233 with RESULT_CODE reloads the list.
        if (requestCode == 233) {
            if (resultCode == RESULT_CODE) {
                mServiceInfoRecycleview.refresh();
            }
        }

    }
}
