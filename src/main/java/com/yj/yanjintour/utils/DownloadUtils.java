package com.yj.yanjintour.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.yj.yanjintour.activity.BaseActivity;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.UpDataBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.PopopWindowUpdata;
import com.yj.yanjintour.widget.RxSubscriber;

/**
 * 检查新版本并下载安装包
 */
public class DownloadUtils {

    /**
     * 向后台查最新版本；比本机版本新时弹出更新框，点更新用系统下载器下载安装包（通知栏显示进度，下载完点通知安装）。
     *
     * @param isToast 为 true 时（设置页手动检查）已是最新版本也提示一句
     */
    public static void mDownloadApp(BaseActivity activity, boolean isToast) {
        // The update request runs through the activity's activityObserve, and isToast is also
        // passed to RxSubscriber.
        activity.activityObserve(RetrofitHelper.appUpdataApi())
                .subscribe(new RxSubscriber<DataBean<UpDataBean>>(activity, isToast) {
                    @Override
                    public void onSucceed(DataBean<UpDataBean> data) {
                        UpDataBean upDataBean = data.getData();
                        // Missing data, or a remote version that is not newer, counts as already
                        // up to date.
                        if (upDataBean != null && isNewer(upDataBean.getVersion(), getVersionName(activity))) {
                            new PopopWindowUpdata(activity, upDataBean, new PopopWindowUpdata.intfaceClickOrderClear() {
                                @Override
                                public void clearPopup() {

                                }

                                @Override
                                public void okPopup() {
                                    download(activity, upDataBean);
                                }
                            });
                        } else if (isToast) {
                            CommonUtils.showToast("已是最新版本");
                        }
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable error) {
                        // Automatic checks fail silently; only a manual check reports the error.
                        if (isToast) {
                            CommonUtils.showToast("检查更新失败");
                        }
                    }
                });
    }

    private static void download(Context context, UpDataBean upDataBean) {
        // An empty or null URL stops before DownloadManager, which would reject it.
        if (TextUtils.isEmpty(upDataBean.getVersionUrl())) {
            CommonUtils.showToast("下载地址无效");
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(upDataBean.getVersionUrl()));
        request.setTitle("新恋景 V" + upDataBean.getVersion());
        request.setMimeType("application/vnd.android.package-archive");
        // The notification is visible while downloading and stays after completion so the user can
        // tap it.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file goes to the app-specific external Download directory; for example version "2.1"
        // is saved as "yanjintour_2.1.apk".
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS,
                "yanjintour_" + upDataBean.getVersion() + ".apk");
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download runs in the system service; the returned id is not kept, so this class
        // cannot track or cancel it.
        manager.enqueue(request);
        CommonUtils.showToast("开始下载新版本");
    }

    private static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A null versionName makes isNewer treat any non-empty remote version as newer.
            return null;
        }
    }

    /**
     * 版本号按点分段逐段比数字："1.10" 比 "1.9" 新。本机版本未知时只要有远端版本就算新
     */
    static boolean isNewer(String remote, String local) {
        if (TextUtils.isEmpty(remote)) {
            return false;
        }
        if (TextUtils.isEmpty(local)) {
            return true;
        }
        // The dot is escaped because split takes a regular expression, where an unescaped dot
        // matches every character.
        String[] r = remote.split("\\.");
        String[] l = local.split("\\.");
        // Missing segments count as 0, so "1.2" and "1.2.0" are equal and "1.10" beats "1.9"
        // because 10 > 9.
        for (int i = 0; i < Math.max(r.length, l.length); i++) {
            int rv = i < r.length ? parse(r[i]) : 0;
            int lv = i < l.length ? parse(l[i]) : 0;
            if (rv != lv) {
                return rv > lv;
            }
        }
        // Equal versions are not newer, so no update popup appears.
        return false;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            // A non-numeric segment counts as 0: "2-beta" compares as 0.
            return 0;
        }
    }
}
