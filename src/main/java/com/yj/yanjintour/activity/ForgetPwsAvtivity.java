/*
 * Password recovery for the logged-in phone number, done in two steps. The verify button first
 * fetches a "hide" value, encrypts it with EUtils, and sends it with the phone number to request
 * an SMS code. When the send succeeds, a Handler-driven countdown disables the button. Submit
 * checks the typed code with verificationCodeApi; if it passes, the phone number goes to
 * InitPwsActivity and this screen closes. The screen also closes on an IM_CLEAR_LOOUT or INIT_PWS
 * event, and onDestroy cancels the countdown.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.EUtils;
import com.yj.yanjintour.utils.ObjectUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.RxSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码：给登录的手机号发验证码，验证通过后到 InitPwsActivity 重设登录密码。
 */
public class ForgetPwsAvtivity extends BaseActivity {

    @BindView(R.id.login_phone)
    TextView loginPhone;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.verify)
    TextView verify;
    @BindView(R.id.login_submit)
    Button Button;

    /**
     * Read from shared preferences in initViews; this is the number both requests use, not
     * anything the user types.
     */
    private String phone;
    private Handler handler = new Handler();
    /**
     * 验证码按钮的倒计时秒数，59 表示没有在倒计时
     */
    private int time = 59;

    /**
     * Each run shows the current value, decrements it, and posts itself again one second later.
     * Starting from 59, the button shows "59秒" down to "1秒"; the run after that sees 0, enables
     * the button again and resets time to 59.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                // The null checks protect against the view being gone when a delayed run fires.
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

    @Override
    public int getContentViewId() {
        return R.layout.activity_forget_pws;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        phone = UserEntityUtils.getSharedPre().getPhone(this);
        // String.valueOf turns a missing phone into the text "null" before it is masked, so the
        // call never receives null.
        loginPhone.setText(ObjectUtils.replacePhone(String.valueOf(phone)));
        verify.setSelected(true);
        // The Button field has the same name as its type; it is the submit button.
        Button.setSelected(true);
    }

    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        switch (action.getType()) {
            // Both event types end this screen; other event types only reach the base class.
            case IM_CLEAR_LOOUT:
            case INIT_PWS:
                finish();
                break;
        }
    }

    @OnClick({R.id.verify, R.id.login_submit, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.verify:
                initVerCode();
                break;
            case R.id.login_submit:
                // Only emptiness is checked on the device; the server decides whether the code is
                // correct.
                String code = loginPassword.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    CommonUtils.showToast("请输入正确的验证码");
                    return;
                }
                // The "2" is the same value that initVerCode passes to smsuthApi when the code is
                // sent.
                activityObserve(RetrofitHelper.verificationCodeApi(phone, code, "2"))
                        .subscribe(new RxSubscriber<DataBean<Object>>(this) {
                            @Override
                            public void onSucceed(DataBean<Object> bean) {
                                Intent intent = new Intent(ForgetPwsAvtivity.this, InitPwsActivity.class);
                                // InitPwsActivity receives the phone under the extra_data_string
                                // key.
                                intent.putExtra("extra_data_string", phone);
                                startActivity(intent);
                                // Finishing here means Back from the reset screen does not return
                                // to code entry.
                                finish();
                            }

                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                            }
                        });
                break;
        }
    }

    /**
     * 先取 hide 值加密，再连同手机号请求发送验证码，成功后开始倒计时
     */
    private void initVerCode() {
        activityObserve(RetrofitHelper.smsuthHideApi())
                .subscribe(new RxSubscriber<DataBean<Object>>(this) {
                    @Override
                    public void onSucceed(DataBean<Object> bean) {
                        // If the data is not JSON with a "hide" key, the exception is printed and
                        // smsencrypt stays null, but the send request still goes out.
                        String smsencrypt = null;
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(bean.getData()));
                            smsencrypt = EUtils.smsEncrypt(jsonObject.getString("hide"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The second request starts only inside the first one's success callback,
                        // so the encrypted value always exists before the SMS is requested.
                        activityObserve(RetrofitHelper.smsuthApi(phone, "2", smsencrypt))
                                .subscribe(new RxSubscriber<DataBean<Object>>(ForgetPwsAvtivity.this) {
                                    @Override
                                    public void onSucceed(DataBean<Object> bean) {
                                        // Removing any pending run before posting keeps exactly
                                        // one countdown chain running.
                                        handler.removeCallbacks(runnable);
                                        handler.post(runnable);
                                        CommonUtils.showToast(bean.getMessage());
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
    protected void onDestroy() {
        // Without this, the self-reposting runnable would keep firing after the activity is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
