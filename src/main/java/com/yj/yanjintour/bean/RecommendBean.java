/*
 * Holds one recommended post for display: its author, title and text, location, counts, upload
 * time, follow and collect flags, and topic and attachment data. The fields carry no
 * @SerializedName, so a mapper that matches by field name needs keys spelled exactly as written
 * here, capitals included. The class only stores values; none is derived from another, and no
 * setter checks its input.
 */
package com.yj.yanjintour.bean;

import java.io.Serializable;

public class RecommendBean implements Serializable {

    /**
     * CommentNumber, CollectionNumber and Likes are counts kept as strings. Updating one after a
     * like or collect means parsing and re-formatting it in the caller.
     */
    private String CommentNumber;
    private String Address;
    private String Position;
    /**
     * EnclosureCategory is a boxed Integer and may be null. A switch on it, or any unboxing,
     * throws NullPointerException unless null is checked first.
     */
    private Integer EnclosureCategory;
    private String Title;
    private String NickName;
    private String CollectionNumber;
    private String UserId;
    private String Content;
    private String UploadTime;
    /**
     * IsAttention is a string flag, not a boolean, so callers compare its text, and this class
     * fixes no set of allowed values.
     */
    private String IsAttention;
    private String Id;
    private String HeadImg;
    private String Likes;
    /**
     * State and Collectiontatus are primitive ints. They read 0 when never set, so a caller cannot
     * tell an explicit 0 from a missing value.
     */
    private int State;
    private int Collectiontatus;
    private String Name;
    /**
     * Name and NameId are stored as two independent strings; setting one does not change or check
     * the other.
     */
    private String NameId;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * Type, Url and TopicId are declared below their accessors. Where a field sits in the class
     * does not change how it is stored, and each stays null until set.
     */
    private  String Type;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    private  String Url;


    public String getTopicId() {
        return TopicId;
    }

    public void setTopicId(String topicId) {
        TopicId = topicId;
    }

    private String TopicId;

    public String getNameId() {
        return NameId;
    }

    public void setNameId(String nameId) {
        NameId = nameId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getCollectiontatus() {
        return Collectiontatus;
    }

    public void setCollectiontatus(int collectiontatus) {
        Collectiontatus = collectiontatus;
    }



    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getCommentNumber() {
        return CommentNumber;
    }

    public void setCommentNumber(String CommentNumber) {
        this.CommentNumber = CommentNumber;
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

    public Integer getEnclosureCategory() {
        return EnclosureCategory;
    }

    public void setEnclosureCategory(Integer EnclosureCategory) {
        this.EnclosureCategory = EnclosureCategory;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getCollectionNumber() {
        return CollectionNumber;
    }

    public void setCollectionNumber(String CollectionNumber) {
        this.CollectionNumber = CollectionNumber;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getUploadTime() {
        return UploadTime;
    }

    public void setUploadTime(String UploadTime) {
        this.UploadTime = UploadTime;
    }

    public String getIsAttention() {
        return IsAttention;
    }

    public void setIsAttention(String IsAttention) {
        this.IsAttention = IsAttention;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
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
}
