/*
 * Shows one purchased-service order as a self-inflating row and wires up its action buttons. The
 * two-argument constructor inflates service_item_layout and binds the annotated views. update then
 * takes an OrderInfoBean, fills the text fields, hides every action button, and uses the order's
 * status to decide which buttons appear and whether the payment panel shows. A click either opens
 * another screen with the order data, opens a chat, or asks the server to cancel or confirm the
 * order. On success those server calls change the stored status and call update again, so the row
 * redraws itself, and every listener reads the current order from one shared field when clicked.
 */
package com.yj.yanjintour.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.EvaluateActivity;
import com.yj.yanjintour.activity.PayMentOrderActivity;
import com.yj.yanjintour.activity.RefundActivity;
import com.yj.yanjintour.bean.OrderStatus;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.OrderInfoBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.DialogPickerUtils;
import com.yj.yanjintour.utils.IMObservableUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.ZQViewBehavior;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * des:购买的服务
 */
public class BuyOfServiceAdapter extends RelativeLayout implements ZQViewBehavior {
    @BindView(R.id.buy_of_services_name)
    TextView mBuyOfServicesName;
    @BindView(R.id.buy_of_service_buyers)
    TextView mBuyOfServiceBuyers;
    @BindView(R.id.buy_of_payment_status)
    TextView mBuyOfPaymentStatus;
    @BindView(R.id.introduce_stact)
    ImageView mIntroduceStact;
    @BindView(R.id.service_introduce)
    TextView mServiceIntroduce;
    @BindView(R.id.introduce_text)
    TextView mIntroduceText;
    @BindView(R.id.service_time_stact)
    ImageView mServiceTimeStact;
    @BindView(R.id.service_time)
    TextView mServiceTime;
    @BindView(R.id.service_time_text)
    TextView mServiceTimeText;
    @BindView(R.id.payment_time_stact)
    ImageView mPaymentTimeStact;
    @BindView(R.id.payment_time)
    TextView mPaymentTime;
    @BindView(R.id.payment_time_text)
    TextView mPaymentTimeText;
    @BindView(R.id.payment_price)
    TextView mPaymentPrice;
    @BindView(R.id.buy_service_payment)
    Button mBuyServicePayment;
    @BindView(R.id.buy_service_cancel)
    Button mBuyServiceCancel;
    @BindView(R.id.buy_of_services_headimg)
    ImageView mBuyServiceHeadImg;
    @BindView(R.id.buy_service_talk)
    Button mBuyServiceTalk;
    @BindView(R.id.buy_service_payment_confirm)
    Button mBuyServicePaymentConfirm;
    @BindView(R.id.buy_service_refund)
    Button mBuyServiceRefund;
    @BindView(R.id.buy_service_payment_valuation)
    Button mBuyServicePaymentEvaluation;
    @BindView(R.id.constraintlayout_service_payment)
    LinearLayout mConstraintlayoutServicePayment;
    /**
     * Context given to the constructor; used for image loading, for the activities started from
     * the buttons, for the cancel picker and for the chat call.
     */
    private final Context context;
    /**
     * Order last passed to update. The click listeners read this field when clicked, so they
     * always act on the most recent order, and the network callbacks change it in place before
     * redrawing.
     */
    OrderInfoBean orderPurchaseBean;

    @Override
    public void update(Object data) {
        // The cast assumes update only ever receives an OrderInfoBean; anything else throws
        // ClassCastException here, before any view changes.
        orderPurchaseBean = (OrderInfoBean) data;
        mBuyOfServicesName.setText(orderPurchaseBean.getName());
        mBuyOfServiceBuyers.setText(orderPurchaseBean.getNickName());
        mBuyOfPaymentStatus.setText(TextUtils.equals("退款中", OrderStatus.getStateByCode(orderPurchaseBean.getOrderStatus())) ? "退款中" : OrderStatus.getStateByCode(orderPurchaseBean.getOrderStatus()));
        // The duration gets an hours suffix, so a length of 3 shows as 3小时.
        mServiceTimeText.setText(orderPurchaseBean.getLengthOfService() + "小时");
        mIntroduceText.setText(orderPurchaseBean.getServiceIntroduction());
        // The price is shown with a fixed ".0" appended, so 200 displays as 200.0.
        mPaymentPrice.setText(orderPurchaseBean.getServicePrice() + ".0");
        Tools.roundnessImgUrl(context, orderPurchaseBean.getHeadImg(), mBuyServiceHeadImg);//图片加载
        // All six action buttons start hidden because update can run again on the same view, as
        // the cancel and confirm callbacks do. Each switch case below turns on only the buttons
        // its status allows, so no button from the earlier state stays visible.
        mBuyServiceRefund.setVisibility(GONE);
        mBuyServicePaymentConfirm.setVisibility(GONE);
        mBuyServiceTalk.setVisibility(View.GONE);
        mBuyServiceCancel.setVisibility(GONE);
        mBuyServicePayment.setVisibility(GONE);
        mBuyServicePaymentEvaluation.setVisibility(GONE);
        // The payment time row (icon, label and value) is hidden when the status text is 待付款 or
        // 已取消 and shown otherwise; the three lines repeat the same test.
        mPaymentTimeStact.setVisibility(TextUtils.equals("待付款", OrderStatus.getStateByCode(orderPurchaseBean.getOrderStatus())) || TextUtils.equals("已取消", OrderStatus.getStateByCode(orderPurchaseBean.getOrderStatus())) ? GONE : View.VISIBLE);
        mPaymentTime.setVisibility(TextUtils.equals("待付款", OrderStatus.getStateByCode(orderPurchaseBean.getOrderStatus())) || TextUtils.equals("已取消", OrderStatus.getStateByCode(orderPurchaseBean.getOrderStatus())) ? GONE : View.VISIBLE);
        mPaymentTimeText.setVisibility(TextUtils.equals("待付款", OrderStatus.getStateByCode(orderPurchaseBean.getOrderStatus())) || TextUtils.equals("已取消", OrderStatus.getStateByCode(orderPurchaseBean.getOrderStatus())) ? GONE : View.VISIBLE);
        // The chat button gets shape_blue_capping with white text for 冻结 and 退款中, and
        // shape_blue_btn with basic_blue text for every other status.
        mBuyServiceTalk.setBackgroundResource(TextUtils.equals(OrderStatus.getStateByCode(orderPurchaseBean.getOrderStatus()), "冻结") || TextUtils.equals(OrderStatus.getStateByCode(orderPurchaseBean.getOrderStatus()), "退款中") ? R.drawable.shape_blue_capping : R.drawable.shape_blue_btn);
        mBuyServiceTalk.setTextColor((TextUtils.equals(OrderStatus.getStateByCode(orderPurchaseBean.getOrderStatus()), "冻结") || TextUtils.equals(OrderStatus.getStateByCode(orderPurchaseBean.getOrderStatus()), "退款中")) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.basic_blue));
        //按钮判断显示
        switch (OrderStatus.getStateBythis(orderPurchaseBean.getOrderStatus())) {
            // The payment panel is not reset above, so it keeps whatever visibility the previous
            // update left. Cases that need it shown set it only when it is not already visible,
            // and the CREATED and pay-timeout cases set it directly.
            case CREATED://已创建（提交申请）
                mConstraintlayoutServicePayment.setVisibility(OrderStatus.getStateBythis(orderPurchaseBean.getOrderStatus()) == OrderStatus.CREATED ? View.VISIBLE : GONE);
                mBuyServiceTalk.setVisibility(View.VISIBLE);
                mBuyServiceCancel.setVisibility(View.VISIBLE);//取消预约
                mBuyServicePayment.setVisibility(View.VISIBLE);
                break;
            case REVIEWED://已审核（同意预约）
            // Both statuses hide the payment panel and show no action button; they only fill in
            // the payment time.
            case COMPLAIN_REFUND://申请退款
                mConstraintlayoutServicePayment.setVisibility(GONE);//隐藏付款布局
                mPaymentTimeText.setText(orderPurchaseBean.getPaymentTime());//付款时间
                break;
            // ASJDIOSAJDOISADIU shares the 冻结 handling: the panel is shown, only the chat button
            // appears, and the payment time is filled in.
            case ASJDIOSAJDOISADIU:
            case FREEZE://冻结
                if (mConstraintlayoutServicePayment.getVisibility() != View.VISIBLE) {//弹出布局
                    mConstraintlayoutServicePayment.setVisibility(View.VISIBLE);
                }
                mBuyServiceTalk.setVisibility(View.VISIBLE);
                mPaymentTimeText.setText(orderPurchaseBean.getPaymentTime());//付款时间
                break;
            case ORDER_FINISHED://服务完成
                if (mConstraintlayoutServicePayment.getVisibility() != View.VISIBLE) {//弹出布局
                    mConstraintlayoutServicePayment.setVisibility(View.VISIBLE);
                }
                mBuyServicePaymentEvaluation.setVisibility(View.VISIBLE);//晒单/评价
                mBuyServiceTalk.setVisibility(View.VISIBLE);
                mPaymentTimeText.setText(orderPurchaseBean.getPaymentTime());
                break;
            case CLOSED_BY_OK_CANCEL://已关闭（取消服务）
                if (mConstraintlayoutServicePayment.getVisibility() != View.VISIBLE) {//弹出布局
                    mConstraintlayoutServicePayment.setVisibility(View.VISIBLE);
                }
                mBuyServiceRefund.setVisibility(View.VISIBLE);//申请退款
                mBuyServiceTalk.setVisibility(View.VISIBLE);
                mPaymentTimeText.setText(orderPurchaseBean.getPaymentTime());
                break;
            // This case is never CREATED, so the panel ends up hidden while the chat, cancel and
            // pay buttons are shown.
            case CLOSED_BY_PAY_TIMEOUT://已关闭（支付超时）
                mConstraintlayoutServicePayment.setVisibility(OrderStatus.getStateBythis(orderPurchaseBean.getOrderStatus()) == OrderStatus.CREATED ? View.VISIBLE : GONE);
                mBuyServiceTalk.setVisibility(View.VISIBLE);
                mBuyServiceCancel.setVisibility(View.VISIBLE);//取消预约
                mBuyServicePayment.setVisibility(View.VISIBLE);
                break;
            // Any status not listed above gets the refund, confirm-payment and chat buttons, with
            // the panel shown.
            default:
                if (mConstraintlayoutServicePayment.getVisibility() != View.VISIBLE) {//弹出布局
                    mConstraintlayoutServicePayment.setVisibility(View.VISIBLE);
                }
                mBuyServiceRefund.setVisibility(View.VISIBLE);//申请退款
                mBuyServicePaymentConfirm.setVisibility(View.VISIBLE);//确认付款
                mBuyServiceTalk.setVisibility(View.VISIBLE);
                mPaymentTimeText.setText(orderPurchaseBean.getPaymentTime());
                break;

        }
        //去支付
        mBuyServicePayment.setOnClickListener(view ->
        {
            // The price is converted with String.valueOf, so the payment screen receives text such
            // as "200" rather than a number.
            Intent intent = new Intent(context, PayMentOrderActivity.class);
            intent.putExtra("extra_data_string", String.valueOf(orderPurchaseBean.getServicePrice()));
            intent.putExtra("extra_data_string2", orderPurchaseBean.getOrderNumber());
            context.startActivity(intent);
        });
        //取消支付
        mBuyServiceCancel.setOnClickListener(view ->
        {
            ArrayList<String> listData = new ArrayList<>();
            listData.add("不想购买此服务了");
            listData.add("行程有变下次再约");
            listData.add("服务者一直没有回应");
            listData.add("其他");
            // A cancelable picker anchored at the bottom that lists the four reasons, with a title
            // prompt and a confirm button.
            DialogPickerUtils leaveDiaLog = new DialogPickerUtils.Builder().creatDialog(context, R.style.time_dialog).cancelable(true)//
                    .setLayout(R.layout.refund_reason).setSelectTextColor(R.color.dialogsel).setUnSelectTextColor(R.color.dialogunsel).setAddress(Gravity.BOTTOM)//
                    .dialogSetting(listData, "请选择取消原因", "确定").build();
            leaveDiaLog.show();
            // The listener is attached after show. Each confirm sends one cancel request carrying
            // the chosen reason.
            leaveDiaLog.setClickLister(select -> {
                // An empty selection falls back to the second entry, so confirming without picking
                // sends 行程有变下次再约.
                String orderCancelReason = TextUtils.isEmpty(select) ? listData.get(1) : select;
                // The request runs on the io scheduler and its result is delivered on the main
                // thread, which update needs because it touches views.
                RetrofitHelper.confirmCancel(orderPurchaseBean.getOrderNumber(), orderCancelReason).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).subscribe(new RxSubscriber<DataBean<Object>>(context) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        // Failures are only logged; the order and the row stay as they were.
                        MLog.e(e.getMessage());
                    }

                    @Override
                    public void onSucceed(DataBean<Object> bean) {
                        // The bean is changed locally rather than reloaded, and update redraws the
                        // row from it with the new buttons and listeners.
                        orderPurchaseBean.setOrderStatus("2");//取消后的订单状态
                        update(orderPurchaseBean);
                        CommonUtils.showToast("订单取消成功");
                    }
                });
            });
        });
        //申请退款
        mBuyServiceRefund.setOnClickListener(view -> {
            Intent intent = new Intent(context, RefundActivity.class);
            // The whole order is passed as an extra, which requires OrderInfoBean to be
            // Serializable or Parcelable.
            intent.putExtra("extra_data_string", orderPurchaseBean);
            context.startActivity(intent);
        });
        //晒单评价
        mBuyServicePaymentEvaluation.setOnClickListener(view -> {
            Intent intent = new Intent(context, EvaluateActivity.class);
            intent.putExtra("extra_data_string", orderPurchaseBean);
            context.startActivity(intent);
        });
        //确认付款
        mBuyServicePaymentConfirm.setOnClickListener(view -> {
            // This is a single request carrying only the order number, sent with no confirmation
            // prompt and using the same threading as the cancel call.
            RetrofitHelper.userConfirmCompletion(orderPurchaseBean.getOrderNumber()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).subscribe(new RxSubscriber<DataBean>(getContext()) {
                @Override
                public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                    MLog.e(e.getMessage());
                }

                @Override
                public void onSucceed(DataBean bean) {
                    CommonUtils.showToast("确认付款成功");
                    orderPurchaseBean.setOrderStatus("5");//确认付款后的订单状态
                    update(orderPurchaseBean);
                }
            });
        });
        //聊天
        mBuyServiceTalk.setOnClickListener(view -> {
            // Opens the conversation with the user id carried by the order.
            IMObservableUtils.instantiation(context).openMessage(context, orderPurchaseBean.getUserInfoId());
        });


    }

    /**
     * Instances created in code delegate here with null attributes, so both construction paths
     * inflate and bind the same way.
     */
    public BuyOfServiceAdapter(Context context) {
        this(context, null);
    }

    public BuyOfServiceAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflation must come before ButterKnife.bind, which looks up each annotated id inside
        // this view and fails if any required view is missing. Attaching the layout to this makes
        // the view its own root.
        inflate(context, R.layout.service_item_layout, this);
        ButterKnife.bind(this);
    }
}
