/*
 * Shows a full-screen popup with three agreement links, a close image and a confirm button. The
 * constructor inflates the layout, sets the soft-input mode, binds the clicks through ButterKnife
 * and shows the popup at once. The close image dismisses the popup. The confirm button reports "1"
 * to the addOnInterface listener and then dismisses. The three text links open WebActivity with an
 * agreement page and leave the popup open.
 */
package com.yj.yanjintour.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.WebActivity;

public class PopopWindowTanChuang {

    private Context context;
    private PopupWindowCompat popup;
    private addOnInterface maddOnInterface;
    private View menuLayout;


    /**
     * The context must be an Activity, because showAsDropDown casts it to reach the decor view.
     */
    public PopopWindowTanChuang(Context context, addOnInterface addOnInterface) {
        this.context = context;
        this.maddOnInterface=addOnInterface;

        menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_windos_denglu, null);

        popup = new PopupWindowCompat(menuLayout, -1, -1);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); //这是防止软键盘遮挡底部按钮

        popup.setFocusable(true);
        // This class has no bound fields, so binding only attaches the click handlers.
        ButterKnife.bind(this, menuLayout);
      showAsDropDown();

    }


    public void showAsDropDown() {
        // The popup is shown first. The background, outside touch and focus are then set on a
        // window that is already showing.
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);


    }

    public PopupWindowCompat getPopopWindow() {
        return popup;
    }

    @OnClick({R.id.clear_image, R.id.wenan, R.id.wenan1, R.id.wenan2, R.id.textButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_image:

                popup.dismiss();

                break;
            case R.id.textButton:
                // The listener receives the fixed string "1", and the popup closes afterwards.
                maddOnInterface.onClickListener("1");
                popup.dismiss();
                break;
            // The agreement links open a web page without calling dismiss, so the popup stays open
            // behind it.
            case R.id.wenan:
                WebActivity.starteWebActicity(context, "https://h5.travel-app.example/explainProd/index.html#/activity/issue", "发布协议");
                break;
            case R.id.wenan1:
                WebActivity.starteWebActicity(context, "https://h5.travel-app.example/explainProd/index.html#/activity/priText", "隐私协议");
                break;
            case R.id.wenan2:
                WebActivity.starteWebActicity(context, "https://h5.travel-app.example/explainProd/index.html#/activity/regText", "注册协议");
                break;
        }
    }

    public interface addOnInterface {
        void onClickListener(String bean);
    }
}
