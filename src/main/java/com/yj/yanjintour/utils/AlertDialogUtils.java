/*
 * Builds a platform AlertDialog and shows it at once; nothing is returned, so the caller cannot
 * dismiss or reuse it later.
 */
package com.yj.yanjintour.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 单按钮提示框（如授权失败的说明）
 */
public class AlertDialogUtils {

    /**
     * 显示一个只有确认按钮的提示框，点击按钮时回调 listener，随后提示框关闭。
     *
     * @param cancelable   为 false 时返回键和点击外部都不能关闭
     * @param positiveText 按钮文字
     */
    public static void showAlertDialog(Context context, boolean cancelable, String title, String message,
                                        String positiveText, DialogInterface.OnClickListener listener) {
        // Pressing the positive button dismisses the dialog even when listener is null.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, listener)
                .create();
        dialog.show();
    }
}
