/*
 * Shows a full-screen home-page activity popup built from a HomeWindowsBean. The constructor
 * inflates the layout, binds views, loads the bean's image when it has a URL and displays the
 * popup at once. Taps land in onViewClicked, which stores the close in shared preferences, opens a
 * web page for the activity, or does nothing, and then dismisses the popup in every case. The
 * context must be an Activity, because showing the popup casts it to one to get the decor view.
 */
package com.yj.yanjintour.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.WebActivity;
import com.yj.yanjintour.bean.database.HomeWindowsBean;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UserEntityUtils;

/**
 * 首页分享和活动
 */
public class PopopWindowHomeHuoDong {
    private PopupWindowCompat popup;
    private Context context;
    @BindView(R.id.button_ok)
    ImageView image;
 /**
  * Read again on each OK tap, so the jump link, id and window name all come from the bean passed
  * at construction.
  */
 HomeWindowsBean mHomeWindowsBean;


    public PopopWindowHomeHuoDong(Context context, HomeWindowsBean bean) {
        this.context = context;
        mHomeWindowsBean=bean;
        View menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_home_shouyeshar, null);
        popup = new PopupWindowCompat(menuLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, menuLayout);
        // With no image URL the ImageView keeps whatever the layout gives it, and the popup is
        // still shown.
        if (!TextUtils.isEmpty(mHomeWindowsBean.getImgUrl())) {
            Tools.showAdImage(image, mHomeWindowsBean.getImgUrl(),3);
        }
        showAsDropDown();
    }

    public void showAsDropDown() {

        // Setting a background together with outside-touchable and focusable lets a touch outside
        // the content dismiss the popup.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public PopupWindowCompat getPopopWindow() {
        return popup;
    }


    @OnClick({R.id.button_clear,  R.id.button_ok,
            R.id.linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_clear:
                // A close stores true through setHomewin2. This class never reads that value back.
                UserEntityUtils.getSharedPre().setHomewin2(context, true);
                break;
            case R.id.button_ok:
                String HttpUrl=mHomeWindowsBean.getJumpLinkUrl();
                // When the bean has no jump link, the URL falls back to a fixed web page with the
                // bean id appended as the Id query parameter, so id 42 yields a URL ending in
                // Id=42.
                if(TextUtils.isEmpty(mHomeWindowsBean.getJumpLinkUrl())){
                    HttpUrl = "http://h5.tour.example/explainProd/index.html#/activity/WindowAdvertisement?Id=" + mHomeWindowsBean.getId();
                }

                WebActivity.starteWebActicity(context, HttpUrl, mHomeWindowsBean.getWindowName());
                break;
            // The linear container has no action of its own, so tapping it only reaches the
            // dismiss below.
            case R.id.linear:

                break;
        }
        // Runs for every id, so any handled tap also closes the popup.
        popup.dismiss();
    }


}
