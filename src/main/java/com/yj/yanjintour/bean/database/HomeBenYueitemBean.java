/*
 * Stores nine fields describing one audio entry: text fields for name, image, URL, details and
 * subject, int length and size values, and a click count, all behind plain getters and setters.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class HomeBenYueitemBean implements Serializable {

    private String AudioImage;
    /**
     * Primitive int, so an unset length reads as 0.
     */
    private int AudioLong;
    private String AudioName;
    private String details;
    private String Id;
    private String AudioUrl;
    private String SubjectDoc;
    /**
     * Boxed Integer, unlike the int fields, so it is null when no click count was set; unboxing
     * getClicks() into an int then throws NullPointerException.
     */
    private Integer Clicks;

    private int AudioSize;

    public Integer getClicks() {
        return Clicks;
    }

    public void setClicks(Integer clicks) {
        Clicks = clicks;
    }

    public String getAudioImage() {
        return AudioImage;
    }

    public void setAudioImage(String audioImage) {
        AudioImage = audioImage;
    }

    public int getAudioLong() {
        return AudioLong;
    }

    public void setAudioLong(int audioLong) {
        AudioLong = audioLong;
    }

    public String getAudioName() {
        return AudioName;
    }

    public void setAudioName(String audioName) {
        AudioName = audioName;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getAudioUrl() {
        return AudioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        AudioUrl = audioUrl;
    }

    public String getSubjectDoc() {
        return SubjectDoc;
    }

    public void setSubjectDoc(String subjectDoc) {
        SubjectDoc = subjectDoc;
    }

    public int getAudioSize() {
        return AudioSize;
    }

    public void setAudioSize(int audioSize) {
        AudioSize = audioSize;
    }
}
