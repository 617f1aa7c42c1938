/*
 * Overrides showAsDropDown to shrink a MATCH_PARENT popup on API 24 and above to the space below
 * its anchor.
 */
package com.yj.yanjintour.widget;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow 兼容：Android 7.0 起，高度为 MATCH_PARENT 的弹窗用 showAsDropDown 会盖住整个屏幕
 * （连锚点也盖住），这里把高度改成锚点下沿到屏幕底部的距离。
 */
public class PopupWindowCompat extends PopupWindow {

    public PopupWindowCompat(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: on a 1920 px screen with the anchor's visible bottom at 300, the height
            // becomes 1620. The height is then no longer MATCH_PARENT, so later calls keep that
            // value.
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor);
    }
}
