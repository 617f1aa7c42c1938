/*
 * Holds one banner entry of eight fields with plain accessors, including a nested ShareDetailBean
 * reference alongside its strings and an int BannerType.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class HomeRollsBean implements Serializable {


    private int BannerType;
    private String BannerName;
    private String BannerImg;
    private String Id;
    /**
     * A String here, whereas the nested RollsBean in HomeBean declares BannerID as an int, so the
     * two types are not interchangeable for this field.
     */
    private String BannerID;
    /**
     * Java serialization of this bean writes this nested object too, so it requires
     * ShareDetailBean to be serializable whenever the field is non-null.
     */
    private ShareDetailBean spotDetail;
    private String details;
    private String BorderColorValue;


    public String getBorderColorValue() {
        return BorderColorValue;
    }

    public void setBorderColorValue(String borderColorValue) {
        BorderColorValue = borderColorValue;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public ShareDetailBean getSpotDetail() {
        return spotDetail;
    }

    public void setSpotDetail(ShareDetailBean spotDetail) {
        this.spotDetail = spotDetail;
    }

    public int getBannerType() {

        return BannerType;
    }

    public void setBannerType(int bannerType) {
        BannerType = bannerType;
    }

    public String getBannerName() {
        return BannerName;
    }

    public void setBannerName(String bannerName) {
        BannerName = bannerName;
    }

    public String getBannerImg() {
        return BannerImg;
    }

    public void setBannerImg(String bannerImg) {
        BannerImg = bannerImg;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getBannerID() {
        return BannerID;
    }

    public void setBannerID(String bannerID) {
        BannerID = bannerID;
    }
}
