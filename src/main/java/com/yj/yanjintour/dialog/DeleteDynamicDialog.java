/*
 * The constructor only inflates and binds; nothing shows until showAsDropDown, which casts context
 * to Activity to reach the window's decor view, so the dialog must be built with an Activity.
 */
package com.yj.yanjintour.dialog;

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
import com.yj.yanjintour.widget.PopupWindowCompat;

/**
 * 删除动态的确认弹框：点“删除”交给调用方的监听去删（删除成功后由调用方 dismiss），
 * 点“取消”或背景关闭。
 */
public class DeleteDynamicDialog {

    private PopupWindowCompat popup;
    private Context context;
    private View.OnClickListener onDeleteListener;

    public DeleteDynamicDialog(Context context, View.OnClickListener onDeleteListener) {
        View popView = LayoutInflater.from(context).inflate(R.layout.dialog_delete_dynamic, null);
        ButterKnife.bind(this, popView);
        popup = new PopupWindowCompat(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        this.onDeleteListener = onDeleteListener;
    }

    public void showAsDropDown() {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // Throws ClassCastException if the dialog was built with a non-Activity context such as
        // the application context.
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void dismiss() {
        popup.dismiss();
    }

    @OnClick({R.id.delete_text, R.id.cancel_text, R.id.bg_view})
    public void onClick(View v) {
        // Only delete_text reaches the listener and the popup stays open, so further taps can call
        // it again until the caller dismisses.
        if (v.getId() == R.id.delete_text) {
            if (onDeleteListener != null) {
                onDeleteListener.onClick(v);
            }
        } else {
            popup.dismiss();
        }
    }
}
