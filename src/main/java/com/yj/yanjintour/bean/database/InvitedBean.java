/*
 * Read-only holder for one applicant, filled only by deserialization since there are no setters;
 * every getter returns the stored value unchanged.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

/**
 * 应邀某个需求单的服务者（/demand/invited）。Sex 为 1 是男；Age 可能没有；Length 是服务时长（小时）。
 */
public class InvitedBean implements Serializable {

    private String UserInfoId;
    private String NickName;
    private String HeadImg;
    private String LiveArea;
    private String ApplyTime;
    /**
     * Boxed, so getAge can return null; unboxing it into an int without a null check throws
     * NullPointerException.
     */
    private Integer Age;
    /**
     * Primitive, so an absent value reads as 0 rather than null, as do Length and Price.
     */
    private int Sex;
    private int Length;
    private int Price;

    public String getUserInfoId() {
        return UserInfoId;
    }

    public String getNickName() {
        return NickName;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public String getLiveArea() {
        return LiveArea;
    }

    public String getApplyTime() {
        return ApplyTime;
    }

    public Integer getAge() {
        return Age;
    }

    public int getSex() {
        return Sex;
    }

    public int getLength() {
        return Length;
    }

    public int getPrice() {
        return Price;
    }
}
