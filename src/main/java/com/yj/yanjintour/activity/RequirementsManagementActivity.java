/*
 * Shows the user's requirement list 10 per page in a pull-to-refresh, load-more XRecyclerView.
 * pageNumber is shared between the loading listener and loadData's callbacks: refresh resets it to
 * 0, load more increments it before the request, and a failed later page steps it back. When the
 * first page fails or comes back empty, the list is hidden and an EmptyView is placed in
 * frameLayout; tapping its image removes it and triggers a refresh. A successful non-empty
 * response shows the list again and clears frameLayout. Back and the IM_CLEAR_LOOUT event both
 * finish the screen.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.RequirmentAdapter;
import com.yj.yanjintour.bean.database.DamendBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.EmptyView;
import com.yj.yanjintour.widget.RxSubscriber;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 需求管理列表
 */

public class RequirementsManagementActivity extends BaseActivity {
    @BindView(R.id.frameLayout2)
    FrameLayout frameLayout;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.requirements_recycleview)
    XRecyclerView mRequirementsRecycleview;
    /**
     * Created in initRecyclerView; loadData's callbacks append to it or clear it.
     */
    private RequirmentAdapter adapter;
    /**
     * Zero-based page index. The callbacks read its value at response time to decide between
     * first-page and later-page handling.
     */
    private int pageNumber = 0;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("需求列表");
        initRecyclerView();
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRequirementsRecycleview.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are both on at the start; a short page later turns
        // load-more off.
        mRequirementsRecycleview.setPullRefreshEnabled(true);
        mRequirementsRecycleview.setLoadingMoreEnabled(true);
        adapter = new RequirmentAdapter(this);
        mRequirementsRecycleview.setAdapter(adapter);
        mRequirementsRecycleview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 0;
                // Re-enables load-more, which a previous short page may have disabled.
                mRequirementsRecycleview.setLoadingMoreEnabled(true);
                loadData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; onError steps it back so the same page is
                // retried next time.
                pageNumber++;
                loadData();
            }
        });
        // Initial load of page 0.
        loadData();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Requests page pageNumber with a page size of 10.
        activityObserve(RetrofitHelper.myDemand(pageNumber, 10)).subscribe(new RxSubscriber<DataBean<List<DamendBean>>>(this) {
            @Override
            public void onError(@NotNull com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                // Only a failed first page swaps the list for an empty view (image 1) and drops
                // the adapter's items. A failure on a later page steps the page back and stops
                // the load-more indicator.
                if (pageNumber == 0) {
                    mRequirementsRecycleview.setVisibility(View.GONE);
                    EmptyView emptyView = new EmptyView(RequirementsManagementActivity.this.getContext());
                    // Drops any items already held by the adapter along with hiding the list.
                    adapter.getInvitedBeans().clear();
                    emptyView.initViewImage(1);
                    frameLayout.addView(emptyView);
                    emptyView.setOnClickImageView(() -> {
                        frameLayout.removeAllViews();
                        // refresh() starts a pull-to-refresh, which goes back through onRefresh
                        // and reloads page 0.
                        mRequirementsRecycleview.refresh();
                    });
                    mRequirementsRecycleview.refreshComplete();
                } else {
                    pageNumber--;
                    mRequirementsRecycleview.loadMoreComplete();
                }
            }

            @Override
            public void onSucceed(@NotNull DataBean<List<DamendBean>> bean) {
                // An empty page counts as "no data" only for page 0. An empty later page takes the
                // else branch, adds nothing and turns load-more off.
                if (pageNumber == 0 && (bean.getData() == null || bean.getData().size() <= 0)) {
                    mRequirementsRecycleview.setVisibility(View.GONE);
                    EmptyView emptyView = new EmptyView(RequirementsManagementActivity.this);
                    frameLayout.addView(emptyView);
                    emptyView.initViewImage(3);
                    emptyView.setOnClickImageView(() -> {
                        frameLayout.removeAllViews();
                        mRequirementsRecycleview.refresh();
                    });
                    mRequirementsRecycleview.refreshComplete();
                } else {
                    mRequirementsRecycleview.setVisibility(View.VISIBLE);
                    // Removes any EmptyView left by an earlier empty or failed first page.
                    frameLayout.removeAllViews();
                    // A null list on a later page is treated as an empty one.
                    List<DamendBean> data = bean.getData() == null ? new ArrayList<>() : bean.getData();
                    // The flag is false only for page 0 and true for later pages.
                    adapter.addData(data, pageNumber != 0);
                    // A full page of 10 keeps load-more on. A page of, say, 7 items is taken as
                    // the last one, so load-more is switched off.
                    mRequirementsRecycleview.setLoadingMoreEnabled(data.size() >= 10);
                    mRequirementsRecycleview.refreshComplete();
                }
            }
        });
    }

    @OnClick({R.id.header_left})
    public void onClick(View view) {
        // Only header_left is bound to this handler, so any other id is ignored.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }

    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        // Closes the list when the IM_CLEAR_LOOUT event arrives, after the base class has handled
        // it.
        if (action.getType() == EventType.IM_CLEAR_LOOUT) {
            finish();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_requirements_management;
    }
}
