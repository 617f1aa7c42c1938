/*
 * Holds one record of 24 values as a mutable bean whose only behaviour is a getter and a setter
 * per field. Each setter stores its argument as given, with no checking, trimming or copying, so
 * null and empty strings pass straight through. It implements Serializable, so it can travel
 * through Java object serialization, and every field here is part of that stream.
 */
package com.yj.yanjintour.bean;

import java.io.Serializable;

/**
 * Serialization relies on the default version id, which is derived from the class shape, so
 * adding, removing or retyping a field makes copies written with the old shape fail to read back.
 */
public class HuoDongLists  implements Serializable {
    private String AccountImage;

    private String AccountName;

    private String ActivitiesAddress;

    private String ActivitiesCity;

    private String ActivitiesEndTime;

    private String ActivitiesHttp;

    private String ActivitiesImage;

    private String ActivitiesName;

    /**
     * Start and end times are plain strings with no enforced format, so comparing them as times
     * needs parsing by the caller.
     */
    private String ActivitiesStarTime;

    private String Content;

    /**
     * The only floating-point value here; an unset instance reads 0.0, which cannot be told apart
     * from a real zero distance.
     */
    private double Distance;

    private int HaId;

    private int Id;

    private String ImgUrls;

    private String Intrduce;

    /**
     * Kept as an int rather than a boolean, so any integer is accepted and a fresh instance holds
     * 0.
     */
    private int IsCharge;

    private String Label;

    /**
     * Coordinates are strings, unlike Distance, so a caller that needs numbers must parse them and
     * handle null or non-numeric text itself.
     */
    private String Lat;

    private String Lon;

    /**
     * Money, Number, ReadCount and ShareCount are text, so summing them needs parsing, and sorting
     * them as strings compares characters, e.g. "9" sorts after "10".
     */
    private String Money;

    private String Number;

    private String ReadCount;

    private String ShareCount;

    /**
     * Int status code; the bean places no range on it and a fresh instance holds 0.
     */
    private int State;

    public String getAccountImage() {
        return AccountImage;
    }

    public void setAccountImage(String AccountImage) {
        this.AccountImage = AccountImage;
    }

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String AccountName) {
        this.AccountName = AccountName;
    }

    public String getActivitiesAddress() {
        return ActivitiesAddress;
    }

    public void setActivitiesAddress(String ActivitiesAddress) {
        this.ActivitiesAddress = ActivitiesAddress;
    }

    public String getActivitiesCity() {
        return ActivitiesCity;
    }

    public void setActivitiesCity(String ActivitiesCity) {
        this.ActivitiesCity = ActivitiesCity;
    }

    public String getActivitiesEndTime() {
        return ActivitiesEndTime;
    }

    public void setActivitiesEndTime(String ActivitiesEndTime) {
        this.ActivitiesEndTime = ActivitiesEndTime;
    }

    public String getActivitiesHttp() {
        return ActivitiesHttp;
    }

    public void setActivitiesHttp(String ActivitiesHttp) {
        this.ActivitiesHttp = ActivitiesHttp;
    }

    public String getActivitiesImage() {
        return ActivitiesImage;
    }

    public void setActivitiesImage(String ActivitiesImage) {
        this.ActivitiesImage = ActivitiesImage;
    }

    public String getActivitiesName() {
        return ActivitiesName;
    }

    public void setActivitiesName(String ActivitiesName) {
        this.ActivitiesName = ActivitiesName;
    }

    public String getActivitiesStarTime() {
        return ActivitiesStarTime;
    }

    public void setActivitiesStarTime(String ActivitiesStarTime) {
        this.ActivitiesStarTime = ActivitiesStarTime;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double Distance) {
        this.Distance = Distance;
    }

    public int getHaId() {
        return HaId;
    }

    public void setHaId(int HaId) {
        this.HaId = HaId;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getImgUrls() {
        return ImgUrls;
    }

    public void setImgUrls(String ImgUrls) {
        this.ImgUrls = ImgUrls;
    }

    public String getIntrduce() {
        return Intrduce;
    }

    public void setIntrduce(String Intrduce) {
        this.Intrduce = Intrduce;
    }

    public int getIsCharge() {
        return IsCharge;
    }

    public void setIsCharge(int IsCharge) {
        this.IsCharge = IsCharge;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String Label) {
        this.Label = Label;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String Lat) {
        this.Lat = Lat;
    }

    public String getLon() {
        return Lon;
    }

    public void setLon(String Lon) {
        this.Lon = Lon;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String Money) {
        this.Money = Money;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String Number) {
        this.Number = Number;
    }

    public String getReadCount() {
        return ReadCount;
    }

    public void setReadCount(String ReadCount) {
        this.ReadCount = ReadCount;
    }

    public String getShareCount() {
        return ShareCount;
    }

    public void setShareCount(String ShareCount) {
        this.ShareCount = ShareCount;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }
}
