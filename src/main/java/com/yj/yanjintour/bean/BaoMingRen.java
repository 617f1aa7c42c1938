/*
 * Holds one registrant of an activity as three text fields: head image, order creation time and
 * name. They are read and written only through plain getters and setters, with no checks.
 */
package com.yj.yanjintour.bean;

/**
 *  活动报名的报名人
 *
 */

public class BaoMingRen {

    private String HeadImg;
    private String OrderCreateTime;
    private String UName;

    public String getHeadImg() {
        return HeadImg;
    }

    public String getOrderCreateTime() {
        return OrderCreateTime;
    }

    public String getUName() {
        return UName;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        OrderCreateTime = orderCreateTime;
    }

    public void setUName(String UName) {
        this.UName = UName;
    }
}
