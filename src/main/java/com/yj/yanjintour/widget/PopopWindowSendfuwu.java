/*
 * Decides from the identity state whether to ask the user before going on. The constructor
 * inflates the layout, wraps it in a popup and binds it, then runs initView. A user who is not
 * logged in goes straight to the listener's okPopup. A logged-in user triggers a server query
 * whose result is stored in shared preferences. After that, state 2 shows the popup, and any other
 * state calls okPopup without showing anything. Once the popup is shown, the clear and ok buttons
 * call clearPopup or okPopup, and every click closes the popup.
 */
package com.yj.yanjintour.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.ApproveStausBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.UserEntityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述     : 跳转弹框
 */


public class PopopWindowSendfuwu {


    @BindView(R.id.person_info_nick_title)
    TextView personInfoNickTitle;
    @BindView(R.id.button_clear)
    TextView buttonClear;
    @BindView(R.id.button_ok)
    TextView buttonOk;
    private Context context;
    private PopupWindowCompat popup;
    private intfaceClickOrderClear intfaceClickOrderClear;

    /**
     * The listener must be non-null, because okPopup can run from inside this constructor when the
     * user is not logged in.
     */
    public PopopWindowSendfuwu(Context context, intfaceClickOrderClear intfaceClickOrderClear) {
        this.context = context;
        this.intfaceClickOrderClear = intfaceClickOrderClear;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_windos_sfuser, null);

        // The popup is created before initView runs, since the async callback may call
        // showAsDropDown on it.
        popup = new PopupWindowCompat(view, -1, -1);
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        if (UserEntityUtils.getSharedPre().isLogin(context)) {
            //查询身份认证状态
            RetrofitHelper.approveStaus()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<ApproveStausBean>>(context, true) {
                    @Override
                    public void onSucceed(DataBean<ApproveStausBean> bean) {
                        ApproveStausBean data = bean.getData();

                        UserEntityUtils.getSharedPre().setIsIdentityCardAuthentication(context, data.getIsIdentityCardAuthentication());
                        // These two values arrive as strings and are parsed to ints before they
                        // are stored.
                        UserEntityUtils.getSharedPre().setInformationAuthentication(context, Integer.parseInt(data.getInformationAuthentication()));
                        UserEntityUtils.getSharedPre().setIsAliPayAuthentication(context, Integer.parseInt(data.getIsAliPayAuthentication()));
                        UserEntityUtils.getSharedPre().setIsWeChat(context, data.getIsWeChatCertification());
                        //身份未认证时弹出提示
                        if (UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(context) == 2) {
                            showAsDropDown();
                        } else {
                            intfaceClickOrderClear.okPopup();
                        }
                    }

                    // When the request fails, neither the popup nor okPopup happens, so the caller
                    // gets no callback.
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                    }
                });
        } else {
            intfaceClickOrderClear.okPopup();
        }
    }


    public void showAsDropDown() {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Lets callers act on the popup directly.
     */
    public PopupWindowCompat getPopopWindow() {
        return popup;
    }


    @OnClick({R.id.linear, R.id.button_clear, R.id.button_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_clear:
                intfaceClickOrderClear.clearPopup();
                break;
            case R.id.button_ok:
                intfaceClickOrderClear.okPopup();
                break;
            // linear has no action; clicking it only runs the dismiss below.
            case R.id.linear:
                break;
        }
        // This runs after every branch, and after the listener call, so the popup closes on any
        // click.
        popup.dismiss();
    }

    /**
     * clearPopup 点击清除订单
     * okPopup   点击确定
     */
    public interface intfaceClickOrderClear {
        void okPopup();

        void clearPopup();
    }
}
