/*
 * Runs a phone-number sign-in screen with an SMS verification code, plus links to agreement pages
 * and a WeChat entry. Text watchers on the phone and password fields recompute, on every change,
 * whether submitting is allowed and whether the code button is enabled. Requesting a code takes
 * two chained requests, a token fetch and then the send. Success starts a once-per-second
 * countdown on a Handler, and the shared time field it uses also gates the code button. Submitting
 * requires the checkbox, calls the register request, stores the user, posts a login event and
 * closes; an event handler also closes the screen on login events.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.UserBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.EUtils;
import com.yj.yanjintour.utils.PhoneFormatCheckUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.WXUtlis;
import com.yj.yanjintour.utils.YouMengUtils;
import com.yj.yanjintour.widget.PopopWindowTanChuang;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity implements TextWatcher, PlatformActionListener {


    @BindView(R.id.change)
    CheckBox mCheckBox;
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.login_submit)
    Button Button;
    @BindView(R.id.verify)
    TextView verify;
    /**
     * Seconds left in the countdown. The value 59 means no countdown is running, which
     * initButtonClick uses to decide whether the code button may be enabled.
     */
    private Integer time = 59;
    /**
     * True when both fields hold text; a submit tap does nothing while it is false.
     */
    private boolean isLogin = false;
    /**
     * Runs the countdown runnable; onDestroy removes its pending posts.
     */
    private Handler handler = new Handler();
    /**
     * Holds the phone number that a code was last sent to.
     */
    private String IntegerPhone = "";

    @Override
    public int getContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        YouMengUtils.onClickRatTat(getContext(), "注册/登录");
        // Both watchers call the same check, so editing either field refreshes both button states.
        loginPassword.addTextChangedListener(this);
        loginPhone.addTextChangedListener(this);
    }


    /**
     * Dispatches every clickable view on the screen by id. The WeChat and submit branches return
     * early when the checkbox is unchecked.
     */
    @OnClick({R.id.back, R.id.wx_layout, R.id.login_submit, R.id.tourist_text, R.id.verify, R.id.pwd_text, R.id.wenan, R.id.wenan1, R.id.wenan2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                YouMengUtils.onClickRatTat(getContext(), "退出登录页面");
                finish();
                break;
            case R.id.wenan:
                WebActivity.starteWebActicity(this, "https://h5.app.example/explainProd/index.html#/activity/issue", "发布协议");
                break;
            case R.id.wenan1:
                WebActivity.starteWebActicity(this, "https://h5.app.example/explainProd/index.html#/activity/priText", "隐私协议");
                break;
            case R.id.wenan2:
                WebActivity.starteWebActicity(this, "https://h5.app.example/explainProd/index.html#/activity/regText", "注册协议");
                break;
            case R.id.wx_layout:
                // When the box is unchecked, a popup is shown instead and WeChat login does not
                // start; confirming the popup only ticks the box, so the user must tap again.
                if (!mCheckBox.isChecked()) {
                    initPop();
                    return;
                }
                // Sets the shared static flag on MainActivity before the WeChat API is created.
                MainActivity.isWXLogin = true;
                WXUtlis.createWXAPI(RegisterActivity.this);
                break;
            case R.id.tourist_text:
                finish();
                break;
            case R.id.login_submit:
                if (!mCheckBox.isChecked()) {
                    initPop();
                    return;
                }
                // The text watchers keep isLogin current. When it is false, the tap falls through
                // with no request and no message.
                if (isLogin) {
                    if (!TextUtils.isEmpty(loginPassword.getText().toString()) && !TextUtils.isEmpty(loginPhone.getText().toString())) {
                        // The password field's text is sent as the second argument and "1" as the
                        // third. The request runs on the io scheduler, its result is delivered on
                        // the main thread, and bindToLifecycle ties the subscription to this
                        // activity's lifecycle.
                        RetrofitHelper.registerApi(loginPhone.getText().toString(), loginPassword.getText().toString(), "1")
                                .compose(bindToLifecycle())
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxSubscriber<DataBean<UserBean>>(this) {
                                    @Override
                                    public void onSucceed(DataBean<UserBean> data) {
                                        // A user without a password is sent to InitPwsActivity
                                        // with the phone number, but the login is still saved and
                                        // this screen still closes.
                                        if (!data.getData().getIspwd()) {
                                            final Intent intent = new Intent(RegisterActivity.this, InitPwsActivity.class);
                                            intent.putExtra("extra_data_string", data.getData().getPhone());
                                            RegisterActivity.this.startActivity(intent);
                                        }
                                        UserEntityUtils.getSharedPre().loginSucceed(RegisterActivity.this.getBaseContext(), data.getData());
                                        //发送登录事件
                                        EventBus.getDefault().post(new EventAction(EventType.CLICK_USER_LOGIN, data.getData()));
                                        RegisterActivity.this.finish();
                                    }

                                    @Override
                                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {

                                    }
                                });
                    } else {
                        CommonUtils.showToast(getResources().getString(R.string.login_tosat));
                    }
                }
                break;
            case R.id.verify:
                // Spaces are stripped only for the empty check; the legality check receives the
                // raw text.
                if (!TextUtils.isEmpty(loginPhone.getText().toString().replaceAll(" ", ""))) {
                    boolean b = PhoneFormatCheckUtils.isChinaPhoneLegal(loginPhone.getText().toString());
                    if (b) {
                        // Sending a code takes two requests. The first returns data whose string
                        // form must be a JSON object with a "hide" field; EUtils.smsEncrypt turns
                        // that field into the token for the second request.
                        RetrofitHelper.smsuthHideApi().
                                compose(bindToLifecycle())
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxSubscriber<DataBean<Object>>(this) {
                                    @Override
                                    public void onSucceed(DataBean<Object> objectDataBean) {
                                        try {
                                            // If the data does not parse as JSON or lacks "hide",
                                            // the JSONException is only printed and no code is
                                            // sent.
                                            JSONObject jsonObject = new JSONObject(String.valueOf(objectDataBean.getData()));
                                            String hide = jsonObject.getString("hide");
                                            String smsEncrypt = EUtils.smsEncrypt(hide);
                                            RetrofitHelper.smsuthApi(loginPhone.getText().toString(), "1", smsEncrypt)
                                                    .compose(RegisterActivity.this.bindToLifecycle())
                                                    .subscribeOn(Schedulers.io())
                                                    .unsubscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new RxSubscriber<DataBean<Object>>(RegisterActivity.this, true) {
                                                        @Override
                                                        public void onSucceed(DataBean<Object> objectDataBean) {
                                                            try {
                                                                JSONObject jsonObject = new JSONObject(objectDataBean.getData().toString());
                                                                // randomNumber is read but its value is discarded;
                                                                // if it is missing, the exception is printed and the
                                                                // countdown still starts.
                                                                jsonObject.getInt("randomNumber");
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                            IntegerPhone = loginPhone.getText().toString();
                                                            // Removing pending posts before posting keeps a
                                                            // second successful send from running two countdowns
                                                            // at once, which would tick twice a second.
                                                            handler.removeCallbacks(runnable);
                                                            handler.post(runnable);
                                                            // Shows the server's message from the send response.
                                                            CommonUtils.showToast(objectDataBean.getMessage());

                                                        }

                                                        @Override
                                                        public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {

                                                        }
                                                    });
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {

                                    }
                                });
                    } else {
                        CommonUtils.showToast(getString(R.string.login_check_phone_err));
                    }
                } else {
                    CommonUtils.showToast("手机号码不能为空");
                }
                break;
            case R.id.pwd_text:
                startActivity(new Intent(this, LoginPwdActivity.class));
                break;

        }
    }

    /**
     * Shows a popup whose callback only ticks the checkbox; the action that triggered it is not
     * retried.
     */
    private void initPop() {
        //没有打勾，提示打勾；
        new PopopWindowTanChuang(RegisterActivity.this, new PopopWindowTanChuang.addOnInterface() {
            @Override
            public void onClickListener(String mTime) {
                mCheckBox.setChecked(true);
            }
        });
    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    private void authorize(Platform plat, int b) {

        //判断指定平台是否已经完成授权
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.showUser(null);

    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    /**
     * 登录完成后关闭页面
     */
    @Subscribe
    public void onEventMainThread(EventAction action) {
        // Closes this screen for both a phone-login event and a WeChat login-code event; other
        // event types are ignored.
        switch (action.getType()) {
            case CLICK_USER_LOGIN:
            case WECHAT_LOGIN_CODE:
                finish();
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every change in either field reruns the button-state check.
        initButtonClick();
    }

    private void initButtonClick() {
        // isLogin is true only when neither field is empty.
        if (!("".equals(loginPhone.getText().toString()) || "".equals(loginPassword.getText().toString().toString()))) {
            isLogin = true;
        } else {
            isLogin = false;
        }
        //验证码按钮
        if (loginPhone.getText().toString().length() == 11 && time == 59) {
            verify.setSelected(true);
            verify.setEnabled(true);
        } else {
            verify.setSelected(false);
            verify.setEnabled(false);
        }
        // The submit button's selected state mirrors isLogin.
        Button.setSelected(isLogin);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onDestroy() {
        // Removing callbacks stops a running countdown from posting again after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Countdown tick: it shows the current value, decrements, and reposts itself after 1000 ms.
     * Starting from 59 it shows 59 down to 1 over 59 ticks. On the next tick time is 0, so the
     * button text is reset, the button is re-enabled and time returns to 59.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                // The null checks skip the view updates whenever the bound verify field is null.
                if (verify != null) {
                    verify.setText(time-- + "秒");
                    verify.setEnabled(false);
                    verify.setSelected(false);
                }
                handler.postDelayed(this, 1000);
            } else {
                if (verify != null) {
                    verify.setText(R.string.setting_get_verity_two);
                    verify.setEnabled(true);
                    verify.setSelected(true);
                    time = 59;
                }
            }
        }
    };


}
