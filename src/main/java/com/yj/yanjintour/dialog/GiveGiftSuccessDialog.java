/*
 * Inflates the success layout and binds its image and name views. It picks the image with
 * GiveGiftDialog.giftImage(gift) and the text from name. It then shows a full-screen
 * PopupWindowCompat centred on the activity's decor view. Both the dialog layout and the
 * background view route taps to onClick, which dismisses the popup.
 */
package com.yj.yanjintour.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.PopupWindowCompat;

/**
 * 打赏成功的感谢弹框：显示送出的礼物图和名称，构造时就弹出，点任意处关闭。
 */
public class GiveGiftSuccessDialog {

    @BindView(R.id.imageGift)
    ImageView imageGift;
    @BindView(R.id.giftNameTextView)
    TextView textView;

    private PopupWindowCompat popup;
    private Context context;

    /**
     * @param gift 礼物序号（GiveGiftDialog 里的位置，自定义金额为 -1）
     * @param name 礼物名称
     */
    public GiveGiftSuccessDialog(Context context, int gift, String name) {
        View popView = LayoutInflater.from(context).inflate(R.layout.dialog_give_gift_success, null);
        // Binding must happen before imageGift and textView are used below, or they would still be
        // null.
        ButterKnife.bind(this, popView);
        popup = new PopupWindowCompat(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        imageGift.setImageResource(GiveGiftDialog.giftImage(gift));
        textView.setText(name);
        showAsDropDown();
    }

    public void showAsDropDown() {
        // A background drawable together with outside touch and focus lets the popup receive the
        // back key and touches outside its content.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // The stored context is cast to Activity, so the constructor must be given an Activity
        // context or this throws ClassCastException.
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @OnClick({R.id.dialogLayout, R.id.bg_view})
    public void onClick(View v) {
        popup.dismiss();
    }
}
