/*
 * Offers a two-choice popup at the bottom of the activity window, labelled with the two given
 * strings, and reports the pick as 1 or 2 through the scrollListPopopWindow callback. The
 * constructor binds the views, sets the labels and shows the popup at once. Any of the handled
 * taps then dismisses it.
 */
package com.yj.yanjintour.widget;

import android.app.ActionBar;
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

public class PopopWindowGender {
    private scrollListPopopWindow scrollListPopopWindow;
    private Context context;
    private PopupWindowCompat popup;

    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;


    /**
     * context must be an Activity, because showAsDropDown casts it to reach the decor view.
     */
    public PopopWindowGender(Context context, String str, String str1, scrollListPopopWindow scrollListPopopWindow) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_user_info_gender, null);
        ButterKnife.bind(this, view);
        popup = new PopupWindowCompat(view,
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);

        this.context = context;
        this.scrollListPopopWindow = scrollListPopopWindow;
        text1.setText(str);
        text2.setText(str1);

        showAsDropDown();
    }

    public void showAsDropDown() {
        // The background, outside-touch and focus settings are applied before showAtLocation, so
        // they take effect for this display.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    public interface scrollListPopopWindow {
        void sendClick(Integer status);
    }


    /**
     * text1 sends 1 and text2 sends 2; te sends nothing, so it only closes the popup. For example,
     * tapping text2 calls sendClick(2) and then dismiss.
     */
    @OnClick({R.id.text1, R.id.text2, R.id.te})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text1:
                scrollListPopopWindow.sendClick(1);
                break;
            case R.id.text2:
                scrollListPopopWindow.sendClick(2);
                break;
            case R.id.te:

                break;

        }
        popup.dismiss();
    }
}
