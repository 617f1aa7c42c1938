/*
 * Screen where the user confirms their stored phone number with an SMS code before moving on to
 * PayPwsSettingActivity. initViews shows the masked number, watches the code field and marks the
 * resend control active. Tapping that control runs initVerCode, and its success starts a countdown
 * on the shared handler driven by the time field. The submit button is enabled only when the code
 * has exactly six characters. Submitting verifies the code with type "3", then opens the settings
 * screen and closes this one. A PWS_CLEAR_OK event also closes the screen.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class PhonePayPwsCodeActivity extends BaseActivity implements TextWatcher{

    @BindView(R.id.text_info)
    TextView textInfo;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.text_Button)
    TextView textButton;
    @BindView(R.id.login_submit)
    Button loginSubmit;
    /**
     * The Handler is created during activity construction on the main thread, so runnable's posts
     * run there and may touch views.
     */
    private Handler handler=new Handler();
    /**
     * Seconds left in the countdown. runnable shows the value, then decrements it, and resets it
     * to 59 once it reaches 0.
     */
    private int time=59;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        String sms="请输入 "+ ObjectUtils.replacePhone(String.valueOf(UserEntityUtils.getSharedPre().getPhone(this)))+" 收到的短信验证码";
        SpannableString spannableString= new SpannableString(sms);
        // Colours indices 3 to 14 blue, because the end index 15 is exclusive; setSpan throws if
        // the text is shorter than 15 characters.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4A90E2")),3,15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textInfo.setText(spannableString);
        editText.addTextChangedListener(this);
        // The selected state shows the resend control as available; runnable clears it while
        // counting and restores it at the end.
        textButton.setSelected(true);
    }

    /**
     * Two requests in sequence. The "hide" value from the first is encrypted and sent with type
     * "3". If its JSON fails to parse, the second request is not sent.
     */
    private void initVerCode() {
        // Tied to the activity lifecycle so the request is dropped when the screen goes away. The
        // network work runs on io and the callbacks run on the main thread.
        RetrofitHelper.smsuthHideApi().compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<Object>>(this) {

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }

                    @Override
                    public void onSucceed(DataBean<Object> bean) {
                        String string = null;
                        try {
                            // The data object is turned into a string and parsed again as JSON so
                            // that its "hide" field can be read.
                            string = EUtils.smsEncrypt(new JSONObject(String.valueOf(bean.getData())).getString("hide"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                        // The stored phone, type "3" and the encrypted value go to the send-SMS
                        // request.
                        Observable<DataBean<Object>> observableLoginNotify= RetrofitHelper.smsuthApi(UserEntityUtils.getSharedPre().getPhone(PhonePayPwsCodeActivity.this),"3",string);
                        activityObserve(observableLoginNotify).subscribe(new RxSubscriber<DataBean<Object>>(PhonePayPwsCodeActivity.this) {

                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                            }

                            @Override
                            public void onSucceed(DataBean<Object> bean) {
                                try {
                                    new JSONObject(bean.getData().toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Removing first keeps a single countdown running if another
                                // success arrives mid-count. time is not reset, so counting
                                // continues from its current value. Posting with no delay shows
                                // the first value at once.
                                handler.removeCallbacks(runnable);
                                handler.post(runnable);
                                CommonUtils.showToast(bean.getMessage());
                            }
                        });
                    }
                });
    }

    /**
     * Runs on the main-thread handler once a second until time reaches 0. Pending ticks are
     * removed in onDestroy, before the views are unbound.
     */
    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            if (time>0) {
                if (textButton!=null) {
                        // The label shows the value before it is decremented. Starting from 59 it
                        // reads 59秒, 58秒 … 1秒; time is then 0, and the next tick restores the
                        // button.
                        textButton.setText((time--) + "秒");
                    textButton.setEnabled(false);
                    textButton.setSelected(false);
                }
                // The next tick is scheduled one second later.
                handler.postDelayed(this, 1000);
            }else {
                    if (textButton!=null) {
                        textButton.setText(R.string.setting_get_verity);
                        textButton.setEnabled(true);
                        textButton.setSelected(true);
                        // The reset happens only when counting ends, so the next request starts
                        // again from 59.
                        time=59;
                    }
            }
        }
    };

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_phonepaypws_code;
    }
    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        switch (event.getType()){
            case PWS_CLEAR_OK:
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checked on every edit, including paste and deletion.
        initVerfication();
    }

    private void initVerfication(){
        // Exactly six characters are required: with length 5 or 7 the button stays disabled and
        // unselected.
        loginSubmit.setSelected(editText.getText().toString().length()==6);
        loginSubmit.setEnabled(editText.getText().toString().length()==6);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    /**
     * Clicks arrive through the listeners that the binding class attaches.
     */
    @OnClick({R.id.header_left, R.id.text_Button, R.id.login_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.text_Button:
                initVerCode();
                break;
            case R.id.login_submit:
                // Verifies the typed code for the stored phone with the same type "3" that was
                // used when the code was sent.
                RetrofitHelper.verificationCodeApi(UserEntityUtils.getSharedPre().getPhone(PhonePayPwsCodeActivity.this),
                        editText.getText().toString(),
                        "3").compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<DataBean<Object>>(PhonePayPwsCodeActivity.this) {

                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                            }

                            @Override
                            public void onSucceed(DataBean<Object> bean) {
                                // On success the password-setting screen opens, and finish removes
                                // this screen from the back stack.
                                startActivity(new Intent(PhonePayPwsCodeActivity.this,PayPwsSettingActivity.class));
                                finish();
                            }
                        });
                break;
        }
    }
}
