/*
 * Carries one album record as an observable data binding bean: price, names, image, type, and a
 * group of S-prefixed and Bind fields. Of all the setters, only those for AlbumTypeName and SName
 * notify observers after storing. The others only assign, so bound views do not refresh on their
 * own when those values change. No field is validated: strings may be null and numbers default to
 * 0.
 */
package com.yj.yanjintour.bean;

import android.databinding.BaseObservable;

public class ZhuanJi extends BaseObservable {

    /**
     * AudioPrice is a float, so a price such as 9.9 is held only approximately; it stays 0 until
     * set.
     */
    private float AudioPrice;
    private String AlbumIntroduce;
    private int Id;
    private String AlbumName;
    private String AlbumTypeName;
    private String AlbumImage;
    private String SName;
    private String BindDesc;
    private int BindCType;
    private int AlbumTypeId;
    private int SId;
    private int SType;

    public String getAlbumName() {
        return AlbumName;
    }

    public void setAlbumName(String albumName) {
        AlbumName = albumName;
    }

    public String getAlbumImage() {
        return AlbumImage;
    }

    public void setAlbumImage(String albumImage) {
        AlbumImage = albumImage;
    }

    public float getAudioPrice() {
        return AudioPrice;
    }

    public void setAudioPrice(float AudioPrice) {
        this.AudioPrice = AudioPrice;
    }

    public String getAlbumIntroduce() {
        return AlbumIntroduce;
    }

    public void setAlbumIntroduce(String AlbumIntroduce) {
        this.AlbumIntroduce = AlbumIntroduce;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getAlbumTypeName() {
        return AlbumTypeName;
    }

    /**
     * The assignment comes before the notification, so a listener that calls getAlbumTypeName
     * during the callback sees the new name.
     */
    public void setAlbumTypeName(String AlbumTypeName) {
        this.AlbumTypeName = AlbumTypeName;
        // data binding id of the albumTypeName property
        notifyPropertyChanged(1);
    }

    public String getSName() {
        return SName;
    }

    /**
     * Uses the same store-then-notify order as setAlbumTypeName; setSId and setSType, next to it,
     * do not notify.
     */
    public void setSName(String SName) {
        this.SName = SName;
        // data binding id of the sName property
        notifyPropertyChanged(45);
    }

    public int getBindCType() {
        return BindCType;
    }

    public void setBindCType(int bindCType) {
        BindCType = bindCType;
    }

    public String getBindDesc() {
        return BindDesc;
    }

    public void setBindDesc(String bindDesc) {
        BindDesc = bindDesc;
    }

    public int getAlbumTypeId() {
        return AlbumTypeId;
    }

    public void setAlbumTypeId(int albumTypeId) {
        AlbumTypeId = albumTypeId;
    }

    public int getSId() {
        return SId;
    }

    public void setSId(int SId) {
        this.SId = SId;
    }

    public int getSType() {
        return SType;
    }

    public void setSType(int SType) {
        this.SType = SType;
    }
}
