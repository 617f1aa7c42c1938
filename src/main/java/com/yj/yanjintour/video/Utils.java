/*
 * Static helper for list playback that detaches a view from whatever ViewGroup holds it.
 */
package com.yj.yanjintour.video;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * 列表播放用的小工具
 */
public final class Utils {

    private Utils() {
    }

    /**
     * 把 View 从它的父布局里拿下来（播放器在列表条目之间移动时用），没有父布局时什么也不做
     */
    public static void removeViewFormParent(View v) {
        if (v == null) {
            return;
        }
        ViewParent parent = v.getParent();
        // Only a ViewGroup parent can remove children; any other parent type is left alone.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(v);
        }
    }
}
