/*
 * Lists the scenic areas of one city so the user can pick one. initViews reads the city from the
 * intent, shows its name, wires up the list and pull-to-refresh, then calls initData. initData
 * asks the server for the city's scenic areas off the main thread and fills the shared list back
 * on the main thread. Choosing an item posts it on the default EventBus and closes the screen, so
 * subscribers to that event receive the choice.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.RecordScenicAdapter;
import com.yj.yanjintour.bean.database.CitysTabBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.DistinationScenicItemBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecordScenicActivity extends BaseActivity {

    @BindView(R.id.scenicNumberTextView)
    TextView scenicNumberTextView;
    @BindView(R.id.cityNameTextView)
    TextView cityNameTextView;
    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;



    /**
     * Backing store shared with the adapter. It is changed only on the main thread, and each
     * change is followed by notifyDataSetChanged.
     */
    private List<DistinationScenicItemBean> list;
    private RecordScenicAdapter adapter;
    /**
     * While page is 1, each response replaces the list instead of appending to it.
     */
    private int page = 1;
    CitysTabBean serializable;
    private boolean canLoadMore = true;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The caller must put a CitysTabBean under this key. If the extras are missing or hold
        // another type, this line throws before any view is filled.
        serializable = (CitysTabBean) getIntent().getExtras().getSerializable("extra_data_Serializable");
        contentText.setText(serializable.getAreaName());
        cityNameTextView.setText(serializable.getAreaName());

        initRecyclerView(recyclerView);
        list = new ArrayList<>();
        adapter = new RecordScenicAdapter(list);
        recyclerView.setAdapter(adapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                //需要延迟关闭特效时  延迟关闭
                recyclerView.postDelayed(new MySwipeRefreshLayout(), 500);
                // The spinner is switched off 500 ms after the pull, whether or not this request
                // has returned yet.
                initData();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });

        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<DistinationScenicItemBean>() {
            @Override
            public void onItemClick(View view, int viewType, DistinationScenicItemBean data, int position) {

                // Only taps on the choose button inside a row act; other clicks reported by the
                // adapter fall through. The bean is taken from list by position.
                if (view.getId() == R.id.chooseTextView) {
                    DistinationScenicItemBean bean = list.get(position);
                    EventBus.getDefault().post(new EventAction(EventType.JINGQUXUANZE, bean));
                    finish();
                }

            }
        });

        initData();
    }

    @OnClick(R.id.header_left)
    public void mheaderfinish() {
        finish();
    }

    private void initData() {
        // The city id is sent as a string with an empty second argument. The request runs on the
        // io scheduler and its result is delivered on the main thread, where views can be touched.
        RetrofitHelper.searchScenic(String.valueOf(serializable.getId()), "").subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<DistinationScenicItemBean>>>(activity, false) {

                    @Override
                    public void onSucceed(DataBean<List<DistinationScenicItemBean>> result) {
                        if (page == 1) {
                            list.clear();
                        }
                        // The count shown is the size of this response, so 8 items shows 8
                        // followed by the fixed suffix. An empty response shows 0 and clears
                        // canLoadMore, and any non-empty response sets it again.
                        if (result.getData().size() == 0) {
                            canLoadMore = false;
                            scenicNumberTextView.setText(result.getData().size()+"个景区");
                            adapter.notifyDataSetChanged();
                        } else {
                            canLoadMore = true;
                            scenicNumberTextView.setText(result.getData().size()+"个景区");
                            list.addAll(result.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void noNetwork(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        super.noNetwork(e);
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                    }

                });
    }

    /**
     * 延迟关闭刷新特效
     */
    public class MySwipeRefreshLayout implements Runnable {
        /**
         * The refresh listener posts this with a delay, so it runs from the view's message queue
         * on the main thread.
         */
        @Override
        public void run() {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_scenic;
    }

}
