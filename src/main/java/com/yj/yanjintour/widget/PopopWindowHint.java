/*
 * Displays a confirmation popup with a title and two buttons whose texts come from the caller, and
 * tells an intfaceClickOrderClear which button was pressed. The constructor inflates the layout,
 * creates the full-screen popup and binds the views. initView then fills in the texts and shows
 * the popup, so it is visible as soon as the object exists. Either button calls its callback and
 * then dismisses the popup.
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

public class PopopWindowHint {

    @BindView(R.id.person_info_nick_title)
    TextView personInfoNickTitle;
    @BindView(R.id.button_clear)
    TextView buttonClear;
    @BindView(R.id.button_ok)
    TextView buttonOk;
    private intfaceClickOrderClear intfaceClickOrderClear;
    private Context context;
    private PopupWindowCompat popup;


    public PopopWindowHint(Context context, String title, String clear, String ok, intfaceClickOrderClear intfaceClickOrderClear) {
        this.context = context;
        this.intfaceClickOrderClear = intfaceClickOrderClear;
        View menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_windos, null);
        popup = new PopupWindowCompat(menuLayout,
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        // Binding comes before initView because initView writes to the bound TextViews.
        ButterKnife.bind(this, menuLayout);
        initView(title, clear, ok);
    }

    private void initView(String title, String clear, String ok) {
        personInfoNickTitle.setText(title);
        buttonClear.setText(clear);
        buttonOk.setText(ok);
        showAsDropDown();
    }


    public void showAsDropDown() {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Exposes the popup so callers can act on it directly, for example to dismiss it without a
     * button press.
     */
    public PopupWindowCompat getPopopWindow() {
        return popup;
    }


    /**
     * The callback runs before dismiss, so the popup is still showing while it runs.
     */
    @OnClick({R.id.button_clear, R.id.button_ok})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.button_clear:
                intfaceClickOrderClear.clearPopup();
                break;
            case R.id.button_ok:
                intfaceClickOrderClear.okPopup();
                break;
        }

        popup.dismiss();

    }

    /**
     * clearPopup answers button_clear and okPopup answers button_ok.
     */
    public interface intfaceClickOrderClear {

        void clearPopup();

        void okPopup();
    }
}
