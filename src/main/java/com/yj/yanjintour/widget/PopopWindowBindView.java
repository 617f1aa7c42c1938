/*
 * Shows a full-screen bottom popup that asks for a WeChat note. The wechatBound flag picks the
 * title, status and button labels for adding or changing it. The constructor inflates and binds
 * the layout, builds the popup and shows it at once. Confirming with non-empty text passes it to
 * the bindViewPopopWindow callback and dismisses; the clear and textButton views only dismiss.
 */
package com.yj.yanjintour.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.utils.CommonUtils;

public class PopopWindowBindView {

    private PopupWindowCompat popup;
    @BindView(R.id.person_info_nick_title)
    TextView mPersonInfoNickTitle;
    @BindView(R.id.editText1)
    ContainsEmojiEditText mEditText1;
    @BindView(R.id.nemaStr)
    TextView nemaStr;

    @BindView(R.id.withText)
    TextView withText;
    @BindView(R.id.textButton2)
    TextView mTextButton2;

    @BindView(R.id.clear_image)
    ImageView mClearImage;
    @BindView(R.id.order_end_layout)
    RelativeLayout mOrderEndLayout;
    @BindView(R.id.textButton)
    TextView mTextButton;
    /**
     * Receives the entered text when the confirm button is pressed with non-empty input.
     */
    private PopopWindowBindView.bindViewPopopWindow mbindViewPopopWindow;

    /**
     * The constructor argument must not be null: the ternaries below unbox it, which throws
     * NullPointerException on null.
     */
    private Boolean wechatBound = false;
    private Context context;
    private View menuLayout;

    public PopopWindowBindView(Context mcontext, PopopWindowBindView.bindViewPopopWindow mbindViewPopopWindow, Boolean wechatBound) {
        context = mcontext;
        this.wechatBound = wechatBound;
        this.mbindViewPopopWindow = mbindViewPopopWindow;
        menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_windos_tixian4, null);
        ButterKnife.bind(this, menuLayout);// 初始化控件
        popup = new PopupWindowCompat(menuLayout, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); // 防止虚拟软键盘被弹出菜单遮住
        popup.setFocusable(true);
        // Each label has two forms: true shows the modify texts and false shows the add texts.
        withText.setText(wechatBound ? "修改微信备注" : "添加微信备注");
        nemaStr.setText(wechatBound ? "微信已绑定" : "添加微信备注");
        mTextButton2.setText(wechatBound ? "确认修改" : "确认");
        showAsDropDown();
    }

    public void showAsDropDown() {
        // Anchored to the activity's decor view, so context must be an Activity.
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);// 设置PopupWindow显示在底部
        popup.setBackgroundDrawable(new BitmapDrawable());// 设置一个空的背景(必要元素)
        popup.setOutsideTouchable(true);// 设置允许在外点击消失
        popup.setFocusable(true);
    }

    /**
     * Returns the single popup built in the constructor.
     */
    public PopupWindowCompat getPopopWindow() {
        return popup;
    }


    @OnClick({R.id.clear_image, R.id.textButton})
    public void onViewClicked(View view) {
        popup.dismiss();
    }

    @OnClick(R.id.textButton2)
    public void onViewClicked2(View view) {
        // Only an empty string is rejected; text made only of spaces still reaches the callback.
        if (TextUtils.isEmpty(mEditText1.getText().toString())) {
            CommonUtils.showToast("请输入微信号");
            return;
        }
        // The callback gets the text before the popup is dismissed.
        mbindViewPopopWindow.bindViewClick(mEditText1.getText().toString());
        popup.dismiss();
    }

    public interface bindViewPopopWindow {
        void bindViewClick(String str);
    }
}
