/*
 * Shows a service's purchase details and places the order for it. The service and inviter ids come
 * from the launching intent, and each time the screen resumes initData fetches the name, price,
 * duration and image and fills the views. Tapping confirm checks that a name is entered, then
 * submits the order. On success it opens PayMentOrderActivity with the new order number and
 * amount, posts ORDER_PAY_LIST_RES on EventBus, and closes. An IM_CLEAR_LOOUT event received
 * through onEvent also closes the screen.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.BuyInfoBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.OrderBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.YouMengUtils;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.UserInfoImageParentView;

import org.greenrobot.eventbus.EventBus;

public class OrderBuyActivity extends BaseActivity {
    @BindView(R.id.header_left)
    ImageView headerLeft;
    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.share_share)
    ImageView shareShare;
    @BindView(R.id.order_titlebar_layout)
    RelativeLayout orderTitlebarLayout;
    @BindView(R.id.iv_pic)
    UserInfoImageParentView ivPic;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_alert)
    TextView tvAlert;
    @BindView(R.id.tv_sure)
    ImageView tvSure;

    /**
     * Id of the service being bought, read from extra_data_string and sent with both requests.
     */
    private String serviceId;
    /**
     * Inviter id from extra_data_string2, passed to the order request as it is, even when null.
     */
    private String invitedId;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        contentText.setText("下单购买");
        // Name and phone are prefilled from the stored user profile; only the name text is read
        // back when ordering.
        etName.setText(UserEntityUtils.getSharedPre().getNickname(this));
        etPhone.setText(UserEntityUtils.getSharedPre().getPhone(this));
        serviceId = getIntent().getStringExtra("extra_data_string");
        invitedId = getIntent().getStringExtra("extra_data_string2");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initViews reloads the details every time the user comes
        // back to this screen.
        initData();
    }

    private void initData() {
        activityObserve(RetrofitHelper.placeAnOrderBProviderInformation(serviceId))
                .subscribe(new RxSubscriber<DataBean<BuyInfoBean>>(this) {
                    @Override
                    public void onSucceed(DataBean<BuyInfoBean> data) {
                        // getData is expected to be non-null here, because the views are filled
                        // straight from it.
                        BuyInfoBean buyInfoBean = data.getData();
                        tvType.setText(buyInfoBean.getName());
                        tvPrice.setText("￥" + buyInfoBean.getServicePrice());
                        // %d needs an integer duration; for example, a length of 2 gives /2小时
                        // after the price.
                        tvLength.setText(String.format("/%d小时", buyInfoBean.getLengthOfService()));
                        ivPic.init(buyInfoBean.getHeadImg(), false);
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable handleThrowable) {

                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activirt_order_buy;
    }


    @OnClick({R.id.tv_alert, R.id.tv_sure, R.id.header_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_alert:
                WebActivity.starteWebActicity(this, "https://h5.shop.example/appPage/tradingInstructions.html", "交易须知");
                break;
            case R.id.tv_sure:
                // Only the name is checked. An empty name shows a toast and sends nothing.
                String name = etName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    CommonUtils.showToast("请输入姓名");
                    return;
                }
                // The phone sent is the one stored in the user profile, not the text shown in
                // etPhone.
                activityObserve(RetrofitHelper.generateOrderPurchase(serviceId, name, UserEntityUtils.getSharedPre().getPhone(this), invitedId))
                        .subscribe(new RxSubscriber<DataBean<OrderBean>>(this) {
                            @Override
                            public void onSucceed(DataBean<OrderBean> data) {
                                YouMengUtils.onClickRatTat(OrderBuyActivity.this.getContext(), "下单购买");
                                // The extras are keyed for PayMentOrderActivity: the order number
                                // goes under extra_data_string2 and the amount under
                                // extra_data_string.
                                Intent intent = new Intent(OrderBuyActivity.this, PayMentOrderActivity.class);
                                intent.putExtra("extra_data_string2", data.getData().getOrderNumber());
                                intent.putExtra("extra_data_string", data.getData().getOrderAmount());
                                OrderBuyActivity.this.startActivity(intent);
                                EventBus.getDefault().post(new EventAction(EventType.ORDER_PAY_LIST_RES));
                                // Finishing after starting payment means going back from the
                                // payment screen skips this form.
                                OrderBuyActivity.this.finish();
                            }

                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable handleThrowable) {
                                // Order errors are only logged, so the user stays on the form and
                                // can tap confirm again.
                                MLog.e(handleThrowable.getMessage());
                            }

                            @Override
                            protected void onIncorrect(DataBean<OrderBean> dataBean) {
                                super.onIncorrect(dataBean);
                            }
                        });
                break;
            case R.id.header_left:
                finish();
                break;
        }
    }

    @Override
    public void onEvent(EventAction eventAction) {
        super.onEvent(eventAction);
        if (eventAction.getType() == EventType.IM_CLEAR_LOOUT)
            finish();
    }
}
