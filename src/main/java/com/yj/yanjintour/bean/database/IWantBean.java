/*
 * Holds nine fields of one submitted entry, mixing a category number, title and content text,
 * picture and label strings, user and city details, and a reply string, each behind a plain getter
 * and setter.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class IWantBean implements Serializable {


    /**
     * The only int field, so an unset category reads as 0.
     */
    private int Category;
    private String Content;
    /**
     * The field and its accessors are spelled Titel; any code reading or writing it by name must
     * use that exact spelling.
     */
    private String Titel;
    private String UserInfoId;
    private String PictureUrl;
    private String FeedbackLabel;
    private String CityName;
    private String NickName;
    private String ReplyContent;



    /**
     * ReplyContent stays null until setReplyContent is called.
     */
    public String getReplyContent() {
        return ReplyContent;
    }

    public void setReplyContent(String replyContent) {
        ReplyContent = replyContent;
    }

    public int getCategory() {
        return Category;
    }

    public void setCategory(int category) {
        Category = category;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getTitel() {
        return Titel;
    }

    public void setTitel(String titel) {
        Titel = titel;
    }

    public String getUserInfoId() {
        return UserInfoId;
    }

    public void setUserInfoId(String userInfoId) {
        UserInfoId = userInfoId;
    }

    public String getPictureUrl() {
        return PictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        PictureUrl = pictureUrl;
    }

    public String getFeedbackLabel() {
        return FeedbackLabel;
    }

    public void setFeedbackLabel(String feedbackLabel) {
        FeedbackLabel = feedbackLabel;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }
}
