/*
 * Implements DialogUtilInterface for one Activity with two lazily built dialogs. One is a
 * transparent, non-cancelable spinner; the other is a permission prompt whose confirm button opens
 * this app's system settings page. Each dialog is created on first show and reused afterwards.
 * show does nothing while the dialog is already showing, and dismiss does nothing unless it is
 * showing. Both show methods return null without touching any window when the Activity is
 * finishing.
 */
package com.yj.yanjintour.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lj.yanjintour.ljframe.rxhttp.dialog.DialogUtilInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 加载中对话框。每个 Activity 一个实例：同一个 Activity 多次 getInstance 拿到同一个对象，
 * 所以一处 show、另一处 dismiss 关的是同一个框。已销毁的 Activity 的实例在下次 getInstance 时清掉。
 * RxSubscriber 经 LjConfig.Dialog 反射调用 getInstance(Activity)。
 */
public class DialogUtil implements DialogUtilInterface {

    /**
     * The map holds strong references to its Activities until a later getInstance call finds them
     * destroyed.
     */
    private static final Map<Activity, DialogUtil> INSTANCES = new HashMap<>();

    private final Activity activity;
    private Dialog loadingDialog;
    private Dialog settingDialog;

    private DialogUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * synchronized guards the static map, which is not thread-safe on its own.
     */
    public static synchronized DialogUtil getInstance(Activity activity) {
        Iterator<Activity> iterator = INSTANCES.keySet().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isDestroyed()) {
                // Removing through the iterator avoids ConcurrentModificationException while
                // scanning the keys.
                iterator.remove();
            }
        }
        DialogUtil dialogUtil = INSTANCES.get(activity);
        if (dialogUtil == null) {
            dialogUtil = new DialogUtil(activity);
            INSTANCES.put(activity, dialogUtil);
        }
        return dialogUtil;
    }

    /**
     * 显示加载框（已在显示时不再叠加）；Activity 已结束时什么也不做，返回 null
     */
    @Override
    public Dialog showLoadingDialog() {
        if (activity.isFinishing()) {
            return null;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(activity);
            FrameLayout layout = new FrameLayout(activity);
            layout.addView(new ProgressBar(activity));
            loadingDialog.setContentView(layout);
            // The loading dialog cannot be closed by the back key or outside taps; only
            // dismissLoadingDialog closes it.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            if (loadingDialog.getWindow() != null) {
                // A transparent window background leaves only the spinner visible.
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        return loadingDialog;
    }

    @Override
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 权限被拒后引导去系统设置：确认打开本应用的设置页
     */
    @Override
    public Dialog showSettingDialog() {
        if (activity.isFinishing()) {
            return null;
        }
        if (settingDialog == null) {
            settingDialog = new AlertDialog.Builder(activity)
                    .setTitle("权限申请")
                    .setMessage("请在设置中打开所需权限")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("去设置", (dialog, which) -> {
                        // A package: URI with this action opens this app's own details page in
                        // system settings.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    })
                    .create();
        }
        if (!settingDialog.isShowing()) {
            settingDialog.show();
        }
        return settingDialog;
    }

    @Override
    public void dismissSettingDialog() {
        if (settingDialog != null && settingDialog.isShowing()) {
            settingDialog.dismiss();
        }
    }
}
