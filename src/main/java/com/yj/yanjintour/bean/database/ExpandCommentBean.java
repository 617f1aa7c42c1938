/*
 * Holds one comment entry with content, creation time, ids, the author's nickname and avatar,
 * likes, responder and a state string. Gson keys are named explicitly for every field except
 * state. Because the annotations fix the keys, renaming those Java fields does not change the JSON
 * they map to. The sample above shows most keys arriving as null, so callers must expect null for
 * any of these fields.
 */
package com.yj.yanjintour.bean.database;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExpandCommentBean implements Serializable {/**
 Content : 呦呦呦
 CreationTime : 2017-07-10 17:10:37
 Id : 2
 UerinfoId : null
 Idw : null
 NickName : null
 HeadImg : null
 Likes : null
 Responder : null
 */
    @SerializedName("Content")
    private String Content;
    @SerializedName("CreationTime")
    private String CreationTime;
    /**
     * Id is a boxed Integer, so a null in the input stays null. Unboxing it into an int without a
     * check throws NullPointerException.
     */
    @SerializedName("Id")
    private Integer Id;
    /**
     * The annotation, not the field name, decides which key fills this field. Changing the string
     * UerinfoId in the annotation changes what this field receives.
     */
    @SerializedName("UerinfoId")
    private String UerinfoId;//UserInfo.Id
    /**
     * This annotation maps the lowercase key "idw" and also accepts the key spelled "Idw" when
     * reading, since Gson matches keys case-sensitively.
     */
    @SerializedName(value = "idw", alternate = {"Idw"})
    private String idw;//回复评论id
    @SerializedName("NickName")
    private String NickName;
    @SerializedName("HeadImg")
    private String HeadImg;
    /**
     * Likes is a String, so counting or sorting by likes requires parsing and handling null.
     */
    @SerializedName("Likes")
    private String Likes;//点赞数
    @SerializedName("Responder")
    private String Responder;
    /**
     * state has no annotation, so Gson reads and writes it under the key state. It is the only
     * field whose key depends on its Java name.
     */
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIdw() {
        return idw;
    }

    public void setIdw(String idw) {
        this.idw = idw;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String CreationTime) {
        this.CreationTime = CreationTime;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer Id) {
        this.Id = Id;
    }

    public String getUerinfoId() {
        return UerinfoId;
    }

    public void setUerinfoId(String UerinfoId) {
        this.UerinfoId = UerinfoId;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String HeadImg) {
        this.HeadImg = HeadImg;
    }

    public String getLikes() {
        return Likes;
    }

    public void setLikes(String Likes) {
        this.Likes = Likes;
    }

    public String getResponder() {
        return Responder;
    }

    public void setResponder(String Responder) {
        this.Responder = Responder;
    }


}
