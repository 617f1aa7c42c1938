/*
 * Shows a wrap-content popup built from the popup_iwant layout below an anchor view, and lets the
 * caller close it again through dismiss. Its own class declares no click handler, although
 * ButterKnife.bind is still called on the inflated view.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.yj.yanjintour.R;

public class PopupWindowIWantInfo {

    private PopupWindowCompat popup;

    public PopupWindowIWantInfo(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        final View popupView = layoutInflater.inflate(R.layout.popup_iwant_layout, null);
        popup = new PopupWindowCompat(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this,popupView);
    }

    /**
     * Background, outside touch and focus are set before the popup is shown, so the first showing
     * already uses them.
     */
    public void showAsDropDown(View v) {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAsDropDown(v);
    }

    public void dismiss() {
        popup.dismiss();
    }

    public interface intfaceClickListener {
        void onClick(int index);
    }

    private intfaceClickListener intfaceClickListener;
}
