/*
 * Lets a user pick one service from a list fetched for a demand classification, link it to a
 * demand, and notify another user over IM. The static launcher checks login and the list request
 * before it opens the screen. initViews sets up the list, and initData loads it. onItemClick keeps
 * at most one checked row and records it in mPosition. Pressing the confirm button reads mPosition
 * and sends the relation request; on success it sends the IM order message and opens the demand
 * details screen. The three intent extras the launcher writes are read back in initData and
 * onClick.
 */
package com.yj.yanjintour.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.model.SelectServiceItem;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.ServiceList;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.IMObservableUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.EmptyView;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.WrapContentLinearLayoutManager;
import com.yj.yanjintour.widget.ZQRecyclerSingleTypeAdpater;
import com.yj.yanjintour.widget.ZQRecyclerTypeBaseAdpater;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;

public class SelectServiceActivity extends BaseActivity implements ZQRecyclerTypeBaseAdpater.OnItemClickListener,
        IRongCallback.ISendMessageCallback {
    @BindView(R.id.content_text)
    TextView                            contentText;
    @BindView(R.id.header_left)
    ImageView                           headerLeft;
    @BindView(R.id.order_titlebar_layout)
    RelativeLayout                      orderTitlebarLayout;
    @BindView(R.id.share_share)
    ImageView                           shareShare;
    @BindView(R.id.rv_service)
    XRecyclerView                       rvService;
    @BindView(R.id.tv_cancel)
    TextView                            mTvCancel;
    @BindView(R.id.tv_sure)
    TextView                            mTvSure;
    /**
     * Adapter over ServiceList rows drawn by SelectServiceItem; its data list is the one mPosition
     * indexes when the user confirms.
     */
    private ZQRecyclerSingleTypeAdpater<ServiceList> serviceAdapter;
    /**
     * Holds the list handed to the adapter in initData. onItemClick flips check flags on these
     * items, and notifyDataSetChanged then shows the change. It stays null when the fetch returned
     * no items.
     */
    private List<ServiceList>           beanData;
    /**
     * Integer.MAX_VALUE means no row is checked. It is a boxed Integer outside the
     * small-value cache, so it must be compared with equals(), not ==.
     */
    private Integer                     mPosition=Integer.MAX_VALUE;

    public SelectServiceActivity() {

    }
    /**
     * Opens the screen only for a logged-in user, and only after the service list request for the
     * classification succeeds. The fetched list is not passed on, because the new screen requests
     * it again. The arguments travel as extras: extra_data_string holds the classification id,
     * extra_data_string2 holds mId and extra_data_string3 holds userId.
     */
    public static void skipSelectServiceActivity(Context context,String getBDemandServiceClassificationId,String mId,String userId){
        if (UserEntityUtils.getSharedPre().isLoginAndPickup(context)) {
            RetrofitHelper.judgebDemandList(String.valueOf(getBDemandServiceClassificationId))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<DataBean<List<ServiceList>>>(context) {
                        @Override
                        public void onSucceed(DataBean<List<ServiceList>> bean) {
                            Intent intent =new Intent(context,SelectServiceActivity.class);
                            intent.putExtra("extra_data_string",String.valueOf(getBDemandServiceClassificationId));
                            intent.putExtra("extra_data_string2",String.valueOf(mId));
                            intent.putExtra("extra_data_string3",String.valueOf(userId));
                            context.startActivity(intent);
                        }
                        // This callback takes no action, so a failed request leaves the user on
                        // the current screen.
                        @Override
                        public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                        }
                    });
        }
    }
    @Override
    public int getContentViewId() {
        return R.layout.activity_select_service;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        contentText.setText("选择服务");
        rvService.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        serviceAdapter = new ZQRecyclerSingleTypeAdpater<ServiceList>(getContext(),SelectServiceItem.class);
        // Pull-to-refresh and load-more are both off, so the list is loaded once, by initData at
        // the end of this method.
        rvService.setLoadingMoreEnabled(false);
        rvService.setPullRefreshEnabled(false);
        rvService.setAdapter(serviceAdapter);
        // This activity is the click listener so that onItemClick can manage the single selection.
        serviceAdapter.setOnItemClickListener(this);
        initData();

    }


    /**
     * Requests services for the classification id in extra_data_string. bindToLifecycle disposes
     * the stream at the matching lifecycle end, so no result is delivered to a finished screen.
     */
    private void initData() {
        RetrofitHelper.judgebDemandList(getIntent().getStringExtra("extra_data_string"))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A non-empty result goes to the adapter and is kept in beanData for
                    // selection. An empty one clears the adapter and shows an EmptyView, and
                    // beanData keeps its previous value.
                    if (bean.getData().size()>0) {
                        beanData=bean.getData();
                        serviceAdapter.addData(beanData,true);
                    }else {
                        EmptyView emptyView = new EmptyView(getContext());
                        serviceAdapter.clearData();
                        emptyView.initViewImage(1);
                        rvService.setEmptyView(emptyView);

                    }
                }, e -> {

                });
    }

    @OnClick({R.id.header_left, R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
            // The back arrow and cancel both close the screen without sending anything.
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_sure:
                // The sentinel is set, so no row is checked.
                if (mPosition.equals(Integer.MAX_VALUE)){
                    CommonUtils.showToast("请选择服务");
                    return;
                }
                // The chosen row is captured before the request, so onSucceed uses this row even
                // if the selection changes while the request is in flight.
                ServiceList serviceList=serviceAdapter.getDatas().get(mPosition);
                // Links the id taken from extra_data_string2 with the id of the chosen row.
                RetrofitHelper.sendRelationService(getIntent().getStringExtra("extra_data_string2"),String.valueOf(serviceAdapter.getDatas().get(mPosition).getId()))
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<DataBean>(this) {
                            @Override
                            public void onSucceed(DataBean bean) {
                                CommonUtils.showToast("应邀成功");
                                // The IM message goes to the user id in extra_data_string3. If the
                                // price has a fraction, intValue drops it, so 99.5 is sent as
                                // "99".
                                IMObservableUtils.instantiation(SelectServiceActivity.this).sendImOrderMessage(getIntent().getStringExtra("extra_data_string3")
                                        ,String.valueOf(serviceList.getServicePrice().intValue()),String.valueOf(serviceList.getLengthOfService())
                                        ,serviceList.getServiceIntroduction(),SelectServiceActivity.this);
                                // Opens demand details for the id that was just linked, then
                                // finishes this screen.
                                Intent intent=new Intent(SelectServiceActivity.this, RequirmentInfoActivity.class);
                                intent.putExtra("name","需求详情");
                                intent.putExtra("extra_data_string",getIntent().getStringExtra("extra_data_string2"));
                                startActivity(intent);
                                finish();
                            }
                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                            }
                        });
                break;
            default:
                break;
        }
    }



    @Override
    public void onItemClick(View view, int position, Object object) {
        // Single choice: only the clicked row can be checked, and clicking a checked row unchecks
        // it. mPosition takes the clicked position when the row becomes checked, and goes back to
        // the sentinel when the click unchecks the row.
        for (int i = 0; i <=beanData.size()-1 ; i++) {
            // With three rows and row 1 checked, a click on row 2 sets rows 0 and 1 to false and
            // row 2 to true, so mPosition becomes 2. A second click on row 2 sets it to false, and
            // mPosition returns to Integer.MAX_VALUE.
            beanData.get(i).setCheck(position == i&&!beanData.get(i).isCheck());
            if (position == i) mPosition = beanData.get(i).isCheck() ? position : Integer.MAX_VALUE;
        }
        serviceAdapter.notifyDataSetChanged();
    }
    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        switch (event.getType()) {
            // This event type closes the screen; every other type gets only the base class
            // handling.
            case IM_CLEAR_LOOUT:
                finish();
            break;
        }
    }

    /**
     * The three send-message callbacks take no action, so IM send results do not change this
     * screen.
     */
    @Override
    public void onAttached(Message message) {

    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {

    }

    @Override
    public void onSuccess(Message message) {

    }
}
