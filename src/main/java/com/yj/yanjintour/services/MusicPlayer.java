/*
 * Static facade that forwards playback commands and queries to a remote player through the AIDL
 * proxy held in one shared static field. ServiceBinder sets that field when the service connects
 * and clears it on disconnect, so calls only take effect between those two events. Most methods
 * check for null and return a fixed fallback value instead of throwing. Remote failures are either
 * swallowed or printed and never reach the caller. Callers must connect through ServiceBinder
 * before commands do anything.
 */
package com.yj.yanjintour.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.yj.yanjintour.PlayerAidlInterface;
import com.yj.yanjintour.PlayerListener;
import com.yj.yanjintour.bean.aidlbase.AudioBean;

import java.util.List;

public class MusicPlayer {

    /**
     * Written only by ServiceBinder; it is null before connection and after disconnect, which is
     * what the null guards below test.
     */
    public static PlayerAidlInterface mService;

    /**
     * progress is passed unchanged to the remote next call, and failures are silently dropped.
     */
    public static void next(boolean progress) {
        try {
            if (mService != null)
                mService.next(progress);
        } catch (RemoteException e) {
        }
    }

    /**
     * Forwards only to the remote pauses call; every exception is ignored, not just
     * RemoteException.
     */
    public static void playOrPause() {

        try {
            if (mService != null)

                mService.pauses();
        } catch (Exception ignored) {
        }
    }

    public static final boolean isPlaying() {
        if (mService != null) {
            try {
                return mService.isPlaying();
            } catch (RemoteException e) {

            }
        }
        return false;
    }

    public static final boolean speed(float f) {
        if (mService != null) {
            try {
                return mService.speed(f);
            } catch (Exception e) {
            }
        }

        return false;
    }

    /**
     * When unbound or on failure, this reports a multiplier of 1.0 rather than signalling an
     * error.
     */
    public static final float getSpeed() {
        if (mService != null) {
            try {
                return mService.getSpeed();
            } catch (Exception e) {
            }
        }
        return 1.f;
    }


    /**
     * Returns 1000 both when unbound and when the remote call throws, so callers cannot tell those
     * two cases apart.
     */
    public static final int getPlayerState() {
        if (mService != null) {
            try {
                return mService.getPlayerState();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return 1000;
    }

    /**
     * -1 stands for having no id, whether because nothing is bound or because the call failed.
     */
    public static final long getPlayId() {
        if (mService != null) {
            try {
                return mService.getPlayId();
            } catch (RemoteException e) {
            }
        }
        return -1;
    }

    /**
     * Returns null, not an empty list, when unbound or on failure, so callers must null-check the
     * result.
     */
    public static final List<AudioBean> getPlayinfos() {
        try {
            if (mService != null)
                return mService.getPlays();
            else
                return null;
        } catch (RemoteException e) {
            return null;
        }
    }

    public static final AudioBean getPlayinfo() {
        try {
            if (mService != null)
                return mService.getAudioBean();
            else
                return null;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Convenience overload that always passes force as true.
     */
    public synchronized static void playAll(List<AudioBean> datas, int position) {
        playAll(datas, position, true);
    }

    /**
     * There is no null guard: with no service, the NullPointerException is caught and printed and
     * nothing plays. setPlays runs before play so that playback starts from position in the new
     * list.
     */
    public synchronized static void playAll(List<AudioBean> datas, int position, boolean force) {
        try {
            mService.setPlays(datas, position, force);
            mService.play();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes the index within the list already on the service, then plays. Being synchronized
     * with playAll keeps in-process list swaps and index changes from interleaving.
     */
    public synchronized static void play(int position) {
        if (mService == null) return;
        try {
            mService.setPostion(position);
            mService.play();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * There is no null guard; catching Exception covers both the unbound NullPointerException and
     * remote failures.
     */
    public static void stop() {
        try {
            mService.stop();
        } catch (Exception e) {
        }
    }

    public static void seek(int time) {
        if (mService != null) {
            try {
                mService.seek(time);
            } catch (RemoteException e) {
            }
        }
    }

    /**
     * IllegalStateException is swallowed alongside RemoteException, so any failure yields 0.
     */
    public static final long position() {
        if (mService != null) {
            try {
                return mService.getPostion();
            } catch (RemoteException | IllegalStateException ignored) {
            }
        }
        return 0;
    }

    public static final int currentPosition() {
        if (mService != null) {
            try {
                return mService.getCurrentPosition();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public static final int duration() {
        if (mService != null) {
            try {
                return mService.getDuration();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public static final void addPlayerListener(PlayerListener listener) {
        if (mService != null) {
            try {
                mService.addPlayerListener(listener);
            } catch (RemoteException e) {
            }
        }
    }


    public static final void removePlayerListener(PlayerListener listener) {
        if (mService != null) {
            try {
                mService.removePlayerListener(listener);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Connection callback that keeps the static proxy current and then relays each event to an
     * optional caller-supplied ServiceConnection.
     */
    public static final class ServiceBinder implements ServiceConnection {
        private final ServiceConnection mCallback;
        private final Context mContext;

        public ServiceBinder(ServiceConnection callback, Context context) {
            mCallback = callback;
            mContext = context;
        }

        @Override
        public void onServiceConnected(final ComponentName className, final IBinder service) {
            // The field is assigned before the callback runs, so the callback can already use
            // MusicPlayer methods.
            mService = PlayerAidlInterface.Stub.asInterface(service);
            if (mCallback != null) mCallback.onServiceConnected(className, service);
        }

        @Override
        public void onServiceDisconnected(final ComponentName className) {
            // The callback runs while mService still holds the old proxy; the field is cleared
            // only afterwards.
            if (mCallback != null) mCallback.onServiceDisconnected(className);
            mService = null;
        }
    }
}
