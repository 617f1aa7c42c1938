/*
 * Plain data holder for an order record: an id, an album name, a price, an order number, a numeric
 * state and a type string.
 */
package com.yj.yanjintour.bean;

public class DingDan {

    private int Id;
    private String AlbumName;
    /**
     * The price is a float, so decimal amounts are kept as their nearest binary value rather than
     * exactly.
     */
    private float OrderPrice;
    private String OrderNumber;
    private int OrderState;
    /**
     * The type is held as a String, while the state is an int.
     */
    private String OrderType;




    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getAlbumName() {
        return AlbumName;
    }

    public void setAlbumName(String albumName) {
        AlbumName = albumName;
    }

    public float getOrderPrice() {
        return OrderPrice;
    }

    public void setOrderPrice(float orderPrice) {
        OrderPrice = orderPrice;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public int getOrderState() {
        return OrderState;
    }

    public void setOrderState(int orderState) {
        OrderState = orderState;
    }

}
