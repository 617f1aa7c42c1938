/*
 * Serializable record filled from JSON by Gson, holding a type code, IDs, content, title, URL, two
 * time strings, an avatar and a nickname.
 */
package com.yj.yanjintour.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MaseegsPingLunBean implements Serializable {

    private int Type;
    /**
     * Each annotation names the same key as its field, so the JSON mapping stays fixed even if the
     * field is renamed.
     */
    @SerializedName("Dcont")
    private String Dcont;
    private String Id;
    @SerializedName("Content")
    private String Content;
    @SerializedName("CommentTime")
    private String CommentTime;
    @SerializedName("ReplyUserinfoId")
    private String ReplyUserinfoId;
    @SerializedName("Url")
    private String Url;
    @SerializedName("Title")
    private String Title;
    /**
     * DynamicId is an Integer, so it stays null when its key is absent. Type is an int and becomes
     * 0 instead.
     */
    @SerializedName("DynamicId")
    private Integer DynamicId;
    /**
     * OperationTime and CommentTime are kept as unparsed text.
     */
    @SerializedName("OperationTime")
    private String OperationTime;
    @SerializedName("HeadImg")
    private String HeadImg;
    @SerializedName("NickName")
    private String NickName;

    /**
     * Gson writes fields directly by reflection, so these accessors serve callers, not parsing.
     */
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getReplyUserinfoId() {
        return ReplyUserinfoId;
    }

    public void setReplyUserinfoId(String ReplyUserinfoId) {
        this.ReplyUserinfoId = ReplyUserinfoId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getCommentTime() {
        return CommentTime;
    }

    public void setCommentTime(String CommentTime) {
        this.CommentTime = CommentTime;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public Integer getDynamicId() {
        return DynamicId;
    }

    public void setDynamicId(Integer DynamicId) {
        this.DynamicId = DynamicId;
    }

    public String getDcont() {
        return Dcont;
    }

    public void setDcont(String Dcont) {
        this.Dcont = Dcont;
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

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getOperationTime() {
        return OperationTime;
    }

    public void setOperationTime(String operationTime) {
        OperationTime = operationTime;
    }
}
