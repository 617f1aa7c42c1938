/*
 * A share popup with two share targets. The constructor inflates popup_share_miuce_layout into a
 * full-window PopupWindowCompat, binds three click handlers, stores the context and listener, and
 * shows the popup. pr_code and link dismiss the popup and then call shareGroup or sharePal; text
 * only dismisses it. The context must be an Activity, since showAsDropDown casts it.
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

public class PopupWinddowShareMiuce {
    private PopupWindowCompat popup;
    private Context context;

    public PopupWinddowShareMiuce(Context context, intfaceClickListener intfaceClickListener) {
        View menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_share_miuce_layout, null);
        popup = new PopupWindowCompat(menuLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, menuLayout);
        this.context = context;
        // Stored before showAsDropDown, so any click, which can only come once the popup is
        // showing, finds the listener set.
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

    @OnClick({R.id.pr_code, R.id.link, R.id.text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pr_code:
                popup.dismiss();
                intfaceClickListener.shareGroup();
                break;
            case R.id.link:
                popup.dismiss();
                intfaceClickListener.sharePal();
                break;

            case R.id.text:
                popup.dismiss();
                break;
        }
    }

    /**
     * Its interface has just two methods, matching the two share buttons handled in onViewClicked.
     */
    private PopupWinddowShareMiuce.intfaceClickListener intfaceClickListener;

    public interface intfaceClickListener {

        void shareGroup();

        void sharePal();

    }

}
