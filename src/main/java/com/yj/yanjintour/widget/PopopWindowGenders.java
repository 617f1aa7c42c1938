/*
 * Follows the same pattern as the two-choice popup, but with its own layout and four options.
 * text1 to text4 report 1 to 4 through scrollListPopopWindow.sendClick, and te only closes the
 * popup. Only text1 and text2 are fields, and their labels come from the constructor strings;
 * text3 and text4 keep whatever the layout gives them. The popup shows immediately on construction
 * and is dismissed after any handled tap.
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

public class PopopWindowGenders {
    /**
     * Called synchronously, before the popup is dismissed.
     */
    private scrollListPopopWindow scrollListPopopWindow;
    private Context context;
    private PopupWindowCompat popup;

    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;


    public PopopWindowGenders(Context context, String str, String str1, scrollListPopopWindow scrollListPopopWindow) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_user_info_genders, null);
        ButterKnife.bind(this, view);
        popup = new PopupWindowCompat(view,
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);

        this.context = context;
        this.scrollListPopopWindow = scrollListPopopWindow;
        text1.setText(str);
        text2.setText(str1);

        showAsDropDown();
    }

    /**
     * Requires the stored context to be an Activity; any other Context type makes the cast fail.
     */
    public void showAsDropDown() {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * status carries the 1-based position of the tapped option.
     */
    public interface scrollListPopopWindow {
        void sendClick(Integer status);
    }


    /**
     * Tapping text3, for example, sends 3 and then dismisses. The dismiss after the switch runs
     * for every bound id, including te.
     */
    @OnClick({R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.te})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text1:
                scrollListPopopWindow.sendClick(1);
                break;
            case R.id.text2:
                scrollListPopopWindow.sendClick(2);
                break;
            case R.id.text3:
                scrollListPopopWindow.sendClick(3);
                break;
            case R.id.text4:
                scrollListPopopWindow.sendClick(4);
                break;
            case R.id.te:

                break;

        }
        popup.dismiss();
    }
}
