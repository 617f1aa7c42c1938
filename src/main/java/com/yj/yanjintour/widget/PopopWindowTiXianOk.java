/*
 * Shows a full-window popup with a message supplied by the caller and closes it when clear_image
 * or textButton is tapped. The constructor inflates popup_windos_tixian3 and wraps it in a
 * PopupWindowCompat sized MATCH_PARENT both ways. It then binds text_View and the two click
 * handlers through ButterKnife, sets the message and shows the popup at once, so creating an
 * instance is enough to display it.
 */
package com.yj.yanjintour.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;

public class PopopWindowTiXianOk {
    private PopupWindowCompat popup;
    private Context context;
    private View menuLayout;
    @BindView(R.id.text_View)
    TextView text_View;

    public PopopWindowTiXianOk(Context context, String msg) {
        this.context = context;
        menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_windos_tixian3, null);
        popup = new PopupWindowCompat(menuLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding must come before setText, since text_View stays null until ButterKnife.bind
        // fills it.
        ButterKnife.bind(this, menuLayout);
        text_View.setText(msg);
        showAsDropDown();
    }

    public void showAsDropDown() {
        popup.setBackgroundDrawable(new BitmapDrawable());
        //设置口外点击消失
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // context must be an Activity, or this cast throws ClassCastException; the popup is placed
        // on the window's decor view, at the bottom and centred, with no offset.
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Returns the same popup the constructor already showed, so callers can dismiss it themselves.
     */
    public PopupWindowCompat getPopopWindow() {
        return popup;
    }

    @OnClick({R.id.clear_image, R.id.textButton})
    public void onViewClicked(View view) {
        // Both ids only dismiss the popup; nothing is reported to the caller.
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
