/*
 * Shows an order's price and number taken from intent extras, fetches the account balance, and
 * lets the user pick one of three payment options. Option 0 compares the balance with the price
 * and hands off to PayPwsActivity, whose success event comes back through onEvent. Options 1 and 2
 * ask the server for payment parameters and pass them to PayUtils, and Alipay results return
 * through mAlipayHandler. Both success paths end in pickupPayTwo, which posts an order-list
 * refresh, opens OrderPayResultActivity and finishes. Leaving by the header or the back key first
 * shows a confirmation popup, coordinated through isExit.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.ALiPayBean;
import com.yj.yanjintour.bean.database.AccountXinBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.PayInfoBean;
import com.yj.yanjintour.bean.database.WXpayBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.EUtils;
import com.yj.yanjintour.utils.JsonUtils;
import com.yj.yanjintour.utils.PayUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.YouMengUtils;
import com.yj.yanjintour.widget.PopopWindowHintStyle;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 进行支付订单
 */
public class PayMentOrderActivity extends BaseActivity {
    @BindView(R.id.content_text)
    TextView       contentText;
    @BindView(R.id.order_id)
    TextView       orderId;
    @BindView(R.id.money_text)
    TextView       moneyText;
    @BindView(R.id.balance)
    TextView       balance;
    @BindView(R.id.click_iamge1)
    ImageView      clickIamge1;
    @BindView(R.id.click_iamge2)
    ImageView      clickIamge2;
    @BindView(R.id.click_iamge3)
    ImageView      clickIamge3;
    @BindView(R.id.relativeLayout2)
    RelativeLayout relativeLayout2;
    @BindView(R.id.button)
    Button         button;

    /**
     * Set after the back key opens the leave popup, so the next back press goes to the default
     * handling instead of opening another popup. The popup's cancel callback resets it.
     */
    private boolean     isExit         = false;
    /**
     * Current payment option: 0 pays from the balance, while 1 and 2 are sent as the pay type to
     * orderPay. Note that clickIamge3 maps to 1 and clickIamge2 maps to 2.
     */
    private Integer     selectedButton = 0;
    /**
     * Read from the intent. payInit parses it with Integer.parseInt, so it must be a whole-number
     * string or the balance check throws.
     */
    private String      orderPrice;
    private String      orderNomber;
    /**
     * Records whether the last Alipay result succeeded; the handler sets it on every result it
     * receives.
     */
    private PayInfoBean params         = new PayInfoBean();

    @Override
    public int getContentViewId() {
        return R.layout.activity_payment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        contentText.setText("订单支付");
        // Preselects the first option to match the initial selectedButton of 0.
        clickIamge1.setSelected(true);
        orderPrice = getIntent().getStringExtra("extra_data_string");
        orderNomber = getIntent().getStringExtra("extra_data_string2");
        moneyText.setText(orderPrice);
        orderId.setText(orderNomber);
        // The current balance, kept encrypted as the earnings screen keeps it; payInit checks the price against it.
        activityObserve(RetrofitHelper.getUserAccountApi()).subscribe(new RxSubscriber<DataBean<AccountXinBean>>(this) {
            @Override
            public void onSucceed(DataBean<AccountXinBean> result) {
                // Displays the decrypted total. The next line saves the still-encrypted string,
                // which payInit decrypts again.
                initAccount(EUtils.decrypt(result.getData().getTotalAssets()));
                UserEntityUtils.getSharedPre().setAccountNumber(PayMentOrderActivity.this, result.getData().getTotalAssets());
            }

            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
            }
        });
    }

    /**
     * Formats the balance into the label, e.g. "120.50" shows as 可用 120.50元.
     */
    private void initAccount(String accountNumber) {
        balance.setText(String.format("可用 %s元", accountNumber));
    }

    /**
     * Clears all three option images. Each click case then selects exactly one, so only the chosen
     * option appears selected.
     */
    private void initSelectedButton() {
        clickIamge1.setSelected(false);
        clickIamge2.setSelected(false);
        clickIamge3.setSelected(false);
    }

    /**
     * One handler for all six bound views, dispatching on the view id.
     */
    @OnClick({R.id.header_left, R.id.button, R.id.share_share, R.id.click_iamge1, R.id.click_iamge3, R.id.click_iamge2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_share:
                // Opens the order details, passing the order number and the marker "quiorder" in
                // the second extra.
                Intent intent = new Intent(this, OrderInfoActivity.class);
                intent.putExtra("extra_data_string2", "quiorder");
                intent.putExtra("extra_data_string", orderNomber);
                startActivity(intent);
                break;
            case R.id.click_iamge1:
                selectedButton = 0;
                initSelectedButton();
                clickIamge1.setSelected(true);
                break;
            case R.id.click_iamge3:
                selectedButton = 1;
                initSelectedButton();
                clickIamge3.setSelected(true);
                break;
            case R.id.click_iamge2:
                selectedButton = 2;
                initSelectedButton();
                clickIamge2.setSelected(true);
                break;
            case R.id.header_left:
                initPopup();
                break;
            case R.id.button:
                payInit();
                break;
        }
    }

    /**
     * Each call builds a new popup. okPopup logs the leave event and finishes, while clearPopup
     * only resets isExit.
     */
    private void initPopup() {
        new PopopWindowHintStyle(PayMentOrderActivity.this, new PopopWindowHintStyle.intfaceClickOrderClear() {
            @Override
            public void clearPopup() {
                isExit = false;
            }

            @Override
            public void okPopup() {
                YouMengUtils.onClickRatTat(getContext(), "离开付款");
                finish();
            }
        });
    }

    /**
     * Option 0 is decided locally against the saved balance; any other option goes to the server.
     */
    private void payInit() {
        if (selectedButton == 0) {
            //判断金额
            String[] p = EUtils.decrypt(UserEntityUtils.getSharedPre().getAccountNumber(this)).split("\\.");
            // p holds the saved balance after decryption, split at the decimal point, and only the
            // integer part is compared. Example: a balance of 99.99 gives 99, and an order price
            // of 100 gives 99 < 100, so the insufficient-balance toast shows because cents are
            // dropped before comparing.
            int price1 = Integer.parseInt(p[0]);
            int price2 = Integer.parseInt(orderPrice);
            if (price1 >= price2) {
                // Enough balance only opens the password screen. The actual charge and the success
                // event come from PayPwsActivity.
                Intent aa = new Intent(this, PayPwsActivity.class);
                aa.putExtra("extra_data_string", orderNomber);
                startActivity(aa);
            } else {
                CommonUtils.showToast("您的余额不足");
            }
        } else {
            final Integer payType = selectedButton;
            // Requests payment parameters for this order and pay type on an IO thread, handles the
            // reply on the main thread, and ties the request to the activity lifecycle through
            // bindToLifecycle.
            RetrofitHelper.orderPay(orderNomber, payType)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<DataBean<?>>(PayMentOrderActivity.this) {
                        @Override
                        public void onSucceed(DataBean<?> result) {
                            // This uses the pay type captured when the request was sent, not
                            // selectedButton when the response arrives.
                            if (payType == 2) {
                                //微信
                                WXpayBean mbean = JsonUtils.fromJson(result.getData(), WXpayBean.class);
                                // Pay type 2 comes here: the response data is converted to
                                // WXpayBean and handed to PayUtils.wxPay.
                                PayUtils.wxPay(PayMentOrderActivity.this, mbean);
                            } else {
                                //支付宝
                                ALiPayBean bd = JsonUtils.fromJson(result.getData(), ALiPayBean.class);
                                // Any other pay type, here 1, gets an Alipay order string.
                                // PayUtils.payByAlipay reports back through mAlipayHandler as a
                                // message whose obj is the raw result string.
                                PayUtils.payByAlipay(bd.getOrderString(), PayMentOrderActivity.this, mAlipayHandler);
                            }
                        }

                        @Override
                        public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        }
                    });
        }
    }

    /**
     * 订单支付
     */
    private void pickupPay() {
        // Shows the success toast before the order info request returns. Only a successful reply
        // posts the refresh, opens the result screen and finishes.
        CommonUtils.showToast("支付成功");
        RetrofitHelper.orderPayInfo(orderNomber)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<?>>(PayMentOrderActivity.this) {
                    @Override
                    public void onSucceed(DataBean<?> result) {
                        EventBus.getDefault().post(new EventAction(EventType.ORDER_LIST_RES));
                        Intent intent = new Intent(PayMentOrderActivity.this, OrderPayResultActivity.class);
                        intent.putExtra("extra_data_string", orderNomber);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });
    }

    /**
     * Created with the default constructor while the activity is being built, so its messages are
     * handled on the main thread.
     */
    private Handler mAlipayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayUtils.PayResult result = new PayUtils.PayResult((String) msg.obj);
            String resultStatus = result.getResultStatus();
            // Only status 9000 counts as success and leaves this screen. Every other status,
            // including 8000 whose toast says the result is still being confirmed, records failure
            // and shows a toast, so the user stays here and can pay again.
            if (TextUtils.equals(resultStatus, "9000")) {
                params.setPaySucceed(true);
                pickupPayTwo();
            } else if (TextUtils.equals(resultStatus, "8000")) {
                params.setPaySucceed(false);
                CommonUtils.showToast("支付结果确认中");
            } else if (TextUtils.equals(resultStatus, "4000")) {
                params.setPaySucceed(false);
                CommonUtils.showToast("订单支付失败");
            } else if (TextUtils.equals(resultStatus, "6001")) {
                params.setPaySucceed(false);
                CommonUtils.showToast("支付已取消");
            } else if (TextUtils.equals(resultStatus, "6002")) {
                CommonUtils.showToast("网络连接出错");
                params.setPaySucceed(false);
            } else {
                CommonUtils.showToast("支付失败");
                params.setPaySucceed(false);
            }
        }
    };

    /**
     * 订单支付成功
     */
    private void pickupPayTwo() {
        // Shared end of both success paths: logs the event, tells order lists to refresh, opens
        // the result screen with the order number and closes this one.
        YouMengUtils.onClickRatTat(getContext(), "支付成功");
        EventBus.getDefault().post(new EventAction(EventType.ORDER_LIST_RES));
        Intent intent = new Intent(PayMentOrderActivity.this, OrderPayResultActivity.class);
        intent.putExtra("extra_data_string", orderNomber);
        startActivity(intent);
        finish();
    }

    /**
     * eventBus的回调接口
     */
    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        // PayPwsActivity posts this after a successful balance payment and then finishes itself,
        // so this screen completes the flow.
        if (event.getType() == EventType.ADD_MONEY_PAY_SUCCEED) {
            pickupPayTwo();
        }
    }

    /**
     * 按下返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press opens the popup and returns false without calling super, so the
        // default back handling is skipped for that press. The second press, with isExit still
        // set, clears it and lets super handle the key. Example: back then back leaves the screen;
        // back, cancel in the popup, then back shows the popup again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isExit) {
                isExit = false;
                return super.onKeyDown(keyCode, event);
            }
            initPopup();
            isExit = !isExit;
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
