/*
 * Shows a full-screen popup offering six choices and passes the picked one to the caller's
 * listener as a zero-based index. The constructor inflates the layout into the popup and binds
 * clicks through ButterKnife. showAsDropDown displays it below an anchor view and then sets its
 * background, outside touch and focus. Every handled tap, including one on contentPanel, ends by
 * closing the popup.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;

public class PopupWindowBillInfo {

    private PopupWindowCompat popup;
    private intfaceClickListener intfaceClickListener;

    public interface intfaceClickListener {
        void onClick(int index);
    }

    public PopupWindowBillInfo(Context context, intfaceClickListener listener) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        final View popupView = layoutInflater.inflate(R.layout.popup_bill_info_layout, null);
        popup = new PopupWindowCompat(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, popupView);
        intfaceClickListener = listener;
    }

    public void showAsDropDown(View v) {
        popup.showAsDropDown(v);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
    }

    /**
     * Indices start at 0, so text1 reports 0 and text6 reports 5. contentPanel matches no case, so
     * it skips the listener and only reaches the dismiss below.
     */
    @OnClick({R.id.contentPanel, R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5, R.id.text6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text1:
                intfaceClickListener.onClick(0);
                break;
            case R.id.text2:
                intfaceClickListener.onClick(1);
                break;
            case R.id.text3:
                intfaceClickListener.onClick(2);
                break;
            case R.id.text4:
                intfaceClickListener.onClick(3);
                break;
            case R.id.text5:
                intfaceClickListener.onClick(4);
                break;
            case R.id.text6:
                intfaceClickListener.onClick(5);
                break;
        }
        // Runs after the switch for every bound view, so the listener is called while the popup is
        // still showing.
        popup.dismiss();
    }
}
