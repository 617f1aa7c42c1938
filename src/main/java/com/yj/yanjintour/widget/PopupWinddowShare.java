/*
 * Shows a full-window share popup and turns taps into calls on a listener supplied by the caller.
 * The constructor inflates popup_share_layout and wraps it in a PopupWindowCompat sized
 * MATCH_PARENT both ways. It then binds five click handlers with ButterKnife, stores the context
 * and listener, and shows the popup. Four buttons each dismiss the popup and then call one
 * listener method; the text button only dismisses.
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

public class PopupWinddowShare {
    private PopupWindowCompat popup;
    private Context context;

    public PopupWinddowShare(Context context, intfaceClickListener intfaceClickListener) {
        View menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_share_layout, null);
        popup = new PopupWindowCompat(menuLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, menuLayout);
        // context must be set before showAsDropDown, which casts it to Activity to find the decor
        // view.
        this.context = context;
        this.intfaceClickListener = intfaceClickListener;
        showAsDropDown();
    }


    public void showAsDropDown() {
        popup.setBackgroundDrawable(new BitmapDrawable());
        //设置口外点击消失
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @OnClick({R.id.pr_code, R.id.link, R.id.note, R.id.qq, R.id.text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each share case dismisses first and then notifies the listener, so a null listener
            // would throw after the popup has already been dismissed.
            case R.id.pr_code:
                popup.dismiss();
                intfaceClickListener.shareGroup();
                break;
            case R.id.link:
                popup.dismiss();
                intfaceClickListener.sharePal();
                break;
            case R.id.note:
                popup.dismiss();
                intfaceClickListener.shareWeiBo();
                break;
            case R.id.qq:
                popup.dismiss();
                intfaceClickListener.shareWeiQQ();
                break;
            case R.id.text:
                popup.dismiss();
                break;
        }
    }

    /**
     * Assigned in the constructor; it must be non-null for the four share buttons to work.
     */
    private PopupWinddowShare.intfaceClickListener intfaceClickListener;

    public interface intfaceClickListener {

        void shareGroup();

        void sharePal();

        void shareWeiBo();

        void shareWeiQQ();
    }

}
