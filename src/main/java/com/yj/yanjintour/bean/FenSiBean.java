/*
 * Serializable record for a follower entry: IDs, avatar, nickname, a follower count and two flags.
 * Most fields are boxed types, so they stay null when never set. Only isGuanzhu starts with a
 * value, false.
 */
package com.yj.yanjintour.bean;

import java.io.Serializable;

/**
 * 粉丝
 */

public class FenSiBean implements Serializable {

    private Integer Id;
    private String UserinfoId;
    private String HeadImg;
    private String NickName;
    private Boolean IsFans;
    private String FollowUserinfoId;
    /**
     * FansNum is a String, separate from the Integer Nums.
     */
    private String FansNum;
    /**
     * Nums is an Integer, so unboxing a null value into an int throws NullPointerException.
     */
    private Integer Nums;
    private Boolean isGuanzhu = false;

    public Boolean getGuanzhu() {
        return isGuanzhu;
    }

    public void setGuanzhu(Boolean guanzhu) {
        isGuanzhu = guanzhu;
    }

    /**
     * getFans/setFans and isIsFans/setIsFans both read and write the one IsFans field, so each
     * pair sees the other's changes.
     */
    public Boolean getFans() {
        return IsFans;
    }

    public void setFans(Boolean fans) {
        IsFans = fans;
    }

    public String getFollowUserinfoId() {
        return FollowUserinfoId;
    }

    public void setFollowUserinfoId(String followUserinfoId) {
        FollowUserinfoId = followUserinfoId;
    }

    public String getFansNum() {
        return FansNum;
    }

    public void setFansNum(String fansNum) {
        FansNum = fansNum;
    }

    public Integer getNums() {
        return Nums;
    }

    public void setNums(Integer nums) {
        Nums = nums;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer Id) {
        this.Id = Id;
    }

    public String getUserinfoId() {
        return UserinfoId;
    }

    public void setUserinfoId(String UserinfoId) {
        this.UserinfoId = UserinfoId;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String HeadImg) {
        this.HeadImg = HeadImg;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public Boolean isIsFans() {
        return IsFans;
    }

    public void setIsFans(Boolean IsFans) {
        this.IsFans = IsFans;
    }
}
