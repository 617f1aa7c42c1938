/*
 * Password login screen: edits to the phone and password fields keep a readiness flag and the
 * submit button's selected look up to date, and every tap goes through one click handler. Both
 * login routes, password and WeChat, need the agreement checkbox ticked and offer a popup
 * otherwise. A password login sends the phone number and the password as passed through
 * Base64.getMD5Str, stores the returned user, posts CLICK_USER_LOGIN on EventBus and closes.
 * INIT_PWS and WECHAT_LOGIN_CODE events also close the screen.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj.yanjintour.ljframe.utils.ToastUtils;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.UserBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.Base64;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.WXUtlis;
import com.yj.yanjintour.widget.PopopWindowTanChuang;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class LoginPwdActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.login_submit)
    Button loginSubmit;
    /**
     * True only while the phone has exactly 11 characters and the password at least 6;
     * isButtonTrue recomputes it on every edit of either field.
     */
    boolean isbutton = false;
    boolean isphon;
    boolean ispwd;
    @BindView(R.id.change)
    CheckBox mCheckBox;

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One watcher serves both fields, so an edit in either re-checks both; the fields must
        // already be bound here, or these calls throw.
        loginPhone.addTextChangedListener(this);
        loginPassword.addTextChangedListener(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_pwd_login;
    }

    @OnClick({R.id.wx_layout, R.id.login_submit, R.id.back, R.id.fin, R.id.wenan1, R.id.wenan2, R.id.wenan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wx_layout:
                // Without the checkbox the popup is shown and the tap ends; the popup's callback
                // only ticks the box, so the user must tap again to log in.
                if (!mCheckBox.isChecked()) {
                    initPop();
                    return;
                }
                MainActivity.isWXLogin = true;
                WXUtlis.createWXAPI(this);
                //微信登录按钮

                break;
            case R.id.login_submit:
                if (!mCheckBox.isChecked()) {
                    initPop();
                    return;
                }
                // setSelected on the button only changes its look, so a tap with incomplete input
                // still arrives here and is stopped by this flag.
                if (!isbutton) {
                    ToastUtils.makeToast(this, "请输入信息").show();
                    return;
                }
                if (TextUtils.isEmpty(loginPassword.getText().toString())
                        || TextUtils.isEmpty(loginPhone.getText().toString())) {
                    CommonUtils.showToast("请输入正确的验证码");
                } else {
                    // The request runs on the IO scheduler and delivers its result on the main
                    // thread, where finish() must run; bindToLifecycle ties the subscription to
                    // this activity.
                    RetrofitHelper.registerApiPas(loginPhone.getText().toString(), Base64.getMD5Str(loginPassword.getText().toString()))
                            .compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<DataBean<UserBean>>(this) {
                                @Override
                                public void onSucceed(DataBean<UserBean> data) {
                                    // The user is saved before the event is posted; MainActivity
                                    // answers CLICK_USER_LOGIN by calling initRongIM, which
                                    // connects only when isLogin reports a logged-in user.
                                    UserEntityUtils.getSharedPre().loginSucceed(getBaseContext(), data.getData());
                                    EventBus.getDefault().post(new EventAction(EventType.CLICK_USER_LOGIN, data.getData()));
                                    finish();
                                }

                                @Override
                                public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable ex) {

                                }
                            });
                }
                break;
            case R.id.back:
            case R.id.fin:
                finish();
                break;
            case R.id.wenan:
                // Each of the three text links opens WebActivity on a fixed page with its own
                // title.
                WebActivity.starteWebActicity(this, "https://h5.portal.example/explainProd/index.html#/activity/issue", "发布协议");
                break;
            case R.id.wenan1:
                WebActivity.starteWebActicity(this, "https://h5.portal.example/explainProd/index.html#/activity/priText", "隐私协议");
                break;
            case R.id.wenan2:
                WebActivity.starteWebActicity(this, "https://h5.portal.example/explainProd/index.html#/activity/regText", "注册协议");
                break;
        }

    }

    private void initPop() {
        new PopopWindowTanChuang(this, new PopopWindowTanChuang.addOnInterface() {

            @Override
            public void onClickListener(String s) {
                mCheckBox.setChecked(true);
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        isButtonTrue();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void isButtonTrue() {
        // Example: password "12345" fails and "123456" passes; a 10-character phone fails and any
        // 11-character text passes, as only length is checked, not digits.
        ispwd = !"".equals(loginPassword.getText().toString()) && loginPassword.getText().length() >= 6;
        isphon = !("".equals(loginPhone.getText().toString())) && loginPhone.getText().length() == 11;
        isbutton = (isphon && ispwd);
        loginSubmit.setSelected(isbutton);
    }

    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        switch (event.getType()) {
            // MainActivity takes a wake lock on INIT_PWS; this screen just closes on it, as it
            // does on WECHAT_LOGIN_CODE.
            case INIT_PWS:
                finish();
                break;
            case WECHAT_LOGIN_CODE:
                finish();
                break;
        }
    }
}
