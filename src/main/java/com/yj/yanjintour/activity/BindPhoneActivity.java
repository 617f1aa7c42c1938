/*
 * Phone binding step after a WeChat login. The user enters a phone number, requests an SMS code,
 * then submits the number and code together with the WeChat user passed in the intent. Each text
 * change recomputes isLogin and whether the verify button is enabled. Requesting a code chains two
 * network calls, then records the number and starts a one-second countdown Runnable on a Handler.
 * Submission goes ahead only when both fields are non-empty and the number still equals the one
 * the code was sent to. On success the user is saved, a CLICK_USER_LOGIN event is posted and the
 * screen closes.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.os.Handler;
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
import com.yj.yanjintour.bean.database.UserBean;
import com.yj.yanjintour.bean.database.WXUserBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.EUtils;
import com.yj.yanjintour.utils.PhoneFormatCheckUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class BindPhoneActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.verify)
    TextView verify;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.login_submit)
    Button Button;
    /**
     * Counts down the resend wait. The value 59 also means no countdown is running, which
     * initButtonClick checks before enabling verify.
     */
    private Integer time = 59;
    /**
     * True when both fields are non-empty; it says nothing about whether a code was ever sent.
     */
    private boolean isLogin = false;
    private Handler handler = new Handler();
    /**
     * Number that last received a code successfully. It stays empty until then, so any submit
     * before that shows the mismatch toast.
     */
    private String phone="";
    private WXUserBean serializable;
    private Integer verifyStr;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Requires the starting intent to carry extras with a WXUserBean under this key; with no
        // extras, getExtras() returns null and this line throws.
        serializable = (WXUserBean) getIntent().getExtras().getSerializable("extra_data_Serializable");
        loginPassword.addTextChangedListener(this);
        loginPhone.addTextChangedListener(this);
    }

    @OnClick({R.id.back, R.id.verify, R.id.login_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                CommonUtils.showToast("微信登录失败");
                finish();
                break;
            case R.id.verify:
                //输入的手机号是否符合
                if(!TextUtils.isEmpty(loginPhone.getText().toString())){
                    if (!PhoneFormatCheckUtils.isChinaPhoneLegal(loginPhone.getText().toString())) {
                        CommonUtils.showToast(getString(R.string.login_check_phone_err));
                        return;
                    }
                }else {
                    CommonUtils.showToast("手机号码不能为空");
                    return;
                }
                // Two requests in sequence. The first returns a "hide" value, which goes through
                // EUtils.smsEncrypt and into the SMS request. If parsing fails, no SMS request is
                // sent.
                RetrofitHelper.smsuthHideApi()
                        .compose(this.<DataBean<Object>>bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<DataBean<Object>>(this) {
                            @Override
                            public void onSucceed(DataBean<Object> data) {
                                String hideStr = null;
                                try {
                                    // The payload is turned back into text with String.valueOf and
                                    // parsed as a JSON object holding a "hide" string.
                                    JSONObject object = new JSONObject(String.valueOf(data.getData()));
                                    hideStr = object.getString("hide");
                                    hideStr=EUtils.smsEncrypt(hideStr);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    return;
                                }
                                // Sends the number as typed right now, with type "1" and the
                                // encrypted hide value from the first call.
                                RetrofitHelper.smsuthApi(loginPhone.getText().toString(), "1",hideStr)
                                        .compose(BindPhoneActivity.this.<DataBean<Object>>bindToLifecycle())
                                        .subscribeOn(Schedulers.io())
                                        .unsubscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new RxSubscriber<DataBean<Object>>(BindPhoneActivity.this) {
                                            @Override
                                            public void onSucceed(DataBean<Object> data) {
                                                try {
                                                    JSONObject object = new JSONObject(data.getData().toString());
                                                    // A parse failure here is only logged; the number is
                                                    // still recorded and the countdown still starts.
                                                    verifyStr=object.getInt("randomNumber");
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                phone = loginPhone.getText().toString();
                                                // Removing pending callbacks first keeps one
                                                // countdown chain, so a second success restarts the
                                                // ticks instead of doubling them.
                                                handler.removeCallbacks(runnable);
                                                handler.post(runnable);
                                                CommonUtils.showToast(data.getMessage());
                                            }

                                            @Override
                                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable t) {

                                            }
                                        });
                            }

                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable t) {

                            }
                        });
                break;
            case R.id.login_submit:
                // When either field is empty, the click does nothing and shows no toast.
                if (isLogin) {
                    // Catches a number edited after the code was requested; the code only matches
                    // the number stored in phone.
                    if(!phone.equals(loginPhone.getText().toString())){
                        CommonUtils.showToast(getResources().getString(R.string.login_tosat));
                    }else {
                        if(!TextUtils.isEmpty(loginPassword.getText().toString())){
                            // The login_password field carries the SMS code, sent with the number
                            // and the WeChat user to register.
                            RetrofitHelper.registerApi(loginPhone.getText().toString(), serializable, loginPassword.getText().toString())
                                    .compose(this.<DataBean<UserBean>>bindToLifecycle())
                                    .subscribeOn(Schedulers.io())
                                    .unsubscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RxSubscriber<DataBean<UserBean>>(this) {
                                        @Override
                                        public void onSucceed(DataBean<UserBean> data) {
                                            //写入SharedPr
                                            UserEntityUtils.getSharedPre().loginSucceed(BindPhoneActivity.this.getBaseContext(), data.getData());
                                            //发送EventBus通知
                                            EventBus.getDefault().post(new EventAction(EventType.CLICK_USER_LOGIN, data.getData()));
                                            BindPhoneActivity.this.finish();
                                        }

                                        @Override
                                        public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable t) {

                                        }
                                    });
                        }else {
                            CommonUtils.showToast("请输入正确的验证码");
                        }
                    }
                }
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(EventAction eventAction) {
        // Also closes this screen when another screen reports a login; the event this screen posts
        // itself on success arrives here too.
        if (eventAction.getType() == EventType.CLICK_USER_LOGIN) {
            finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Re-evaluated on every keystroke in either field, because both fields share this watcher.
        initButtonClick();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void initButtonClick() {
        isLogin = !"".equals(loginPhone.getText().toString()) && !"".equals(loginPassword.getText().toString());
        // verify is enabled only at exactly 11 characters with no countdown running; 10 digits, or
        // 11 digits during a countdown, leave it disabled.
        if (loginPhone.getText().toString().length() == 11 && time == 59) {
            verify.setSelected(true);
            verify.setEnabled(true);
        } else {
            verify.setSelected(false);
            verify.setEnabled(false);
        }
        Button.setSelected(isLogin);
    }

    /**
     * Each tick shows the current value and then decrements it, posting itself again after 1000
     * ms. It shows "59秒" down to "1秒", and on the tick that finds 0 it restores the label,
     * re-enables verify and resets time to 59.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                if (verify != null) {
                    verify.setText(time + "秒");
                    time--;
                    verify.setEnabled(false);
                    verify.setSelected(false);
                }
                handler.postDelayed(this, 1000);
            } else {
                if (verify != null) {
                    verify.setText(R.string.setting_get_verity);
                    verify.setEnabled(true);
                    verify.setSelected(true);
                    time = 59;
                }
            }
        }
    };

    @Override
    public void onEvent(EventAction eventAction) {
        super.onEvent(eventAction);
        if (eventAction.getType() == EventType.IM_CLEAR_LOOUT) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the callbacks before super.onDestroy stops the countdown from posting to this
        // screen after it is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_bind_phone;
    }
}
