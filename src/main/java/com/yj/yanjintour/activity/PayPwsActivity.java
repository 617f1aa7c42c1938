/*
 * Collects a numeric payment password for the order whose number arrives in the intent, and pays
 * that order from the account balance. The password layout calls inputComplete, and once the entry
 * is complete the password and order id go to orderAccountPay. Success broadcasts an order-list
 * refresh and the ADD_MONEY_PAY_SUCCEED event that PayMentOrderActivity waits for, then closes.
 * Any failure clears the digits for another try.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.ItemPasswordLayout;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付密码
 */
public class PayPwsActivity extends BaseActivity implements ItemPasswordLayout.InputCompleteListener {
    @BindView(R.id.act_zhifubao_IPLayout)
    ItemPasswordLayout actZhifubaoIPLayout;


    @Override
    public int getContentViewId() {
        return R.layout.popup_pay_pws;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        actZhifubaoIPLayout.setEditNunber(true);
        actZhifubaoIPLayout.setInputCompleteListener(this);
        // Focusing the edit text and forcing the soft keyboard visible lets the user type digits
        // as soon as the screen opens.
        actZhifubaoIPLayout.getEditText().setFocusable(true);
        actZhifubaoIPLayout.getEditText().setFocusableInTouchMode(true);
        actZhifubaoIPLayout.getEditText().requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @OnClick({R.id.clear_image, R.id.text_pws_f})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_image:
                finish();
                break;
            case R.id.text_pws_f:
                // The forgotten-password link opens PhonePayPwsCodeActivity and closes this
                // screen, so payment has to be started again afterwards.
                startActivity(new Intent(this, PhonePayPwsCodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void inputComplete(boolean isComplete) {
        // Only a full entry sends the request; partial entries are ignored.
        if (isComplete) {
            // The order number is read at submission time from the extra that PayMentOrderActivity
            // set.
            String orderId = getIntent().getStringExtra("extra_data_string");
            RetrofitHelper.orderAccountPay(orderId, actZhifubaoIPLayout.getStrPassword())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<DataBean<?>>(PayPwsActivity.this) {
                        @Override
                        public void onSucceed(DataBean<?> result) {
                            EventBus.getDefault().post(new EventAction(EventType.ORDER_LIST_RES));
                            // This event is what makes PayMentOrderActivity open the result screen
                            // and finish.
                            EventBus.getDefault().post(new EventAction(EventType.ADD_MONEY_PAY_SUCCEED));
                            finish();
                        }

                        @Override
                        public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                            // Network errors and rejected passwords both clear the entry, and the
                            // next complete entry sends a new request.
                            actZhifubaoIPLayout.clearContent();
                        }

                        @Override
                        public void onIncorrect(DataBean<?> result) {
                            actZhifubaoIPLayout.clearContent();
                        }
                    });
        }
    }
}
