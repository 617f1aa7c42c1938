/*
 * Shows one purchase order's details and the actions its current status allows. initViews reads
 * the order id and a type flag from the launching Intent, then calls loadData, which fetches the
 * order and fills the views; for types other than "service" it also picks the action buttons
 * through initButtonEvent. onClick turns those buttons into payment, cancellation, refund, chat,
 * completion and evaluation steps, and onEvent reloads whenever an ORDER_LIST_RES event arrives.
 * The fields data, orderNomber and orderPrice are set only inside a successful load, so the clicks
 * that read them depend on a load having finished.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.OrderStatus;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.OrderInfoBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.DialogPickerUtils;
import com.yj.yanjintour.utils.IMObservableUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.ZlRatingBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderInfoActivity extends BaseActivity {
    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.order_info_code)
    TextView mOrderInfoCode;
    @BindView(R.id.order_info_over)
    Button mOrderInfoOver;
    @BindView(R.id.order_info_img)
    ImageView mOrderInfoImg;
    @BindView(R.id.order_info_name)
    TextView mOrderInfoName;
    @BindView(R.id.order_info_introduce)
    TextView mOrderInfoIntroduce;
    @BindView(R.id.order_info_state)
    TextView mOrderInfoState;
    @BindView(R.id.order_info_order_time)
    TextView mOrderInfoOrderTime;
    @BindView(R.id.order_info_order_pay_time)
    TextView mOrderInfoOrderPayTime;
    @BindView(R.id.order_info_order_service_time)
    TextView mOrderInfoOrderServiceTime;
    @BindView(R.id.order_info_order_over_time)
    TextView mOrderInfoOrderOverTime;
    @BindView(R.id.order_info_order_evau_time)
    TextView mOrderInfoOrderEvauTime;
    @BindView(R.id.order_info_cencal)
    TextView mOrderInfoCencal;
    @BindView(R.id.order_info_phone)
    TextView mOrderInfoPhone;
    @BindView(R.id.order_info_order_nikename)
    TextView mOrderInfoOrderNikename;
    @BindView(R.id.order_info_price)
    TextView mOrderInfoPrice;
    @BindView(R.id.button_show_hide)
    LinearLayout mButtonShowHide;
    @BindView(R.id.info_isshow)
    LinearLayout mInfoIsShow;
    @BindView(R.id.order_info_type)
    TextView mOrderInfoType;
    @BindView(R.id.order_info_servicetime)
    TextView mOrderInfoServicetime;
    @BindView(R.id.order_info_order_pay_time_text)
    TextView mOrderInfoOrderPayTimeText;
    @BindView(R.id.order_info_order_service_time_text)
    TextView mOrderInfoOrderServiceTimeText;
    @BindView(R.id.order_info_order_over_time_text)
    TextView mOrderInfoOrderOverTimeText;
    @BindView(R.id.order_info_order_evau_time_text)
    TextView mOrderInfoOrderEvauTimeText;
    @BindView(R.id.order_info_cencal_text)
    TextView mOrderInfoCencalText;
    @BindView(R.id.order_info_to_have)
    Button mOrderInfoToHave;
    @BindView(R.id.evauate_edit)
    TextView mEvauateEdit;
    @BindView(R.id.exaluate_retingbar)
    ZlRatingBar mExaluateRetingbar;
    @BindView(R.id.order_info_evau)
    ConstraintLayout constraintLayout;
    @BindView(R.id.order_info_payment_valuation)
    Button mOrderInfoPaymentValuation;
    @BindView(R.id.order_info_cancel)
    Button mOrderInfoCancel;
    @BindView(R.id.order_info_payment)
    Button mOrderInfoPayment;
    @BindView(R.id.order_info_refound)
    Button mOrderInfoRefound;
    /**
     * Cancel reasons built by initDialog; the cancel callback reads it for its fallback reason, so
     * it is refilled each time the dialog opens.
     */
    private List<String> list;
    private String orderId;
    /**
     * Second Intent extra; the value "service" switches which order fields are shown and skips the
     * status-based button setup.
     */
    private String orderType;
    /**
     * Last loaded order, null until the first successful load; passed whole to the refund and
     * evaluation screens.
     */
    private OrderInfoBean data;
    /**
     * Order number as text, the key sent for payment, copy, cancel and completion.
     */
    private String orderNomber;
    /**
     * Service price as text, formatted into the price view and handed to the payment screen.
     */
    private String orderPrice;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("订单详情");
        orderType = getIntent().getStringExtra("extra_data_string2");
        // Only orderId is sent to the server; orderType stays local and only steers the view
        // layout.
        orderId = getIntent().getStringExtra("extra_data_string");


        loadData();

    }

    @Override
    public void loadData() {
        super.loadData();
        // Each success overwrites every field, so calling this again after an action refreshes the
        // whole screen from the server.
        activityObserve(RetrofitHelper.getOrderPurchaseInfoById(orderId)).subscribe(new RxSubscriber<DataBean<OrderInfoBean>>(this) {
            @Override
            public void onSucceed(DataBean<OrderInfoBean> t) {
                data = t.getData();
                mOrderInfoType.setText(data.getSdcName());
                mOrderInfoState.setText(OrderStatus.getStateByCode(data.getOrderStatus()));
                // Each optional time row shows its label and value only when the server string is
                // non-empty; TextUtils.isEmpty is true for both null and "", so a missing time
                // hides both views.
                textIsShow(mOrderInfoOrderPayTimeText, mOrderInfoOrderPayTime, !TextUtils.isEmpty(data.getPaymentTime()) && !TextUtils.equals(data.getPaymentTime(), ""), data.getPaymentTime());
                textIsShow(mOrderInfoOrderServiceTimeText, mOrderInfoOrderServiceTime, !TextUtils.isEmpty(data.getServiceConfirmationTime()) && !TextUtils.equals(data.getServiceConfirmationTime(), ""), data.getServiceConfirmationTime());
                textIsShow(mOrderInfoOrderOverTimeText, mOrderInfoOrderOverTime, !TextUtils.isEmpty(data.getConfirmCompletionTime()) && !TextUtils.equals(data.getConfirmCompletionTime(), ""), data.getConfirmCompletionTime());
                textIsShow(mOrderInfoOrderEvauTimeText, mOrderInfoOrderEvauTime, !TextUtils.isEmpty(data.getCommentaryTime()) && !TextUtils.equals(data.getCommentaryTime(), ""), data.getCommentaryTime());
                textIsShow(mOrderInfoCencalText, mOrderInfoCencal, !TextUtils.isEmpty(data.getReasonsCancellation()) && !TextUtils.equals(data.getReasonsCancellation(), ""), data.getReasonsCancellation());
                // The price is hidden when the status text is "已评价", the same state in which the
                // review block below is shown, so the two swap places.
                mOrderInfoPrice.setVisibility(TextUtils.equals(OrderStatus.getStateByCode(data.getOrderStatus()), "已评价") ? View.GONE : View.VISIBLE);
                // A star count of 0 is treated as no rating, and the bar keeps whatever it showed
                // before.
                if (data.getStar() != 0) {
                    mExaluateRetingbar.setSelectStar(data.getStar());
                }
                mEvauateEdit.setText(data.getCommentContent());
                orderNomber = String.valueOf(data.getOrderNumber());
                mOrderInfoCode.setText(orderNomber);
                // The service length is formatted with %d, e.g. 3 becomes "3小时".
                mOrderInfoServicetime.setText(String.format("%d小时", data.getLengthOfService()));
                mOrderInfoOrderTime.setText(data.getOrderTime());
                mOrderInfoPhone.setText(data.getPhone());
                mOrderInfoOrderNikename.setText(data.getContacts());
                orderPrice = String.valueOf(data.getServicePrice());
                // ".0" is appended to the text form of the price, e.g. "200" becomes "￥200.0".
                mOrderInfoPrice.setText(String.format("￥%s.0", orderPrice));

                // The review text and stars are only visible for the "已评价" status.
                int i = TextUtils.equals(OrderStatus.getStateByCode(data.getOrderStatus()), "已评价") ? View.VISIBLE : View.GONE;
                constraintLayout.setVisibility(i);
                // The "service" branch shows the head photo, name and demand details, with "暂无简介"
                // when the details are empty; the other branch shows the nickname and service
                // introduction and is the only path that calls initButtonEvent.
                if (TextUtils.equals(orderType, "service")) {
                    Tools.roundnessImgUrl(OrderInfoActivity.this, data.getHeadPhoto(), mOrderInfoImg);
                    mOrderInfoName.setText(data.getName());
                    mOrderInfoIntroduce.setText(TextUtils.isEmpty(data.getDemandDetails()) ? "暂无简介" : data.getDemandDetails());
                } else {
                    Tools.roundnessImgUrl(OrderInfoActivity.this, data.getHeadImg(), mOrderInfoImg);
                    mOrderInfoName.setText(data.getNickName());
                    mOrderInfoIntroduce.setText(data.getServiceIntroduction());
                    initButtonEvent(data.getOrderStatus());
                }
            }

            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable error) {
                // Failures are only logged, so the views keep the values from the previous load.
                MLog.e(error.getMessage());
            }
        });
    }

    /**
     * Label and value always share one visibility; the value text is written only when shown, so a
     * hidden row keeps its old text.
     */
    private void textIsShow(TextView mOrderInfoOrderPayTimeText, TextView mOrderInfoOrderPayTime, boolean b, String paymentTime) {
        mOrderInfoOrderPayTimeText.setVisibility(b ? View.VISIBLE : View.GONE);
        mOrderInfoOrderPayTime.setVisibility(b ? View.VISIBLE : View.GONE);
        if (b) {
            mOrderInfoOrderPayTime.setText(paymentTime);
        }
    }

    /**
     * The bar is made visible and five buttons are hidden first, because this runs again on every
     * reload and must clear the previous status's buttons before the switch turns on the ones for
     * the new status.
     */
    private void initButtonEvent(String orderStatus) {
        mButtonShowHide.setVisibility(View.VISIBLE);
        mOrderInfoOver.setVisibility(View.GONE);
        mOrderInfoRefound.setVisibility(View.GONE);
        mOrderInfoPayment.setVisibility(View.GONE);
        mOrderInfoCancel.setVisibility(View.GONE);
        mOrderInfoToHave.setVisibility(View.GONE);
        // A status with no case here leaves the bar visible with those five buttons hidden.
        switch (OrderStatus.getStateBythis(orderStatus)) {
            // A newly created order can be paid or cancelled.
            case CREATED:
                mOrderInfoPayment.setVisibility(View.VISIBLE);
                mOrderInfoCancel.setVisibility(View.VISIBLE);
                break;
            case CLOSED_BY_USER_CANCEL:
            case CLOSED_BY_OK_CANCEL:
                // In these states the completion button appears only if the status text is "已服务";
                // the refund button is drawn filled, with white text on the capping shape, for
                // "已付款" and outlined in blue otherwise.
                mOrderInfoOver.setVisibility(OrderStatus.getStateByCode(orderStatus).equals("已服务") ? View.VISIBLE : View.GONE);
                mOrderInfoRefound.setBackgroundResource(TextUtils.equals(OrderStatus.getStateByCode(orderStatus), "已付款") ? R.drawable.shape_blue_capping : R.drawable.shape_blue_btn);
                mOrderInfoRefound.setTextColor(TextUtils.equals(OrderStatus.getStateByCode(orderStatus), "已付款") ? getResources().getColor(R.color.white) : getResources().getColor(R.color.basic_blue));
                mOrderInfoRefound.setVisibility(View.VISIBLE);
                break;
            // A finished order offers the evaluation button.
            case ORDER_FINISHED:
                mOrderInfoPaymentValuation.setVisibility(View.VISIBLE);
                break;
            // FREEZE and ASJDIOSAJDOISADIU show the chat button, styled filled in white on blue.
            case FREEZE:
            case ASJDIOSAJDOISADIU:
                mOrderInfoToHave.setTextColor(getResources().getColor(R.color.white));
                mOrderInfoToHave.setBackgroundResource(R.drawable.shape_blue_capping);
                mOrderInfoToHave.setVisibility(View.VISIBLE);
                break;
            // These states allow no action, so the whole button bar is hidden.
            case COMPLAIN_REFUND:
            case REVIEWED:
            case CLOSED_BY_PAY_TIMEOUT:
                mButtonShowHide.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_order_info;
    }

    /**
     * One handler serves every bound id; an id with no case below does nothing.
     */
    @OnClick({R.id.header_left, R.id.order_info_over, R.id.order_info_payment_valuation, R.id.order_info_refound, R.id.order_info_to_have, R.id.order_info_cancel, R.id.order_info_payment, R.id.order_info_cope, 2131296474})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.order_info_payment:
                // Price and order number go under the same extra keys this screen itself reads,
                // with the price as the first string.
                Intent intent = new Intent(OrderInfoActivity.this, PayMentOrderActivity.class);
                intent.putExtra("extra_data_string", orderPrice);
                intent.putExtra("extra_data_string2", orderNomber);
                startActivity(intent);

                break;
            case R.id.order_info_cope:
                // Copies the order number shown in the code view.
                CommonUtils.copyText(orderNomber);
                break;
            case R.id.order_info_cancel:
                // initDialog shows the picker and returns it, and the listener is attached
                // afterwards; the callback receives the chosen reason text.
                initDialog().setClickLister(o -> {
                    String reason = o;
                    if (TextUtils.isEmpty(reason)) {
                        // An empty choice falls back to index 1 of the list, "行程有变下次再约", so the
                        // request always carries a reason.
                        reason = list.get(1);
                    }
                    // Scheduling is set by hand here instead of through activityObserve; on
                    // success the event tells order lists to refresh and loadData redraws this
                    // screen with the new status.
                    RetrofitHelper.confirmCancel(orderNomber, reason).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                            .subscribe(new RxSubscriber<DataBean<Object>>(this) {
                                @Override
                                public void onSucceed(DataBean<Object> t) {
                                    EventBus.getDefault().post(new EventAction(EventType.ORDER_LIST_RES));
                                    loadData();
                                }

                                @Override
                                public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable error) {
                                    MLog.e(error.getMessage());
                                }
                            });
                });
                break;
            case R.id.order_info_refound:
                Intent intent0 = new Intent(OrderInfoActivity.this, RefundActivity.class);
                // The whole loaded order is handed over, so this needs a finished load.
                intent0.putExtra("extra_data_string", data);
                startActivity(intent0);
                break;
            case R.id.order_info_to_have:
                // Opens a chat with the user id stored on the loaded order.
                IMObservableUtils.instantiation(this).openMessage(this, data.getUserInfoId());
                break;
            case R.id.order_info_over:
                // Success only posts ORDER_LIST_RES; this screen then refreshes through onEvent
                // rather than by calling loadData directly.
                activityObserve(RetrofitHelper.userConfirmCompletion(orderNomber)).subscribe(new RxSubscriber<DataBean>(this) {
                    @Override
                    public void onSucceed(DataBean t) {
                        EventBus.getDefault().post(new EventAction(EventType.ORDER_LIST_RES));
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable error) {
                        MLog.e(error.getMessage());
                    }
                });
                break;
            case R.id.order_info_payment_valuation:
                Intent intent1 = new Intent(OrderInfoActivity.this, EvaluateActivity.class);
                // The evaluation screen gets the whole order, the same way the refund screen does.
                intent1.putExtra("extra_data_string", data);
                startActivity(intent1);
                break;
        }
    }

    //底部对话框
    private DialogPickerUtils initDialog() {
        // The list is rebuilt each time the dialog opens, and index 1 is the cancel fallback, so
        // the order of these entries matters.
        list = new ArrayList<>();
        list.add("不想购买此服务了");
        list.add("行程有变下次再约");
        list.add("服务者一直没有回应");
        list.add("其他");

        // Bottom-anchored, cancelable picker using the reason layout, with the title "请选择取消原因" and
        // the confirm text "确定".
        DialogPickerUtils dialogPickerUtils = new DialogPickerUtils.Builder()
                .creatDialog(this, R.style.time_dialog)
                .cancelable(true)
                .setLayout(R.layout.refund_reason)
                .setSelectTextColor(R.color.dialogsel)
                .setUnSelectTextColor(R.color.dialogunsel)
                .setAddress(Gravity.BOTTOM)
                .dialogSetting(list, "请选择取消原因", "确定")
                .build();
        dialogPickerUtils.show();
        return dialogPickerUtils;
    }

    @Override
    public void onEvent(EventAction action) {
        // The base handler runs first, then this screen reloads on ORDER_LIST_RES and closes on
        // IM_CLEAR_LOOUT.
        super.onEvent(action);
        switch (action.getType()) {
            case ORDER_LIST_RES:
                loadData();
                break;
            case IM_CLEAR_LOOUT:
                finish();
                break;
        }
    }
}
