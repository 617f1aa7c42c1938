/*
 * Shows whether the user has verified their phone, identity card, WeChat account and Alipay
 * account. initViews calls loadData, which fetches the status from the server and writes the
 * identity, information, Alipay and WeChat flags to shared preferences. It then sets the phone row
 * straight from the response and calls initViewData, which reads the stored flags back to draw the
 * other rows. Tapping a row can open the identity screen or start a WeChat authorization, and
 * EventBus events later deliver WeChat data that is sent to the server before loadData runs again.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj.yanjintour.ljframe.utils.ToastUtils;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.ApproveStausBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.WXUserBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.WXUtlis;
import com.yj.yanjintour.widget.RxSubscriber;

/**
 * 功能描述： 认证中心
 */
public class AuthenticationCenterActivty extends BaseActivity {

    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.share_share)
    ImageView mShareShare;
    @BindView(R.id.order_titlebar_layout)
    RelativeLayout mOrderTitlebarLayout;
    @BindView(R.id.phone_authentication)
    LinearLayout mPhoneAuthentication;
    @BindView(R.id.identity_authentication)
    LinearLayout mIdentityAuthentication;
    @BindView(R.id.weixin_authentication)
    LinearLayout mWeixinAuthentication;
    @BindView(R.id.alipay_authentication)
    LinearLayout mAlipayAuthentication;
    @BindView(R.id.phone_code)
    TextView mPhoneCode;
    @BindView(R.id.identity_text)
    TextView identityTextView;
    @BindView(R.id.weixin_textview)
    TextView weixinTextview;
    @BindView(R.id.alipay_textview)
    TextView alipayTextview;

    /**
     * Trailing icon for rows the user can still act on; setCompoundDrawables only draws drawables
     * whose bounds are already set, so it is prepared once in initViews and shared by every row.
     */
    private Drawable drawable;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("认证中心");

        drawable = getResources().getDrawable(R.mipmap.icon_back_black);
        // Bounds use the drawable's minimum size, because setCompoundDrawables, unlike its
        // WithIntrinsicBounds variant, keeps whatever bounds the drawable already has.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // Runs again later from onEvent after an identity verification succeeds or after the
        // WeChat data is accepted.
        loadData();     //加载网络数据

    }


    @Override
    public void loadData() {
        super.loadData();

        // activityObserve runs the request on the io thread, delivers on the main thread and ends
        // the subscription with the activity's lifecycle; map then unwraps the payload from the
        // DataBean envelope.
        activityObserve(RetrofitHelper.approveStaus())
                .map(DataBean::getData)
                .subscribe(new RxSubscriber<ApproveStausBean>(getContext(),false) {
                    @Override
                    public void onSucceed(ApproveStausBean bean) {

                       // The preferences must be written before initViewData runs, because that
                       // method reads these stored values rather than the bean; the two string
                       // fields parsed below throw NumberFormatException if they are not numeric.
                       UserEntityUtils.getSharedPre().setIsIdentityCardAuthentication(AuthenticationCenterActivty.this,bean.getIsIdentityCardAuthentication());
                       UserEntityUtils.getSharedPre().setInformationAuthentication(AuthenticationCenterActivty.this,Integer.parseInt(bean.getInformationAuthentication()));
                       UserEntityUtils.getSharedPre().setIsAliPayAuthentication(AuthenticationCenterActivty.this,Integer.parseInt(bean.getIsAliPayAuthentication()));
                       UserEntityUtils.getSharedPre().setIsWeChat(AuthenticationCenterActivty.this,bean.getIsWeChatCertification());

                        //判断是否验证手机
                        mPhoneCode.setText(bean.getIsMobilePhoneAuthentication() == 1 ? "已认证" : "去认证");
                        // Only a phone status of exactly 1 hides the trailing icon; any other
                        // value shows it next to the prompt text.
                        mPhoneCode.setCompoundDrawables(null,null, bean.getIsMobilePhoneAuthentication()==1?null:drawable,null);

                        initViewData();
                    }

                    // A failed request changes nothing, so each row keeps the text it had before.
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });
    }

    /**
     * 初始化关于各项认证的状态
     */
    private void initViewData(){
        //判断身份证是否认证
        int info = UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(this);
        // Identity status codes map to text, colour and icon, e.g. 4 shows the failure text in
        // blue with the icon, while 3 shows grey text with no icon; any value outside 1 to 4
        // leaves the row as it was.
        switch (info){
            case 1: //已认证
                identityTextView.setText("已认证");
                identityTextView.setTextColor(ContextCompat.getColor(this, R.color.basic_black));
                identityTextView.setCompoundDrawables(null,null,null,null);
                break;
            case 2://未认证
                identityTextView.setText("去认证");
                identityTextView.setTextColor(ContextCompat.getColor(this, R.color.basic_black));
                identityTextView.setCompoundDrawables(null,null,drawable,null);
                break;
            case 3://认证中
                identityTextView.setText("审核中");
                identityTextView.setTextColor(ContextCompat.getColor(this, R.color.basic_grey));
                identityTextView.setCompoundDrawables(null,null,null,null);
                break;
            case 4:// 认证失败
                identityTextView.setText("您的身份认证未通过");
                identityTextView.setTextColor(ContextCompat.getColor(this, R.color.basic_blue));
                identityTextView.setCompoundDrawables(null,null,drawable,null);
                break;
        }

        //判断是否绑定微信
        weixinTextview.setText(UserEntityUtils.getSharedPre().getIsWeChat(this)?"已认证":"去认证");
        // Same rule as the phone row: the icon appears only while WeChat is not yet verified.
        weixinTextview.setCompoundDrawables(null,null,UserEntityUtils.getSharedPre().getIsWeChat(this)?null:drawable,null);

        //判断是否支付宝认证
        alipayTextview.setText(UserEntityUtils.getSharedPre().getIsAliPayAuthentication(this)?"已认证":"去认证");
        alipayTextview.setCompoundDrawables(null,null,UserEntityUtils.getSharedPre().getIsAliPayAuthentication(this)?null:drawable,null);

    }

    /**
     * Each bound view's taps arrive here; the phone and Alipay rows are bound but their cases do
     * nothing.
     */
    @OnClick({R.id.header_left, R.id.phone_authentication, R.id.identity_authentication, R.id.weixin_authentication, R.id.alipay_authentication})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.phone_authentication:
                break;
            case R.id.identity_authentication:
                // Only status 2 (not verified) or 4 (failed) opens the identity screen; verified
                // or under-review rows ignore taps.
                if (UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(this) == 2 || UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(this) == 4)
                    startActivity(new Intent(AuthenticationCenterActivty.this, IdentityAuthenticationActivity.class));
                break;
            case R.id.weixin_authentication:
                // An already bound WeChat account skips the authorization call entirely.
                if (!UserEntityUtils.getSharedPre().getIsWeChat(this)){

                    MainActivity.isWXAuth = true;
                    WXUtlis.createWXAPI(this);

                }
                break;
            case R.id.alipay_authentication:
                break;
        }
    }

    /**
     * ===============================================================================================================
     * 使用EventBus接收事件
     * ===============================================================================================================
     */
    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        // Other event types fall through with no effect beyond the base class handler.
        switch (action.getType()) {
            case SUCCESSFULAUTHENTICATION://实名认证成功后刷新数据
                loadData();
                break;
            case IM_CLEAR_LOOUT://退出登录
                finish();
                break;
            case WECHAT_AUTHERTION_USER_INFO://微信认证
                // The cast requires this event type to carry a WXUserBean; any other payload
                // throws ClassCastException.
                WXUserBean data = (WXUserBean) action.data;
                // Sends the WeChat profile fields to the server; on success a toast confirms it
                // and loadData refreshes the WeChat row from the new server status.
                activityObserve(RetrofitHelper.weChatrz(data.getOpenid(),data.getHeadimgurl(),data.getProvince(),data.getCity(),data.getCountry(),data.getUnionid()))
                        .subscribe(new RxSubscriber<DataBean>(this) {
                            @Override
                            public void onSucceed(DataBean bean) {

                                ToastUtils.makeToast(AuthenticationCenterActivty.this,"微信认证成功").show();

                                loadData();

                            }

                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                            }
                        });


                break;
            case AUTHENTICATIONWX:
                // The payload must be a String; it is handed to WXUtlis.getAccessToken.
                String str = (String) action.data;
                WXUtlis.getAccessToken(this, str);
                break;
        }
    }

    @Override
    public int getContentViewId() {
        // BaseActivity.onCreate passes this layout to setContentView before ButterKnife binds the
        // fields above.
        return R.layout.activity_authentication_center;
    }
}
