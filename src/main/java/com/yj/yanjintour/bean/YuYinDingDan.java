/*
 * Plain record of one order: creation time, EName, order number, price, order type, the scenic and
 * spot names, plus an integer Id and State. With only the default constructor, strings start null
 * and ints 0 until the setters fill them.
 */
package com.yj.yanjintour.bean;

public class YuYinDingDan {

    private String CreateTime;
    private String EName;
    private int Id;
    private String OrderNumber;
    /**
     * OrderPrice is kept as a String, so any arithmetic on it needs parsing first. A value that is
     * not numeric is stored here unchanged.
     */
    private String OrderPrice;
    private String OrderType;
    private String ScenicName;
    private String ScenicSpotName;
    private int State;

    public String getCreateTime() {
        return CreateTime;
    }

    public String getEName() {
        return EName;
    }

    public int getId() {
        return Id;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public String getOrderPrice() {
        return OrderPrice;
    }

    public String getOrderType() {
        return OrderType;
    }

    public String getScenicName() {
        return ScenicName;
    }

    public String getScenicSpotName() {
        return ScenicSpotName;
    }

    /**
     * State is a bare int; this class gives no names to its values.
     */
    public int getState() {
        return State;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setEName(String EName) {
        this.EName = EName;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public void setOrderPrice(String orderPrice) {
        OrderPrice = orderPrice;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public void setScenicName(String scenicName) {
        ScenicName = scenicName;
    }

    public void setScenicSpotName(String scenicSpotName) {
        ScenicSpotName = scenicSpotName;
    }

    public void setState(int state) {
        State = state;
    }
}
