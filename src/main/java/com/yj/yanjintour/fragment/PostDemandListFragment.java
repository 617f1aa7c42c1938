/*
 * Shows a paged list of demand items from the server in a pull-to-refresh recycler view, with a
 * separate layout that holds an empty or error placeholder. initData is the only fetch path. It
 * sends the filter strings, pageNumber as a zero-based page index, a fixed page size of 10 and the
 * stored location city name. Refresh, load-more, setCondition and onResume set pageNumber and then
 * call it. A response is applied only while pageNumber still equals the page it was requested for.
 * Page 0 replaces the adapter data, a later page appends to it, and an empty later page adds an
 * end footer and turns off load-more.
 */
package com.yj.yanjintour.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.RequirmentInfoActivity;
import com.yj.yanjintour.adapter.model.DemandListItem;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.DemandListBean;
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

public class PostDemandListFragment extends BaseFragment {

    /**
     * Page index sent with each request; callbacks also compare against it to drop responses for a
     * page that is no longer current.
     */
    private int pageNumber = 0;
    @BindView(R.id.travel_recyclerview)
    XRecyclerView travelRecyclerview;
    protected ZQRecyclerSingleTypeAdpater<DemandListBean> scenicListAdapter;
    private EmptyView emptyView;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    /**
     * Filter values sent with every request; they stay empty strings until setCondition replaces
     * them.
     */
    private String money = "", age = "", sex = "", other = "";

    public static PostDemandListFragment newIntance() {
        return new PostDemandListFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.frgment_fg_list;
    }


    @Override
    public void initCreateView(Bundle savedInstanceState) {
        travelRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        scenicListAdapter = new ZQRecyclerSingleTypeAdpater<>(getContext(), DemandListItem.class);
        travelRecyclerview.setAdapter(scenicListAdapter);
        ((SimpleItemAnimator) travelRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        // Reads the tapped row from the adapter's data by position and passes its id and failure
        // time as extras to the detail screen.
        scenicListAdapter.setOnItemClickListener((v, position, item) -> {
            Intent intent = new Intent(getContext(), RequirmentInfoActivity.class);
            intent.putExtra("extra_data_string", scenicListAdapter.getDatas().get(position).getId());
            intent.putExtra("extra_data_string2", scenicListAdapter.getDatas().get(position).getFailureTime());
            startActivity(intent);
        });
        // Loads page 0 before the pull and load-more listener is attached.
        initData();
        //设置上下拉
        travelRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 0;
                initData();
            }

            @Override
            public void onLoadMore() {
                // pageNumber moves forward before the request; onError moves it back if this page
                // fails.
                pageNumber = pageNumber + 1;
                initData();
            }
        });
    }

    void initData() {
        // Clears any placeholder left by the previous result before the new request.
        relativeLayout.setVisibility(View.GONE);
        relativeLayout.removeAllViews();
        // Captures the page this request is for. Example: load-more sets pageNumber to 2, then a
        // pull-to-refresh sets it to 0; when the page-2 reply arrives, page is 2 and pageNumber is
        // 0, so the reply is ignored.
        final int page = pageNumber;
        // The request runs on the io scheduler and its results arrive on the main thread, where
        // the views are changed.
        RetrofitHelper.demandList(other, sex, age, money, String.valueOf(pageNumber), String.valueOf(10), UserEntityUtils.getSharedPre().getCityNameLocation(getContext()))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<DemandListBean>>>(getActivity(),false){
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        if (page != pageNumber) {
                            return;
                        }
                        // A failed first page hides the list, clears old rows and shows an error
                        // placeholder; tapping its image retries page 0.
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
                            // Restores the previous page so the next load-more asks for the failed
                            // page again. Example: page 3 fails, pageNumber returns to 2, and the
                            // next load-more requests 3.
                            pageNumber = page - 1;
                            travelRecyclerview.loadMoreComplete();
                        }
                    }


                    @Override
                    public void onSucceed(DataBean<List<DemandListBean>> bean) {
                        if (page != pageNumber) {
                            return;
                        }
                        // An empty or null first page shows the no-data placeholder, which uses a
                        // different image from the error case, and clears the rows.
                        if (pageNumber==0 && (bean.getData()==null || bean.getData().size()<=0)){
                            emptyView = new EmptyView(getContext());
                            emptyView.initViewImage(3);
                            relativeLayout.addView(emptyView);
                            relativeLayout.setVisibility(View.VISIBLE);
                            scenicListAdapter.clearData();
                            travelRecyclerview.refreshComplete();
                            scenicListAdapter.notifyDataSetChanged();
                            return;
                        }
                        if (bean.getData()!=null && bean.getData().size()>0) {
                            // A fresh first page removes the old rows and any end footer and turns
                            // load-more back on, undoing what the end-of-list branch below sets.
                            if (pageNumber == 0) {
                                scenicListAdapter.clearData();
                                scenicListAdapter.cleanAllFooterView(true);
                                travelRecyclerview.setLoadingMoreEnabled(true);
                            }
                            scenicListAdapter.addData(bean.getData(), true);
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
     * Replaces the filters and restarts from page 0, so any reply still pending for another page
     * is discarded.
     */
    public void setCondition(String money, String age, String sex, String other) {
        this.money = money;
        this.age = age;
        this.sex = sex;
        this.other = other;
        pageNumber = 0;
        pageNumber = 0;
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 0 only when ActivityCollectorUtils reports that the list needs refreshing
        // and this fragment is not hidden.
        if (ActivityCollectorUtils.isRefreshHallList() && !this.isHidden()) {
            pageNumber = 0;
            initData();
        }
    }
}
