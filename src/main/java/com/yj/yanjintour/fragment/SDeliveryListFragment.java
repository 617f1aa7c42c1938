/*
 * Shows a paged list of services from RetrofitHelper.serviceList, filtered by four strings and the
 * user's located city, in a pull-to-refresh XRecyclerView. A pull refresh, an ORDER_PAY_LIST_RES
 * event, a resume while the refresh flag is set, and setCondition all reset pageNumber to 0 before
 * loading, while load-more advances it by one. initData asks for 10 items per page and captures
 * the page it asked for. Both callbacks drop a response whose page no longer matches pageNumber.
 * An EmptyView is placed in relativeLayout when the first page fails or comes back empty; an empty
 * later page adds an end footer instead.
 */
package com.yj.yanjintour.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.model.ServiceListItem;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.ServiceList;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.ActivityCollectorUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.EmptyView;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.WrapContentLinearLayoutManager;
import com.yj.yanjintour.widget.ZQRecyclerSingleTypeAdpater;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SDeliveryListFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.travel_recyclerview)
    XRecyclerView travelRecyclerview;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    /**
     * Holds only the most recently created EmptyView; a new one is built for each failed or empty
     * first page.
     */
    private EmptyView emptyView;
    protected ZQRecyclerSingleTypeAdpater<ServiceList> scenicListAdapter;
    /**
     * Zero-based page index, sent to the server as a string.
     */
    private int pageNumber = 0;
    /**
     * These four filter values start empty and are replaced only by setCondition; initData passes
     * them on each request.
     */
    private String money = "";
    private String age = "";
    private String sex = "";
    private String other = "";

    public static SDeliveryListFragment newIntance() {
        return new SDeliveryListFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.frgment_fg_list;
    }

    @Override
    public void initCreateView(Bundle state) {
        initEvent();
        //recyclerview
        travelRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        scenicListAdapter = new ZQRecyclerSingleTypeAdpater<>(getContext(), ServiceListItem.class);
        travelRecyclerview.setAdapter(scenicListAdapter);
        ((SimpleItemAnimator) travelRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        travelRecyclerview.setOnClickListener(this);
        // The first load runs at page 0 as soon as the view is built.
        initData();
        travelRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes the response replace the list instead of appending to it.
                pageNumber = 0;
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request. A failed later page steps it back in
                // onError, so the same page is requested again.
                pageNumber = pageNumber + 1;
                initData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the shared refresh flag is set and this fragment is not hidden;
        // refresh() starts the list's own refresh, which reaches onRefresh above.
        if (ActivityCollectorUtils.isRefreshHallList()) {
            if (!this.isHidden()) {
                travelRecyclerview.refresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAction action) {
        switch (action.getType()) {
            // Reloads from page 0 directly, without showing the pull-refresh header.
            case ORDER_PAY_LIST_RES:
                pageNumber = 0;
                initData();
                break;
            default:
                break;
        }
    }

    public void initData() {
        // Clears any empty view left by the previous result before the new request goes out.
        relativeLayout.setVisibility(View.GONE);
        relativeLayout.removeAllViews();
        // Example: load-more sets pageNumber to 1, then a refresh sets it to 0 before page 1
        // answers; that late page 1 response sees 1 != 0 and is ignored.
        final int page = pageNumber;
        // Arguments go in the order sex, other, money, age, then page, page size 10, and the
        // stored city name.
        RetrofitHelper.serviceList(this.sex, this.other, this.money, this.age, String.valueOf(pageNumber), String.valueOf(10), UserEntityUtils.getSharedPre().getCityNameLocation(getContext()))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<ServiceList>>>(getActivity(), false) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        if (page != pageNumber) {
                            return;
                        }
                        // A failed first page hides the list, empties the adapter and shows error
                        // image 1; tapping it clears the view and calls initData again.
                        if (pageNumber == 0) {
                            travelRecyclerview.setVisibility(View.GONE);
                            emptyView = new EmptyView(getContext());
                            scenicListAdapter.clearData();
                            emptyView.initViewImage(1);
                            relativeLayout.addView(emptyView);
                            relativeLayout.setVisibility(View.VISIBLE);
                            emptyView.setOnClickImageView(() -> {
                                relativeLayout.removeAllViews();
                                initData();
                            });
                        } else {
                            // Example: page 2 fails, pageNumber drops back to 1, and the next
                            // load-more asks for page 2 again.
                            pageNumber = pageNumber - 1;
                            travelRecyclerview.refreshComplete();
                        }
                    }

                    @Override
                    public void onSucceed(DataBean<List<ServiceList>> data) {
                        if (page != pageNumber) {
                            return;
                        }
                        // An empty or null first page empties the adapter and shows image 3 in
                        // relativeLayout.
                        if (pageNumber == 0 && (data.getData() == null || data.getData().size() <= 0)) {
                            scenicListAdapter.clearData();
                            scenicListAdapter.notifyDataSetChanged();
                            emptyView = new EmptyView(getContext());
                            emptyView.initViewImage(3);
                            relativeLayout.addView(emptyView);
                            relativeLayout.setVisibility(View.VISIBLE);
                            travelRecyclerview.refreshComplete();
                        } else if (data.getData() != null && data.getData().size() > 0) {
                            // A first page with data drops old items and the end footer, and
                            // re-enables load-more, which the last-page branch turns off.
                            if (pageNumber == 0) {
                                scenicListAdapter.clearData();
                                scenicListAdapter.cleanAllFooterView(true);
                                travelRecyclerview.setLoadingMoreEnabled(true);
                            }
                            scenicListAdapter.addData(data.getData(), true);
                            relativeLayout.removeAllViews();
                            travelRecyclerview.setVisibility(View.VISIBLE);
                            travelRecyclerview.refreshComplete();
                        } else {
                            scenicListAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.view_list_bottom_item, null));
                            travelRecyclerview.setLoadingMoreEnabled(false);
                            relativeLayout.removeAllViews();
                            travelRecyclerview.setVisibility(View.VISIBLE);
                            travelRecyclerview.refreshComplete();
                        }
                    }
                });
    }

    /**
     * Needs the view to be bound, because it calls refresh on travelRecyclerview; the new filters
     * apply from page 0.
     */
    public void setCondition(String money, String age, String sex, String other) {
        this.money = money;
        this.age = age;
        this.sex = sex;
        this.other = other;
        pageNumber = 0;
        travelRecyclerview.refresh();
    }

    @Override
    public void onClick(View view) {

    }
}
