/*
 * On every broadcast it starts MessageService, then on a connectivity change pauses all downloads
 * off Wi-Fi and resumes them on Wi-Fi.
 */
package com.yj.yanjintour.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.xutils.ex.DbException;

import velvalia.obfuscated.DownloadManager2;
import velvalia.obfuscated.NetworkUtils;

public class ServiceReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs first for every broadcast action, not only connectivity changes.
        startMessageService(context);
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            // While DownloadManager2 reports suspended, network changes leave downloads alone.
            if (!DownloadManager2.isSuspended()) {
                String type = NetworkUtils.getNetworkType(context);
                // Any type other than the string "WIFI", including a null result, pauses
                // everything.
                if (!"WIFI".equals(type)) {
                    DownloadManager2.getInstance().pauseAll();
                } else {
                    try {
                        DownloadManager2.getInstance().resumeAll();
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 启动消息服务
     */
    private void startMessageService(Context context) {
        Intent intent = new Intent(context, MessageService.class);
        context.startService(intent);
    }

}
