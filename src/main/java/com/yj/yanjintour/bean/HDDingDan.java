/*
 * Holds one activity order as plain fields: the account that signed up; the activity's name,
 * place, times, image and link; the order number and creation time; payment figures and state
 * codes; coordinates; and a server time. Every field has a getter and a setter that store and
 * return the value as given, with no conversion or checks. Codes and PayMoney are ints, while
 * times, coordinates and Money are kept as text.
 */
package com.yj.yanjintour.bean;

/**
 *  活动订单
 */

public class HDDingDan {

    /**
     *  报名人头像
     */
    private String AccountImage;
    private String AccountName;
    /**
     *  活动地址
     */
    private String ActivitiesAddress;
    /**
     *  活动结束时间
     */
    private String ActivitiesEndTime;

    /**
     * Text link for the activity, kept separate from ActivitiesImage.
     */
    private String ActivitiesHttp;
    /**
     *  活动图片地址
     */
    private String ActivitiesImage;
    /**
     *  活动名称
     */
    private String ActivitiesName;
    /**
     *  活动开始时间
     */
    private String ActivitiesStarTime;
    /**
     * Kept as text like the other image fields. This class neither loads nor checks it.
     */
    private String CodeImg;
    /**
     * Separate from Id below. The two ids are stored and returned independently.
     */
    private int HaId;
    private int Id;
    /**
     * IsCharge and IsUse are int codes that no method here interprets, and their setters store any
     * int.
     */
    private int IsCharge;
    private int IsUse;
    /**
     * Lat and Lon stay as strings, so no number parsing or rounding happens here. Callers must
     * convert them before doing arithmetic.
     */
    private String Lat;
    private String Lon;
    /**
     * Money is text, while PayMoney further down is an int. The two are set separately, and
     * nothing here keeps them in step.
     */
    private String Money;
    /**
     *  订单创建时间
     */
    private String OrderCreateTime;
    /**
     *  订单号
     */
    private String OrderNum;
    /**
     *  支付多少钱
     */
    private int PayMoney;
    /**
     *  支付状态
     */
    private int PayState;
    /**
     * Stored as text like the other time fields. Nothing here parses or compares them.
     */
    private String ServerTime;
    /**
     * An int code distinct from PayState. Neither is interpreted in this class.
     */
    private int State;

    public String getAccountImage() {
        return AccountImage;
    }

    public String getAccountName() {
        return AccountName;
    }

    public String getActivitiesAddress() {
        return ActivitiesAddress;
    }

    public String getActivitiesEndTime() {
        return ActivitiesEndTime;
    }

    public String getActivitiesHttp() {
        return ActivitiesHttp;
    }

    public String getActivitiesImage() {
        return ActivitiesImage;
    }

    public String getActivitiesName() {
        return ActivitiesName;
    }

    public String getActivitiesStarTime() {
        return ActivitiesStarTime;
    }

    public String getCodeImg() {
        return CodeImg;
    }

    public int getHaId() {
        return HaId;
    }

    public int getId() {
        return Id;
    }

    public int getIsCharge() {
        return IsCharge;
    }

    public int getIsUse() {
        return IsUse;
    }

    public String getLat() {
        return Lat;
    }

    public String getLon() {
        return Lon;
    }

    public String getMoney() {
        return Money;
    }

    public String getOrderCreateTime() {
        return OrderCreateTime;
    }

    public String getOrderNum() {
        return OrderNum;
    }

    public int getPayMoney() {
        return PayMoney;
    }

    public int getPayState() {
        return PayState;
    }

    public String getServerTime() {
        return ServerTime;
    }

    public int getState() {
        return State;
    }

    public void setAccountImage(String accountImage) {
        AccountImage = accountImage;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public void setActivitiesAddress(String activitiesAddress) {
        ActivitiesAddress = activitiesAddress;
    }

    public void setActivitiesEndTime(String activitiesEndTime) {
        ActivitiesEndTime = activitiesEndTime;
    }

    public void setActivitiesHttp(String activitiesHttp) {
        ActivitiesHttp = activitiesHttp;
    }

    public void setActivitiesImage(String activitiesImage) {
        ActivitiesImage = activitiesImage;
    }

    public void setActivitiesName(String activitiesName) {
        ActivitiesName = activitiesName;
    }

    public void setActivitiesStarTime(String activitiesStarTime) {
        ActivitiesStarTime = activitiesStarTime;
    }

    public void setCodeImg(String codeImg) {
        CodeImg = codeImg;
    }

    public void setHaId(int haId) {
        HaId = haId;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setIsCharge(int isCharge) {
        IsCharge = isCharge;
    }

    public void setIsUse(int isUse) {
        IsUse = isUse;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public void setLon(String lon) {
        Lon = lon;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        OrderCreateTime = orderCreateTime;
    }

    public void setOrderNum(String orderNum) {
        OrderNum = orderNum;
    }

    /**
     * Takes any int, including zero or negatives, with no check against Money.
     */
    public void setPayMoney(int payMoney) {
        PayMoney = payMoney;
    }

    public void setPayState(int payState) {
        PayState = payState;
    }

    public void setServerTime(String serverTime) {
        ServerTime = serverTime;
    }

    public void setState(int state) {
        State = state;
    }
}
