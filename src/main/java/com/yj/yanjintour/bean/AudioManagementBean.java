/*
 * Serializable record describing an audio item: album name and image, area and scenic IDs,
 * duration text, price, a state code and a nested count object. Values are only stored and
 * returned, with nothing computed or checked. Any object field may stay null, and numbers stay
 * zero, until set.
 */
package com.yj.yanjintour.bean;

import java.io.Serializable;

public class AudioManagementBean implements Serializable {

    private String AreaName;
    private String AlbumImage;
    /**
     * The audio length is kept as text and never parsed here.
     */
    private String AudioLong;
    /**
     * Price is a double, so amounts such as 0.1 are not stored exactly.
     */
    private double AudioPrice;
    /**
     * Count must be a Serializable type, as CountBean is, or serializing the outer object would
     * throw NotSerializableException.
     */
    private CountBean Count;
    private String AlbumName;
    /**
     * CurrentState is 0 when never set.
     */
    private int CurrentState;
    private String AreaId;
    /**
     * Id is an int, while AreaId and ScenicId are Strings.
     */
    private int Id;
    private String AudioUrl;
    private String ScenicId;

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
    }

    public String getAlbumImage() {
        return AlbumImage;
    }

    public void setAlbumImage(String AlbumImage) {
        this.AlbumImage = AlbumImage;
    }

    public String getAudioLong() {
        return AudioLong;
    }

    public void setAudioLong(String AudioLong) {
        this.AudioLong = AudioLong;
    }

    public double getAudioPrice() {
        return AudioPrice;
    }

    public void setAudioPrice(double AudioPrice) {
        this.AudioPrice = AudioPrice;
    }

    public String getAlbumName() {
        return AlbumName;
    }

    public void setAlbumName(String AlbumName) {
        this.AlbumName = AlbumName;
    }

    public int getCurrentState() {
        return CurrentState;
    }

    public void setCurrentState(int CurrentState) {
        this.CurrentState = CurrentState;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String AreaId) {
        this.AreaId = AreaId;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public CountBean getCount() {
        return Count;
    }

    public void setCount(CountBean Count) {
        this.Count = Count;
    }

    public String getAudioUrl() {
        return AudioUrl;
    }

    public void setAudioUrl(String AudioUrl) {
        this.AudioUrl = AudioUrl;
    }

    public String getScenicId() {
        return ScenicId;
    }

    public void setScenicId(String scenicId) {
        ScenicId = scenicId;
    }

    /**
     * Nested count holder that keeps both of its values as Strings.
     */
    public static class CountBean implements Serializable {

        private String Number;
        private String Count;

        public String getNumber() {
            return Number;
        }

        public void setNumber(String Number) {
            this.Number = Number;
        }

        public String getCount() {
            return Count;
        }

        public void setCount(String Count) {
            this.Count = Count;
        }
    }
}
