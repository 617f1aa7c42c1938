/*
 * Shows a full-screen popup built from dialog_off_reason as soon as it is constructed, then fills
 * in its text. The one-argument constructor shows a colored string resource with dial and cancel
 * buttons; the two-argument one shows the given reason, renames the dial button and hides cancel.
 * Both constructors run showAsDropDown before initData, and the context must be an Activity
 * because showAsDropDown casts it to reach the window.
 */
package com.yj.yanjintour.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.PopupWindowCompat;

public class OffReasonDialog {

    @BindView(R.id.phoneNumberTextView)
    TextView phoneNumberTextView;
    @BindView(R.id.dialTextView)
    TextView dialTextView;
    @BindView(R.id.cancelTextView)
    TextView cancelTextView;

    private Context context;
    private PopupWindowCompat popup;

    /**
     * ButterKnife.bind must run before initData, since initData writes to the bound TextViews.
     */
    public OffReasonDialog(Context context) {
        View popUpView = LayoutInflater.from(context).inflate(R.layout.dialog_off_reason, null);
        ButterKnife.bind(this, popUpView);
        popup = new PopupWindowCompat(popUpView, WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT);
        this.context = context;
        showAsDropDown();
        initData();
    }

    public OffReasonDialog(Context context,String reson) {

        View popUpView = LayoutInflater.from(context).inflate(R.layout.dialog_off_reason, null);
        ButterKnife.bind(this, popUpView);
        popup = new PopupWindowCompat(popUpView, WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT);
        this.context = context;
        showAsDropDown();
        initData(reson);
    }


    public void showAsDropDown() {  //显示PopupWindow
        // Anchors at the bottom center of the activity's decor view with no offset; a context that
        // is not an Activity fails here with ClassCastException.
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
                , 0, 0);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(false);

    }

    private void initData() {
        SpannableString s1 = new SpannableString(context.getResources().getString(R.string.off_reason));
        ForegroundColorSpan span1 = new ForegroundColorSpan(context.getResources().getColor(R.color.basic_blue));
        // Colors from character index 25 to the end of the string, so the resource must hold at
        // least 25 characters or setSpan throws.
        s1.setSpan(span1, 25, s1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        phoneNumberTextView.setText(s1);


    }

    private void initData(String reson) {

        phoneNumberTextView.setText(reson);
        // Renaming the button means the label check in onClick no longer matches, so tapping it
        // only dismisses the popup.
        dialTextView.setText("知道了");
        cancelTextView.setVisibility(View.GONE);

    }

    @OnClick({R.id.dialTextView, R.id.cancelTextView})
    public void onClick(View v) {
        // Cancel only dismisses; any other bound view is the dial button, which dials only while
        // its label equals the literal checked below, and dismisses in either case.
        if (v.getId() == R.id.cancelTextView) {
            popup.dismiss();
        } else {
            //调起拨号
            if (TextUtils.equals("拨打", dialTextView.getText().toString())) {
                callPhone("400-1234567");
            }
            popup.dismiss();
        }

    }


    //拨打指定电话
    public void callPhone(String phone) {

        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

}
