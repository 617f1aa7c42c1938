/*
 * Serializable entry for one background music track, holding its ID, name, audio URL, duration
 * text, a play flag and a time value.
 */
package com.yj.yanjintour.bean;

import java.io.Serializable;

/**
 * 背景音乐的列表
 */

public class BGMBean implements Serializable {
    private String AudioDuration;
    private int Id;
    private String AudioUrl;
    private String Name;
    /**
     * isplay and time are primitives, false and 0 until set.
     */
    private boolean isplay;
    private int time;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public boolean isIsplay() {
        return isplay;
    }

    public void setIsplay(boolean isplay) {
        this.isplay = isplay;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getAudioUrl() {
        return AudioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        AudioUrl = audioUrl;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Parses the stored duration text. Null or non-numeric text makes parseInt throw, which is
     * caught, so the result is 0. For example, "180" gives 180 and "3:00" gives 0.
     */
    public int getAudioDuration() {
        int increase = 0;
        try {
            increase = Integer.parseInt(AudioDuration);
        } catch (Exception e) {
        }
        return increase;
    }

    public void setAudioDuration(String audioDuration) {
        AudioDuration = audioDuration;
    }
}
