/*
 * Shows a paged, pull-to-refresh list of message records split into three tabs, each tab mapping
 * to a type string sent with the request. Tapping a tab resets the page to 0, restyles the tab
 * row, rebuilds the list adapter and loads the first page. After that, pull-to-refresh and
 * load-more drive loadData, which sends the current type and pageNumber with a page size of 10.
 * pageNumber and type are shared by all callbacks, and a response is applied only while pageNumber
 * still equals the page it was requested for. An empty or failed first page hides the list and
 * shows an EmptyView in a separate container.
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
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.XinMassageTabItemAdapter;
import com.yj.yanjintour.bean.PointOrCollMesBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.EmptyView;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.WrapContentLinearLayoutManager;
import com.yj.yanjintour.widget.ZQRecyclerSingleTypeAdpater;
import com.yj.yanjintour.widget.ZQRecyclerTypeBaseAdpater;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MassageTabXinActivity extends BaseActivity implements ZQRecyclerTypeBaseAdpater.OnItemClickListener,View.OnClickListener {


    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.massage_recycle_view)
    XRecyclerView mMassageRecycleView;
    /**
     * Replaced with a new instance on each initRecyclerView call, so switching tabs drops the
     * previous tab's rows.
     */
    private ZQRecyclerSingleTypeAdpater<PointOrCollMesBean> adpater;
    @BindView(R.id.massage_fragment)
    LinearLayout linearLayout;
    @BindView(R.id.linear)
    LinearLayout linear;
    /**
     * Recreated each time an empty or error state is shown; the old one goes when the container is
     * cleared.
     */
    private EmptyView emptyView;

    /**
     * Zero-based page index sent to the server. Tab clicks, refresh and the reload event reset it
     * to 0; load-more raises it, and a failed later page lowers it again.
     */
    private int pageNumber = 0;
    /**
     * Request type for the selected tab: "1", "2" or "3" for tab indices 0, 1 and 2; it is also
     * copied onto every loaded item.
     */
    private String type = "1";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        linear.setVisibility(View.VISIBLE);
        mContentText.setText("动态点赞");
        // Each tab's index is stored as its tag so onClick can compare it with its loop counter.
        for (int i = 0; i < linear.getChildCount(); i++) {
            linear.getChildAt(i).setTag(i);
            linear.getChildAt(i).setOnClickListener(this);
        }
        // Selecting the first tab here is what sets type to "1" and triggers the first
        // initRecyclerView and load.
        onClick(linear.getChildAt(0));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_tab_massage;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        mMassageRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mMassageRecycleView.setPullRefreshEnabled(true);
        mMassageRecycleView.setLoadingMoreEnabled(true);
        adpater = new ZQRecyclerSingleTypeAdpater<>(this, XinMassageTabItemAdapter.class);
        mMassageRecycleView.setAdapter(adpater);
        // Loads the page in pageNumber right away; onClick sets it to 0 before getting here.
        loadData();
        mMassageRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from the first page, and the page-0 success branch then
                // clears the old rows.
                pageNumber = 0;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request. If that page fails, onError steps the
                // counter back so the same page is requested again.
                pageNumber++;
                loadData();
            }
        });

    }

    @Override
    public void loadData() {
        super.loadData();
        // Any EmptyView left from an earlier attempt is removed before the request so it does not
        // stay over new results.
        linearLayout.setVisibility(View.GONE);
        linearLayout.removeAllViews();
        // Snapshot of the requested page. Example: load-more asks for page 2, then a refresh sets
        // pageNumber to 0; when page 2's reply arrives, 2 != 0, so both callbacks return early.
        final int page = pageNumber;
        activityObserve(RetrofitHelper.pointOrCollMes(type, pageNumber, 10))
                .subscribe(new RxSubscriber<DataBean<List<PointOrCollMesBean>>>(MassageTabXinActivity.this) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        if (page != pageNumber) return;
                        // A failed first page shows the EmptyView with image 1; tapping it clears
                        // the container and repeats the same request.
                        if (pageNumber == 0) {
                            mMassageRecycleView.setVisibility(View.GONE);
                            mMassageRecycleView.refreshComplete();
                            emptyView = new EmptyView(getContext());
                            adpater.clearData();
                            emptyView.initViewImage(1);
                            linearLayout.addView(emptyView);
                            linearLayout.setVisibility(View.VISIBLE);
                            emptyView.setOnClickImageView(() -> {
                                linearLayout.removeAllViews();
                                loadData();
                            });
                        } else {
                            // Only load-more requests reach this branch, since pageNumber rises
                            // above 0 only there, so just its loading footer is stopped and the
                            // rows stay.
                            pageNumber--;
                            mMassageRecycleView.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onSucceed(DataBean<List<PointOrCollMesBean>> s) {
                        if (page != pageNumber) return;
                        // No items on the first page means the tab has nothing to show: the list
                        // is hidden and the EmptyView with image 3 takes its place, with no tap
                        // handler attached.
                        if (pageNumber == 0 && (s.getData() == null || s.getData().size() <= 0)) {
                            mMassageRecycleView.setVisibility(View.GONE);
                            adpater.clearData();
                            emptyView = new EmptyView(getContext());
                            emptyView.initViewImage(3);
                            linearLayout.addView(emptyView);
                            linearLayout.setVisibility(View.VISIBLE);
                            adpater.notifyDataSetChanged();
                            mMassageRecycleView.refreshComplete();
                        } else {
                            if (s.getData() != null && s.getData().size() > 0) {
                                // Page 0 with data replaces the list: old rows are cleared,
                                // load-more is turned back on, and any end-of-list footer added by
                                // an earlier empty page is removed.
                                if (pageNumber == 0) {
                                    adpater.clearData();
                                    mMassageRecycleView.setLoadingMoreEnabled(true);
                                    adpater.cleanAllFooterView(true);
                                }
                                // Each item records the tab type current when the response
                                // arrived.
                                for (int i = 0; i < s.getData().size(); i++) {
                                    s.getData().get(i).setType(type);
                                }
                                adpater.addData(s.getData(), true);
                                linearLayout.removeAllViews();
                                mMassageRecycleView.setVisibility(View.VISIBLE);
                                mMassageRecycleView.refreshComplete();
                            } else {
                                // An empty later page marks the end: a bottom footer is appended
                                // and load-more stays off until a page-0 success turns it back on.
                                adpater.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.view_list_bottom_item, null));
                                mMassageRecycleView.setLoadingMoreEnabled(false);
                                linearLayout.removeAllViews();
                                mMassageRecycleView.setVisibility(View.VISIBLE);
                                mMassageRecycleView.refreshComplete();
                            }
                        }
                    }
                });
    }

    @OnClick(R.id.header_left)
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.header_left://返回
                // The event is posted before finish so subscribers receive it while this screen
                // closes.
                EventBus.getDefault().post(new EventAction(EventType.REDSHUXIN));
                finish();
                break;
        }
    }


    @Override
    public void onItemClick(View view, int position, Object o) {

    }

    @Override
    public void onClick(View v) {
        // Every tab click, including one on the tab already selected, restarts from page 0 and
        // reloads.
        pageNumber=0;
        for (int i = 0; i < linear.getChildCount(); i++) {
            // Each tab child must be a RelativeLayout whose first child is the label and second
            // the underline, or these casts fail.
            RelativeLayout relativeLayout = (RelativeLayout) linear.getChildAt(i);
            TextView textView = (TextView) relativeLayout.getChildAt(0);
            View line = relativeLayout.getChildAt(1);
            if ((Integer) v.getTag() == i) {
                textView.setTextColor(Color.parseColor("#0091FF"));
                // Indices above 2 leave type unchanged.
                if (i == 0) {
                    type = "1";
                } else if (i==1){
                    type = "2";
                }else if (i==2){
                    type = "3";
                }
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                line.setVisibility(View.VISIBLE);
                // Rebuilds the adapter and loads page 0 for the new type; it runs only for the tab
                // whose tag matches.
                initRecyclerView();
            } else {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextColor(Color.parseColor("#333333"));
                line.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        // On SHAXINXIOA the current tab reloads from page 0, so the page-0 branches replace the
        // list.
        if (event.getType()==EventType.SHAXINXIOA){
            pageNumber = 0;
            loadData();
        }
    }
}
