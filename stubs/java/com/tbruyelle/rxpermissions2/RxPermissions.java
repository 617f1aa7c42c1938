package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

/**
 * RxPermissions（com.tbruyelle.rxpermissions2）的替身：向 Activity 申请运行时权限，
 * 发出一个 Boolean（是否全部授予）后结束。已全部授予时不再询问；否则通过挂在 Activity 上的
 * 无界面 androidx Fragment 调用 requestPermissions，并在 onRequestPermissionsResult 里给出结果。
 * 不是 FragmentActivity 的 Activity 收不到申请结果，只发出当前是否已全部授予。
 */
public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * 订阅时才申请；每次订阅申请一次。
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            if (allGranted(permissions)) {
                return Observable.just(true);
            }
            // In this stub a plain Activity gives false without asking whenever a permission is
            // missing, while the library's Activity constructor asks the user through a framework
            // fragment.
            if (!(activity instanceof FragmentActivity)) {
                return Observable.just(false);
            }
            return fragment((FragmentActivity) activity).request(permissions);
        });
    }

    private boolean allGranted(String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static RxPermissionsFragment fragment(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }
        return fragment;
    }
}
