/*
 * Shows a full-screen bottom popup as soon as it is constructed. Its cancel option closes the
 * popup, and its dial option opens the phone dialer on a fixed number and then closes. ButterKnife
 * fills phoneNumberTextView and wires both options to onClick.
 */
package com.yj.yanjintour.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.PopupWindowCompat;

public class AuthSubmitDialog {
    @BindView(R.id.phoneNumberTextView)
    TextView phoneNumberTextView;

    private PopupWindowCompat popup;

    private Context context;

    public AuthSubmitDialog(Context context) {
        View popView = LayoutInflater.from(context).inflate(R.layout.dialog_auth_submit, null);
        ButterKnife.bind(this, popView);
        popup = new PopupWindowCompat(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        // Showing happens inside the constructor, so creating the object displays it. The context
        // must be an Activity because showAsDropDown casts it.
        showAsDropDown();
        initData();
    }

    public void showAsDropDown() {
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(false);
    }

    @OnClick({R.id.cancelTextView, R.id.dialTextView})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelTextView:
                popup.dismiss();
                break;
            case R.id.dialTextView:

                callPhone("400-0000000");
                popup.dismiss();
                break;
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and leaves placing the call to
     * the user, so no call permission is needed.
     */
    public void callPhone(String phoneNum) {
        // 用intent打开拨号界面
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        // startActivity throws ActivityNotFoundException if no installed app handles dialing.
        context.startActivity(intent);
    }

    private void initData() {
    }
}
