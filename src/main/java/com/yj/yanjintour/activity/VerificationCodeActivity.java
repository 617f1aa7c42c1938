/*
 * Runs the SMS verification step for the phone number stored in the user's shared preferences.
 * When the screen opens, and on each tap of the resend label, initVerCode chains two requests. The
 * first fetches a "hide" value, which EUtils.smsEncrypt turns into a token sent with the second
 * request, and success of the second starts the countdown kept in runnable and time. Text changes
 * in the input are watched; at six characters, initVerfication checks the code with the server
 * and, on success, opens InitPwsActivity with the phone number. onDestroy removes pending ticks so
 * the countdown ends with the activity.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.EUtils;
import com.yj.yanjintour.utils.ObjectUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class VerificationCodeActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.phone_number)
    TextView mPhoneNumber;
    @BindView(R.id.pwd_back)
    ImageView mPwdBack;
    @BindView(R.id.verification_code_pleace)
    EditText mVerificationCodePleace;
    @BindView(R.id.get_verification_code)
    TextView mGetVerificationCode;
    private String phone;
    /**
     * Created on the main thread, so every tick of runnable runs there and may update views
     * directly.
     */
    private Handler handler = new Handler();
    /**
     * Seconds left in the countdown: the first tick shows 59, each tick decrements it by one, and
     * the runnable puts it back to 59 when it reaches zero.
     */
    private int time = 59;
    private int verifyStr;
    /**
     * While time is positive, each tick shows the seconds, disables the label so no second code
     * can be requested, and reposts itself one second later. Starting from 59, it shows 59 down to
     * 1 over 59 ticks; the next tick restores the label text and enables it again. The null checks
     * keep a tick from touching a view that has been cleared.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                if (mGetVerificationCode != null) {
                    mGetVerificationCode.setText(String.valueOf(time--) + "秒");
                    mGetVerificationCode.setEnabled(false);
                    mGetVerificationCode.setSelected(false);
                }
                handler.postDelayed(this, 1000);
            } else {
                if (mGetVerificationCode != null) {
                    mGetVerificationCode.setText(R.string.setting_get_verity);
                    mGetVerificationCode.setEnabled(true);
                    mGetVerificationCode.setSelected(true);
                    time = 59;
                }
            }
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_verification_code;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The same stored phone is read again for each request, and is also forwarded to
        // InitPwsActivity.
        phone = UserEntityUtils.getSharedPre().getPhone(this);
        mPhoneNumber.setText(ObjectUtils.replacePhone(String.valueOf(phone)));
        mVerificationCodePleace.addTextChangedListener(this);
        // A code is requested as soon as the screen opens, without a tap.
        initVerCode();
    }

    @OnClick({R.id.pwd_back, R.id.get_verification_code})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pwd_back:
                finish();
                break;
            case R.id.get_verification_code:
                initVerCode();
                break;

            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checks the trimmed length, so pasting six digits at once triggers verification
        // immediately; initVerfication checks the length again.
        if (mVerificationCodePleace.getText().toString().trim().length() == 6) {
            initVerfication();

        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    protected void onDestroy() {
        // Removing pending callbacks stops the self-reposting runnable, which would otherwise keep
        // firing after the activity is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Checks the untrimmed text, so "123456 " passes the trimmed test in onTextChanged but fails
     * here (length 7) and shows the toast instead of sending.
     */
    private void initVerfication() {
        if (!TextUtils.isEmpty(mVerificationCodePleace.getText().toString()) && mVerificationCodePleace.getText().toString().length() == 6) {
            // Sends the stored phone, the typed code and the fixed argument "2"; the request runs
            // on the io scheduler, and its result arrives on the main thread, tied to the activity
            // by bindToLifecycle.
            Observable<DataBean<Object>> obs = RetrofitHelper.verificationCodeApi(
                    UserEntityUtils.getSharedPre().getPhone(this),
                    mVerificationCodePleace.getText().toString(),
                    "2")
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            obs.subscribe(new RxSubscriber<DataBean<Object>>(this) {
                @Override
                public void onSucceed(DataBean<Object> bean) {
                    Intent intent = new Intent(VerificationCodeActivity.this, InitPwsActivity.class);
                    intent.putExtra("extra_data_string", phone);
                    startActivity(intent);
                    // Finishing takes this screen off the back stack, so going back from
                    // InitPwsActivity does not return here.
                    finish();
                }

                @Override
                public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                }
            });
        } else {
            CommonUtils.showToast("请输入正确的验证码");
        }
    }

    private void initVerCode() {
        Observable<DataBean<Object>> obs = RetrofitHelper.smsuthHideApi()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        obs.subscribe(new RxSubscriber<DataBean<Object>>(this) {

            @Override
            public void onSucceed(DataBean<Object> bean) {
                String smsencrypt = null;
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(bean.getData()));
                    String encrypt = jsonObject.getString("hide");
                    smsencrypt = EUtils.smsEncrypt(encrypt);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs only after the first request succeeds. It sends the stored phone, the same
                // fixed "2" as the verify call, and the token derived from the first response.
                Observable<DataBean<Object>> obs = RetrofitHelper.smsuthApi(
                        UserEntityUtils.getSharedPre().getPhone(VerificationCodeActivity.this),
                        "2",
                        smsencrypt
                );
                // Threading for this inner request comes from activityObserve rather than the
                // inline compose chain used by the outer one.
                activityObserve(obs).subscribe(new RxSubscriber<DataBean<Object>>(VerificationCodeActivity.this) {

                    @Override
                    public void onSucceed(DataBean<Object> bean) {

                        try {
                            JSONObject jsonObject = new JSONObject(bean.getData().toString());
                            // The catch only prints the trace, so the countdown and toast below
                            // still run if this parse fails.
                            verifyStr = jsonObject.getInt("randomNumber");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Any pending tick is removed first, so a second request can't start an
                        // overlapping countdown.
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
}
