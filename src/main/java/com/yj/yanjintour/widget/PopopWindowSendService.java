/*
 * Tells the user why they cannot publish a service yet and offers the step that fixes it. The
 * constructor inflates and binds the layout, then asks the server for the user's approval state.
 * On success it saves the four authentication flags through UserEntityUtils' shared preferences.
 * On success or on error it calls initView, which shows the popup and picks a message from the
 * stored flags. The bottom button reads the same stored flags to open the matching screen, and
 * every click closes the popup. Because the popup appears only when the request finishes, nothing
 * is shown until then.
 */
package com.yj.yanjintour.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.IdentityAuthenticationActivity;
import com.yj.yanjintour.activity.UserInfoRegisterActivity;
import com.yj.yanjintour.bean.database.ApproveStausBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.UserEntityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PopopWindowSendService {
    @BindView(R.id.text1)
    TextView mText1;
    @BindView(R.id.bottom)
    Button mBottom;
    private Context context;
    private PopupWindowCompat popup;

    /**
     * The context must be an Activity, since showAsDropDown casts it to reach the decor view.
     */
    public PopopWindowSendService(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_send_service_layout, null);
        ButterKnife.bind(this, view);
        popup = new PopupWindowCompat(view, -1, -1);
        this.context = context;

        // The request runs on an io thread and its result comes back on the main thread, because
        // initView touches views.
        RetrofitHelper.approveStaus().
            subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new RxSubscriber<DataBean<ApproveStausBean>>(context, true) {
                @Override
                public void onSucceed(DataBean<ApproveStausBean> bean) {

                    ApproveStausBean data = bean.getData();
                    UserEntityUtils.getSharedPre().setIsIdentityCardAuthentication(context, data.getIsIdentityCardAuthentication());
                    // The basic-info and the Alipay values arrive as strings and are stored as
                    // ints through Integer.parseInt.
                    UserEntityUtils.getSharedPre().setInformationAuthentication(context, Integer.parseInt(data.getInformationAuthentication()));
                    UserEntityUtils.getSharedPre().setIsAliPayAuthentication(context, Integer.parseInt(data.getIsAliPayAuthentication()));
                    UserEntityUtils.getSharedPre().setIsWeChat(context, data.getIsWeChatCertification());

                    initView();
                }

                @Override
                public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                    // On a failed request, whatever flags are already stored decide the message.
                    initView();
                }
            });

    }

    private void initView() {
        // The popup is shown before the text is chosen, so it appears in every branch, including
        // the one that dismisses it at once.
        showAsDropDown();
        // Missing basic info is checked first and takes priority over any identity state. The
        // identity state values match the messages each one sets: 2 is not yet certified, 3 is
        // under review, 4 is rejected and 1 is passed. Any other value leaves the layout's default
        // text.
        if (!UserEntityUtils.getSharedPre().getInformationAuthentication(context)) {
            mText1.setText("您的基本信息还未填写 , 需要填写完成才能发布哦");
        } else if (UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(context) == 2) {
            mText1.setText("您的身份信息还未认证 , 需要认证完成才能发布哦");
        } else if (UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(context) == 3) {
            mText1.setText("您的身份信息还在审核中 , 请耐心等待");
            // While the review is pending the user has nothing to do, so the action button is
            // hidden.
            mBottom.setVisibility(View.GONE);
        } else if (UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(context) == 4) {
            mText1.setText("您的身份信息被驳回啦 , 需要认证完成才能发布");
        } else if (UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(context) == 1) {
            // For state 1 the popup closes right after being shown, and a toast asks the user to
            // tap publish again.
            CommonUtils.showToast("身份认证已通过 , 请重新点击发布服务" );
            popup.dismiss();
        }
    }

    /**
     * 判断是否允许发布服务
     */
    public static boolean isSendService(Context context) {
        return true;
    }


    public void showAsDropDown() {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    @OnClick({R.id.bottom, R.id.contentPanel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bottom:
                // The checks run in the same order as in initView, so the button opens the screen
                // that matches the message shown. State 3, state 1 and any other value only close
                // the popup.
                if (!UserEntityUtils.getSharedPre().getInformationAuthentication(context)) {
                    context.startActivity(new Intent(context, UserInfoRegisterActivity.class));
                } else if (UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(context) == 2) {
                    context.startActivity(new Intent(context, IdentityAuthenticationActivity.class));
                } else if (UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(context) == 3) {

                } else if (UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(context) == 4) {
                    context.startActivity(new Intent(context, IdentityAuthenticationActivity.class));
                }

                break;
            // contentPanel only closes the popup through the dismiss below.
            case R.id.contentPanel:
                break;
        }
        popup.dismiss();
    }
}
