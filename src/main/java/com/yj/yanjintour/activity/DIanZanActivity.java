/*
 * Lists entries from RetrofitHelper.pointOrCollMes ten at a time in a pull-to-refresh, load-more
 * list, and swaps the list for an EmptyView when the first page fails or has no rows. initViews
 * sets the title and calls initRecyclerView, which installs the adapter, requests page 0 and wires
 * refresh and load-more to loadData. pageNumber is the shared state: the listener changes it,
 * loadData sends it, and each reply is checked against the page it was sent for. A SHAXINXIOA
 * event reloads from page 0, and the header button posts REDSHUXIN and closes the screen.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class DIanZanActivity extends BaseActivity implements ZQRecyclerTypeBaseAdpater.OnItemClickListener {
    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.massage_recycle_view)
    XRecyclerView mMassageRecycleView;
    /**
     * Renders each PointOrCollMesBean through XinMassageTabItemAdapter rows; loadData clears it on
     * a fresh first page and appends to it on later pages.
     */
    private ZQRecyclerSingleTypeAdpater<PointOrCollMesBean> adpater;
    /**
     * Zero-based index of the page last asked for: refresh resets it to 0, load-more raises it,
     * and a failed later page lowers it again.
     */
    private int pageNumber = 0;
    private EmptyView emptyView;
    @BindView(R.id.massage_fragment)
    LinearLayout linearLayout;
    private String  type="1";
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("点赞");
        initRecyclerView();




    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        mMassageRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mMassageRecycleView.setPullRefreshEnabled(true);
        mMassageRecycleView.setLoadingMoreEnabled(true);
        adpater = new ZQRecyclerSingleTypeAdpater<PointOrCollMesBean>(this, XinMassageTabItemAdapter.class);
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
        // The page this request was made for, frozen so the callbacks can tell whether the list
        // has moved on by the time the reply arrives.
        final int page = pageNumber;
        activityObserve(RetrofitHelper.pointOrCollMes(type,pageNumber,10))
                .subscribe(new RxSubscriber<DataBean<List<PointOrCollMesBean>>>(this) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        // Drops a stale reply: if a refresh set pageNumber to 0 while page 2 was
                        // loading, page 2's reply arrives with 2 != 0 and is ignored.
                        if (page != pageNumber) return;
                        // Errors on later pages keep the rows already shown and step back so the
                        // failed page is requested again.
                        if (pageNumber == 0) {
                            // A failed first page hides the list, clears the adapter rows and
                            // shows an EmptyView whose tap retries.
                            mMassageRecycleView.setVisibility(View.GONE);
                            mMassageRecycleView.refreshComplete();
                            emptyView = new EmptyView(getContext());
                            adpater.clearData();
                            emptyView.initViewImage(1);
                            linearLayout.removeAllViews();
                            linearLayout.addView(emptyView);
                            emptyView.setOnClickImageView(() -> {
                                // The retry removes the EmptyView before loading again.
                                linearLayout.removeAllViews();
                                loadData();
                            });
                        } else {
                            pageNumber--;
                            mMassageRecycleView.loadMoreComplete();
                        }
                    }


                    @Override
                    public void onSucceed(DataBean<List<PointOrCollMesBean>> dataBean) {
                        if (page != pageNumber) return;
                        // There are three outcomes: an empty first page shows an EmptyView in
                        // place of the list, any non-empty page is added to the list, and an empty
                        // later page marks the end of the data.
                        if (pageNumber == 0 && (dataBean.getData() == null || dataBean.getData().size()<=0)){
                            mMassageRecycleView.setVisibility(View.GONE);
                            adpater.clearData();
                            emptyView = new EmptyView(getContext());
                            emptyView.initViewImage(3);
                            linearLayout.removeAllViews();
                            linearLayout.addView(emptyView);
                            linearLayout.setVisibility(View.VISIBLE);
                            adpater.notifyDataSetChanged();
                            mMassageRecycleView.refreshComplete();
                        }else if (dataBean.getData() != null && dataBean.getData().size() > 0) {

                            // A non-empty first page replaces the list. Old rows and any
                            // end-of-list footer are removed, and load-more is switched back on
                            // because an earlier empty page may have turned it off.
                            if (pageNumber == 0) {
                                adpater.clearData();
                                mMassageRecycleView.setLoadingMoreEnabled(true);
                                adpater.cleanAllFooterView(true);
                            }
                            // Every row of the page gets type "4" before it reaches the adapter.
                            for (int i = 0; i <dataBean.getData().size() ; i++) {
                                 dataBean.getData().get(i).setType("4");
                            }
                            adpater.addData(dataBean.getData(), true);
                            linearLayout.removeAllViews();
                            mMassageRecycleView.setVisibility(View.VISIBLE);
                            mMassageRecycleView.refreshComplete();

                        } else {
                            // A later page with no rows ends paging. A bottom-of-list footer is
                            // added, and load-more stays off until a refresh brings data again.
                            adpater.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.view_list_bottom_item, null));
                            mMassageRecycleView.setLoadingMoreEnabled(false);
                            linearLayout.removeAllViews();
                            mMassageRecycleView.setVisibility(View.VISIBLE);
                            mMassageRecycleView.refreshComplete();
                        }
                    }
                });
    }

    @OnClick(R.id.header_left)
    public  void  onClicks(View view){
        // Leaving through the header button posts REDSHUXIN before finishing, so subscribers get
        // the event as this screen closes.
        switch ( view.getId()){
            case R.id.header_left:
                EventBus.getDefault().post(new EventAction(EventType.REDSHUXIN));
                finish();
                break;

        }
    }


    @Override
    public void onEvent(EventAction type) {
        super.onEvent(type);
        // SHAXINXIOA restarts from the first page; every event type also reaches the base class
        // through super.onEvent.
        switch (type.getType()) {
            case SHAXINXIOA:
                pageNumber=0;
                loadData();
                break;
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_dianzan;
    }


    @Override
    public void onItemClick(View view, int position, Object o) {


    }


}
