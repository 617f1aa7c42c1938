/*
 * Keeps a single ongoing playback notification in step with the music player. Player state and
 * track changes arrive through the PlayerListener callbacks and reach initState. For most states,
 * initState reads the current audio on the main thread and requests its cover through
 * OkHttpSquareup. When the bitmap arrives, onResponseBitmap rebuilds and posts the notification on
 * the main thread, and STOP cancels it instead. The single instance comes from instantiation and
 * registers itself as the bitmap listener when it is built. initMusicPlayer must be called
 * separately before any player events arrive.
 */
package com.yj.yanjintour.widget;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.media.app.NotificationCompat;

import com.yj.yanjintour.PlayerListener;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.MainActivity;
import com.yj.yanjintour.bean.aidlbase.AudioBean;
import com.yj.yanjintour.network.OkHttpSquareup;
import com.yj.yanjintour.receiver.NotificationReceiver;
import com.yj.yanjintour.services.MusicPlayer;
import com.yj.yanjintour.services.PlayerService.PlayerState;
import com.yj.yanjintour.utils.IMObservableUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;

import okhttp3.Call;

public class PlayNotification extends PlayerListener.Stub implements OkHttpSquareup.OkManagerBitmapListner {
    /**
     * Volatile so that the double-checked test in instantiation sees a fully built object from any
     * thread.
     */
    private static volatile PlayNotification mPlayNotification;
    private Context context;
    private NotificationManager mNotificationManager;
    private Notification mNotification;
    /**
     * Set by initState from MusicPlayer; setNotification reads its names, so it depends on
     * initState having run before the cover bitmap arrives.
     */
    private AudioBean playinfo;
    /**
     * Built on the first setNotification and reused afterwards, so the three button PendingIntents
     * below are also created only once.
     */
    private RemoteViews remoteViews;
    private MediaSessionCompat mediaSession;
    /**
     * The prev, play/pause and next broadcast intents are shared by the custom layout on older
     * systems and by the media-style actions on newer ones; they stay null until the first
     * setNotification.
     */
    PendingIntent intent_prev = null;
    PendingIntent intent_play = null;
    PendingIntent intent_next = null;
    /**
     * Serves both as the notification channel id and as the MediaSession tag.
     */
    public static String channelId = "52785";

    private PlayNotification(Context context) {
        this.context = context;
        OkHttpSquareup.getInstance().setOkManagerBitmapListner(this);
    }

    public void initMusicPlayer() {
        MusicPlayer.addPlayerListener(this);
    }

    /**
     * The unsynchronised test skips the lock once the instance exists, and the inner test stops
     * two threads that both passed the first test from building two instances. Only the first
     * caller's context is kept; contexts from later callers are ignored.
     */
    public static PlayNotification instantiation(Context context) {
        if (mPlayNotification == null) {
            synchronized (IMObservableUtils.class) {
                if (mPlayNotification == null) {
                    mPlayNotification = new PlayNotification(context);
                }
            }
        }
        return mPlayNotification;
    }


    private void setNotification(Bitmap bitmap) {
        // Tapping the notification body opens MainActivity. Request code 4 keeps this
        // PendingIntent apart from the broadcast ones, which use codes 1 to 3, and
        // FLAG_UPDATE_CURRENT updates the existing one on each rebuild instead of making a new
        // one.
        Intent intent = new Intent(context, MainActivity.class);
        // 描述点击行为的Intent
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 4,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        if (remoteViews == null) {
            remoteViews = new RemoteViews(context.getPackageName(),
                    R.layout.play_notification);
            Intent prev = new Intent();
            prev.setAction(NotificationReceiver.NOTIFIATION_APP_PREMUSIC);
            intent_prev = PendingIntent.getBroadcast(context, 1, prev,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            // 为按钮组件设置监听
            remoteViews.setOnClickPendingIntent(R.id.widget_prev,
                    intent_prev);

            Intent play = new Intent();
            play.setAction(NotificationReceiver.NOTIFIATION_APP_PAUSEMUSIC);
            // One play intent serves both pause and resume; only its icon changes with the player
            // state.
            intent_play = PendingIntent.getBroadcast(context, 2, play,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.widget_fav,
                    intent_play);

            Intent next = new Intent();
            next.setAction(NotificationReceiver.NOTIFIATION_APP_NEXTMUSIC);
            intent_next = PendingIntent.getBroadcast(context, 3, next,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.widget_next,
                    intent_next);

        }
        // Up to Android 7.x (N) the notification shows the custom RemoteViews layout. Later
        // versions build a media-style notification that uses the same three PendingIntents as
        // actions.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {

            remoteViews.setTextViewText(R.id.widget_title, playinfo.getSName() + " : \n" + playinfo.getAudioName());
            remoteViews.setImageViewBitmap(R.id.image_album, bitmap);
            // While playing, widget_fav shows icon_bofang_tz, and in every other state
            // icon_zanting_tz; the middle action on newer systems makes the same choice.
            if (MusicPlayer.getPlayerState() == PlayerState.PLAY)
                remoteViews.setImageViewResource(R.id.widget_fav,
                        R.mipmap.icon_bofang_tz);
            else
                remoteViews.setImageViewResource(R.id.widget_fav,
                        R.mipmap.icon_zanting_tz);

            mNotification = new Notification.Builder(context)
                    .setSmallIcon(R.mipmap.logo_excessive).setOngoing(true).setContentIntent(pendingIntent).setDefaults(Notification.DEFAULT_ALL).setTicker("\u65b0\u604b\u666f").setPriority(Notification.PRIORITY_MAX).build();
            mNotification.contentView = remoteViews;

        } else {
            // The MediaSession is made once and reused; its token links the media style to the
            // session.
            if (mediaSession == null) {
                mediaSession = new MediaSessionCompat(context, channelId);
                mediaSession.setMediaButtonReceiver(pendingIntent);
            }
            // setShowActionsInCompactView(0, 1, 2) keeps all three actions visible in the
            // collapsed view, in the order they are added: previous, play/pause, next.
            mNotification = new androidx.core.app.NotificationCompat.Builder(context, channelId)
                    .setVisibility(androidx.core.app.NotificationCompat.VISIBILITY_PUBLIC)
                    .setSmallIcon(R.drawable.logo_excessive)
                    .setOngoing(true)
                    .addAction(R.mipmap.icon_shangyiqu_tz, "Previous", intent_prev)
                    .addAction(MusicPlayer.getPlayerState() == PlayerState.PLAY ? R.mipmap.icon_bofang_tz : R.mipmap.icon_zanting_tz, "Pause", intent_play)
                    .addAction(R.mipmap.icon_xiayiqu_tz, "Next", intent_next)
                    .setContentIntent(pendingIntent)
                    .setStyle(new NotificationCompat.MediaStyle()
                            .setShowActionsInCompactView(0, 1, 2)
                            .setMediaSession(mediaSession.getSessionToken()))
                    .setContentTitle(playinfo.getSName())
                    .setContentText(playinfo.getAudioName())
                    .setLargeIcon(bitmap).build();
        }
        // Kept in a field so that STOP in initState can cancel the notification; until the first
        // rebuild it is null, and STOP then does nothing.
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does not add a second channel, so repeating
        // this on every rebuild still leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android O 起通知需要通过渠道创建
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "haha", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setShowBadge(false);//是否在久按桌面图标时显示此渠道的通知
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        // The id is fixed at 100, so each rebuild replaces the previous notification, and STOP
        // cancels it by the same id.
        mNotificationManager.notify(100, mNotification);

    }

    /**
     * STOP 取消通知，PAUSE 至 NEXT 重新加载当前音频的图片并刷新通知
     *
     * @param state
     */
    private void initState(int state) {
        Log.d("SSSS ", "initState = " + state);
        // STOP cancels at once on the calling thread, while the other handled states hand their
        // work to the main thread.
        switch (state) {
            case PlayerState.STOP:

                if (null != mNotificationManager) {
                    mNotificationManager.cancel(100);
                }

                break;
            case PlayerState.PAUSE:
                // Cases PAUSE to NEXT behave the same: on the main thread, reread the current audio
                // and request its cover. A failed download leaves the notification as it was.
                Observable.just(state)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            playinfo = MusicPlayer.getPlayinfo();
                            OkHttpSquareup.getInstance().getBitmap(playinfo.getSquarePicUrl());
                        });

                break;
            case PlayerState.PLAY:
                Observable.just(state)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            playinfo = MusicPlayer.getPlayinfo();
                            OkHttpSquareup.getInstance().getBitmap(playinfo.getSquarePicUrl());
                        });
                break;
            case PlayerState.LOADING:

                Observable.just(state)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            playinfo = MusicPlayer.getPlayinfo();
                            OkHttpSquareup.getInstance().getBitmap(playinfo.getSquarePicUrl());
                        });
                break;
            case PlayerState.NEXT:

                Observable.just(state)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            playinfo = MusicPlayer.getPlayinfo();
                            OkHttpSquareup.getInstance().getBitmap(playinfo.getSquarePicUrl());
                        });
                break;
            // Any other state value is ignored, and the notification stays as it was.
            default:
                break;
        }

    }

    @Override
    public void onChangState(int state) throws RemoteException {
        // Whichever thread delivers the callback, every state except STOP has its work moved onto
        // the main thread by initState.
        initState(state);
    }

    @Override
    public void onChangPlayer(AudioBean audioBean) throws RemoteException {
        // A track change refreshes like state PLAY; the new audio is read from MusicPlayer, not
        // from audioBean.
        initState(PlayerState.PLAY);
    }

    @Override
    public void onResponseBitmap(Bitmap bitmap) {
        Log.d("SSSS ", "onResponseBitmap");
        // The notification is rebuilt on the main thread, the same thread initState writes
        // playinfo on, so the names and the bitmap are read in order.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    setNotification(bitmap);
                });

    }

    @Override
    public void onResponseFailure(Call call, IOException e) {

    }

}
