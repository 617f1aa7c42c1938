/*
 * Watches one activity's window for keyboard changes. A global layout listener on the decor view
 * measures the visible frame on each layout pass and takes the first height as the baseline. It
 * reports a show or a hide only when the height moves by more than 200 pixels, and after a report
 * the new height becomes the baseline.
 */
package com.yj.yanjintour.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 监听软键盘弹出和收起：比较窗口可见区域的高度，缩小超过 200 像素算弹出，恢复到差不多原高度算收起。
 */
public class SoftKeyBoardListener {

    private static final int KEYBOARD_MIN_HEIGHT = 200;

    private final View rootView;
    /**
     * 上次记下的可见高度，0 表示还没记
     */
    private int rootViewVisibleHeight;
    private final OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
        rootView = activity.getWindow().getDecorView();
        // The lambda holds this object, so the instance stays alive as long as the view tree
        // observer keeps the listener, with no field needed to hold it.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            int visibleHeight = rect.height();
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }
            // Example: baseline 2000, the keyboard opens and the height drops to 1200; 800 > 200,
            // so keyBoardShow(800) is called and the baseline becomes 1200. Going back to 2000
            // calls keyBoardHide(800). A 100-pixel change calls nothing and leaves the baseline as
            // it was.
            if (rootViewVisibleHeight - visibleHeight > KEYBOARD_MIN_HEIGHT) {
                // 可见高度变小：键盘弹出，差值就是键盘高度
                listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > KEYBOARD_MIN_HEIGHT) {
                // 可见高度变大：键盘收起
                listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    /**
     * 给 activity 的窗口加上键盘监听，随窗口存在
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity, listener);
    }

    public interface OnSoftKeyBoardChangeListener {
        /**
         * @param height 键盘高度（像素）
         */
        void keyBoardShow(int height);

        /**
         * @param height 收起前的键盘高度（像素）
         */
        void keyBoardHide(int height);
    }
}
