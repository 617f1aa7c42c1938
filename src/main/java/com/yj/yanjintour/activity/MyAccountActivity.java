/*
 * Shows the user's account balance. On initViews, and again on each onRestart, it requests
 * getUserAccountApi, decrypts totalAssets with EUtils, and splits the result into a whole part and
 * a two-digit decimal part for two TextViews. The recharge, withdraw and share buttons open other
 * screens, the share button through onClick(1) from PopupWindowAccount.intfaceClickListener. An
 * IM_CLEAR_LOOUT event closes the screen.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.AccountXinBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.EUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.PopupWindowAccount;
import com.yj.yanjintour.widget.RxSubscriber;

public class MyAccountActivity extends BaseActivity implements PopupWindowAccount.intfaceClickListener {

    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.money_decimals)
    TextView moneyDecimals;
    @BindView(R.id.share_share)
    ImageView shareShare;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        contentText.setText("我的账户");
        // The balance as the earnings screen gets and keeps it: shown decrypted, stored encrypted for recharge and withdraw.
        activityObserve(RetrofitHelper.getUserAccountApi()).subscribe(new RxSubscriber<DataBean<AccountXinBean>>(this) {
            @Override
            public void onSucceed(DataBean<AccountXinBean> result) {
                initAccount(EUtils.decrypt(result.getData().getTotalAssets()));
                UserEntityUtils.getSharedPre().setAccountNumber(MyAccountActivity.this, result.getData().getTotalAssets());
            }

            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                CommonUtils.showToast("获取账户余额失败");
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetches the balance again when the user returns to this screen; initViews does not use
        // savedInstanceState, so null is passed.
        initViews(null);
    }

    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        switch (event.getType()) {
            case IM_CLEAR_LOOUT:
                finish();
                break;
        }

    }

    @OnClick({R.id.header_left, R.id.recharge, R.id.withdraw, R.id.share_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.recharge:
                startActivity(new Intent(this,AddMoneyActivity.class));
                break;
            case R.id.withdraw:
                startActivity(new Intent(this,ExtractMoneyActivity.class));
                break;
            case R.id.share_share:
                // Goes through onClick(int) with type 1, which opens BillInfoActivity.
                onClick(1);
                break;
        }
    }

    /**
     * Precondition: the decrypted value must contain a decimal point, because s[1] is read without
     * a length check. Example: "12.5" shows "12." and "50"; "12.05" shows "12." and "05".
     */
    private void initAccount(String money_alls) {
        String[] s = String.valueOf(money_alls).split("\\.");
        // A one-digit decimal gets a trailing 0; decimals of two or more digits are shown as they
        // are.
        if (s[1].trim().length() == 1) {
            s[1] = s[1] + "0";
        }

        money.setText(String.format("%s.", s[0]));
        moneyDecimals.setText(s[1]);
    }

    /**
     * Type 1 opens the bill screen; every other type opens PhonePayPwsCodeActivity.
     */
    @Override
    public void onClick(int type) {
        switch (type) {
            case 1:
                startActivity(new Intent(this,BillInfoActivity.class));
                break;
            default:
                startActivity(new Intent(this,PhonePayPwsCodeActivity.class));
                break;
        }

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_account;
    }
}
