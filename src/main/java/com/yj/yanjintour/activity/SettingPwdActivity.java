/*
 * First step of a password change: the user types a password, which is length-checked, hashed with
 * Base64.getMD5Str and sent to RetrofitHelper.passwordVerification. On success the screen opens
 * InitPwsActivity with the stored phone number and closes itself. Other buttons open
 * VerificationCodeActivity or ForgetPwsAvtivity, or close the screen. IM_CLEAR_LOOUT and INIT_PWS
 * events also close it.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.Base64;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.RxSubscriber;

public class SettingPwdActivity extends BaseActivity {


    @BindView(R.id.pwd_back)
    ImageView mBack;
    @BindView(R.id.forgot_password)
    TextView mForgotPassword;
    @BindView(R.id.input_pwd_pleace)
    EditText mInputPwdPleace;
    @BindView(R.id.password_changing)
    TextView mPasswordChanging;
    @BindView(R.id.to_next)
    Button mToNext;


    @Override
    protected void initViews(Bundle savedInstanceState) {
    }


    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        // Both event types fall through to the same finish call.
        switch (action.getType()){
            case IM_CLEAR_LOOUT:
            case INIT_PWS:
                finish();
                break;
        }
    }


    @OnClick({R.id.password_changing, R.id.to_next, R.id.pwd_back,R.id.forgot_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.password_changing:
                startActivity(new Intent(this, VerificationCodeActivity.class));
                break;
            case R.id.to_next:
                // Length is measured after trim, so surrounding spaces do not count. For example,
                // "  abc12  " counts as 5 and is rejected. Accepted lengths are 6 to 16 inclusive.
                if(mInputPwdPleace.getText().toString().trim().length()<6){
                   CommonUtils.showToast("密码最少6位");
                    return;
                }
                if(mInputPwdPleace.getText().toString().trim().length()>16){
                   CommonUtils.showToast("密码最大长度16位");
                    return;
                }
                // The untrimmed text is hashed, so any leading or trailing spaces become part of
                // the value that is sent.
                String pwd = mInputPwdPleace.getText().toString();
                if (!TextUtils.isEmpty(pwd)) {
                    // Only the MD5 string of the password goes to passwordVerification; the raw
                    // text is not sent.
                    activityObserve(RetrofitHelper.passwordVerification(Base64.getMD5Str(pwd)))
                            .subscribe(new RxSubscriber<DataBean>(this) {
                                @Override
                                public void onSucceed(DataBean bCase) {
                                    //利用登陆的用户来修改密码
                                    Intent intent = new Intent(SettingPwdActivity.this, InitPwsActivity.class);
                                    // The extra "extra_data_string" carries the logged-in user's
                                    // phone number, read from shared preferences through
                                    // UserEntityUtils.
                                    intent.putExtra("extra_data_string",UserEntityUtils.getSharedPre().getPhone(SettingPwdActivity.this));
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                                }
                            });
                }
                break;
            case R.id.pwd_back:
                finish();
                break;
            case R.id.forgot_password:
                startActivity(new Intent(this,ForgetPwsAvtivity.class));
                break;
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_setting_pwd;
    }


}
