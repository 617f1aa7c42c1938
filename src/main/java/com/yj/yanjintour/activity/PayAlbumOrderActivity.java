/*
 * Shows a checkout screen for an order whose price, title, image and name come from intent extras,
 * lets the user choose between two payment methods, and asks the server for payment parameters
 * before passing them to PayUtils for WeChat or Alipay. The chosen method lives in selectedButton.
 * The two option images update it, and payInit copies it when the request starts. pickupPayTwo
 * handles success, reached either from the Alipay result handler or from an ADD_MONEY_PAY_SUCCEED
 * event; it posts an order-list event, opens the result screen and finishes. Leaving goes through
 * a confirmation popup, and isExit records whether the next back press may close the page
 * directly.
 */
package com.yj.yanjintour.activity;

import android.annotation.SuppressLint;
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

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.ALiPayBean;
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
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.YouMengUtils;
import com.yj.yanjintour.widget.PopopWindowHintStyle;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class PayAlbumOrderActivity extends BaseActivity {


    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.order_titlebar_layout)
    RelativeLayout mOrderTitlebarLayout;
    @BindView(R.id.imageermai)
    ImageView mImageermai;
    @BindView(R.id.city_CardView2)
    CardView mCityCardView2;
    @BindView(R.id.text_name)
    TextView mTextName;
    @BindView(R.id.text_info)
    TextView mTextInfo;
    @BindView(R.id.namber)
    TextView mNamber;
    @BindView(R.id.relativeLayout1)
    RelativeLayout mRelativeLayout1;
    @BindView(R.id.click_iamge2)
    ImageView mClickIamge2;
    @BindView(R.id.click_iamge3)
    ImageView mClickIamge3;
    @BindView(R.id.button)
    Button mButton;
    /**
     * Filled from extras 1 to 4 in initViews. orderPrice is shown with a ¥ prefix in two places
     * and is also what payInit encrypts and sends.
     */
    private String orderPrice,  orderTitle, orderImage, orderName;

    /**
     * 再次按返回键时是否直接退出页面
     */
    private boolean isExit = false;

    /**
     * 支付方式：1支付宝 2微信
     */
    private Integer selectedButton = 2;

    @Override
    public int getContentViewId() {
        return R.layout.activity_play_payment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        mContentText.setText("支付");
        // Option 2 is the default value of selectedButton, so its image starts selected to match;
        // the field and the selected image must always change together.
        mClickIamge2.setSelected(true);
        orderPrice = getIntent().getStringExtra("extra_data_string");
        orderTitle = getIntent().getStringExtra("extra_data_string2");
        orderImage = getIntent().getStringExtra("extra_data_string3");
        orderName = getIntent().getStringExtra("extra_data_string4");
        Tools.showImageCorners(getContext(), mImageermai, orderImage, 20, "3");
        mNamber.setText("¥" + orderPrice);
        mButton.setText("支付：¥" + orderPrice);
        mTextName.setText(orderTitle);
        mTextInfo.setText(orderName);
    }

    /**
     * Every bound view is routed here, but only the pay button, the two method images and the
     * header arrow have a case; clicks on the other views fall through the switch and do nothing.
     */
    @OnClick({R.id.header_left, R.id.content_text, R.id.order_titlebar_layout, R.id.imageermai,
            R.id.city_CardView2, R.id.text_name, R.id.text_info, R.id.namber, R.id.relativeLayout1,
            R.id.click_iamge2, R.id.click_iamge3, R.id.button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                payInit();
                break;
            case R.id.click_iamge2:
                // Clearing both images before selecting one leaves exactly one marked. For
                // example, tapping click_iamge3 sets selectedButton to 1, clears both images, then
                // selects mClickIamge3.
                selectedButton = 2;
                initSelectedButton();
                mClickIamge2.setSelected(true);
                break;
            case R.id.click_iamge3:
                selectedButton = 1;
                initSelectedButton();
                mClickIamge3.setSelected(true);
                break;
            case R.id.header_left:
                // The header arrow shows the same confirmation popup as the hardware back key, but
                // unlike onKeyDown it leaves isExit unchanged.
                initPopup();
                break;
        }

    }

    /**
     * 初始化支付方式
     */
    private void initSelectedButton() {
        mClickIamge2.setSelected(false);
        mClickIamge3.setSelected(false);
    }

    /**
     * 弹出提示框
     */
    private void initPopup() {
        // Cancelling resets isExit so the next back press shows the popup again. Confirming logs a
        // YouMengUtils event and finishes the page.
        new PopopWindowHintStyle(PayAlbumOrderActivity.this, new PopopWindowHintStyle.intfaceClickOrderClear() {
            @Override
            public void clearPopup() {
                isExit = false;
            }

            @Override
            public void okPopup() {
                YouMengUtils.onClickRatTat(getContext(), "离开付款");
                finish();
            }
        }, 1);
    }

    /**
     * 请求支付参数并唤起所选的支付方式
     */
    private void payInit() {
        // Extras 5 and 6 are passed through unchanged; the price is encrypted with EUtils before
        // sending. selectedButton is read at click time and kept for the response.
        final Integer payType = selectedButton;
        // The request runs on the io scheduler and replies on the main thread. bindToLifecycle
        // ends the subscription along with the activity's lifecycle.
        RetrofitHelper.scenicPay(getIntent().getStringExtra("extra_data_string5"), getIntent().getStringExtra("extra_data_string6"), EUtils.encrypt(orderPrice), payType)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<Object>>(this) {

                    @Override
                    public void onSucceed(DataBean<Object> data) {
                        // Branches on the payType captured at request time, not on the current
                        // selectedButton, so switching method while the request is in flight does
                        // not change how the reply is parsed. Any value other than 2 is treated as
                        // Alipay.
                        if (payType == 2) {//2微信
                            //唤起微信
                            WXpayBean wxpayBean = JsonUtils.fromJson(data.getData(), WXpayBean.class);
                            PayUtils.wxPay(PayAlbumOrderActivity.this, wxpayBean);
                        } else {
                            //唤起支付宝
                            String orderInfo = JsonUtils.fromJson(data.getData(), ALiPayBean.class).getOrderString();
                            // The Alipay outcome comes back through mAlipayHandler, which expects
                            // msg.obj to be the raw result string.
                            PayUtils.payByAlipay(orderInfo, PayAlbumOrderActivity.this, mAlipayHandler);
                        }
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });
    }

    /**
     * Holds only the success flag that mAlipayHandler sets after each Alipay attempt.
     */
    private PayInfoBean params = new PayInfoBean();
    @SuppressLint("HandlerLeak")
    private Handler mAlipayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only status 9000 counts as success and moves on to pickupPayTwo. Statuses 8000,
            // 4000, 6001, 6002 and any other value show their own toast and set the flag to false,
            // and the user stays on this page.
            PayUtils.PayResult payResult = new PayUtils.PayResult((String) msg.obj);
            String resultInfo = payResult.getResultStatus();
            //检查订单支付结果
            if (TextUtils.equals(resultInfo, "9000")) {
                params.setPaySucceed(true);
                pickupPayTwo();
            } else if (TextUtils.equals(resultInfo, "8000")) {
                CommonUtils.showToast("支付结果确认中");
                params.setPaySucceed(false);
            } else if (TextUtils.equals(resultInfo, "4000")) {
                CommonUtils.showToast("订单支付失败");
                params.setPaySucceed(false);
            } else if (TextUtils.equals(resultInfo, "6001")) {
                CommonUtils.showToast("支付已取消");
                params.setPaySucceed(false);
            } else if (TextUtils.equals(resultInfo, "6002")) {
                CommonUtils.showToast("网络连接出错");
                params.setPaySucceed(false);
            } else {
                CommonUtils.showToast("支付失败");
                params.setPaySucceed(false);
            }
        }
    };

    private void pickupPay() {

    }

    /**
     * 支付成功后跳转到支付结果界面
     */
    private void pickupPayTwo() {
        // This is reached from two paths, the Alipay 9000 status and the ADD_MONEY_PAY_SUCCEED
        // event. It posts ORDER_LIST_RES on the default EventBus, forwards extras 2 to 4 unchanged
        // to OrderPayResultActivity, then finishes so back does not return to checkout.
        YouMengUtils.onClickRatTat(getContext(), "支付成功");
        EventBus.getDefault().post(new EventAction(EventType.ORDER_LIST_RES));
        Intent intent = new Intent(PayAlbumOrderActivity.this, OrderPayResultActivity.class);
        intent.putExtra("extra_data_string2", getIntent().getStringExtra("extra_data_string2"));
        intent.putExtra("extra_data_string3", getIntent().getStringExtra("extra_data_string3"));
        intent.putExtra("extra_data_string4", getIntent().getStringExtra("extra_data_string4"));
        startActivity(intent);
        finish();
    }

    @Override
    public void onEvent(EventAction eventAction) {
        // super runs first to keep BaseActivity's handling; this class only reacts to
        // ADD_MONEY_PAY_SUCCEED, by taking the same success path as Alipay.
        super.onEvent(eventAction);
        switch (eventAction.getType()) {
            case ADD_MONEY_PAY_SUCCEED:
                pickupPayTwo();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is a two-step exit. The first press shows the popup and sets isExit, and returns
        // false without calling super, so the page stays open. A second press while the flag is
        // set clears it and lets super handle the key. Cancelling the popup in between clears the
        // flag again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isExit) {
                isExit = false;
                return super.onKeyDown(keyCode, event);
            } else {
                initPopup();
                // isExit is always false on this branch, so the toggle sets it to true.
                isExit = !isExit;
                return false;
            }

        }
        // Keys other than back keep the default behaviour.
        return super.onKeyDown(keyCode, event);
    }

}
