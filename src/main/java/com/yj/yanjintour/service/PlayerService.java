/*
 * Plays one audio url at a time through a single MediaPlayer, reports state and progress to one
 * PlayerListener, and reacts to audio focus changes. play and playFrom start a PlayThread that
 * resets the player, sets the url, requests focus, prepares on that thread, seeks and starts. stop
 * releases the player and records savedPosition, so startPlayback can rebuild the player and
 * reload currentUrl from that point through playFrom. progressRunnable reports the position once a
 * second on the main-thread handler. Most paths call the listener with no null check, so
 * setListener must be called before any playback call.
 */
package com.yj.yanjintour.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import java.io.IOException;

import org.xutils.common.util.StringUtils;

import velvalia.obfuscated.AppLogger;

/**
 * 真正播放音频的Service，主要功能：
 * 1、获得 和 失去 音频焦点；
 * 2、播放流媒体，来个音频url；
 * 3、播放网络音频、本地音频；
 * 4、播放 停止 暂停；
 * 5、播放 后台播放；
 * 6、通知状态；
 */
public class PlayerService extends Service implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {

    /**
     * Needs a live player: togglePlayback and the focus listener check mediaPlayer for null before
     * calling this.
     */
    public void pause() {
        mediaPlayer.pause();
        state = PlayState.PAUSE;
        listener.onStateChanged(state);
    }

    /**
     * Used by PlayThread after prepare when a positive start position was requested.
     */
    public void seekTo(int msec) {
        mediaPlayer.seekTo(msec);
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void setState(PlayState state) {
        this.state = state;
        listener.onStateChanged(state);
    }


    /**
     * STOP is reached by stop(), by a failed load through handler message 2, and as the start
     * value; LOADING is set while a PlayThread runs.
     */
    public enum PlayState {
        //停止,暂停,播放,正在缓冲(开始播放前的准备)
        STOP, PAUSE, PLAY, LOADING
    }

    /**
     * A fresh instance is made for every play or playFrom call; it carries the url and start
     * offset in milliseconds.
     */
    class PlayThread extends Thread {
        private String url;
        private int position;

        public PlayThread(String url, int position) {
            this.url = url;
            this.position = position;
        }

        @Override
        public void run() {
            super.run();
            try {
                loading = true;
                state = PlayState.LOADING;
                listener.onStateChanged(state);
                // Stops progress ticks from the previous track while the new one loads.
                handler.removeCallbacks(progressRunnable);
                // The player is null after stop() released it, so it is rebuilt here.
                if (mediaPlayer == null) {
                    initPlayer();
                }
                // reset returns the player to the idle state, where setDataSource is allowed
                // whatever the player did before.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(url);
                // Recorded before prepare, so a play() with this url during LOADING falls into the
                // same-url branch and does nothing.
                currentUrl = url;
                if (mediaPlayer != null) {
                    int result = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                    // Holds the request result for now; the focus listener later overwrites it
                    // with the last focus change value.
                    focusState = result;
                    if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        AppLogger.info("PlayThread获取音频焦点成功:" + url);
                        // prepare blocks this worker thread, not the main thread, while the stream
                        // loads.
                        mediaPlayer.prepare();
                        if (position > 0) {
                            seekTo(position);
                        }
                        mediaPlayer.start();
                    } else {
                        // With focus refused nothing plays and the state is left at LOADING.
                        AppLogger.info("获取音频焦点失败!!");
                    }
                }
                loading = false;
            } catch (IOException e) {
                e.printStackTrace();
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        state = PlayState.STOP;
                        listener.onStateChanged(state);
                    }
                    handler.removeCallbacks(progressRunnable);
                }
                // This runs off the main thread, so the STOP report is handed to the handler,
                // which runs it on the service's main looper.
                handler.sendEmptyMessage(2);
            } catch (IllegalStateException e) {
                e.printStackTrace();
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        state = PlayState.STOP;
                        listener.onStateChanged(state);
                    }
                    handler.removeCallbacks(progressRunnable);
                }
                handler.sendEmptyMessage(2);
            } catch (RuntimeException e) {
                e.printStackTrace();
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        state = PlayState.STOP;
                        listener.onStateChanged(state);
                    }
                    handler.removeCallbacks(progressRunnable);
                }
                handler.sendEmptyMessage(2);
            }
        }
    }

    private PlayThread playThread;
    private boolean loading = false;
    private String currentUrl;
    private PlayState state = PlayState.STOP;
    /**
     * Built during field setup on the service's main thread; message 2 means a load failed and
     * turns into a STOP report.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    state = PlayState.STOP;
                    listener.onStateChanged(state);
                    break;
            }
        }
    };

    /**
     * Blank urls are ignored. The same url while paused resumes it, and the same url in any other
     * state except STOP does nothing. A new url, or the same url after a stop, starts a fresh load
     * from position 0.
     */
    public void play(String url) {
        AppLogger.debug("url:" + url);
        if (StringUtils.isBlank(url)) return;
        // Example: same url while PLAY or LOADING matches here but is not PAUSE, so the call
        // returns without action.
        if (url.equals(currentUrl) && state != PlayState.STOP) {
            if (state == PlayState.PAUSE) {
                togglePlayback();
                return;
            }
        } else {
            try {
                if (playThread != null) {
                    // run() never checks the interrupt flag, so the new thread below is started
                    // whether or not the old one has finished.
                    if (!playThread.isInterrupted()) {
                        playThread.interrupt();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            playThread = new PlayThread(url, 0);
            playThread.setName("playThread");
            playThread.start();
            AppLogger.debug("playThread准备开始");
        }
    }

    /**
     * Unlike play, a positive position skips the same-url check and always reloads; for example
     * playFrom(u, 30000) while u is playing starts a new thread that seeks to 30000. A position of
     * 0 or less goes through play's rules.
     */
    public void playFrom(String url, int position) {
        if (position <= 0) {
            play(url);
        } else {
            if (StringUtils.isBlank(url)) return;
            try {
                if (playThread != null) {
                    if (!playThread.isInterrupted()) {
                        playThread.interrupt();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            playThread = new PlayThread(url, position);
            playThread.setName("playThread");
            playThread.start();
        }
    }

    /**
     * 在播放和暂停直接切换
     */
    public void togglePlayback() {
        // Removing the pending tick before posting a new one keeps only one progress chain alive.
        // With no player (after stop) startPlayback reloads instead of resuming.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                pause();
                handler.removeCallbacks(progressRunnable);
            } else {
                startPlayback();
                handler.removeCallbacks(progressRunnable);
                handler.postDelayed(progressRunnable, 1000);
            }
        } else {
            startPlayback();
        }
    }

    private int savedPosition;//停止播放时，记录着停止的位置。

    /**
     * The position must be read before stop and release, since a released player can't report it;
     * afterwards every start has to rebuild the player.
     */
    public void stop() {
        if (mediaPlayer != null) {
            savedPosition = mediaPlayer.getCurrentPosition();
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        state = PlayState.STOP;
        listener.onStateChanged(state);
    }

    /**
     * Example: stopped at 42000 ms, so playFrom(currentUrl, 42000) runs a new PlayThread that
     * seeks there. With savedPosition 0 it goes to play, where state STOP lets the same url reload
     * from the start.
     */
    public void startPlayback() {
        if (mediaPlayer == null) {
            initPlayer();
            playFrom(currentUrl, savedPosition);
        } else {
            mediaPlayer.start();
            state = PlayState.PLAY;
            listener.onStateChanged(state);
        }
    }

    /**
     * Needs a live player; callers must not use this after stop() until playback restarts.
     */
    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public String getUrl() {
        return this.currentUrl;
    }

    public PlayState getState() {
        return state;
    }

    /**
     * Reposts itself every 1000 ms until removeCallbacks is called, reporting only while the
     * player is playing; an exception thrown before the repost ends the chain.
     */
    Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (listener != null && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    listener.onProgress(mediaPlayer, getCurrentPosition());
                }
                handler.postDelayed(this, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The methods ending in 2 and onBuffering forward the matching MediaPlayer callbacks this
     * service receives.
     */
    public interface PlayerListener {
        void onStateChanged(PlayerService.PlayState state);

        void onProgress(MediaPlayer mediaPlayer, int currentPosition);

        void onPrepared2(MediaPlayer mediaPlayer);

        void onCompletion2(MediaPlayer mediaPlayer);

        void onError2(MediaPlayer mediaPlayer, int what, int extra);

        void onBuffering(MediaPlayer mp, int currentPosition);
    }


    /* <---------------------------以下为MediaPlayer和service相关------------------------------------>*/
    private MediaPlayer mediaPlayer;


    /**
     * Registers this service for prepared, completion, error and buffering callbacks, and fetches
     * the AudioManager that PlayThread and onDestroy use.
     */
    private void initPlayer() {
        try {
            mediaPlayer = new MediaPlayer();
            //设置音频流的类型。
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(PlayerService.this);
            mediaPlayer.setOnCompletionListener(PlayerService.this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /* <--------------------------以下为MediaPlayer----------------------------------->*/
    private PlayerListener listener;

    /**
     * 缓冲进度更新的回调函数，把缓冲百分比换算成已缓冲到的位置。
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Converts percent to milliseconds: 40 percent of a 200000 ms track gives 80000.
        listener.onBuffering(mp, (int) ((percent / 100.0) * mp.getDuration()));
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Completion stops the progress ticks but leaves the stored state unchanged.
        listener.onCompletion2(mp);
        handler.removeCallbacks(progressRunnable);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initPlayer();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Uses the same listener object the focus request was made with.
        audioManager.abandonAudioFocus(focusListener);
        super.onDestroy();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        listener.onError2(mp, what, extra);
        // Returning false makes MediaPlayer also call onCompletion after an error.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        AppLogger.debug("onPrepared:" + mp.getAudioSessionId());
        listener.onPrepared2(mp);
        // startPlayback starts the player, sets PLAY and notifies; progress reporting then begins
        // at once.
        startPlayback();
        handler.post(progressRunnable);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Stops only if audio is playing; returning false means onRebind is not called for later
        // binds.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            stop();
        }
        return false;
    }
    /* <---------------------------以上为MediaPlayer------------------------------------>*/

    /* <------------------------以下为PlayerService的内部基本结构--------------------------->*/
    PlayerBinder binder = new PlayerBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Bound clients in this process get the service object itself and call its methods directly.
     */
    public class PlayerBinder extends Binder {
        public PlayerService getService() {
            return PlayerService.this;
        }
    }
    /* <------------------------以上为PlayerService的内部基本结构--------------------------->*/


    //*********************************************以下为处理音频焦点***************************************************

    private AudioManager audioManager;
    /**
     * 当前焦点
     */
    private int focusState;
    /**
     * 失去焦点之前的状态
     */
    private PlayerService.PlayState stateBeforeFocusLoss;

    /**
     * 音频焦点变化回调函数
     */
    AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            //处理当前音频焦点获取、失去的交互
            AppLogger.debug("Player焦点=" + focusChange);
            // Duck我们应用跟其他应用共用焦点
            // 失去焦点，并且会持续很长时间。这是我们需要停止MediaPlayer的播放
            // 失去音频焦点，但并不会持续很长时间，需要暂停MediaPlayer的播放，等待重新获得音频焦点
            // 失去音频焦点，但是可以持续播放音频，只不过需要降低音量
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    AppLogger.debug("获得音频焦点");
                    // Only resumes if playback was PLAY when focus was lost. Example: a transient
                    // loss paused it, so focusState is LOSS_TRANSIENT and startPlayback resumes;
                    // after a full loss stop() released the player, so startPlayback reloads from
                    // savedPosition.
                    if (stateBeforeFocusLoss == PlayerService.PlayState.PLAY) {
                        switch (focusState) {
                            case AudioManager.AUDIOFOCUS_LOSS:
                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                startPlayback();
                                break;
                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                                if (mediaPlayer != null) {
                                    mediaPlayer.setVolume(1.0f, 1.0f);
                                }
                                break;
                        }
                        // The return below skips the common update, so focusState only changes on
                        // gain when playback had been PLAY.
                        focusState = focusChange;
                    }
                    return;
                case AudioManager.AUDIOFOCUS_LOSS:
                    AppLogger.debug("失去音频焦点，并且会持续很长时间。这是我们需要停止MediaPlayer的播放");
                    // Captured before stop() overwrites state with STOP.
                    stateBeforeFocusLoss = state;
                    stop();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    AppLogger.debug("失去音频焦点，但并不会持续很长时间，需要暂停MediaPlayer的播放，等待重新获得音频焦点");
                    stateBeforeFocusLoss = state;
                    // After stop() there is no player to pause.
                    if (mediaPlayer != null) {
                        pause();
                    }

                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    AppLogger.debug("Duck我们应用跟其他应用共用焦点");
                    if (mediaPlayer != null) {
                        stateBeforeFocusLoss = state;
                        // Ducking keeps playing at half volume; a later gain restores 1.0.
                        mediaPlayer.setVolume(0.5f, 0.5f);//失去焦点后降为原音量的0.5倍
                    }
                    break;
            }
            focusState = focusChange;
        }
    };



}
