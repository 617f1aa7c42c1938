/*
 * The receiver is registered at runtime with a filter for exactly three action strings. Each
 * action maps to a call on the PlayerService it was built with: previous calls next(false), pause
 * calls pauses(), and next calls next(true).
 */
package com.yj.yanjintour.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.yj.yanjintour.services.PlayerService;

/**
 * 播放通知栏按钮的广播接收者：上一首、播放/暂停、下一首（widget/PlayNotification 发出）交给播放服务处理。
 * 由 PlayerService 在 onCreate 里注册、onDestroy 里注销，不在清单里声明。
 */
public class NotificationReceiver extends BroadcastReceiver {

    /**
     * These strings must match the actions placed in the notification's PendingIntents, or taps
     * never reach onReceive.
     */
    public static final String NOTIFIATION_APP_PREMUSIC = "com.yj.yanjintour.notification.PREMUSIC";
    public static final String NOTIFIATION_APP_PAUSEMUSIC = "com.yj.yanjintour.notification.PAUSEMUSIC";
    public static final String NOTIFIATION_APP_NEXTMUSIC = "com.yj.yanjintour.notification.NEXTMUSIC";

    /**
     * The service is fixed at construction, and every received action is applied to it.
     */
    private final PlayerService mService;

    public NotificationReceiver(PlayerService service) {
        this.mService = service;
    }

    public void registerReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(NOTIFIATION_APP_PREMUSIC);
        filter.addAction(NOTIFIATION_APP_PAUSEMUSIC);
        filter.addAction(NOTIFIATION_APP_NEXTMUSIC);
        // 通知的 PendingIntent 由本应用发出，只收本应用的广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later the not-exported flag is passed; older versions have no flag
            // parameter, so the two-argument overload is used there.
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }

    public void unregisterReceiver(Context context) {
        // This must pair with an earlier registerReceiver on the same context; Android throws
        // IllegalArgumentException for a receiver that is not registered.
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // An intent without an action is ignored, and an unknown action falls through the switch
        // with no effect.
        if (action == null) {
            return;
        }
        switch (action) {
            case NOTIFIATION_APP_PREMUSIC:
                mService.next(false);
                break;
            case NOTIFIATION_APP_PAUSEMUSIC:
                mService.pauses();
                break;
            case NOTIFIATION_APP_NEXTMUSIC:
                mService.next(true);
                break;
        }
    }
}
