/*
 * Builds a platform AlertDialog from an optional title, message and two button labels, shows it at
 * once and returns it so the caller can dismiss it later.
 */
package com.lj.yanjintour.ljframe.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 两个按钮的提示对话框：左按钮为 NEGATIVE 位，右按钮为 POSITIVE 位；
 * 按钮监听为 null 时点击只关闭对话框，文字为 null 时不显示该项。
 */
public final class DialogUtils {

    /**
     * Private constructor keeps this a static-only helper.
     */
    private DialogUtils() {
    }

    /**
     * 无标题
     */
    public static AlertDialog showAlertDialog(Context context, String message, String leftText, String rightText,
                                              DialogInterface.OnClickListener leftListener,
                                              DialogInterface.OnClickListener rightListener) {
        // Passes a null title, which the full overload skips, so the dialog has no title bar text.
        return showAlertDialog(context, null, message, leftText, rightText, leftListener, rightListener);
    }

    public static AlertDialog showAlertDialog(Context context, String title, String message, String leftText,
                                              String rightText, DialogInterface.OnClickListener leftListener,
                                              DialogInterface.OnClickListener rightListener) {
        // Each setter below is called only for a non-null value, so any mix of title, message and
        // buttons is allowed, even none at all.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) builder.setTitle(title);
        if (message != null) builder.setMessage(message);
        if (leftText != null) builder.setNegativeButton(leftText, leftListener);
        if (rightText != null) builder.setPositiveButton(rightText, rightListener);
        // show() both creates and displays the dialog, so this must be called on the main thread
        // with a Context that can host a window.
        return builder.show();
    }
}
