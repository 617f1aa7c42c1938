/*
 * Contract for showing and dismissing a loading dialog and a setting dialog.
 */
package com.lj.yanjintour.ljframe.rxhttp.dialog;

import android.app.Dialog;

public interface DialogUtilInterface {

    Dialog showLoadingDialog();

    void dismissLoadingDialog();

    Dialog showSettingDialog();

    void dismissSettingDialog();
}
