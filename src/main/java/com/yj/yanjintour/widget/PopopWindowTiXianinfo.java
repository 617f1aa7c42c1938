/*
 * Shows a full-window popup built from popup_windos_tixian2 and closes it when clear_image or
 * textButton is tapped. The constructor inflates the layout, wraps it in a PopupWindowCompat sized
 * MATCH_PARENT both ways, binds the two click handlers with ButterKnife and shows the popup right
 * away. The context it receives must be an Activity, because showAsDropDown casts it to reach the
 * window's decor view.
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

public class PopopWindowTiXianinfo {
    private PopupWindowCompat popup;
    private Context context;
    private View menuLayout;

    public PopopWindowTiXianinfo(Context context) {
        this.context = context;
        menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_windos_tixian2, null);
        popup = new PopupWindowCompat(menuLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, menuLayout);

        showAsDropDown();
    }

    public void showAsDropDown() {
        popup.setBackgroundDrawable(new BitmapDrawable());
        //设置口外点击消失
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Gives callers the popup that is already on screen, so they can dismiss it themselves.
     */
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
