/*
 * Shows a two-tab list of comment messages: the tab row in linear picks a type string, and each
 * tab switch rebuilds the XRecyclerView adapter and fetches that type through
 * RetrofitHelper.commentMes. Results fill the list, while an EmptyView in linearLayout takes the
 * list's place when the first load fails or returns nothing. The fields type and pageNumber are
 * shared by the tab handler, the loading listener, the event handler and the response callbacks. A
 * response is dropped if the selected type changed while it was in flight, and pressing back posts
 * a REDSHUXIN event and closes the screen.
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
import com.yj.yanjintour.adapter.IMMassageTabItemAdapter;
import com.yj.yanjintour.bean.MaseegsPingLunBean;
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

public class MassageTabActivity extends BaseActivity implements ZQRecyclerTypeBaseAdpater.OnItemClickListener, View.OnClickListener {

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
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    /**
     * Recreated on every tab switch by initRecyclerView, so rows from the previously selected tab
     * are never carried over.
     */
    private ZQRecyclerSingleTypeAdpater<MaseegsPingLunBean> adpater;
    /**
     * Zero means first page; the callbacks use it to choose between replacing the list or showing
     * a placeholder, and appending.
     */
    private int pageNumber = 0;
    private String type = "1";//1评论回复 2评论点赞
    /**
     * Holds the most recently built placeholder; a new one is created each time, and
     * linearLayout.removeAllViews() detaches the old one.
     */
    private EmptyView emptyView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_tab_massage;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        linear.setVisibility(View.VISIBLE);
        mContentText.setText("动态评论");
        text1.setText("评论回复");
        text2.setText("评论点赞");

        // Each tab's index becomes its tag so onClick can tell which one was tapped; selecting the
        // first tab right after sets type to "1" and triggers the first load.
        for (int i = 0; i < linear.getChildCount(); i++) {
            linear.getChildAt(i).setTag(i);
            linear.getChildAt(i).setOnClickListener(this);
        }
        onClick(linear.getChildAt(0));
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Pull-to-refresh and load-more are both switched off, so the list changes through tab
        // switches, the SHAXINXIOA event or the retry image.
        mMassageRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mMassageRecycleView.setPullRefreshEnabled(false);
        mMassageRecycleView.setLoadingMoreEnabled(false);
        adpater = new ZQRecyclerSingleTypeAdpater<>(this, IMMassageTabItemAdapter.class);
        mMassageRecycleView.setAdapter(adpater);
        // The request starts before the listener is attached; the listener only resets or advances
        // pageNumber and calls loadData again.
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
    public void onEvent(EventAction event) {
        super.onEvent(event);
        // A SHAXINXIOA event posted elsewhere restarts at the first page and reloads the current
        // tab.
        if (event.getType() == EventType.SHAXINXIOA) {
            pageNumber = 0;
            loadData();
        }
    }


    @Override
    public void loadData() {
        super.loadData();
        // A placeholder from an earlier load is hidden and removed before the new request goes
        // out.
        linearLayout.setVisibility(View.GONE);
        linearLayout.removeAllViews();
        // Captures the tab at request time; if the user taps the second tab while a type "1"
        // request is pending, its reply arrives with requestType "1" against type "2" and
        // onSucceed returns without touching the list.
        final String requestType = type;
        activityObserve(RetrofitHelper.commentMes(requestType)).subscribe(new RxSubscriber<DataBean<List<MaseegsPingLunBean>>>(this) {
            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                //异常
                if (pageNumber == 0) {//请求网络异常
                    // Only a first-page failure swaps the list for an error placeholder; tapping
                    // its image clears it and repeats the same request.
                    mMassageRecycleView.setVisibility(View.GONE);
                    emptyView = new EmptyView(MassageTabActivity.this.getContext());
                    adpater.clearData();
                    emptyView.initViewImage(1);
                    linearLayout.addView(emptyView);
                    linearLayout.setVisibility(View.VISIBLE);
                    emptyView.setOnClickImageView(() -> {
                                //重新加载
                                linearLayout.removeAllViews();
                                MassageTabActivity.this.loadData();
                            }
                    );
                }
            }

            @Override
            public void onSucceed(DataBean<List<MaseegsPingLunBean>> repsponseBean) {
                if (!requestType.equals(type)) {
                    return;
                }
                // Each item is stamped with the numeric form of type, which here only ever holds
                // "1" or "2", so parseInt always gets a number.
                for (int i = 0; i < repsponseBean.getData().size(); i++) {
                    repsponseBean.getData().get(i).setType(Integer.parseInt(type));
                }
                // Empty first page: the list is cleared and hidden and a placeholder is shown in
                // its place.
                if (pageNumber == 0 && repsponseBean.getData().size() <= 0) {
                    mMassageRecycleView.setVisibility(View.GONE);
                    adpater.clearData();
                    emptyView = new EmptyView(MassageTabActivity.this.getContext());
                    emptyView.initViewImage(3);
                    linearLayout.addView(emptyView);
                    linearLayout.setVisibility(View.VISIBLE);
                    adpater.notifyDataSetChanged();
                    //通知停止刷新
                    mMassageRecycleView.refreshComplete();
                } else {
                    if (repsponseBean.getData() != null && repsponseBean.getData().size() > 0) {
                        // A non-empty first page replaces old rows and removes any end-of-list
                        // footer before appending.
                        if (pageNumber == 0) {
                            adpater.clearData();
                            mMassageRecycleView.setLoadingMoreEnabled(false);
                            adpater.cleanAllFooterView(false);
                        }
                        adpater.addData(repsponseBean.getData(), false);
                        linearLayout.removeAllViews();
                        mMassageRecycleView.setVisibility(View.VISIBLE);
                        //通知停止刷新
                        mMassageRecycleView.refreshComplete();
                    } else {
                        // An empty later page marks the end by adding the bottom footer view and
                        // turning load-more off.
                        adpater.addFooterView(LayoutInflater.from(MassageTabActivity.this.getContext()).inflate(R.layout.view_list_bottom_item, null));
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
                // Posts REDSHUXIN before finishing so subscribers are notified as this screen
                // closes.
                EventBus.getDefault().post(new EventAction(EventType.REDSHUXIN));
                finish();
                break;
        }
    }

    /**
     * Item taps are accepted but do nothing on this screen.
     */
    @Override
    public void onItemClick(View view, int position, Object item) {
    }

    @Override
    public void onClick(View view) {
        // Selecting a tab always restarts at the first page.
        pageNumber = 0;
        for (int i = 0; i < linear.getChildCount(); i++) {
            // Each child of linear must be a RelativeLayout whose first child is the label
            // TextView and second the indicator view, or these casts throw.
            RelativeLayout relativeLayout = (RelativeLayout) linear.getChildAt(i);
            TextView textView = (TextView) relativeLayout.getChildAt(0);
            View view1 = relativeLayout.getChildAt(1);
            // The tapped tab turns blue and bold with its indicator shown, its index maps to type
            // "1" or "2", and initRecyclerView rebuilds the adapter and loads; every other tab
            // reverts to grey normal text with its indicator hidden.
            if ((int) view.getTag() == i) {
                textView.setTextColor(Color.parseColor("#0091FF"));//设置颜色
                if (i == 0) {
                    type = "1";
                } else if (i == 1) {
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
