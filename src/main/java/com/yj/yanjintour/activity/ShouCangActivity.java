/*
 * Shows the user's collections in two tabs that share one XRecyclerView. Tab 0 (type "1") pages
 * PointOrCollMesBean rows from myCollections through adpater. Tab 1 (type "2") pages CollectBean
 * rows from mineController through scenicListAdapter and keeps them in lists for an edit mode.
 * Tapping a tab resets pageNumber, sets type and rebuilds that tab's adapter and loading listener.
 * After that, pull-to-refresh restarts at page 0, and load-more advances pageNumber, which is
 * stepped back when a later page fails. linearLayout holds the empty and retry views and is
 * cleared before each load. In edit mode, isSetOnAddList shows checkboxes and the delete bar, and
 * clearList removes the selected rows and then reloads page 0.
 */
package com.yj.yanjintour.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.XinMassageTabItemAdapter;
import com.yj.yanjintour.adapter.model.CollectItem;
import com.yj.yanjintour.bean.PointOrCollMesBean;
import com.yj.yanjintour.bean.database.CollectBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.EmptyView;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.WrapContentLinearLayoutManager;
import com.yj.yanjintour.widget.ZQRecyclerSingleTypeAdpater;
import com.yj.yanjintour.widget.ZQRecyclerTypeBaseAdpater;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *我的收藏的界面
 */
public class ShouCangActivity extends BaseActivity implements ZQRecyclerTypeBaseAdpater.OnItemClickListener, View.OnClickListener {
    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.massage_recycle_view)
    XRecyclerView mMassageRecycleView;
    @BindView(R.id.list_botton_vi)
    TextView mListBottonVi;
    @BindView(R.id.list_botton_go)
    TextView mListBottonGo;
    @BindView(R.id.massage_fragment)
    LinearLayout linearLayout;
    /**
     * Zero-based page index shared by both tabs. It is reset by a tab switch, a refresh, a
     * successful delete and the reload event.
     */
    private int pageNumber = 0;
    /**
     * Adapter for tab "1". It is recreated on each switch to that tab, so rows from an earlier
     * visit are dropped.
     */
    private ZQRecyclerSingleTypeAdpater<PointOrCollMesBean> adpater;
    private EmptyView emptyView;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.button)
    TextView button;
    /**
     * Either "1" or "2". It decides which tab's behaviour the click handlers and loadData follow.
     */
    private String type = "1";
    /**
     * Adapter for tab "2". It shows the same rows that lists accumulates.
     */
    protected ZQRecyclerSingleTypeAdpater<CollectBean> scenicListAdapter;
    /**
     * Rows of tab "2" across all loaded pages. It stays null until initData first succeeds, and
     * the edit-mode code reads it by position.
     */
    private List<CollectBean> lists;
    /**
     * Edit-mode flag. It is also copied onto newly arrived rows, so pages loaded while editing
     * show checkboxes too.
     */
    private boolean isSetOnAddList = false;
    @BindView(R.id.relativeLayout2)
    RelativeLayout mRelativeLayout2;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Each tab child is tagged with its index, so onClick can match v.getTag() against the
        // loop counter.
        linear.setVisibility(View.VISIBLE);
        mContentText.setText("动态收藏");
        for (int i = 0; i < linear.getChildCount(); i++) {
            linear.getChildAt(i).setTag(i);
            linear.getChildAt(i).setOnClickListener(this);
        }
        // Simulates a tap on the first tab, which selects type "1" and starts its first load.
        ShouCangActivity.this.onClick(linear.getChildAt(0));
    }

    //初始化RecycleView
    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        mMassageRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mMassageRecycleView.setPullRefreshEnabled(true);
        mMassageRecycleView.setLoadingMoreEnabled(true);
        // A fresh adapter on each call, so switching back to this tab starts from an empty list.
        adpater = new ZQRecyclerSingleTypeAdpater<>(this, XinMassageTabItemAdapter.class);
        mMassageRecycleView.setAdapter(adpater);
        // The first load starts before the loading listener is attached. Refresh and load-more
        // therefore only take effect for later gestures.
        loadData();
        mMassageRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 0;
                loadData();
            }

            @Override
            public void onLoadMore() {
                pageNumber += 1;
                loadData();
            }
        });
    }

    private void initRecyclerView2() {
        mMassageRecycleView.setVisibility(View.VISIBLE);
        mMassageRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // Tab "2" gets its own adapter, replacing the one tab "1" used on the same recycler view.
        scenicListAdapter = new ZQRecyclerSingleTypeAdpater<>(this, CollectItem.class);
        mMassageRecycleView.setAdapter(scenicListAdapter);
        scenicListAdapter.setOnItemClickListener(this);
        mMassageRecycleView.setOnClickListener(this);
        initData();
        mMassageRecycleView.setLoadingMoreEnabled(true);
        mMassageRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 0;
                // initData only appends to the adapter, so a refresh must clear the rows and
                // end-of-list footers and turn load-more back on before page 0 is fetched again.
                scenicListAdapter.clearData();
                scenicListAdapter.cleanAllFooterView(true);
                mMassageRecycleView.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNumber += 1;
                initData();
            }
        });
    }

    private void initData() {
        // The request asks for page pageNumber of 10. Page 0 replaces lists; later pages are
        // appended to it.
        linearLayout.setVisibility(View.GONE);
        linearLayout.removeAllViews();
        RetrofitHelper.mineController(pageNumber)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<CollectBean>>>(activity, false) {
                    @Override
                    public void onSucceed(DataBean<List<CollectBean>> listDataBean) {
                        // Stops the refresh or load-more indicator whatever the page contains.
                        mMassageRecycleView.refreshComplete();
                        // Applies the current edit mode to each incoming row before it is stored
                        // or shown.
                        for (int i = 0; i < listDataBean.getData().size(); i++) {
                            listDataBean.getData().get(i).setImageBox(isSetOnAddList);
                        }
                        if (pageNumber == 0) {
                            lists = listDataBean.getData();
                        } else {
                            lists.addAll(listDataBean.getData());
                        }
                        // A page of exactly 10 rows leaves load-more on. Any other size counts as
                        // the last: e.g. 7 rows are added, a footer is shown and no further load
                        // is made.
                        if (pageNumber == 0 && listDataBean.getData().size() <= 0) {
                            // An empty first page makes linearLayout visible, but no view has been
                            // added to it here, since initData cleared it at the start.
                            linearLayout.setVisibility(View.VISIBLE);
                        } else if (listDataBean.getData().size() == 10) {
                            scenicListAdapter.addData(listDataBean.getData(), true);
                        } else if (listDataBean.getData().size() != 10) {
                            scenicListAdapter.addData(listDataBean.getData(), true);
                            View footerView = LayoutInflater.from(ShouCangActivity.this.getContext()).inflate(R.layout.view_list_bottom_item, null);
                            scenicListAdapter.addFooterView(footerView);
                            mMassageRecycleView.setLoadingMoreEnabled(false);
                        }
                    }

                    @Override
                    protected void noNetwork(Throwable e) {
                        super.noNetwork(e);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mMassageRecycleView.refreshComplete();
                        // A failed first page shows a retry view, and tapping it calls initData
                        // again with pageNumber still 0.
                        if (pageNumber == 0) {
                            emptyView = new EmptyView(ShouCangActivity.this.getContext());
                            emptyView.initViewImage(1);
                            linearLayout.addView(emptyView);
                            linearLayout.setVisibility(View.VISIBLE);
                            emptyView.setOnClickImageView(() -> initData());
                        } else {
                            // A failed later page is asked for again on the next load-more.
                            pageNumber--;
                        }
                    }
                });
    }

    @Override
    public void loadData() {
        super.loadData();
        linearLayout.setVisibility(View.GONE);
        linearLayout.removeAllViews();
        // Only tab "1" loads here. With type "2", the call only hides and clears linearLayout.
        if ("1".equals(type)) {
            activityObserve(RetrofitHelper.myCollections(pageNumber, 10))
                    .subscribe(new RxSubscriber<DataBean<List<PointOrCollMesBean>>>(this) {
                        @Override
                        public void onError(Throwable e) {
                            // A failed later page keeps the rows already loaded visible and steps
                            // pageNumber back. Only a failed first page swaps the list for a retry view.
                            if (pageNumber == 0) {
                                mMassageRecycleView.setVisibility(View.GONE);
                                emptyView = new EmptyView(ShouCangActivity.this.getContext());
                                adpater.clearData();
                                emptyView.initViewImage(1);
                                linearLayout.addView(emptyView);
                                emptyView.setOnClickImageView(() -> {
                                    linearLayout.removeAllViews();
                                    loadData();
                                });
                            } else {
                                pageNumber -= 1;
                                mMassageRecycleView.refreshComplete();
                            }
                        }

                        @Override
                        public void onSucceed(DataBean<List<PointOrCollMesBean>> listDataBean) {
                            // An empty first page hides the list and shows an empty view built
                            // with image kind 3. Failures use kind 1 instead.
                            if (pageNumber == 0 && listDataBean.getData().size() <= 0) {
                                mMassageRecycleView.setVisibility(View.GONE);
                                adpater.clearData();
                                emptyView = new EmptyView(ShouCangActivity.this.getContext());
                                emptyView.initViewImage(3);
                                linearLayout.addView(emptyView);
                                linearLayout.setVisibility(View.VISIBLE);
                                adpater.notifyDataSetChanged();
                                mMassageRecycleView.refreshComplete();
                            } else {
                                if (listDataBean.getData() != null && listDataBean.getData().size() > 0) {
                                    // A non-empty page 0 replaces the old rows, removes any
                                    // end-of-list footer and turns load-more back on, so a refresh
                                    // after reaching the end can page again.
                                    if (pageNumber == 0) {
                                        adpater.clearData();
                                        mMassageRecycleView.setLoadingMoreEnabled(true);
                                        adpater.cleanAllFooterView(true);
                                    }
                                    for (int i = 0; i < listDataBean.getData().size(); i++) {
                                        // Every row is tagged with type "3" before it reaches the
                                        // adapter.
                                        listDataBean.getData().get(i).setType("3");
                                    }
                                    adpater.addData(listDataBean.getData(), true);
                                    linearLayout.removeAllViews();
                                    mMassageRecycleView.setVisibility(View.VISIBLE);
                                    mMassageRecycleView.refreshComplete();
                                } else {
                                    // The end of the list is detected only by an empty later page.
                                    // For example, with 25 collections in pages of 10: pages 0 and
                                    // 1 add 10 each, page 2 adds 5 with load-more still on, and
                                    // page 3 returns 0 and adds the footer.
                                    View footerView = LayoutInflater.from(ShouCangActivity.this.getContext()).inflate(R.layout.view_list_bottom_item, null);
                                    adpater.addFooterView(footerView);
                                    mMassageRecycleView.setLoadingMoreEnabled(false);
                                    linearLayout.removeAllViews();
                                    mMassageRecycleView.setVisibility(View.VISIBLE);
                                    mMassageRecycleView.refreshComplete();
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_shoucangss;
    }


    @OnClick({R.id.header_left, R.id.list_botton_vi, R.id.list_botton_go})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                // Posts REDSHUXIN before closing, so other screens listening on the bus can
                // refresh.
                EventBus.getDefault().post(new EventAction(EventType.REDSHUXIN));
                finish();
                break;
            case R.id.list_botton_vi:
                // Edit mode can be entered only in tab "2" and only after a page has loaded.
                if (type.equals("2") && lists != null) {
                    mListBottonVi.setVisibility(View.GONE);
                    mListBottonGo.setVisibility(View.VISIBLE);
                    // Toggling edit mode clears every row's selection, so no stale choice carries
                    // into the new mode.
                    isSetOnAddList = !isSetOnAddList;
                    for (int i = 0; i < lists.size(); i++) {
                        lists.get(i).setImageBox(isSetOnAddList);
                        lists.get(i).setSelected(false);
                    }
                    scenicListAdapter.addData(lists, false, true);
                    // The delete bar is visible exactly while edit mode is on.
                    mRelativeLayout2.setVisibility(isSetOnAddList ? View.VISIBLE : View.GONE);
                }
                break;
            case R.id.list_botton_go:
                // Mirrors the branch above: it swaps the two bottom texts back and turns edit mode
                // off.
                if (type.equals("2")) {
                    mListBottonVi.setVisibility(View.VISIBLE);
                    mListBottonGo.setVisibility(View.GONE);
                    isSetOnAddList = !isSetOnAddList;
                    for (int i = 0; i < lists.size(); i++) {
                        lists.get(i).setImageBox(isSetOnAddList);
                        lists.get(i).setSelected(false);
                    }
                    scenicListAdapter.addData(lists, false, true);
                    mRelativeLayout2.setVisibility(isSetOnAddList ? View.VISIBLE : View.GONE);
                }
                break;
        }

    }

    @Override
    public void onItemClick(View view, int position, Object object) {
        // Taps change a row only in tab "2" while in edit mode. The adapter position is used
        // directly as the index into lists.
        if (type.equals("2")) {
            if (isSetOnAddList) {
                lists.get(position).setSelected(!lists.get(position).isSelected());
                scenicListAdapter.addData(lists, false);
                initBotton();
            }
        }
    }

    /**
     * Leaves the button enabled exactly when some row is selected. It stops at the first selected
     * row; each unselected row before that one disables it. For example, selections [false, true,
     * false] give disabled after the first row, then enabled and stop at the second. An empty list
     * leaves the button as it was.
     */
    private void initBotton() {
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).isSelected()) {
                button.setSelected(true);
                button.setEnabled(true);
                break;
            } else {
                button.setEnabled(false);
                button.setSelected(false);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Each tab switch restarts paging from page 0 before the tab's list is rebuilt.
        pageNumber = 0;
        for (int i = 0; i < linear.getChildCount(); i++) {

            // Expects every child of linear to be a RelativeLayout with the title TextView first
            // and the underline view second.
            RelativeLayout relativeLayout = (RelativeLayout) linear.getChildAt(i);
            TextView mTextView = (TextView) relativeLayout.getChildAt(0);
            View mView = relativeLayout.getChildAt(1);

            // The chosen tab turns blue and bold with its underline shown, and the others turn
            // gray and normal. Indexes above 1 are only restyled and load nothing.
            if (((int) v.getTag()) == i) {
                mTextView.setTextColor(Color.parseColor("#0091FF"));
                if (i == 0) {
                    type = "1";
                    initRecyclerView();

                } else if (i == 1) {
                    type = "2";
                    initRecyclerView2();

                }
                mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mView.setVisibility(View.VISIBLE);
            } else {
                mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTextView.setTextColor(Color.parseColor("#333333"));
                mView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onEvent(EventAction eventAction) {
        super.onEvent(eventAction);
        // A SHAXINXIOA event reloads from page 0 through loadData, which refreshes only tab "1".
        if (eventAction.getType() == EventType.SHAXINXIOA) {
            pageNumber = 0;
            loadData();
        }
    }

    /**
     * Sends the ids of rows that are both shown with a checkbox and selected. It requires at least
     * one such row, because the last character is cut off by position.
     */
    private void clearList() {
        String str = "";
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).isImageBox() && lists.get(i).isSelected()) {
                str = str + lists.get(i).getId() + ",";
            }
        }
        // Drops the trailing comma. For example, ids 4 and 9 give "4,9," and then "4,9".
        str = str.substring(0, str.length() - 1);
        RetrofitHelper.cancelCollection(str)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<Object>>(activity, false) {
                    @Override
                    public void onSucceed(DataBean<Object> stringDataBean) {
                        // After a successful delete, edit mode ends, the selection is cleared and
                        // tab "2" reloads from page 0 with footers removed.
                        mListBottonVi.setVisibility(View.VISIBLE);
                        mListBottonGo.setVisibility(View.GONE);
                        isSetOnAddList = false;
                        for (int i = 0; i < lists.size(); i++) {
                            lists.get(i).setImageBox(isSetOnAddList);
                            lists.get(i).setSelected(false);
                        }
                        scenicListAdapter.addData(lists, false, true);
                        mRelativeLayout2.setVisibility(isSetOnAddList ? View.VISIBLE : View.GONE);

                        pageNumber = 0;
                        scenicListAdapter.clearData();
                        scenicListAdapter.cleanAllFooterView(true);
                        mMassageRecycleView.setLoadingMoreEnabled(true);
                        initData();
                    }


                    @Override
                    protected void noNetwork(Throwable e) {
                        super.noNetwork(e);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
