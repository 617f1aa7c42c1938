/*
 * Shows popup_windos_tixian1 over the whole window and closes it when clear_image or textButton is
 * tapped. The constructor inflates the layout, wraps it in a PopupWindowCompat sized MATCH_PARENT
 * both ways, binds the clicks with ButterKnife and shows the popup immediately, so no separate
 * show call is needed.
 */
package com.yj.yanjintour.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;

public class PopopWindowTiXianwx {
    private PopupWindowCompat popup;
    private Context context;
    private View menuLayout;

    public PopopWindowTiXianwx(Context context) {
        this.context = context;
        menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_windos_tixian1, null);
        popup = new PopupWindowCompat(menuLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, menuLayout);

        showAsDropDown();
    }

    public void showAsDropDown() {

        popup.setBackgroundDrawable(new BitmapDrawable());
        //设置口外点击消失
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // The context passed to the constructor must be an Activity for this cast; the popup is
        // anchored to its decor view at the bottom centre with zero offsets.
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


    }


    public PopupWindowCompat getPopopWindow() {
        return popup;
    }

    @OnClick({R.id.clear_image, R.id.textButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_image:
                popup.dismiss();
                break;
            case R.id.textButton:
                popup.dismiss();
                break;
        }
    }
}
