/*
 * Plays a list of AudioBean items in a bound Android service and exposes control through an AIDL
 * binder stub that forwards each remote call to the service, which it holds weakly. A client sets
 * the list and position with setPlays and then calls play. playUrl either starts a PlayThread at
 * once or first sends an album click request and starts the thread when it succeeds. The thread
 * resets the MediaPlayer, picks a local file or the remote URL, requests audio focus and prepares
 * asynchronously, and onPrepared then seeks and starts. Every state change goes through
 * changState, which broadcasts it to registered PlayerListener callbacks, while audio focus
 * changes and an EventBus purchase event pause, duck, stop, resume or unlock playback.
 */
package com.yj.yanjintour.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.PowerManager;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;

import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.PlayerAidlInterface;
import com.yj.yanjintour.PlayerListener;
import com.yj.yanjintour.bean.aidlbase.AudioBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.receiver.NotificationReceiver;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PlayerService extends Service implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener {
    /**
     * Requests focus for each track with afChangeListener and abandons it in onDestroy.
     */
    private AudioManager audioManager;  //音频焦点
    private MediaPlayer mediaPlayer;
    /**
     * The current item; getUrl, start and ZhiFu read it, so changPlayer must set it before a
     * PlayThread runs.
     */
    private AudioBean bean;
    private List<AudioBean> list;
    /**
     * Index into list; next keeps it within 0..size-1, and playUrl() returns early when it is at
     * or past list.size().
     */
    private int postion;
    private PlayThread playThread;
    private int prePlayerState;//存储上一次的PlayerState，在获取音频焦点后使用
    /**
     * Holds the result of the last focus request or the last focus change; on AUDIOFOCUS_GAIN it
     * decides whether to restore the volume or call start().
     */
    private int preStatus;
    /**
     * Starts at STOP; changState drops writes of the same value, so listeners hear only real
     * transitions.
     */
    private int playerState = PlayerState.STOP;
    /**
     * Cross-process listener list; every beginBroadcast must be matched by finishBroadcast, which
     * is why both broadcasts use finally.
     */
    private RemoteCallbackList<PlayerListener> mPlayerListener = new RemoteCallbackList<>();
    /**
     * A single stub is built per service and returned by every onBind.
     */
    private final IBinder mBinder = new ServiceStub(this);
    private boolean isNext = true;
    /**
     * The 100 ms ticker subscription; it is disposed before a new one is made and on pause, load,
     * completion, error, purchase and destroy.
     */
    private Disposable disposable;
    private NotificationReceiver mNotificationReceiver;
    /**
     * Replaced for each new track by initWakeLock and released in onDestroy.
     */
    private PowerManager.WakeLock wakeLock;
    private WifiManager.WifiLock wifiLock;
    /**
     * Volatile because PlayThread writes it and the MediaPlayer's onPrepared callback reads it; it
     * carries a one-shot seek offset in ms that is reset to 0 once applied.
     */
    private volatile int startMsec;
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Stopping here also releases the player and sets it to null, so the next load goes back
        // through initPlay. Returning false means onRebind is not called on a later bind.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            stop();
        }
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initPlay();
        EventBus.getDefault().register(this);
    }

    /**
     * Builds the player and attaches this service as its prepared, completion, error and buffering
     * listener. PlayThread calls it again after stop() has set the player to null. Any exception
     * is only printed, which leaves mediaPlayer possibly null.
     */
    private void initPlay() {
        try {
            mediaPlayer = new MediaPlayer();
            //设置不锁屏时播放
            mediaPlayer.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK);
            // 设置音频流的类型
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // 设置事件监听
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);

            audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            mediaPlayer.setScreenOnWhilePlaying(false);
            setWifiDormancy(this);
            // The null check keeps the notification receiver to one registration when initPlay
            // runs again after stop().
            if (mNotificationReceiver == null) {
                mNotificationReceiver = new NotificationReceiver(this);
                mNotificationReceiver.registerReceiver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWifiDormancy(Context mContext) {
        // Saves the current Wi-Fi sleep policy in the "wifi_sleep_policy" preferences, then forces
        // the system setting to NEVER unless it already holds that value.
        int value = Settings.System.getInt(mContext.getContentResolver(), Settings.System.WIFI_SLEEP_POLICY, Settings.System.WIFI_SLEEP_POLICY_DEFAULT);
        SharedPreferences mpreferences = mContext.getSharedPreferences("wifi_sleep_policy", MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mpreferences.edit();
        mEditor.putInt("wifi_sleep_policy", value);
        mEditor.commit();
        if (Settings.System.WIFI_SLEEP_POLICY_NEVER != value) {
            Settings.System.putInt(mContext.getContentResolver(), Settings.System.WIFI_SLEEP_POLICY, Settings.System.WIFI_SLEEP_POLICY_NEVER);
        }
    }

    //  播放状态改变
    private synchronized void changState(int state) {
        // Synchronized because PlayThread, the main thread and the focus listener all call it. The
        // same-state check means repeated calls such as PAUSE after PAUSE send no broadcast.
        if (playerState == state) return;
        playerState = state;
        try {
            // If one listener throws RemoteException, the loop ends and the remaining listeners
            // miss this change, but finally still closes the broadcast.
            int N = mPlayerListener.beginBroadcast();
            try {
                for (int i = 0; i < N; i++) {
                    mPlayerListener.getBroadcastItem(i).onChangState(playerState);
                }
            } finally {
                mPlayerListener.finishBroadcast();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (PlayerState.PLAY == state) {//播放时恢复播放速度
            try {
                // Each move to PLAY reapplies the stored speed. Failures are swallowed, and below
                // API 23 setPlaySpeed just returns false.
                setPlaySpeed(speed);
            } catch (Exception ignored) {

            }
        }
    }

    private void interval() {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        // Replaces any running ticker with one that polls duration and position every 100 ms on
        // the main thread while an unbought item with a positive audio length plays.
        disposable = Observable.interval(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    int startInt = getDuration();
                    int endint = getCurrentPosition();
                    if (playerState == PlayerState.PLAY && bean.getAudioLong() > 0 && !bean.getIsBuy() && startInt != 0 && endint != 0) {
                        int p = startInt / endint;
                    }
                });
    }

    public void playUrl() {
        // Does nothing for an empty or missing list or an out-of-range index.
        if (list == null || list.size() == 0 || postion >= list.size())
            return;
        // Reselecting the current item does not reload it: a paused item toggles back through
        // pauses, and a playing one is left alone. STOP, LOADING and NEXT fall through to a full
        // reload.
        if (bean != null && TextUtils.equals(bean.getId(), list.get(postion).getId())) {
            changPlayer(list.get(postion));
            if (playerState == PlayerState.PAUSE) {
                pauses();
                return;
            } else if (playerState == PlayerState.PLAY) {
                MLog.d("AAAAAAAAAAA");
                return;
            }
        }
        // Before a new load, cancels the ticker, stops any playing audio and interrupts the
        // previous load thread.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        try {
            if (playThread != null && !playThread.isInterrupted()) {
                playThread.interrupt();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //DISHITING为2时直接播放一次，否则先请求albumClick
        if (list.get(postion).getDISHITING() == 2) {
            initWakeLock();
            changPlayer(list.get(postion));
            playThread = new PlayThread(0);
            playThread.setName("playThread");
            playThread.start();
            // Setting the flag to 1 after the direct play makes the next selection of this item go
            // through the albumClick request.
            list.get(postion).setDISHITING(1);
            MLog.d("playThread准备开始");
        } else {
            // The request runs on the io scheduler, and its result is handled on the main thread.
            RetrofitHelper.albumClick(list.get(postion).getId()).
                    subscribeOn(Schedulers.io()).
                    unsubscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<DataBean<Object>>(this, false) {
                        @Override
                        protected void onIncorrect(DataBean<Object> object) {
                            super.onIncorrect(object);
                            // When isLoginAndPickup is true, the item is selected but paused and
                            // ZHIFUJIESHU is posted; otherwise nothing is loaded.
                            if (UserEntityUtils.getSharedPre().isLoginAndPickup(PlayerService.this)) {
                                changPlayer(list.get(postion));
                                PlayerService.this.pause();
                                EventBus.getDefault().post(new EventAction(EventType.ZHIFUJIESHU));
                            }
                        }

                        @Override
                        public void onSucceed(DataBean<Object> object) {
                            // Same start sequence as the direct branch, but the DISHITING flag is
                            // left unchanged.
                            initWakeLock();
                            changPlayer(list.get(postion));
                            playThread = new PlayThread(0);
                            playThread.setName("playThread");
                            playThread.start();
                            MLog.d("playThread准备开始");
                        }

                        @Override
                        public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                        }
                    });
        }
    }
    private void changPlayer(AudioBean play) {
        bean = play;
    }

    public void playUrl(int msec) {
        // A zero or negative offset goes through the full playUrl() path, including the album
        // check.
        if (msec <= 0) {
            playUrl();
            return;
        }
        // This guard accepts postion equal to list.size() because the list entry is not read here;
        // bean stays as it is, so the current item is reloaded from msec.
        if (list == null || list.size() == 0 || postion > list.size())
            return;
        try {
            if (playThread != null && !playThread.isInterrupted()) {
                playThread.interrupt();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // No wake lock is acquired and no album request is made on this path; the offset reaches
        // onPrepared through startMsec.
        playThread = new PlayThread(msec);
        playThread.setName("playThread");
        playThread.start();
    }

    /**
     * 暂停
     */
    public void pause() {
        // Cancels the ticker before pausing so no poll runs while playback is held.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        changState(PlayerState.PAUSE);
    }

    /**
     * Toggles playback: a playing player is paused, and any other case calls start(), which does
     * nothing to playback when the player is null.
     */
    public void pauses() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                pause();
            } else {
                start();
            }
        } else {
            start();
        }
    }

    /**
     * 停止
     */
    public void stop() {
        // Releases the native player, so later calls that need a player rely on PlayThread to run
        // initPlay again.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        changState(PlayerState.STOP);

    }

    /**
     * 开始暂停的播放
     */
    public void start() {
        MLog.d("SSSS start");
        // The ticker runs only for unbought items with a positive audio length; for every other
        // item, any running ticker is cancelled.
        if (bean != null && bean.getAudioLong() > 0 && !bean.getIsBuy()) {
            interval();
        } else {
            if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        }
        try {
            if (mediaPlayer != null) {
                mediaPlayer.start();
                changState(PlayerState.PLAY);
            }
        } catch (IllegalStateException e) {
            // When the player is in a state where start throws IllegalStateException, this
            // recovers by reloading through playUrl().
            playUrl();
            e.printStackTrace();
        }
    }

    public int getCurrentPosition() {
        // Returns 0 both when there is no player and when the call throws, so 0 cannot tell an
        // empty state from position zero.
        if (mediaPlayer != null) {
            try {
                return mediaPlayer.getCurrentPosition();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public int getDuration() {
        if (mediaPlayer != null) {
            try {
                return mediaPlayer.getDuration();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return 0;
    }

    public void seekTo(long msec) {
        if (mediaPlayer != null) {
            // The long is cast to int, so offsets above Integer.MAX_VALUE ms would wrap.
            mediaPlayer.seekTo((int) msec);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null ? mediaPlayer.isPlaying() : false;
    }

    public void next(boolean next) {
        if (null == list) {
            return;
        }
        // Example: with 3 items and postion 2, next(true) moves to 3, which fails the size check,
        // so it goes back to 2 and shows a toast. With postion 0, next(false) moves to -1, which
        // is clamped to 0 with a toast.
        if (next) {
            postion++;
            if (postion < list.size()) {
                // Passing through PLAY first means the NEXT broadcast is not dropped by
                // changState's same-state check when the state is already NEXT.
                changState(PlayerState.PLAY);
                changState(PlayerState.NEXT);
                playUrl();
            } else {
                postion--;
                CommonUtils.showToast("没有下一首了");
            }
        } else {
            postion--;
            if (postion < 0) {
                postion = 0;
                CommonUtils.showToast("没有上一首了");
            } else {
                changState(PlayerState.PLAY);
                changState(PlayerState.NEXT);
                playUrl();
            }
        }
    }

    public void setIsNext(boolean next) {
        this.isNext = next;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    private final class ServiceStub extends PlayerAidlInterface.Stub {
        /**
         * Each stub method dereferences this with get() and forwards to the matching service
         * method.
         */
        private final WeakReference<PlayerService> mService;

        // catch RuntimeException and write it to an error log in the cache dir before rethrowing
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // A RuntimeException from dispatch is written to a log file and rethrown, while a
            // RemoteException is only printed; the method reports true in every case that does not
            // throw.
            try {
                super.onTransact(code, data, reply, flags);
            } catch (RuntimeException e) {
                MLog.e("onTransact error");
                e.printStackTrace();

                // Creates the cache "err" directory on demand; each failure goes to its own file
                // named after the current time in ms plus "_aidl.log".
                File errLogDir = new File(mService.get().getCacheDir().getAbsolutePath() + "/err/");
                if (!errLogDir.exists()) {
                    errLogDir.mkdirs();
                }

                try {
                    PrintWriter pw = new PrintWriter(mService.get().getCacheDir().getAbsolutePath() + "/err/" + System.currentTimeMillis() + "_aidl.log");
                    e.printStackTrace(pw);
                    pw.close();
                } catch (Exception save) {
                    save.printStackTrace();
                }

                new Thread(() -> {
                }).start();

                // Rethrown after logging so the binder layer still sees the original failure.
                throw e;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return true;
        }

        private ServiceStub(PlayerService mService) {
            this.mService = new WeakReference<>(mService);
        }


        @Override
        public void stop() throws RemoteException {
            mService.get().stop();
        }

        @Override
        public void pause() throws RemoteException {
            mService.get().pause();
        }

        @Override
        public void pauses() throws RemoteException {
            mService.get().pauses();
        }

        @Override
        public void play() throws RemoteException {
            mService.get().playUrl();
        }


        @Override
        public void next(boolean next) throws RemoteException {
            mService.get().next(next);
        }

        @Override
        public int getPlayerState() throws RemoteException {
            return mService.get().getPlayerState();
        }

        @Override
        public void setPlays(List list, int postion, boolean next) throws RemoteException {
            mService.get().setList(list);
            mService.get().setIsNext(next);
            mService.get().setPostion(postion);
        }

        @Override
        public List<AudioBean> getPlays() throws RemoteException {
            return mService.get().getList();
        }

        @Override
        public AudioBean getAudioBean() throws RemoteException {
            return mService.get().getAudioBean();
        }

        @Override
        public int getPostion() throws RemoteException {
            return mService.get().getPostion();
        }

        @Override
        public void setPostion(int postion) throws RemoteException {
            mService.get().setPostion(postion);
        }

        @Override
        public void seek(long msec) throws RemoteException {
            mService.get().seekTo(msec);
        }

        @Override
        public boolean isPlaying() throws RemoteException {
            return mService.get().isPlaying();
        }

        @Override
        public boolean speed(float speed) throws RemoteException {
            // Calls the enclosing service's setPlaySpeed directly rather than through mService.
            return setPlaySpeed(speed);
        }

        @Override
        public float getSpeed() {
            return getPlaySpeed();
        }


        @Override
        public long getPlayId() throws RemoteException {
            // Parses the current item's scenic id as a long, so a non-numeric id throws
            // NumberFormatException to the caller.
            return Long.parseLong(getAudioBean().getScenicId());
        }

        @Override
        public int getCurrentPosition() {
            return mService.get().getCurrentPosition();
        }

        @Override
        public int getDuration() {
            return mService.get().getDuration();
        }

        @Override
        public void addPlayerListener(PlayerListener listener) throws RemoteException {
            mService.get().addPlayerListener(listener);
        }

        @Override
        public void removePlayerListener(PlayerListener listener) throws RemoteException {
            mService.get().removePlayerListener(listener);
        }
    }

    /**
     * @description 常量，记录各个播放器状态
     */
    public final class PlayerState {
        /**
         * 停止播放，默认
         */
        public static final int STOP = 1000;
        /**
         * 已经暂停播放
         */
        public static final int PAUSE = 1001;
        /**
         * 已经开始播放
         */
        public static final int PLAY = 1002;
        /**
         * 正在准备播放
         */
        public static final int LOADING = 1003;
        /**
         * 正在跳到下一个
         */
        public static final int NEXT = 1004;
    }

    /**
     * Applies the pending offset once and then starts. Example: playUrl(30000) sets startMsec to
     * 30000, so this seeks to 30 s, resets it to 0 and plays.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        MLog.d("onPrepared:" + mp.getAudioSessionId());
        if (startMsec > 0) {
            seekTo(startMsec);
            startMsec = 0;
        }
        start();
    }

    /**
     * Moves to STOP and then advances; at the end of the list next only shows a toast, so the
     * state stays STOP.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        System.out.println("结束=" + mp.getCurrentPosition());
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        changState(PlayerState.STOP);
        next(true);
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not go on to call
     * onCompletion and no automatic advance happens.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        changState(PlayerState.STOP);
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    /**
     * Loads one track off the main thread; msec is the start offset, where 0 means play from the
     * beginning.
     */
    class PlayThread extends Thread {
        private int msec;

        public PlayThread(int msec) {
            this.msec = msec;
        }

        @Override
        public void run() {
            super.run();
            try {
                // LOADING is broadcast from this background thread, which the synchronized
                // changState allows.
                changState(PlayerState.LOADING);
                if (mediaPlayer == null) {
                    initPlay();
                }
                // reset returns the player to the idle state, where setDataSource is accepted.
                mediaPlayer.reset();
                Map<String, String> params = new HashMap<>();
                params.put("tag", "10006");
                params.put("type", "Android");
                final String url = getUrl();
                mediaPlayer.setDataSource(url);
                if (mediaPlayer != null) {
                    // When focus is denied, the player keeps its data source but is never
                    // prepared, and the state stays LOADING.
                    int result = audioManager.requestAudioFocus(afChangeListener,
                            // Use the music stream.
                            AudioManager.STREAM_MUSIC,
                            // Request permanent focus.
                            AudioManager.AUDIOFOCUS_GAIN);
                    // Storing the request result lets a later AUDIOFOCUS_GAIN compare against it
                    // when no loss callback has run since.
                    preStatus = result;
                    if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        MLog.i("PlayThread  " + "获取音频焦点成功:" + url);
                        // The start offset is applied in onPrepared only when focus was granted
                        // and msec is positive.
                        startMsec = msec;
                        mediaPlayer.prepareAsync();
                    } else {
                        MLog.i("PlayThread " + "获取音频焦点失败!!");
                    }
                }
            } catch (IOException e) {
                // Each catch stops and reports STOP only if the player is playing; otherwise the
                // state stays LOADING.
                e.printStackTrace();
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    changState(PlayerState.STOP);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    changState(PlayerState.STOP);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    changState(PlayerState.STOP);
                }
            }
        }
    }

    /**
     * Prefers a downloaded file under filesDir/download whose name is the item's getAudioLong()
     * value, for example 1234 for a value of 1234, and falls back to the remote URL.
     */
    private String getUrl() {
        File file = new File(getFilesDir() + File.separator + "download", bean.getAudioLong() + "");
        if (file.exists()) {
            System.out.println("离线音频");
            return file.getAbsolutePath();
        } else {
            return bean.getAudioUrl();
        }
    }

    public AudioBean getAudioBean() {
        return bean;
    }

    public int getPlayerState() {
        return playerState;
    }

    public List<AudioBean> getList() {
        return list;
    }

    public void setList(List<AudioBean> list) {
        this.list = list;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public void addPlayerListener(PlayerListener listener) {
        mPlayerListener.register(listener);
    }

    public void removePlayerListener(PlayerListener listener) {
        mPlayerListener.unregister(listener);
    }

    /**
     * Each focus callback is first logged, then handled by case, and finally its value is stored
     * in preStatus for the next AUDIOFOCUS_GAIN.
     */
    AudioManager.OnAudioFocusChangeListener afChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                public void onAudioFocusChange(int focusChange) {
                    MLog.d("Player焦点=" + focusChange);
                    switch (focusChange) {
                        //当其他应用申请焦点之后又释放焦点会触发此回调
                        case AudioManager.AUDIOFOCUS_GAIN:
                            MLog.d("获得音频焦点");
                            //重新获得焦点,  且符合播放条件，开始播放
                            if (prePlayerState != PlayerState.PLAY) {
                                return;
                            }
                            // The previous focus status decides what to restore: after ducking,
                            // full volume comes back; after a transient or permanent loss, start()
                            // is called.
                            switch (preStatus) {
                                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                                    if (mediaPlayer != null) {
                                        mediaPlayer.setVolume(1f, 1f);
                                    }
                                    break;
                                //LOSS_TRANSIENT暂时失去焦点，当其他应用申请的焦点为AUDIOFOCUS_GAIN_TRANSIENT时会触发此回调事件
                                //例如播放短视频，拨打电话等。通常需要暂停音乐播放，等待重新获得焦点
                                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                case AudioManager.AUDIOFOCUS_LOSS:
                                    //恢复播放
                                    start();
                                    break;
                            }
                            break;
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                            MLog.d("SSSSSS = AUDIOFOCUS_GAIN_TRANSIENT");
                            break;
                        //用于指示一次临时性丢失焦点，并提示申请登记的音频焦点的焦点申请方很可能在短时间内恢复焦点
                        //同AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            // Remembers whether playback was active so a later AUDIOFOCUS_GAIN
                            // knows whether to resume.
                            prePlayerState = playerState;
                            SSSSSS: {
                                MLog.d("SSSSSS = AUDIOFOCUS_LOSS_TRANSIENT");
                                MLog.d("失去音频焦点，但并不会持续很长时间，需要暂停MediaPlayer的播放，等待重新获得音频焦点");
                                pause();
                            }
                            break;
                        //与其他应用共用焦点时降低音量
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            SSSSSS: {
                                MLog.d("SSSSSS = AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK");
                                MLog.d("Duck我们应用跟其他应用共用焦点");
                                if (mediaPlayer != null) {
                                    // Ducking halves both channels; the AUDIOFOCUS_GAIN branch
                                    // sets them back to 1.
                                    prePlayerState = playerState;
                                    mediaPlayer.setVolume(0.5f, 0.5f);
                                }
                            }
                            break;

                        //失去焦点，不在播放
                        case AudioManager.AUDIOFOCUS_LOSS:
                            MLog.d("失去音频焦点，并且会持续很长时间。这是我们需要停止MediaPlayer的播放");
                            MLog.d("SSSSSS = AUDIOFOCUS_LOSS");
                            // stop() releases the player, so only a later load recreates it.
                            prePlayerState = playerState;
                            stop();
                            break;
                    }
                    // Records this change so the next AUDIOFOCUS_GAIN can branch on it.
                    preStatus = focusChange;
                }
            };
    /**
     * Defaults to normal speed; it changes only when setPlaySpeed succeeds and is reapplied on
     * each move to PLAY.
     */
    private float speed = 1f;

    private boolean setPlaySpeed(float speed) {
        // PlaybackParams needs API 23 or higher. Any failure, such as a null player, returns false
        // without storing the speed. Example: speed(1.5f) on API 23 stores 1.5 and reapplies it on
        // the next move to PLAY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
                playbackParams.setSpeed(speed);
                mediaPlayer.setPlaybackParams(playbackParams);

                this.speed = speed;
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    private float getPlaySpeed() {
        return speed;
    }

    /**
     * EventBus purchase handler: when the posted item's id matches the current item, both copies
     * are marked bought, the ticker is cancelled, playback resumes and listeners receive the
     * updated item. A current bean must be set before any such event arrives.
     */
    @Subscribe
    public void ZhiFu(AudioBean bean) {
        if (TextUtils.equals(bean.getId(), this.bean.getId())) {
            bean.setIsBuy(true);
            this.bean.setIsBuy(true);
            if (disposable != null && !disposable.isDisposed()) disposable.dispose();
            start();
            try {
                int N = mPlayerListener.beginBroadcast();
                try {
                    for (int i = 0; i < N; i++) {
                        mPlayerListener.getBroadcastItem(i).onChangPlayer(this.bean);
                    }
                } finally {
                    mPlayerListener.finishBroadcast();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cleans up the Wi-Fi lock, the ticker, audio focus, the player, the wake lock and the
     * notification receiver, checking each one for null first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wifiLock != null)
            wifiLock.release();
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        if (audioManager != null)
            audioManager.abandonAudioFocus(afChangeListener);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (wakeLock != null && wakeLock.isHeld())
            wakeLock.release();
        if (mNotificationReceiver != null)
            mNotificationReceiver.unregisterReceiver(this);
    }

    /**
     * 防止锁屏之后service 中断（释放）播放
     */
    private void initWakeLock() {

        // Releases any lock still held before creating a new one, so each track holds at most one.
        // The lock is acquired without a timeout and keeps the screen dim-on until the next track
        // or onDestroy.
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (wakeLock != null && wakeLock.isHeld())
            wakeLock.release();
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK |
                PowerManager.ACQUIRE_CAUSES_WAKEUP, "MyApp::MyWakelockTag");
        wakeLock.acquire();
    }

}
