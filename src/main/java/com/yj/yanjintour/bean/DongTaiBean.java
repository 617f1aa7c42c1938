/*
 * Observable data holder for a posted item: title, content, image, author profile, counts, a
 * comment list and an afw object. Only setLikeCount and setCommentCount notify bound views. Every
 * other setter just stores its value.
 */
package com.yj.yanjintour.bean;

import android.databinding.BaseObservable;

import java.util.List;

import velvalia.obfuscated.afw;

public class DongTaiBean extends BaseObservable {

    private int Id;
    private String DynamicTitle;
    private String DynamicContent;
    private String DynamicImg;
    private int RelevantType;

    private int LikeCount;
    private int CommentCount;
    private int UId;
    private String NickName;
    private String HeadImg;
    private int Sex;
    /**
     * Age is held as a String, not a number.
     */
    private String Age;
    /**
     * The list is stored and returned as the same reference. Changes made by a caller through it
     * are visible here, and setComments does not notify bound views.
     */
    private List<PingLunBean> Comments;
    /**
     * Holds an afw object that is stored and returned as is. It is not derived from Comments.
     */
    private afw adapter;
    private int UserInfoId;
    private String CreateTime;
    private String Ext;
    private String JumpUrl;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getDynamicTitle() {
        return DynamicTitle;
    }

    public void setDynamicTitle(String dynamicTitle) {
        DynamicTitle = dynamicTitle;
    }

    public String getDynamicContent() {
        return DynamicContent;
    }

    public void setDynamicContent(String dynamicContent) {
        DynamicContent = dynamicContent;
    }

    public String getDynamicImg() {
        return DynamicImg;
    }

    public void setDynamicImg(String dynamicImg) {
        DynamicImg = dynamicImg;
    }

    public int getRelevantType() {
        return RelevantType;
    }

    public void setRelevantType(int relevantType) {
        RelevantType = relevantType;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    /**
     * The value is stored before the fixed property id is sent, so bound views read the new count
     * when they refresh.
     */
    public void setLikeCount(int likeCount) {
        LikeCount = likeCount;
        notifyPropertyChanged(36);
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int commentCount) {
        // CommentCount is kept separately from the Comments list. A list of 3 can sit beside a
        // count of 10, because neither setter updates the other.
        CommentCount = commentCount;
        notifyPropertyChanged(5);
    }

    public String getExt() {
        return Ext;
    }

    public void setExt(String ext) {
        Ext = ext;
    }

    public String getJumpUrl() {
        return JumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        JumpUrl = jumpUrl;
    }

    public int getUId() {
        return UId;
    }

    public void setUId(int UId) {
        this.UId = UId;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }

    public List<PingLunBean> getComments() {
        return Comments;
    }

    public void setComments(List<PingLunBean> comments) {
        Comments = comments;
    }

    public afw getAdapter() {
        return adapter;
    }

    public void setAdapter(afw adapter) {
        this.adapter = adapter;
    }

    public int getUserInfoId() {
        return UserInfoId;
    }

    public void setUserInfoId(int userInfoId) {
        UserInfoId = userInfoId;
    }


    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }
}
