/*
 * Gson holder for one push message. Each JSON key is pinned by @SerializedName, and the class has
 * no logic beyond getters and setters.
 */
package com.yj.yanjintour.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushBean implements Serializable {
    @SerializedName("CategoryValue")
    private String CategoryValue;
    /**
     * IsExternalLinks is a string, not a boolean, so callers must compare its text. Nothing here
     * fixes which values count as yes.
     */
    @SerializedName("IsExternalLinks")
    private String IsExternalLinks;//是否外部链接
    @SerializedName("PushMode")
    private String PushMode;//推送方式
    @SerializedName("TweetContent")
    private String TweetContent;//推送内容
    /**
     * TweetDetailsModuleId and TweetDetailsModuleName arrive as separate strings. This class does
     * not check that they belong together or that either one is present.
     */
    @SerializedName("TweetDetailsModuleId")
    private String TweetDetailsModuleId;//推送跳转内容id
    @SerializedName("TweetDetailsModuleName")
    private String TweetDetailsModuleName;//推送跳转内容模块
    /**
     * Url and CategoryValue carry no inline note. Like the other fields, they stay null when their
     * key is missing from the JSON.
     */
    @SerializedName("Url")
    private String Url;
    public String getCategoryValue() {
        return CategoryValue;
    }

    public void setCategoryValue(String categoryValue) {
        CategoryValue = categoryValue;
    }

    public String getIsExternalLinks() {
        return IsExternalLinks;
    }

    public void setIsExternalLinks(String isExternalLinks) {
        IsExternalLinks = isExternalLinks;
    }

    public String getPushMode() {
        return PushMode;
    }

    public void setPushMode(String pushMode) {
        PushMode = pushMode;
    }

    public String getTweetContent() {
        return TweetContent;
    }

    public void setTweetContent(String tweetContent) {
        TweetContent = tweetContent;
    }

    public String getTweetDetailsModuleId() {
        return TweetDetailsModuleId;
    }

    public void setTweetDetailsModuleId(String tweetDetailsModuleId) {
        TweetDetailsModuleId = tweetDetailsModuleId;
    }

    public String getTweetDetailsModuleName() {
        return TweetDetailsModuleName;
    }

    public void setTweetDetailsModuleName(String tweetDetailsModuleName) {
        TweetDetailsModuleName = tweetDetailsModuleName;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }


}
