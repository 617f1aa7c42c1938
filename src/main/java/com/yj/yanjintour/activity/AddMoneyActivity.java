/*
 * Recharge screen: the user enters an amount, chooses one of two payment channels with two image
 * toggles, and taps the button to request a payment order from the server. The server's data is
 * handed to the WeiXin or Alipay helper in PayUtils. Alipay results come back through
 * mAlipayHandler, whose success path posts ADD_MONEY_PAY_SUCCEED on EventBus, and onEvent answers
 * that event by closing the screen. A TextWatcher keeps the amount free of leading zeros and no
 * larger than 3000.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.yj.yanjintour.utils.PayUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class AddMoneyActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.content_text) TextView contentText;
    @BindView(R.id.editText) EditText editText;
    @BindView(R.id.click_iamge1) ImageView clickIamge1;
    @BindView(R.id.click_iamge2) ImageView clickIamge2;
    @BindView(R.id.button) Button button;
    @BindView(R.id.text_View) TextView textView;
    /**
     * true selects the first image and the WeiXin request, false the second image and the Alipay
     * request; it starts true, matching the selection made in initViews.
     */
    boolean aBoolean = true;
    private PayInfoBean params = new PayInfoBean();
    @Override
    public int getContentViewId() {
        return R.layout.activity_add_money;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        clickIamge1.setSelected(aBoolean);
        contentText.setText("充值");
        editText.addTextChangedListener(this);
        // The account number read from shared preferences goes through EUtils.decrypt before
        // display.
        textView.setText(EUtils.decrypt(UserEntityUtils.getSharedPre().getAccountNumber(this)));
    }

    @OnClick({R.id.header_left, R.id.click_iamge1, R.id.click_iamge2, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.click_iamge1:
                aBoolean = true;
                initPayButton();
                break;
            case R.id.click_iamge2:
                aBoolean = false;
                initPayButton();
                break;
            case R.id.button:
                sendReques();
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the two images mutually exclusive, so exactly one channel appears selected.
     */
    private void initPayButton() {
        clickIamge1.setSelected(aBoolean);
        clickIamge2.setSelected(!aBoolean);
    }


    private void sendReques() {
        if (TextUtils.isEmpty(editText.getText().toString())){
            CommonUtils.showToast("请输入充值金额");
            return;
        }
        // Copied into a final local so the success callback uses the channel of this request, even
        // if the user toggles the images before the response arrives.
        final boolean weiXin = aBoolean;
        Observable<DataBean<?>> observable;
        if (aBoolean) {
            // The raw cast lets both API methods, whatever their element types, feed one
            // Observable<DataBean<?>> pipeline.
            observable =  (Observable) RetrofitHelper.addAccountWeiXinApi(editText.getText().toString());
        }else {
            observable =  (Observable) RetrofitHelper.addAccountALiApi(editText.getText().toString());
        }
        // The subscription is bound to the activity's lifecycle. The request runs on the io
        // scheduler, and the callback runs on the main thread, where views and pay helpers are
        // touched.
        observable.compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<?>>(this) {
                    @Override
                    public void onSucceed(DataBean<?> dataBean) {
                        // The cast relies on the channel that was chosen when the request was
                        // sent.
                        if (weiXin) {
                            WXpayBean data = (WXpayBean) dataBean.getData();
                            PayUtils.wxPay(AddMoneyActivity.this,data);
                        }else {
                            ALiPayBean data = (ALiPayBean) dataBean.getData();
                            String orderString = data.getOrderString();
                            // The Alipay result arrives later in mAlipayHandler as a Message whose
                            // obj is the raw result string.
                            PayUtils.payByAlipay(orderString,AddMoneyActivity.this,mAlipayHandler);
                        }
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });
    }
    /**
     * ADD_MONEY_PAY_SUCCEED is posted by pickupPay, so a successful Alipay payment ends with this
     * screen closing.
     */
    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        switch (event.getType()) {
            case IM_CLEAR_LOOUT:
                finish();
                break;
            case ADD_MONEY_PAY_SUCCEED:
                finish();
                break;
            default:
                break;

        }
    }
    /**
     * 支付宝支付结果处理
     */
    private Handler mAlipayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is cast to String, and PayResult extracts the status code compared below.
            PayUtils.PayResult payResult = new PayUtils.PayResult((String) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                params.setPaySucceed(true);
                pickupPay();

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

    private void pickupPay() {
        CommonUtils.showToast("充值成功");
        EventBus.getDefault().post(new EventAction(EventType.ADD_MONEY_PAY_SUCCEED));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * setText inside this method fires the watcher again, so the rules run until the text stops
     * changing. For example, "007" becomes "07", the nested call makes it "7", and the call on "7"
     * changes nothing.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A lone "0" is cleared outright rather than stripped, leaving the field empty.
        if (TextUtils.equals(editText.getText().toString(),"0")) {
            editText.setText("");
            return;
        }
        if (!TextUtils.isEmpty(editText.getText().toString()) && editText.getText().toString().length()>=1) {
            // Only one leading zero is removed per call. The cursor is moved to the end because
            // setText would otherwise leave it at the start.
            if (TextUtils.equals(editText.getText().toString().substring(0,1),"0")) {
                editText.setText(editText.getText().toString().substring(1,editText.getText().length()));
                editText.setSelection(editText.getText().length());
            }
        }
        // The length test comes first, so parseInt only ever sees at most four characters and
        // cannot overflow. For example, "3500" parses above 3000 and "12345" is too long; both
        // become "3000" with the cursor after its fourth digit.
        if (!TextUtils.isEmpty(editText.getText().toString())&&(editText.getText().toString().length()>4||Integer.parseInt(editText.getText().toString())>3000)) {
            editText.setText("3000");
            editText.setSelection(4);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
