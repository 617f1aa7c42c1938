/*
 * Screen where the user sets a new password by typing it twice. A TextWatcher on both fields
 * recomputes isLogin on every edit and shows it as the submit button's selected state. Submit acts
 * only while isLogin is true; it then checks length and equality and sends the hashed first entry
 * to forgetUserPwsApi. On success it posts INIT_PWS and finishes. Leaving through back asks for
 * confirmation and posts PWS_CLEAR.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.Base64;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.widget.PopopWindowHint;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class InitPwsActivity extends BaseActivity implements TextWatcher{

    /**
     * Holds the first password entry; its text is compared with loginPassword and is the value
     * sent.
     */
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.login_submit)
    Button Button;
    /**
     * Mirrors the button's selected state; the submit click does nothing while it is false.
     */
    private boolean isLogin = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_init_pws;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Both fields feed the same listener, so editing either one rechecks the button.
        loginPassword.addTextChangedListener(this);
        loginPhone.addTextChangedListener(this);

    }


    @OnClick({R.id.back, R.id.login_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                new PopopWindowHint(this, "您确定要退出设置密码嘛", "取消", "确定", new PopopWindowHint.intfaceClickOrderClear() {
                    @Override
                    public void okPopup() {
                        // PWS_CLEAR is posted only on confirmation; cancelling keeps the screen
                        // open.
                        EventBus.getDefault().post(new EventAction(EventType.PWS_CLEAR));
                        finish();
                    }

                    @Override
                    public void clearPopup() {

                    }
                });
                break;
            case R.id.login_submit:
                if (isLogin) {
                    // Equality is checked only here, not in initButtonClick, so "abcdef" and
                    // "abcdeg" select the button but stop at the mismatch toast.
                    if (loginPhone.getText().toString().length()<6||loginPassword.getText().toString().length()<6){
                        CommonUtils.showToast("最少输入6位密码");
                    }else if ( !loginPhone.getText().toString().equals(loginPassword.getText().toString())){
                        CommonUtils.showToast("两次密码不一致");
                    }else {
                        // Sends the intent's "extra_data_string" extra, Base64.getMD5Str of the
                        // first entry and "2". The request runs on the io scheduler and delivers
                        // results on the main thread, bound to this activity's lifecycle.
                        RetrofitHelper.forgetUserPwsApi(getIntent().getStringExtra("extra_data_string"),
                                Base64.getMD5Str(loginPhone.getText().toString()),"2")
                                .compose(bindToLifecycle())
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxSubscriber<DataBean<Object>>(InitPwsActivity.this) {
                                    @Override
                                    public void onSucceed(DataBean<Object> bean) {
                                        CommonUtils.showToast("密码设置成功");
                                        // INIT_PWS tells other listeners the password now exists
                                        // before this screen closes.
                                        EventBus.getDefault().post(new EventAction(EventType.INIT_PWS));
                                        finish();
                                    }

                                    @Override
                                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                                    }
                                });
                    }
                }
                break;

        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        initButtonClick();

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Both fields must be at least 6 characters, e.g. "abcdef" and "abc" leave the button
     * unselected; the empty checks fail in the same cases as the length checks.
     */
    private void initButtonClick() {
        boolean phone;


        phone = !"".equals(loginPhone.getText().toString())
                && !"".equals(loginPassword.getText().toString())
                && loginPassword.getText().length()>=6
                && loginPhone.getText().length()>=6;
        isLogin = phone;
        Button.setSelected(phone);

    }
}
