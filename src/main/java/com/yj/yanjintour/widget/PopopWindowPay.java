/*
 * Presents a full-screen payment confirmation popup for one order and reports the user's choice
 * through intfaceClickOrderClear. Construction only inflates and binds; the caller must then call
 * initView, which fills in the picture, name, time and price and shows the popup. A tap on the pay
 * button calls okPopup and a tap on the close image calls clearPopup. Either tap then dismisses
 * the popup, so the callback runs while the popup is still showing.
 */
package com.yj.yanjintour.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.utils.Tools;

public class PopopWindowPay {
    private PopupWindowCompat popup;
    private Context context;
    @BindView(R.id.imageermai)
    ImageView mImageermai;
    @BindView(R.id.city_CardView2)
    CardView mCityCardView2;
    @BindView(R.id.text_name)
    TextView mTextName;
    @BindView(R.id.text_info)
    TextView mTextInfo;
    @BindView(R.id.textButton)
    TextView textButton;
    private View menuLayout;
    /**
     * Has the same name as its nested interface type, and receives okPopup or clearPopup.
     */
    private intfaceClickOrderClear intfaceClickOrderClear;

    public PopopWindowPay(Context context, intfaceClickOrderClear intfaceClickOrderClear) {
        this.context = context;
        this.intfaceClickOrderClear =intfaceClickOrderClear;
        menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_windos_pay, null);
        popup = new PopupWindowCompat(menuLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, menuLayout);
    }

    /**
     * time fills the info line, and pice is shown after a currency sign, so pice "99.00" sets the
     * button text to 立即支付：¥99.00.
     */
    public void initView(String pictuire, String name, String time,String pice) {

        Tools.showImageCorners(context, mImageermai, pictuire, 20, "3");
        mTextName.setText(name);
        mTextInfo.setText(time);
        textButton.setText("立即支付："+"¥"+pice);
        showAsDropDown();
    }
    public void showAsDropDown() {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // The cast requires an Activity context.
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public PopupWindowCompat getPopopWindow() {
        return popup;
    }


    @OnClick({R.id.textButton, R.id.clear_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textButton:
                intfaceClickOrderClear.okPopup();
                break;
            case R.id.clear_image:
                intfaceClickOrderClear.clearPopup();
                break;
        }
        // Runs after the callback, so whatever the callback starts begins before this popup
        // closes.
        popup.dismiss();
    }
    public interface intfaceClickOrderClear     {
        void clearPopup();
        void okPopup();
    }
}
