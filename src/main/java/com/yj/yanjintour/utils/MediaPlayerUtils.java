/*
 * Plays one audio stream at a time through a single shared MediaPlayer and tells registered
 * listeners when playback starts or stops. instantiation lazily creates the singleton with the
 * first context passed in. initMediaPlayer resets the player onto a new URL and starts it, while
 * mMediaPlayerStop and natural completion both clear the playing flag and notify listeners.
 * aBoolean and url let callers ask what is playing.
 */
package com.yj.yanjintour.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.lj.yanjintour.ljframe.MLog;

import java.util.ArrayList;

public class MediaPlayerUtils implements MediaPlayer.OnCompletionListener {
    private static MediaPlayerUtils imObservableUtils;
    private volatile MediaPlayer mediaPlayer;
    /**
     * Current source, set before preparing, so it holds the URL even when preparation fails. It
     * becomes "" after mMediaPlayerStop but is kept after natural completion.
     */
    private String url;
    /**
     * True between a successful start and the next stop or completion.
     */
    private boolean aBoolean = false;
    private ArrayList<interfaceMediaPlayer> mlist = new ArrayList<>();

    public interface interfaceMediaPlayer {
        void mMediaPlayerStart();

        void mMediaPlayerStop();
    }

    public boolean isaBoolean() {
        return aBoolean;
    }

    public String getUrl() {
        return url;
    }

    private Context context;

    /**
     * 构造函数
     */
    private MediaPlayerUtils() {

    }

    private MediaPlayerUtils(Context context) {
        this.context = context;
        mediaPlayer = new MediaPlayer();
    }

    public static MediaPlayerUtils instantiation(Context context) {
        if (imObservableUtils == null) {
            synchronized (IMObservableUtils.class) {
                if (imObservableUtils == null) {
                    imObservableUtils = new MediaPlayerUtils(context);
                }
            }
        }
        return imObservableUtils;
    }

    public void addInterfaceMediaPlayer(interfaceMediaPlayer interfaceMediaPlayer) {
        mlist.add(interfaceMediaPlayer);
    }

    public void removePlayerListener(interfaceMediaPlayer interfaceMediaPlayer) {
        mlist.remove(interfaceMediaPlayer);
    }

    /**
     * prepare() is synchronous and blocks the calling thread until the source is ready. On failure
     * a track that was playing ends as at completion: the flag is cleared and listeners are told.
     */
    public void initMediaPlayer(String url) {
        this.url = url;
        mediaPlayer.setOnCompletionListener(this);
        MLog.d("SSSSSSSSSs url = " + url);
        try {
            // reset returns the player to the idle state, which setDataSource needs when the
            // player already has a source.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
            mediaPlayer.start();
            aBoolean = true;
            for (int i = 0; i < mlist.size(); i++) {
                mlist.get(i).mMediaPlayerStart();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (aBoolean) {
                onCompletion(mediaPlayer);
            }
        }
    }

    public void mMediaPlayerStop() {
        aBoolean = false;
        try {
            // A stop in an invalid state is caught, so reset and the listener notifications still
            // run and the player always ends idle.
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        mediaPlayer.reset();
        url = "";
        for (int i = 0; i < mlist.size(); i++) {
            mlist.get(i).mMediaPlayerStop();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // A natural end clears the flag and notifies listeners but keeps url, so getUrl still
        // names the finished track.
        aBoolean = false;
        for (int i = 0; i < mlist.size(); i++) {
            mlist.get(i).mMediaPlayerStop();
        }
    }
}
