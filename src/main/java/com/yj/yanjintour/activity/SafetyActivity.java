/*
 * Security settings screen. On setup it reads a stored flag to label the payment-password row as
 * either "change" or "set", and it routes taps to the back, login-password and payment-password
 * actions. Bus events keep it current: a password-cleared event reruns initViews to refresh the
 * label, and a logout event closes the screen.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.utils.UserEntityUtils;

public class SafetyActivity extends BaseActivity {
    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.pay_text)
    TextView payText;

    @Override
    protected void initViews(Bundle bundle) {
        // True when a payment password has been saved; it picks between the change and set labels
        // below.
        boolean safePwd = UserEntityUtils.getSharedPre().getSafePwd(this);
        payText.setText(safePwd?"修改支付密码":"设置支付密码");
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_safety;
    }

    @OnClick({R.id.header_left, R.id.psw_login, R.id.psw_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.psw_login:
                // Opens the login-password screen and closes this one, unlike the payment row,
                // which leaves this screen in the back stack.
                startActivity(new Intent(this,SettingPwdActivity.class));
                finish();
                break;
            case R.id.psw_pay:
                startActivity(new Intent(this, PhonePayPwsCodeActivity.class));
                break;
        }
    }

    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        switch (action.getType()) {
            case PWS_CLEAR_OK:
                initViews(null);
                break;
            //退出登录  直接关闭当前页面
            case IM_CLEAR_LOOUT:
                finish();
                break;
        }

    }
}
