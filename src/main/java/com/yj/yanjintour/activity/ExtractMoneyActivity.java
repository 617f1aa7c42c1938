/*
 * Withdrawal screen. At start it asks the server for the account data needed to pay out and keeps
 * the result. It also shows the balance, decrypted from local user data. The amount box is clamped
 * to 2000 as the user types, and a "withdraw all" click fills in the whole balance. Submitting
 * checks the amount against the balance and the 2000 limit, fetches a key, builds a signed string
 * and sends the withdrawal. On success it posts ADD_MONEY_PAY_SUCCEED with the amount and closes.
 * It also closes on IM_CLEAR_LOOUT.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.GetOpenIdBean;
import com.yj.yanjintour.bean.database.KeyBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.EUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：提现
 */
public class ExtractMoneyActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.money_id)
    TextView moneyId;
    @BindView(R.id.text_View)
    TextView textView;
    /**
     * Stays null until the first request succeeds. The submit button refuses to proceed while it
     * is null.
     */
    private GetOpenIdBean mGetOpenIdBean;
    private Integer mInteger=0;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        contentText.setText("提现");
        // The request runs on the io scheduler and delivers its result on the main thread, and
        // bindToLifecycle ties it to this activity. Errors are ignored, so a failure leaves
        // mGetOpenIdBean null.
        RetrofitHelper.getDWithdrawalWechat().compose(bindToLifecycle()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<GetOpenIdBean>>(this) {
            @Override
            public void onSucceed(DataBean<GetOpenIdBean> bean) {
               mGetOpenIdBean=bean.getData();

            }

            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

            }
        });
        try {
            // If decrypting the stored value fails, both labels keep their old text and the stack
            // trace is printed.
            moneyId.setText(String.format("可提余额：%s",EUtils.decrypt(UserEntityUtils.getSharedPre().getAccountNumber(this))) + "元");
            textView.setText(EUtils.decrypt(UserEntityUtils.getSharedPre().getAccountNumber(this)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        editText.addTextChangedListener(this);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to the screen repeats the whole setup: it refetches the account data and
        // reads the balance again.
        initViews(null);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_extract_money;
    }

    @OnClick({R.id.header_left, R.id.button,R.id.all_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;

            case R.id.all_money://全部提现
                try {
                    // The balance is decrypted again on each click instead of being cached.
                    String order = EUtils.decrypt(UserEntityUtils.getSharedPre().getAccountNumber(this));
                    // Only the exact string "0" is skipped. A balance of "0.00" would still be
                    // copied into the box.
                    if (TextUtils.equals(order,"0"))
                        return;
                    editText.setText(order);
                    // Moves the cursor to the end of the inserted amount.
                    editText.setSelection(order.length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.button:
                // Submission needs the account data fetched in initViews. This check runs before
                // any amount validation.
                if (mGetOpenIdBean == null) {
                    CommonUtils.showToast("请检查您的网络");
                    return;
                }
                sendReques();
                break;
        }
    }

    private void sendReques() {
        // Empty input stops here before any parsing.
        if (TextUtils.isEmpty(editText.getText().toString())) {
            CommonUtils.showToast("请输入提现金额");
            return;
        }
        try {
            // Compares as doubles, so "150.5" against a balance of "200" passes. If parsing fails
            // here, the trace is only printed and the next block re-parses the amount.
            if(new Double(editText.getText().toString()) > new Double(EUtils.decrypt(UserEntityUtils.getSharedPre().getAccountNumber(this)))){
                CommonUtils.showToast("提现金额不能超过余额");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The full decimal amount is compared, so 2000.99 is above this limit.
            if(new Double (editText.getText().toString())>2000){
                CommonUtils.showToast("单笔提现不可超过2000元");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtils.showToast("请填写正确金额");
            return;
        }

        // The withdrawal runs only after this key request succeeds. The amount and account id are
        // read again inside the callback.
        activityObserve(RetrofitHelper.cpwcHide()).subscribe(new RxSubscriber<DataBean<KeyBean>>(this) {
            @Override
            public void onSucceed(DataBean<KeyBean> bean) {
                // The signature input joins five parts with a fixed separator string, in this
                // order: the server key, a fixed sign string, the user token, the account's open
                // id and "2". It is then encrypted with EUtils.smsEncrypts.
                String mKey = bean.getData().getHide()
                        + "aappcc654321aappcc"+"YOUR_SIGN_SECRET"
                        + "aappcc654321aappcc"+ UserEntityUtils.getSharedPre().getUserToken(ExtractMoneyActivity.this)
                        + "aappcc654321aappcc"+ mGetOpenIdBean.getOpenId()
                        +"aappcc654321aappcc"+"2";
                RetrofitHelper.autoWithdraw(mGetOpenIdBean.getOpenId(), editText.getText().toString(), EUtils.smsEncrypts(mKey))
                        .compose(bindToLifecycle()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<DataBean<Object>>(ExtractMoneyActivity.this) {
                            @Override
                            public void onSucceed(DataBean<Object> bean) {
                                // The event carries the amount as typed, as a string.
                                EventBus.getDefault().post(new EventAction(EventType.ADD_MONEY_PAY_SUCCEED,editText.getText().toString()));
                                CommonUtils.showToast("提现成功");
                                finish();
                            }

                            @Override
                            protected void onIncorrect(DataBean<Object> bean) {
                                super.onIncorrect(bean);
                                // The server's data is shown only if it is a String. Any other
                                // type fails the cast and shows nothing beyond what
                                // super.onIncorrect does.
                                try {
                                    CommonUtils.showToast((String) bean.getData());
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                            }
                        });
            }

            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

            }
        });

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            if (TextUtils.isEmpty(editText.getText().toString()))
                return;
            // Integer.parseInt throws on decimal input such as "12.5", and the catch ignores it,
            // so only whole numbers are clamped here. "2500" becomes "2000".
            if (Integer.parseInt(editText.getText().toString()) > 2000) {
                // setText calls this method again. The second pass sees exactly 2000, which is not
                // above the limit, so it stops.
                editText.setText("2000");
                // 4 is the length of "2000", which puts the cursor at the end.
                editText.setSelection(4);
                CommonUtils.showToast("单笔提现金额最大2000元");
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onEvent(EventAction eventAction) {
        super.onEvent(eventAction);
        // The screen also closes on IM_CLEAR_LOOUT, after the base class has handled the event.
        if (eventAction.getType() == EventType.IM_CLEAR_LOOUT)
            finish();
    }
}
