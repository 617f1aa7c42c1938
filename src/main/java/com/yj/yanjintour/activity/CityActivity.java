/*
 * Shows one city's explanation list in a RecyclerView, with a header bar that fades in as the
 * first item scrolls away. initViews reads the city id from the intent, hides the header by
 * animating it to alpha 0, installs a VirtualLayoutManager and calls intData. intData builds a
 * fresh CityExplainAdapter for the current CityId. It runs again on pull-to-refresh and on
 * EventBus events, so CityId is the state those paths share. setTile sets the title and attaches
 * the scroll listeners that drive the header fade and the end-of-list call on the adapter.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.CityExplainAdapter;
import com.yj.yanjintour.bean.event.EventAction;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CityActivity extends BaseActivity {
    @BindView(R.id.recyView)
    RecyclerView recyView;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    private CityExplainAdapter HomeAdapter;
    @BindView(R.id.sr_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Empty until the intent or a CITY_XUANZE event supplies an id; onMyEvent reloads on a
     * location event only while it is still empty.
     */
    private String CityId = "";
    @BindView(R.id.fins)
    ImageView fins;
    @BindView(R.id.neme)
    TextView nemeTextView;
    @BindView(R.id.image_layout)
    RelativeLayout image_layout;
    private VirtualLayoutManager layoutManager;

    @Override
    public int getContentViewId() {
        return R.layout.frgment_home_explain;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        CityId = getIntent().getStringExtra("extra_data_string");
        fins.setVisibility(View.VISIBLE);
        relativeLayout.setVisibility(View.VISIBLE);
        // The header is visible but fully transparent, so it appears only through the alpha set in
        // onScrolled.
        relativeLayout.animate().alpha(0).start();
        layoutManager = new VirtualLayoutManager(getContext());
        recyView.setLayoutManager(layoutManager);
        intData();
    }
    /**
     * Each call replaces the adapter, so a refresh or a city change starts the list over with the
     * current CityId; it also registers the refresh listener again.
     */
    private void intData(){
        image_layout.setVisibility(View.GONE);
        HomeAdapter = new CityExplainAdapter(this,CityId,this);
        recyView.setAdapter(HomeAdapter);
        //请求 数据
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The spinner is stopped after a fixed 500 ms, independent of when the new adapter
                // finishes loading.
                recyView.postDelayed(new MySwipeRefreshLayout(), 500);
                intData();
            }
        });
    }
    public class MySwipeRefreshLayout implements Runnable {
        @Override
        public void run() {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
    public void setTile(String  name){
        nemeTextView.setText(name);
        recyView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires only when scrolling has stopped with the last item fully in view, e.g. 12
                // items with position 11 completely visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount()-1){
                    //滚动到了最后
                    HomeAdapter.initButtonItem();

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try{
                    int i = layoutManager.findFirstVisibleItemPosition();/// 第一个可见view的锁索
                    View view = layoutManager.findViewByPosition(i);///通过索引查找可见的view
                    if (i == 0){///只有滚动到position==0的view时才进行处理（也可以处理非position==0的，如下拉一个，避免）
                        float maxHeight;
                        float currentHeight;
                        // Worked example with a first item 800 px tall: a top of -60 gives 60/800
                        // = 0.075; a top of -200 passes the 100 px threshold, so 500 is added and
                        // alpha is 700/800 = 0.875.
                        if (-view.getTop() < 100){
                            maxHeight = view.getHeight();
                            currentHeight= -view.getTop();
                        }else {
                            maxHeight = view.getHeight();
                            currentHeight= -view.getTop()+500;
                        }
                        float alpha = currentHeight/maxHeight;/// 透明度比例 百分比
                        relativeLayout.animate().alpha(alpha).start();//渐变
                    }else {
                        relativeLayout.animate().alpha(1).start();
                    }
                }catch (NullPointerException e){/// 刚加载时view为null，直接不处理跳过
                }
            }
        });
    }
    @OnClick(R.id.sou_layout)
    public void onClicks() {
        getContext().startActivity(new Intent(getContext(),DestinationMainActivity.class));
    }
    @OnClick(R.id.fins)
    public void  onClickss(){
        finish();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyEvent(EventAction mb) {
        // Other event types are ignored.
        switch (mb.getType()){
            case LOACATION:
                if (TextUtils.isEmpty(CityId)) intData();
                break;
            case CITY_XUANZE:/// 选择了县城
                // The event data must be a String city id, or the cast throws.
                CityId =(String) mb.getData();
                intData();
                break;
        }
    }
}
