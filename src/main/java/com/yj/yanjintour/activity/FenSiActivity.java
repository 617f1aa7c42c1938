/*
 * Shows the current user's fans in a SwipeRecyclerView and lets the user follow a fan from the
 * list. The list and adapter share one ArrayList. Every successful fetch from myFans replaces the
 * list's contents in place and then notifies the adapter. A tap on a row's status view sends a
 * follow request; if it succeeds, the screen posts an EventBus event and fetches the whole list
 * again. A tap anywhere else on the row opens that user's page.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.FenSiAdapter;
import com.yj.yanjintour.bean.FenSiBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;
import com.yj.yanjintour.widget.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 粉丝界面：我的粉丝列表。点行打开该用户的主页，点关注按钮关注（或取消关注）他，然后重新拉列表。
 */
public class FenSiActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.content_text)
    TextView contentText;

    /**
     * 适配器直接持有这个列表，刷新时原地 clear/addAll，不要重新赋值。
     */
    private ArrayList<FenSiBean> list;
    private FenSiAdapter adapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        contentText.setText("粉丝");
        // The adapter gets this exact instance, so it must be created before the adapter and never
        // replaced.
        list = new ArrayList<>();
        adapter = new FenSiAdapter(list);
        initRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<FenSiBean>() {
            @Override
            public void onItemClick(View view, int viewType, FenSiBean data, int position) {
                // Row clicks come back with the tapped child view; only the item_fensi_status view
                // means follow, and every other view opens the user page.
                if (view.getId() == R.id.item_fensi_status) {
                    follow(data);
                } else {
                    YongHuActivity.stActivity(FenSiActivity.this, data.getUserinfoId());
                }
            }
        });
        recyclerView.setAdapter(adapter);
        initData();
    }

    private void follow(FenSiBean data) {
        // Uses the same call whether the fan is already followed or not; the result shows only
        // after the list is fetched again.
        activityObserve(RetrofitHelper.follow(data.getUserinfoId()))
                .subscribe(new RxSubscriber<DataBean<Object>>(this) {
                    @Override
                    public void onSucceed(DataBean<Object> object) {
                        // Posts a GUANZHUS event with the user id so that other subscribers see
                        // the change, then refreshes this list.
                        EventBus.getDefault().post(new EventAction(EventType.GUANZHUS, data.getUserinfoId()));
                        initData();
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable t) {

                    }
                });
    }

    private void initData() {
        activityObserve(RetrofitHelper.myFans())
                .subscribe(new RxSubscriber<DataBean<List<FenSiBean>>>(this) {
                    @Override
                    public void onSucceed(DataBean<List<FenSiBean>> listDataBean) {
                        // Clear then add keeps the shared instance; if the data is null the list
                        // ends up empty rather than keeping old rows.
                        list.clear();
                        if (listDataBean.getData() != null) {
                            list.addAll(listDataBean.getData());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable t) {

                    }
                });
    }

    @OnClick({R.id.header_left})
    public void onClicks(View view) {
        finish();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_fensi;
    }
}
