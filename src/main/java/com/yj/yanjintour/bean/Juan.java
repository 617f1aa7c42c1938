/*
 * Holds 19 values as a mutable bean with one getter and setter per field and no other logic;
 * setters store their arguments as given, so nulls pass through. Most fields overlap HuoDongLists,
 * and OrderNum and UName also appear in HuoDongXiaDan, but no type here converts from the others,
 * so values must be copied field by field.
 */
package com.yj.yanjintour.bean;

/**
 * It implements neither Serializable nor Parcelable, so it cannot be put into a Bundle or Intent
 * extra as it is.
 */
public class Juan {
    private String AccountImage;

    private String AccountName;

    private String ActivitiesAddress;

    private String ActivitiesCity;

    /**
     * Start and end times are strings with no enforced format, so comparing them as times means
     * parsing first.
     */
    private String ActivitiesEndTime;

    private String ActivitiesImage;

    private String ActivitiesName;

    private String ActivitiesStarTime;

    private String CodeImg;

    private int HaId;

    private int Id;

    private int IsCharge;

    /**
     * IsUse and IsCharge are ints, not booleans, so any integer is accepted and a fresh instance
     * reads 0 for both.
     */
    private int IsUse;

    /**
     * Lat and Lon are strings; callers needing numbers must parse them and handle null or
     * malformed text.
     */
    private String Lat;

    private String LianXinZhuBanFang;

    private String Lon;

    /**
     * Money is text, so arithmetic on it needs parsing, and comparing two amounts as strings
     * orders them by character, e.g. "9" after "10".
     */
    private String Money;

    /**
     * OrderNum is a string, so leading zeros and long values are kept as written.
     */
    private String OrderNum;

    private String UName;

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

    public String getCodeImg() {
        return CodeImg;
    }

    public void setCodeImg(String CodeImg) {
        this.CodeImg = CodeImg;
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

    public int getIsCharge() {
        return IsCharge;
    }

    public void setIsCharge(int IsCharge) {
        this.IsCharge = IsCharge;
    }

    public int getIsUse() {
        return IsUse;
    }

    public void setIsUse(int IsUse) {
        this.IsUse = IsUse;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String Lat) {
        this.Lat = Lat;
    }

    public String getLianXinZhuBanFang() {
        return LianXinZhuBanFang;
    }

    public void setLianXinZhuBanFang(String LianXinZhuBanFang) {
        this.LianXinZhuBanFang = LianXinZhuBanFang;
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

    public String getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(String OrderNum) {
        this.OrderNum = OrderNum;
    }

    public String getUName() {
        return UName;
    }

    public void setUName(String UName) {
        this.UName = UName;
    }
}
