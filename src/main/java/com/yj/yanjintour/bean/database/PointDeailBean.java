/*
 * Maps one detail record as Gson reads it. Each field carries @SerializedName with its key, so a
 * JSON key such as CommentNumber lands in the matching field. Because the key is fixed by the
 * annotation, a field can be renamed in Java without changing the expected key. The getters and
 * setters hold no logic.
 */
package com.yj.yanjintour.bean.database;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 动态点详情的数据类
 */

public class PointDeailBean implements Serializable {

    /**
     * The counts, Likes and Id use boxed Integer, so a key missing from the JSON leaves the field
     * null rather than 0. Callers must check for null before unboxing.
     */
    @SerializedName("CommentNumber")
    private Integer CommentNumber;
    @SerializedName("CollectionNumber")
    private Integer CollectionNumber;
    @SerializedName("Address")
    private String Address;
    @SerializedName("Position")
    private String Position;
    @SerializedName("Content")
    private String Content;
    @SerializedName("Title")
    private String Title;
    /**
     * UploadTime stays as the raw string taken from the JSON, with no date parsing here.
     */
    @SerializedName("UploadTime")
    private String UploadTime;
    @SerializedName("Id")
    private Integer Id;
    @SerializedName("NickName")
    private String NickName;
    @SerializedName("HeadImg")
    private String HeadImg;
    @SerializedName("Likes")
    private Integer Likes;
    @SerializedName("Name")
    private String Name;



    public Integer getCommentNumber() {
        return CommentNumber;
    }

    /**
     * Each setter parameter has the same name as its field, so this. is required. Without it, the
     * assignment would only rewrite the parameter.
     */
    public void setCommentNumber(Integer CommentNumber) {
        this.CommentNumber = CommentNumber;
    }

    public Integer getCollectionNumber() {
        return CollectionNumber;
    }

    public void setCollectionNumber(Integer CollectionNumber) {
        this.CollectionNumber = CollectionNumber;
    }


    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String Position) {
        this.Position = Position;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getUploadTime() {
        return UploadTime;
    }

    public void setUploadTime(String UploadTime) {
        this.UploadTime = UploadTime;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer Id) {
        this.Id = Id;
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

    public Integer getLikes() {
        return Likes;
    }

    public void setLikes(Integer Likes) {
        this.Likes = Likes;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
