/*
 * Shows a city explanation list in a RecyclerView fed by CityExplainAdapter, under a title bar
 * (relativeLayout) whose opacity follows how far the first item has scrolled. initCreateView sets
 * up the bar and the layout manager, then intData builds the adapter and the pull-to-refresh
 * handler; a refresh just runs intData again. setTile sets the title text and attaches the scroll
 * listener that fades the bar and calls the adapter's initButtonItem at the bottom. A LOACATION
 * event rebuilds the list while CityId is empty, and tapping sou_layout opens
 * DestinationMainActivity.
 */
package com.yj.yanjintour.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.DestinationMainActivity;
import com.yj.yanjintour.adapter.CityExplainAdapter;
import com.yj.yanjintour.bean.event.EventAction;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FgCity extends BaseFragment {

    @BindView(R.id.recyView)
    RecyclerView recyView;
    private VirtualLayoutManager layoutManager;
    private CityExplainAdapter HomeAdapter;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    /**
     * Passed to the adapter on each rebuild; onMyEvent treats an empty value as not yet
     * initialised.
     */
    private String CityId = "";
    @BindView(R.id.sr_refresh)  SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.neme)
    TextView nemeTextView;
    @BindView(R.id.image_layout)
    RelativeLayout image_layout;

    @Override
    public void initCreateView(Bundle savedInstanceState) {
        initEvent();
        // The bar is made visible but animated to alpha 0, so it starts transparent and only shows
        // as onScrolled raises its alpha.
        relativeLayout.setVisibility(View.VISIBLE);
        relativeLayout.animate().alpha(0.0f).start();
        layoutManager = new VirtualLayoutManager(getContext());
        recyView.setLayoutManager(layoutManager);
        intData();

    }

    /**
     * Each call hides image_layout, replaces the adapter with a new one built from CityId, and
     * sets the refresh listener again, replacing the earlier one.
     */
    private void intData() {
        image_layout.setVisibility(View.GONE);
        HomeAdapter = new CityExplainAdapter(getActivity(), CityId, this);
        recyView.setAdapter(HomeAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops 500 ms later through MySwipeRefreshLayout, whether or not the
                // rebuilt adapter has finished loading.
                recyView.postDelayed(new MySwipeRefreshLayout(),500);
                intData();
            }
        });
    }

    public class MySwipeRefreshLayout implements Runnable{
        @Override public void run() {
            mSwipeRefreshLayout.setRefreshing( false );
        }
    }

    /**
     * 设置标题
     *
     * @param neme
     */
    public void setTile(String neme) {
        nemeTextView.setText(neme);
        recyView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires once scrolling stops with the last item fully in view, e.g. with 20 items
                // when the last completely visible position is 19.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    HomeAdapter.initButtonItem();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findViewByPosition returns null when the first item has no laid-out view, and
                // firstView.getTop() then throws; the catch leaves the bar's alpha unchanged for
                // that scroll event.
                try {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    View firstView = layoutManager.findViewByPosition(firstVisibleItemPosition);
                    if (firstVisibleItemPosition == 0) {
                        // Worked: top -40 with height 400 gives 40/400 = 0.1; top -150 is past the
                        // 100 cutoff, so 150 + 500 = 650 and 650/400 = 1.625.
                        float alpha = -firstView.getTop() < 100 ? -firstView.getTop() : -firstView.getTop() + 500;
                        float height = firstView.getHeight();
                        relativeLayout.animate().alpha(alpha / height).start();
                    } else {
                        // Once any item after position 0 is first on screen, the bar is animated
                        // to full opacity.
                        relativeLayout.animate().alpha(1.0f).start();
                    }
                } catch (NullPointerException e) {
                    // first view not laid out yet
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyEvent(EventAction action) {
        switch (action.getType()) {
            case LOACATION:
                if (TextUtils.isEmpty(CityId)) {//没有初始化过 就初始化
                    intData();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.frgment_home_explain;
    }

    @OnClick(R.id.sou_layout)
    public void onClicks() {
        getContext().startActivity(new Intent(getContext(),DestinationMainActivity.class));
    }
}
