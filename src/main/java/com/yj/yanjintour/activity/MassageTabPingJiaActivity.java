/*
 * Shows a paged, three-tab list of liked items fetched through RetrofitHelper.likedList with a
 * page size of 10, opening on the middle tab. A tab tap sets type, resets pageNumber, rebuilds the
 * adapter and loads; pull-to-refresh restarts at page zero and load-more advances one page. Each
 * reply either replaces the list, is appended to it, or is swapped for an EmptyView placeholder in
 * linearLayout. Callbacks compare the page they were issued for with the current pageNumber and
 * ignore stale replies. On type "3" an item tap opens ScenicInfoActivity with that item's scenic
 * id.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.yj.yanjintour.adapter.MassageTabItemAdapter;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.MassageBean;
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

public class MassageTabPingJiaActivity extends BaseActivity implements ZQRecyclerTypeBaseAdpater.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.massage_recycle_view)
    XRecyclerView mMassageRecycleView;
    @BindView(R.id.massage_fragment)
    LinearLayout linearLayout;
    @BindView(R.id.linear)
    LinearLayout linear;
    /**
     * Latest page returned by the server; onItemClick reads scenic ids from it by position.
     */
    List<MassageBean> list;
    private ZQRecyclerSingleTypeAdpater<MassageBean> adpater;
    /**
     * Sent as the page index; the error callback steps it back after a failed load-more.
     */
    private int pageNumber = 0;
    /**
     * Set by onClick from the tab index: 0 gives "1", 1 gives "3", 2 gives "2".
     */
    private String type = "1";
    private EmptyView emptyView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_tab_massage;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("评论点赞");
        for (int i = 0; i < linear.getChildCount(); i++) {
            linear.getChildAt(i).setTag(i);
            linear.getChildAt(i).setOnClickListener(this);
        }
        // Starts on the second tab, so the first request uses type "3".
        onClick(linear.getChildAt(1));
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        mMassageRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // Both gestures are enabled here, so the listener below drives paging.
        mMassageRecycleView.setPullRefreshEnabled(true);
        mMassageRecycleView.setLoadingMoreEnabled(true);
        adpater = new ZQRecyclerSingleTypeAdpater<>(this, MassageTabItemAdapter.class);
        mMassageRecycleView.setAdapter(adpater);
        loadData();
        mMassageRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 0;
                loadData();
            }

            @Override
            public void onLoadMore() {

                pageNumber++;
                loadData();
            }
        });
    }


    @Override
    public void loadData() {
        super.loadData();
        linearLayout.setVisibility(View.GONE);
        linearLayout.removeAllViews();
        // Remembers which page this request is for; loading page 2 and then pulling to refresh
        // resets pageNumber to 0, so the page 2 reply no longer matches and is ignored in both
        // callbacks.
        final int page = pageNumber;
        activityObserve(RetrofitHelper.likedList(pageNumber, 10, type)).subscribe(new RxSubscriber<DataBean<List<MassageBean>>>(this) {
            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                if (page != pageNumber) return;
                //异常
                if (pageNumber == 0) {//请求网络异常
                    mMassageRecycleView.setVisibility(View.GONE);
                    emptyView = new EmptyView(MassageTabPingJiaActivity.this.getContext());
                    adpater.clearData();
                    emptyView.initViewImage(1);
                    linearLayout.addView(emptyView);
                    linearLayout.setVisibility(View.VISIBLE);
                    emptyView.setOnClickImageView(() -> {
                                //重新加载
                                linearLayout.removeAllViews();
                                MassageTabPingJiaActivity.this.loadData();
                            }
                    );
                } else {
                    // A failed load-more rolls pageNumber back so the next scroll asks for the
                    // same page again; a failure on page 3 leaves pageNumber at 2 and the next
                    // load-more retries page 3.
                    pageNumber--;
                }
                // Stops the refresh or load-more indicator whichever way the error was handled.
                mMassageRecycleView.refreshComplete();
            }

            @Override
            public void onSucceed(DataBean<List<MassageBean>> repsponseBean) {
                if (page != pageNumber) return;
                list = repsponseBean.getData();
                for (int i = 0; i < repsponseBean.getData().size(); i++) {
                    // type only ever holds "1", "2" or "3", so parseInt always gets a number for
                    // each item.
                    repsponseBean.getData().get(i).setType(Integer.parseInt(type));
                }
                // Empty first page: the list is hidden and cleared and a placeholder is shown
                // instead.
                if (pageNumber == 0 && repsponseBean.getData().size() <= 0) {
                    mMassageRecycleView.setVisibility(View.GONE);
                    adpater.clearData();
                    emptyView = new EmptyView(MassageTabPingJiaActivity.this.getContext());
                    emptyView.initViewImage(3);
                    linearLayout.addView(emptyView);
                    linearLayout.setVisibility(View.VISIBLE);
                    adpater.notifyDataSetChanged();
                    //通知停止刷新
                    mMassageRecycleView.refreshComplete();
                } else {
                    if (repsponseBean.getData() != null && repsponseBean.getData().size() > 0) {
                        // A fresh first page drops old rows and footers and turns load-more back
                        // on, since an earlier end-of-list may have switched it off.
                        if (pageNumber == 0) {
                            adpater.clearData();
                            mMassageRecycleView.setLoadingMoreEnabled(true);
                            adpater.cleanAllFooterView(true);
                        }
                        // With 23 items, pages 0 and 1 append 10 rows each, page 2 appends 3 with
                        // load-more still on, and the request for page 3 comes back empty and
                        // reaches the branch below.
                        adpater.addData(repsponseBean.getData(), true);
                        linearLayout.removeAllViews();
                        mMassageRecycleView.setVisibility(View.VISIBLE);
                        //通知停止刷新
                        mMassageRecycleView.refreshComplete();
                    } else {
                        // An empty later page adds the bottom footer and disables load-more,
                        // ending paging until a refresh or tab switch.
                        adpater.addFooterView(LayoutInflater.from(MassageTabPingJiaActivity.this.getContext()).inflate(R.layout.view_list_bottom_item, null));
                        mMassageRecycleView.setLoadingMoreEnabled(false);
                        linearLayout.removeAllViews();
                        mMassageRecycleView.setVisibility(View.VISIBLE);
                        //通知停止刷新
                        mMassageRecycleView.refreshComplete();
                    }
                }
            }
        });


    }

    @OnClick(R.id.header_left)
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                EventBus.getDefault().post(new EventAction(EventType.REDSHUXIN));
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Only the type "3" tab reacts to item taps.
        if (TextUtils.equals(type, "3")) {
            Intent intent = new Intent(this, ScenicInfoActivity.class);
            intent.putExtra("extra_data_string", list.get(position).getScenicId());
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        // Tab changes restart at page zero.
        pageNumber = 0;
        for (int i = 0; i < linear.getChildCount(); i++) {
            // Each child of linear must be a RelativeLayout with the label TextView first and the
            // indicator view second, or these casts throw.
            RelativeLayout relativeLayout = (RelativeLayout) linear.getChildAt(i);
            TextView textView = (TextView) relativeLayout.getChildAt(0);
            View view1 = relativeLayout.getChildAt(1);
            // Tapped tab: blue, bold, indicator shown, type set from its index, adapter rebuilt
            // and first page loaded; the other tabs revert to grey normal text with hidden
            // indicators.
            if ((int) view.getTag() == i) {
                textView.setTextColor(Color.parseColor("#0091FF"));//设置颜色
                if (i == 0) {
                    type = "1";
                } else if (i == 1) {
                    type = "3";
                } else if (i == 2) {
                    type = "2";
                }
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
                view1.setVisibility(View.VISIBLE);
                initRecyclerView();
            } else {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//取消加粗
                textView.setTextColor(Color.parseColor("#333333"));//设置颜色
                view1.setVisibility(View.GONE);
            }
        }
    }
}
