/*
 * A confirmation popup like the plain hint popup, with an extra title view and four ways to build
 * it. Two constructors inflate popup_windos_style and fill in the texts through one of the
 * initView overloads. The two-argument constructor keeps that layout's own texts. The constructor
 * with the extra int uses popup_windos_clearpay instead and also leaves the texts alone. Every
 * constructor shows the popup immediately, and either button calls intfaceClickOrderClear before
 * dismissing it.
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

public class PopopWindowHintStyle {

    @BindView(R.id.person_info_nick_title)
    TextView personInfoNickTitle;
    @BindView(R.id.button_clear)
    TextView buttonClear;
    @BindView(R.id.button_ok)
    TextView buttonOk;
    /**
     * Bound to person_info_title and filled with the caller's title; personInfoNickTitle holds the
     * name line.
     */
    @BindView(R.id.person_info_title)
    TextView titleNane;
    private intfaceClickOrderClear intfaceClickOrderClear;
    private Context context;
    private PopupWindowCompat popup;



    /**
     * Three-string form: the name line is blanked and title goes into titleNane.
     */
    public PopopWindowHintStyle(Context context, String title, String clear, String ok, intfaceClickOrderClear intfaceClickOrderClear) {
        this.context = context;
        this.intfaceClickOrderClear = intfaceClickOrderClear;
        View menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_windos_style, null);
        popup = new PopupWindowCompat(menuLayout,
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, menuLayout);
        initView(title, clear, ok);
    }
    /**
     * Adds a name, shown in personInfoNickTitle; the remaining strings fill the other three views.
     */
    public PopopWindowHintStyle(Context context, String name, String title, String clear, String ok, intfaceClickOrderClear intfaceClickOrderClear) {
        this.context = context;
        this.intfaceClickOrderClear = intfaceClickOrderClear;
        View menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_windos_style, null);
        popup = new PopupWindowCompat(menuLayout,
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, menuLayout);
        initView(name,title, clear, ok);
    }

    /**
     * Nothing is written to the bound views, so they show the layout's own texts.
     */
    public PopopWindowHintStyle(Context context, intfaceClickOrderClear intfaceClickOrderClear) {
        this.context = context;
        this.intfaceClickOrderClear = intfaceClickOrderClear;
        View menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_windos_style, null);
        popup = new PopupWindowCompat(menuLayout,
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, menuLayout);
        showAsDropDown();
    }

    /**
     * The int only distinguishes this overload, which selects the popup_windos_clearpay layout.
     * ButterKnife.bind requires that layout to contain all four bound ids.
     */
    public PopopWindowHintStyle(Context context,intfaceClickOrderClear intfaceClickOrderClear,int i) {
        this.context = context;
        this.intfaceClickOrderClear = intfaceClickOrderClear;
        View menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_windos_clearpay, null);
        popup = new PopupWindowCompat(menuLayout,
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, menuLayout);
        showAsDropDown();
    }
    /**
     * Sets the name line to an empty string, so no text from the layout remains there.
     */
    private void initView(String title, String clear, String ok) {
        personInfoNickTitle.setText("");
        titleNane.setText(title);
        buttonClear.setText(clear);
        buttonOk.setText(ok);
        showAsDropDown();
    }
    private void initView(String name,String title, String clear, String ok) {
        personInfoNickTitle.setText(name);
        titleNane.setText(title);
        buttonClear.setText(clear);
        buttonOk.setText(ok);
        showAsDropDown();
    }

    public void showAsDropDown() {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // The popup is shown on the Activity's decor view, so context must be an Activity.
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public PopupWindowCompat getPopopWindow() {
        return popup;
    }


    /**
     * For example, a tap on button_ok calls okPopup and then dismiss; both buttons end with
     * dismiss.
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
     * Has the same shape as the hint popup's callback but is a separate nested type, so an
     * implementation of one cannot be passed to the other.
     */
    public interface intfaceClickOrderClear {

        void clearPopup();

        void okPopup();
    }
}
