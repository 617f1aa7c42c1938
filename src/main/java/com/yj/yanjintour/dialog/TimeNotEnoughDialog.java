/*
 * Shows a full-screen popup from dialog_time_not_enough the moment it is constructed, and hides it
 * when the sure button is tapped. The context must be an Activity, since showAsDropDown casts it
 * to reach the decor view.
 */
package com.yj.yanjintour.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.PopupWindowCompat;

/**
 * @desc: 服务时间不足提示
 */

public class TimeNotEnoughDialog {
    private Context context;
    private PopupWindowCompat popup;

    public TimeNotEnoughDialog(Context context ) {
        View popUpView = LayoutInflater.from(context).inflate(R.layout.dialog_time_not_enough, null);
        ButterKnife.bind(this, popUpView);
        popup = new PopupWindowCompat(popUpView, WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT);
        this.context = context;
        showAsDropDown();
        initData();
    }

    /**
     * Places the popup at the bottom center of the activity window with no offset.
     */
    public void showAsDropDown() {  //显示PopupWindow
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
                , 0, 0);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(false);

    }

    @OnClick({R.id.sureTextView })
    public void onClick(View v) {
        // The binding attaches this listener only to sureTextView, so bound clicks always match.
        if (v.getId() == R.id.sureTextView) {
            popup.dismiss();
        }
    }

    /**
     * Does nothing; the constructor calls it after the popup is shown.
     */
    private void initData() {

    }
}
