/*
 * Shows a full-screen popup with two choices and reports the picked one to the caller's listener.
 * The constructor inflates the layout, wraps it in the popup and binds clicks through ButterKnife,
 * which wires text1, text2 and contentPanel to onViewClicked. showAsDropDown then displays it
 * anchored under a view. Each tap closes the popup first, and only the two text choices go on to
 * the listener.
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

public class PopupWindowAccount  {

    private PopupWindowCompat popup;
    /**
     * Called without a null check, so the listener passed to the constructor must be non-null
     * before any choice is tapped.
     */
    private intfaceClickListener intfaceClickListener;

    public interface intfaceClickListener {
        void onClick(int index);
    }

    public PopupWindowAccount(Context context, intfaceClickListener listener) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        final View popupView = layoutInflater.inflate(R.layout.popup_account_layout, null);
        popup = new PopupWindowCompat(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this,popupView);
        this.intfaceClickListener = listener;
    }

    public void showAsDropDown(View v) {
        popup.showAsDropDown(v);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
    }

    /**
     * Choices are numbered from 1: text1 reports 1 and text2 reports 2. A tap on contentPanel only
     * closes the popup.
     */
    @OnClick({R.id.text1, R.id.text2, R.id.contentPanel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.contentPanel:
                popup.dismiss();
                break;
            case R.id.text1:
                popup.dismiss();
                intfaceClickListener.onClick(1);
                break;
            case R.id.text2:
                popup.dismiss();
                intfaceClickListener.onClick(2);
                break;
        }
    }
}
