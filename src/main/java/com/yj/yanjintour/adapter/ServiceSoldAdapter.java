/*
 * Shows one sold-service order as a card and turns the card's buttons on or off according to the
 * order's status. The caller passes an OrderPurchaseBean to update. update fills the text and
 * image views, picks which action buttons to show from the status, and then attaches click
 * handlers. The handlers read the order stored by the most recent update. Two of the handlers send
 * a network request, change the order's status code locally when it succeeds, and call update
 * again so the same card redraws for the new status. The view fields are filled by
 * ServiceSoldAdapter_ViewBinding when the constructor calls ButterKnife.bind.
 */
package com.yj.yanjintour.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lj.yanjintour.ljframe.MLog;
import com.lj.yanjintour.ljframe.utils.DialogUtils;
import com.lj.yanjintour.ljframe.utils.ToastUtils;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.ServiceCompletionActivity;
import com.yj.yanjintour.bean.OrderStatus;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.OrderPurchaseBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.IMObservableUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.ZQViewBehavior;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Although it is named an adapter, this is a RelativeLayout that inflates its own item layout into
 * itself, so one instance can be refilled through update for another order or a changed status.
 */
public class ServiceSoldAdapter extends RelativeLayout implements ZQViewBehavior {


    @BindView(R.id.service_introduce)
    TextView mServiceIntroduce;
    @BindView(R.id.service_time)
    TextView mServicetime;
    @BindView(R.id.buy_of_services_name)
    TextView mBuyOfServicesName;
    @BindView(R.id.buy_of_service_buyers)
    TextView mBuyOfServiceBuyers;
    @BindView(R.id.buy_of_services_headimg)
    ImageView mBuyServiceHeadImg;
    @BindView(R.id.buy_of_payment_status)
    TextView mBuyOfPaymentStatus;
    @BindView(R.id.introduce_text)
    TextView mIntroduceText;
    @BindView(R.id.service_time_text)
    TextView mServiceTimeText;
    @BindView(R.id.payment_time)
    TextView mPaymentTime;
    @BindView(R.id.payment_time_text)
    TextView mPaymentTimeText;
    @BindView(R.id.payment_price)
    TextView mPaymentPrice;
    @BindView(R.id.service_sold_talk)
    Button mServiceSoldTalk;
    @BindView(R.id.service_sold_refused_to)
    Button mServiceSoldRefusedTo;
    @BindView(R.id.service_sold_payment_confirm)
    Button mServiceSoldPaymentConfirm;
    @BindView(R.id.service_item_rush_him_payment)
    Button mServiceItemRushHimPayment;
    @BindView(R.id.service_sold_agreed_to)
    Button mServiceSoldAgreedTo;
    @BindView(R.id.payment_time_stact)
    ImageView mPaymentTimeStact;
    /**
     * Used for image loading, toasts, starting the completion screen and building subscribers.
     */
    Context context;
    /**
     * Holds the order from the last update. The click lambdas read this field when a button is
     * pressed, so they always act on the order currently shown.
     */
    OrderPurchaseBean orderPurchaseBean;

    public ServiceSoldAdapter(Context context) {
        this(context, null);
    }

    /**
     * The layout must be inflated before ButterKnife.bind, because binding looks up each field's
     * view among this layout's children. The two header labels do not depend on the order, so they
     * are set once here and update never touches them.
     */
    public ServiceSoldAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.service_sold_item_layout, this);
        ButterKnife.bind(this);
        mServiceIntroduce.setText("需求介绍");
        mServicetime.setText("意向时间");
    }


    @Override
    public void update(Object data) {
        // Passing any object other than an OrderPurchaseBean throws ClassCastException here. A
        // null passes the cast but then fails on the next line.
        orderPurchaseBean = (OrderPurchaseBean) data;
        Tools.roundnessImgUrl(context, orderPurchaseBean.getHeadImg(), mBuyServiceHeadImg);
        mBuyOfServicesName.setText(orderPurchaseBean.getName());
        mBuyOfServiceBuyers.setText(orderPurchaseBean.getContacts());
        // When the status label equals the refund-in-progress label, the same label is shown with
        // a suffix added. Every other status shows its label unchanged.
        mBuyOfPaymentStatus.setText(TextUtils.equals("退款中", OrderStatus.getStateByCode(orderPurchaseBean.getOrderStatus())) ?
                "退款中丨退款详情" : OrderStatus.getStateByCode(orderPurchaseBean.getOrderStatus()));
        mServiceTimeText.setText(orderPurchaseBean.getIntentionTime());
        mIntroduceText.setText(TextUtils.isEmpty(orderPurchaseBean.getDemandDetails()) ? "暂无简介" : orderPurchaseBean.getDemandDetails());
        // Appends ".0" to whatever text the amount turns into, so an amount of 120 is shown as
        // "120.0".
        mPaymentPrice.setText(String.format("%s.0", orderPurchaseBean.getOrderAmount()));
        // This line and the next two use the same condition, so the icon, the caption and the time
        // value appear or disappear together. They are hidden only for the two status labels
        // compared here.
        mPaymentTimeStact.setVisibility(!TextUtils.equals("待付款", OrderStatus.getStateByCode(orderPurchaseBean.getOrderStatus())) && !TextUtils.equals("已取消", OrderStatus.getStateByCode(orderPurchaseBean.getOrderStatus())) ? VISIBLE : GONE);
        mPaymentTime.setVisibility(!TextUtils.equals("待付款", OrderStatus.getStateByCode(orderPurchaseBean.getOrderStatus())) && !TextUtils.equals("已取消", OrderStatus.getStateByCode(orderPurchaseBean.getOrderStatus())) ? VISIBLE : GONE);
        mPaymentTimeText.setVisibility(!TextUtils.equals("待付款", OrderStatus.getStateByCode(orderPurchaseBean.getOrderStatus())) && !TextUtils.equals("已取消", OrderStatus.getStateByCode(orderPurchaseBean.getOrderStatus())) ? VISIBLE : GONE);
        // This line and the next use the same two status labels, so the talk button's background
        // and text colour always change as a pair.
        mServiceSoldTalk.setBackgroundResource(TextUtils.equals("已服务", OrderStatus.getStateByCode(orderPurchaseBean.getOrderStatus())) ||
                TextUtils.equals("冻结", OrderStatus.getStateByCode(orderPurchaseBean.getOrderStatus())) ? R.drawable.shape_blue_capping : R.drawable.shape_blue_btn);

        mServiceSoldTalk.setTextColor(TextUtils.equals("已服务", OrderStatus.getStateByCode(orderPurchaseBean.getOrderStatus())) ||
                TextUtils.equals("冻结", OrderStatus.getStateByCode(orderPurchaseBean.getOrderStatus())) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.basic_blue));

        // Every branch sets the visibility of all five action buttons. The card is redrawn in
        // place after a refusal or agreement, so a branch that skipped a button would leave it as
        // the previous status set it.
        switch (OrderStatus.getStateBythis(orderPurchaseBean.getOrderStatus())) {
            case CREATED:
                mServiceSoldTalk.setVisibility(VISIBLE);
                mServiceItemRushHimPayment.setVisibility(VISIBLE);
                mServiceSoldPaymentConfirm.setVisibility(GONE);
                mServiceSoldRefusedTo.setVisibility(GONE);
                mServiceSoldAgreedTo.setVisibility(GONE);
                break;
            case REVIEWED:
            case CLOSED_BY_PAY_TIMEOUT:
            case ORDER_FINISHED:
            case COMPLAIN_REFUND:
                mServiceSoldPaymentConfirm.setVisibility(GONE);
                mServiceSoldRefusedTo.setVisibility(GONE);
                mServiceSoldAgreedTo.setVisibility(GONE);
                mServiceSoldTalk.setVisibility(GONE);
                mServiceItemRushHimPayment.setVisibility(GONE);
                // All four statuses in this group hide every button. Only the pay-timeout case
                // leaves the time row's texts unchanged.
                if (OrderStatus.getStateBythis(orderPurchaseBean.getOrderStatus()) != OrderStatus.CLOSED_BY_PAY_TIMEOUT) {
                    mPaymentTime.setText("约定时间");
                    mPaymentTimeText.setText(orderPurchaseBean.getPaymentTime());
                }
                break;
            case CLOSED_BY_OK_CANCEL:
                mServiceSoldRefusedTo.setVisibility(GONE);
                mServiceSoldAgreedTo.setVisibility(GONE);
                mServiceItemRushHimPayment.setVisibility(GONE);
                mServiceSoldTalk.setVisibility(VISIBLE);
                mServiceSoldPaymentConfirm.setVisibility(VISIBLE);
                mPaymentTime.setText("约定时间");
                mPaymentTimeText.setText(orderPurchaseBean.getPaymentTime());
                break;
            case ASJDIOSAJDOISADIU:
                mServiceItemRushHimPayment.setVisibility(GONE);
                mServiceSoldPaymentConfirm.setVisibility(GONE);
                mServiceSoldRefusedTo.setVisibility(VISIBLE);
                mServiceSoldTalk.setVisibility(VISIBLE);
                mServiceSoldAgreedTo.setVisibility(VISIBLE);
                mPaymentTime.setText("约定时间");
                mPaymentTimeText.setText(orderPurchaseBean.getPaymentTime());
                break;
            default:
                mServiceItemRushHimPayment.setVisibility(GONE);
                mServiceSoldPaymentConfirm.setVisibility(GONE);
                mServiceSoldRefusedTo.setVisibility(GONE);
                mServiceSoldAgreedTo.setVisibility(GONE);
                mServiceSoldTalk.setVisibility(VISIBLE);
                mPaymentTime.setText("约定时间");
                mPaymentTimeText.setText(orderPurchaseBean.getPaymentTime());
                break;
        }

        // The listeners are attached again on every update. setOnClickListener replaces the
        // earlier listener, so calling update repeatedly does not stack handlers.
        mServiceSoldPaymentConfirm.setOnClickListener(view -> {
            Intent intent = new Intent(context, ServiceCompletionActivity.class);
            intent.putExtra("extra_data_Serializable", orderPurchaseBean);
            context.startActivity(intent);
        });

        // Runs the request on the io scheduler and delivers results on the main thread, because
        // onSucceed shows a toast. A failure is only logged and the user sees nothing.
        mServiceItemRushHimPayment.setOnClickListener(view -> {//催他付款
            RetrofitHelper.sendSmsNotification(orderPurchaseBean.getOrderNumber(), "1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new RxSubscriber<DataBean>(context) {
                        @Override
                        public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {
                            MLog.e(throwable.getMessage());
                        }

                        @Override
                        public void onSucceed(DataBean dataBean) {
                            ToastUtils.makeToast(context, dataBean.getMessage()).show();
                        }
                    });

        });

        // Sends the order id, not the order number. On success the status code is set to "8"
        // locally and update redraws the card from that code without fetching the order again.
        mServiceSoldRefusedTo.setOnClickListener(view -> {//拒绝退款按钮
            RetrofitHelper.OrderFreeze(orderPurchaseBean.getId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<DataBean>(context) {
                        @Override
                        public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {
                            MLog.e(throwable.getMessage());
                        }

                        @Override
                        public void onSucceed(DataBean dataBean) {
                            orderPurchaseBean.setOrderStatus("8");
                            update(orderPurchaseBean);
                            ToastUtils.makeToast(context, dataBean.getMessage()).show();
                        }
                    });
        });

        // Opens the messaging screen for the buyer's user info id taken from the current order.
        mServiceSoldTalk.setOnClickListener(view -> {//进行对话聊天
            IMObservableUtils
                    .instantiation(context)
                    .openMessage(context, orderPurchaseBean.getUserInfoId());
        });

        // The request goes out only from the positive-button listener. The other button is given a
        // null listener, so pressing it sends nothing.
        mServiceSoldAgreedTo.setOnClickListener(view -> {//同意退款按钮
            DialogUtils.showAlertDialog(context, null, "同意用户的退款申请后,由平台保管的订单相应款项将实时退回到用户的账户余额.",
                    "确定", "考虑一下", (dialog, which) -> {
                        RetrofitHelper.agreeRefund(orderPurchaseBean.getOrderNumber())
                                .unsubscribeOn(Schedulers.io())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxSubscriber<DataBean>(getContext()) {
                                    @Override
                                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {
                                        MLog.e(throwable.getMessage());
                                    }

                                    @Override
                                    public void onSucceed(DataBean dataBean) {
                                        CommonUtils.showToast(dataBean.getMessage());
                                        // On success the status code is set to "7" locally and
                                        // update redraws the buttons and labels for that status.
                                        orderPurchaseBean.setOrderStatus("7");
                                        update(orderPurchaseBean);
                                    }
                                });
                    }, null);
        });

    }

}
