/*
 * Shows a pull-to-refresh list backed by a HomeAboutAdapter, with the layout's header block
 * hidden. A scroll listener calls initButtonItem on whichever adapter the field currently holds
 * once scrolling stops with the last item fully visible. Each pull swaps in a new adapter and
 * posts MySwipeRefreshLayout to stop the spinner 500 ms later.
 */
package com.yj.yanjintour.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.HomeAboutAdapter;
import com.yj.yanjintour.widget.WrapContentLinearLayoutManager;

public class FgHomeAbout extends BaseFragment {
    @BindView(R.id.recyView)
    RecyclerView recyView;
    @BindView(R.id.sou_layout)
    LinearLayout mSouLayout;
    @BindView(R.id.relativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.sr_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private HomeAboutAdapter HomeAdapter;

    @Override
    public int getContentViewId() {
        // Uses the same layout as FgHomeExplain, so views such as relativeLayout exist here even
        // though this page hides them.
        return R.layout.frgment_home_explain;
    }

    /**
     * 页面开启逻辑
     * @param savedInstanceState
     */
    @Override
    public void initCreateView(Bundle savedInstanceState) {
        mRelativeLayout.setVisibility(View.GONE);
        // The cast in the scroll listener needs this manager to be a LinearLayoutManager.
        recyView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        HomeAdapter = new HomeAboutAdapter(getActivity());
        recyView.setAdapter(HomeAdapter);
        recyView.addOnScrollListener(new RecyclerView.OnScrollListener() {// 给recyView添加滑动监听器
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // With 20 items the check passes only when the scroll is idle and index 19 is
                // fully visible. With no items, findLastCompletelyVisibleItemPosition returns -1
                // and getItemCount() - 1 is also -1, so initButtonItem still runs.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    HomeAdapter.initButtonItem();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        /**
         * 刷新页面
         */
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posted before the new adapter is set, but it runs only after 500 ms, so the
                // spinner stops on a timer rather than when data arrives.
                recyView.postDelayed(new MySwipeRefreshLayout(), 500);
                // Rebuilds the adapter on every pull. The scroll listener reads the HomeAdapter
                // field, so it acts on the newest adapter.
                HomeAdapter = new HomeAboutAdapter(getActivity());
                recyView.setAdapter(HomeAdapter);
            }
        });
    }

    /**
     * 刷新页面中
     */
    public class MySwipeRefreshLayout implements Runnable {
        @Override
        public void run() {
            // Runs on the main thread through the RecyclerView's message queue, so it may touch
            // the view directly.
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
