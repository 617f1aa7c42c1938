/*
 * Shows a full-screen bottom popup as soon as it is constructed and routes taps on its views to
 * onClick. The background view and one option only close the popup. The other two open a recording
 * screen or a web page, but only when the login check passes, and they close the popup either way.
 */
package com.yj.yanjintour.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.IRecordOneActivity;
import com.yj.yanjintour.activity.WebActivity;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.PopupWindowCompat;

public class AddAlbumDialog {

    private PopupWindowCompat popup;

    private Context context;

    public AddAlbumDialog(final Context context) {
        View popView = LayoutInflater.from(context).inflate(R.layout.dialog_add_album, null);
        // ButterKnife.bind creates the matching binding class, which attaches click listeners to
        // the four ids named in @OnClick.
        ButterKnife.bind(this, popView);
        popup = new PopupWindowCompat(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        showAsDropDown();
    }

    public void showAsDropDown() {
        // The context is cast to Activity to reach its decor view, so constructing this with a
        // non-Activity context throws ClassCastException.
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(false);
    }

    @OnClick({R.id.linear3, R.id.linear1, R.id.linear2,R.id.bg_view})
    public void onClick(View v) {
        if (v.getId() == R.id.linear3 || v.getId() == R.id.bg_view) {
            popup.dismiss();
        } else if (v.getId() == R.id.linear1) {
            // Navigation happens only when isLoginAndPickup returns true; the popup is dismissed
            // on both outcomes.
            if (UserEntityUtils.getSharedPre().isLoginAndPickup(context)) {
                context.startActivity(new Intent(context, IRecordOneActivity.class));
            }
            popup.dismiss();
        } else if(v.getId() == R.id.linear2){
            if (UserEntityUtils.getSharedPre().isLoginAndPickup(context)) {
                WebActivity.starteWebActicity(context, "https://h5.app.example/explainProd/index.html#/activity/uploading", "上传专辑");
            }
            popup.dismiss();
        }
    }
}
