/*
 * Abstract observable base that keeps a playing flag and requires each subclass to supply a url
 * through getUrl; setPlaying notifies binding id 41 after assigning.
 */
package com.yj.yanjintour.bean;

import android.databinding.BaseObservable;

public abstract class PlayingInterface extends BaseObservable {
    private boolean playing;

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        notifyPropertyChanged(41);
    }

    public abstract String getUrl();
}
