/*
 * Holds 14 values as a mutable bean with one getter and setter per field and no other logic. Ten
 * of its fields share name and type with HuoDongLists, so moving data between the two means
 * copying each value by hand.
 */
package com.yj.yanjintour.bean;

/**
 * It implements neither Serializable nor Parcelable, so an instance cannot be put into a Bundle or
 * Intent extra as it is.
 */
public class HuoDongXiaDan  {
    private String ActivitiesAddress;

    private String ActivitiesHttp;

    private String ActivitiesImage;

    private String ActivitiesName;

    private String ActivitiesStarTime;

    private int HaId;

    private int Id;

    private int IsCharge;

    private String Money;

    /**
     * OrderNum and Phone are strings, so leading zeros and long digit runs are kept exactly as
     * set, which an int field would not do.
     */
    private String OrderNum;

    private String Phone;

    private int State;

    /**
     * Int with a default of 0; no unit or range is set here, and the setter accepts negative
     * values too.
     */
    private int SurplusTime;

    private String UName;

    public String getActivitiesAddress() {
        return ActivitiesAddress;
    }

    public void setActivitiesAddress(String ActivitiesAddress) {
        this.ActivitiesAddress = ActivitiesAddress;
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

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public int getSurplusTime() {
        return SurplusTime;
    }

    public void setSurplusTime(int SurplusTime) {
        this.SurplusTime = SurplusTime;
    }

    public String getUName() {
        return UName;
    }

    public void setUName(String UName) {
        this.UName = UName;
    }
}
