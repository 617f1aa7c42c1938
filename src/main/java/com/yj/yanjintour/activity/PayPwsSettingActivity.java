/*
 * Sets a new payment password by asking for it twice. The first complete entry is stored in onePsw
 * and the layout is cleared, and the second complete entry enables the submit button, which
 * compares both entries. A match sends the password to forgetPayPwsApi; on success the screen
 * marks the payment password as set, posts PWS_CLEAR_OK and closes. A mismatch starts over from
 * the first entry.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.ItemPasswordLayout;
import com.yj.yanjintour.widget.RxSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付密码
 */
public class PayPwsSettingActivity extends BaseActivity implements ItemPasswordLayout.InputCompleteListener {
    @BindView(R.id.act_zhifubao_IPLayout)
    ItemPasswordLayout actZhifubaoIPLayout;
    @BindView(R.id.login_submit)
    Button             loginSubmit;
    /**
     * Empty until the first complete entry. Whether it is empty is how inputComplete tells which
     * pass the user is on.
     */
    private String onePsw = "";

    @Override
    public int getContentViewId() {
        return R.layout.activity_phonepaypws;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Submit stays disabled until a second entry is complete.
        loginSubmit.setEnabled(false);
        loginSubmit.setSelected(false);
        actZhifubaoIPLayout.setEditNunber(true);
        actZhifubaoIPLayout.setInputCompleteListener(this);
    }

    @OnClick({R.id.header_left, R.id.login_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.login_submit:
                // Compares the second entry with onePsw. On a mismatch both are cleared, so the
                // user begins again with a first entry.
                if (TextUtils.equals(actZhifubaoIPLayout.getStrPassword(), onePsw)) {
                    sendReques();
                } else {
                    CommonUtils.showToast("两次密码输入不一致,请重新输入");
                    onePsw = "";
                    actZhifubaoIPLayout.clearContent();
                }
                break;
        }
    }

    @Override
    public void inputComplete(boolean isComplete) {
        // Three cases: a complete first entry is stored and cleared; a complete second entry
        // enables submit; an incomplete entry, e.g. after deleting a digit, disables submit again.
        if (isComplete && TextUtils.isEmpty(onePsw)) {
            onePsw = actZhifubaoIPLayout.getStrPassword();
            CommonUtils.showToast("请第二次输入密码");
            actZhifubaoIPLayout.clearContent();
        } else if (isComplete && !TextUtils.isEmpty(onePsw)) {
            loginSubmit.setEnabled(isComplete);
            loginSubmit.setSelected(isComplete);
        } else {
            loginSubmit.setEnabled(false);
            loginSubmit.setSelected(false);
        }
    }

    private void sendReques() {
        // Sends the second entry, which equals onePsw at this point, with the fixed second
        // argument "3".
        activityObserve(RetrofitHelper.forgetPayPwsApi(actZhifubaoIPLayout.getStrPassword(), "3"))
                .subscribe(new RxSubscriber<DataBean<Object>>(PayPwsSettingActivity.this) {
                    @Override
                    public void onSucceed(DataBean<Object> data) {
                        UserEntityUtils.getSharedPre().setSafePwd(PayPwsSettingActivity.this, true);
                        EventBus.getDefault().post(new EventAction(EventType.PWS_CLEAR_OK));
                        CommonUtils.showToast("密码设置成功");
                        finish();
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        // Only the digits are cleared and onePsw stays. The next complete entry
                        // re-enables submit and is checked against the same first password.
                        actZhifubaoIPLayout.clearContent();
                    }
                });
    }
}
