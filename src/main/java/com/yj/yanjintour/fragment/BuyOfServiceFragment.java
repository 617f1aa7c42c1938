/*
 * Shows a paged list of orders filtered by the status key passed to getFragmentInstance. The first
 * load happens once, in initCreateView or in setUserVisibleHint, whichever sees the fragment
 * visible first, guarded by mIsDataInited; pull-to-refresh, load-more and an ORDER_LIST_RES event
 * all go through loadData with pageNumber. loadData's callbacks swap between the list and an
 * EmptyView added as the second child of mBuyOfFragment, and item clicks open a refund progress or
 * order detail screen depending on order status.
 */
package com.yj.yanjintour.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.OrderInfoActivity;
import com.yj.yanjintour.activity.RefundProgressActivity;
import com.yj.yanjintour.adapter.BuyOfServiceAdapter;
import com.yj.yanjintour.bean.OrderStatus;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.OrderInfoBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.EmptyView;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.WrapContentLinearLayoutManager;
import com.yj.yanjintour.widget.ZQRecyclerSingleTypeAdpater;
import com.yj.yanjintour.widget.ZQRecyclerTypeBaseAdpater;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyOfServiceFragment extends BaseFragment implements ZQRecyclerTypeBaseAdpater.OnItemClickListener {
    /**
     * Status filter read from the "str" argument and sent with every getOrderByStatus request.
     */
    private String data_key;

    @BindView(R.id.buy_service_recycleview)
    XRecyclerView mBuyServiceRecycleview;

    private ZQRecyclerSingleTypeAdpater serviceAdapter;
    /**
     * Zero-based page index sent with each request; reset to 0 for refreshes and incremented for
     * load-more.
     */
    private int pageNumber = 0;
    /**
     * Set after the first load and cleared in onDestroyView, so each new view hierarchy loads once
     * rather than on every visibility change.
     */
    private boolean mIsDataInited;

    @BindView(R.id.buy_of_fragment)
    LinearLayout mBuyOfFragment;
    private EmptyView emptyView;

    /**
     * Stores the param under "str", the key initCreateView reads back.
     */
    public static BaseFragment getFragmentInstance(String param) {
        BuyOfServiceFragment fragment = new BuyOfServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("str", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is false until the fragment is added with its view attached, so this path
        // only loads once views are bound; initCreateView covers a fragment that is already
        // visible when its view is built.
        if (isVisibleToUser && isVisible() == true && !mIsDataInited) {
            pageNumber = 0;
            loadData();
            mIsDataInited = true;
        }
    }

    @Override
    public void initCreateView(Bundle savedInstanceState) {
        // Registers for EventBus on every view creation; BaseFragment.onDestroyView unregisters
        // it.
        initEvent();
        // Requires arguments as set by getFragmentInstance; without them this throws
        // NullPointerException.
        data_key = getArguments().getString("str");
        initRecyclerView();

        if (!mIsDataInited && getUserVisibleHint()) {
            pageNumber = 0;
            loadData();
            mIsDataInited = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAction event) {
        // Only ORDER_LIST_RES is handled; it reloads from the first page.
        switch (event.getType()) {
            case ORDER_LIST_RES:
                pageNumber = 0;
                loadData();
                break;
        }
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getActivity());
        mBuyServiceRecycleview.setLayoutManager(manager);
        // Pull refresh calls onRefresh below, which restarts at page 0.
        mBuyServiceRecycleview.setPullRefreshEnabled(true);

        serviceAdapter = new ZQRecyclerSingleTypeAdpater(getActivity(), BuyOfServiceAdapter.class);
        mBuyServiceRecycleview.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener(this);

        mBuyServiceRecycleview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                pageNumber = 0;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request is sent. onError steps it back when a
                // later page fails.
                pageNumber++;
                loadData();
            }
        });

    }

    @Override
    protected void loadData() {
        super.loadData();
        // Requests 10 orders per page for data_key; the callbacks read pageNumber when the
        // response arrives, not the value it had when the request was sent.
        fragmentObserve(RetrofitHelper.getOrderByStatus(data_key, pageNumber, 10)).subscribe(new RxSubscriber<DataBean<List<OrderInfoBean>>>(getActivity()) {
            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                // A failed first page replaces the list with an error EmptyView; any existing
                // second child is removed first so only one EmptyView is present.
                if (pageNumber == 0) {
                    mBuyServiceRecycleview.setVisibility(View.GONE);
                    if (mBuyOfFragment.getChildCount() > 1) {
                        mBuyOfFragment.removeViewAt(1);
                    }
                    emptyView = new EmptyView(getContext());
                    serviceAdapter.clearData();
                    emptyView.initViewImage(1);
                    mBuyOfFragment.addView(emptyView);
                    // Tapping the image removes the EmptyView and asks the list to refresh from
                    // the first page.
                    emptyView.setOnClickImageView(() -> {
                        if (mBuyOfFragment.getChildCount() > 1) {
                            mBuyOfFragment.removeViewAt(1);
                        }
                        mBuyServiceRecycleview.refresh();
                    });
                } else {
                    // Example: load-more moved pageNumber from 1 to 2 and the request failed, so
                    // it returns to 1 and the next load-more asks for page 2 again.
                    pageNumber--;
                    mBuyServiceRecycleview.loadMoreComplete();
                }
            }

            @Override
            public void onSucceed(DataBean<List<OrderInfoBean>> dataBean) {
                // Three outcomes: an empty first page shows the no-data EmptyView, any non-empty
                // page is appended to the list, and an empty later page marks the end of the list.
                // A null data list counts as empty.
                if (pageNumber == 0 && (dataBean.getData() == null || 0 >= dataBean.getData().size())) {
                    if (mBuyOfFragment.getChildCount() > 1) {
                        mBuyOfFragment.removeViewAt(1);
                    }
                    mBuyServiceRecycleview.setVisibility(View.GONE);
                    serviceAdapter.clearData();
                    emptyView = new EmptyView(getContext());
                    emptyView.initViewImage(3);
                    mBuyOfFragment.addView(emptyView);
                    mBuyServiceRecycleview.refreshComplete();
                    serviceAdapter.notifyDataSetChanged();
                } else if (dataBean.getData() != null && dataBean.getData().size() > 0) {
                    if (pageNumber == 0) {
                        // A non-empty first page replaces earlier rows and the end footer, and
                        // re-enables the load-more that the end-of-list branch may have turned
                        // off.
                        serviceAdapter.clearData();
                        serviceAdapter.cleanAllFooterView(true);

                        mBuyServiceRecycleview.setLoadingMoreEnabled(true);
                    }
                    serviceAdapter.addData(dataBean.getData(), true);
                    if (mBuyOfFragment.getChildCount() > 1) {
                        mBuyOfFragment.removeViewAt(1);
                    }
                    mBuyServiceRecycleview.setVisibility(View.VISIBLE);
                    mBuyServiceRecycleview.refreshComplete();
                } else {
                    // Reached when pageNumber is above 0 and the page is empty; load-more is
                    // turned off, so pageNumber stays where it is until a refresh resets it to 0.
                    serviceAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.view_list_bottom_item, null));
                    mBuyServiceRecycleview.setLoadingMoreEnabled(false);
                    if (mBuyOfFragment.getChildCount() > 1) {
                        mBuyOfFragment.removeViewAt(1);
                    }
                    mBuyServiceRecycleview.setVisibility(View.VISIBLE);
                    mBuyServiceRecycleview.refreshComplete();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the next view created for this fragment load its first page again.
        mIsDataInited = false;
    }


    @Override
    public void onItemClick(View view, int position, Object object) {
        OrderInfoBean bean = (OrderInfoBean) object;
        // Orders in refund processing, complaint refund or frozen status open the refund progress
        // screen; every other status opens the order detail screen with an extra marker. Both pass
        // the order number under "extra_data_string".
        if (TextUtils.equals(bean.getOrderStatus(), OrderStatus.REFUND_PROCESSING.code) ||
                TextUtils.equals(bean.getOrderStatus(), OrderStatus.COMPLAIN_REFUND.code) ||
                TextUtils.equals(bean.getOrderStatus(), OrderStatus.FREEZE.code)) {
            Intent intent = new Intent(getActivity(), RefundProgressActivity.class);
            intent.putExtra("extra_data_string", bean.getOrderNumber());
            getActivity().startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
            intent.putExtra("extra_data_string2", "quiorder");
            intent.putExtra("extra_data_string", bean.getOrderNumber());
            getActivity().startActivity(intent);
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.fragment_buy_of;
    }

}
