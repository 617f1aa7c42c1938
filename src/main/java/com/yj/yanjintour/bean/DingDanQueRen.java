/*
 * Data holder for an order confirmation: album details, audio and purchase counts, a price, a user
 * id and an order number. Values pass through the setters unchanged.
 */
package com.yj.yanjintour.bean;

public class DingDanQueRen {

    private int AlbumId;
    private String AlbumName;
    private String AlbumImage;
    private int AudioCount;
    /**
     * AlreadyBuyCount and BuyCount are independent ints, and the setters keep no relation between
     * them or with AudioCount.
     */
    private int AlreadyBuyCount;
    private int BuyCount;
    /**
     * The price is a float and is stored without rounding or range checks.
     */
    private float Price;
    private int UId;
    private String OrderNum;



    /**
     * The order number is a String and stays null until it is set.
     */
    public String getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(String orderNum) {
        OrderNum = orderNum;
    }

    public int getUId() {
        return UId;
    }

    public void setUId(int UId) {
        this.UId = UId;
    }

    public int getAlbumId() {
        return AlbumId;
    }

    public void setAlbumId(int AlbumId) {
        this.AlbumId = AlbumId;
    }

    public String getAlbumName() {
        return AlbumName;
    }

    public void setAlbumName(String AlbumName) {
        this.AlbumName = AlbumName;
    }

    public String getAlbumImage() {
        return AlbumImage;
    }

    public void setAlbumImage(String AlbumImage) {
        this.AlbumImage = AlbumImage;
    }

    public int getAudioCount() {
        return AudioCount;
    }

    public void setAudioCount(int AudioCount) {
        this.AudioCount = AudioCount;
    }

    public int getAlreadyBuyCount() {
        return AlreadyBuyCount;
    }

    public void setAlreadyBuyCount(int AlreadyBuyCount) {
        this.AlreadyBuyCount = AlreadyBuyCount;
    }

    public int getBuyCount() {
        return BuyCount;
    }

    public void setBuyCount(int BuyCount) {
        this.BuyCount = BuyCount;
    }

    public float getPrice() {
        return Price;
    }

    public void setPrice(float Price) {
        this.Price = Price;
    }
}
