/*
 * Holds eighteen fields of one message record: ids, header and content text, template and scenic
 * ids, sender nickname and head image, area and scenic names, picture and album strings, a read
 * flag and a type, each behind a plain getter and setter. Every field is a reference type, so each
 * reads null until set, including the two Integer fields. No serialVersionUID is declared, so the
 * runtime derives one from the field list and any field change invalidates previously serialized
 * instances.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class MassageBean implements Serializable {


    /**
     * CreationTime and CreateTime are two separate string fields with separate accessors; setting
     * one does not fill the other.
     */
    private String CreationTime;
    private String UserInfoId;
    private String Id;
    private String MessageHeader;
    private String BMessageTemplateId;
    private String AreaName;
    private String CommentContent;
    private String CreateTime;
    /**
     * Pictures is a single String, not a collection.
     */
    private String Pictures;
    private String SName;
    private String NickName;
    private String HeadImg;
    /**
     * Boxed Integer, so it is null when unset; unboxing getHasRead() into an int, or comparing it
     * with == against an int, throws NullPointerException on null.
     */
    private Integer HasRead;
    private String MessageContent;
    private String ScenicId;
    /**
     * Lowercase type holding an Integer, also null when unset; its accessors are getType and
     * setType.
     */
    private Integer type;
    private String AlbumImage;
    private String AlbumName;

    public String getScenicId() {
        return ScenicId;
    }

    public void setScenicId(String scenicId) {
        ScenicId = scenicId;
    }

    public String getPictures() {
        return Pictures;
    }

    public void setPictures(String pictures) {
        Pictures = pictures;
    }

    public String getAlbumImage() {
        return AlbumImage;
    }

    public void setAlbumImage(String albumImage) {
        AlbumImage = albumImage;
    }

    public String getAlbumName() {
        return AlbumName;
    }

    public void setAlbumName(String albumName) {
        AlbumName = albumName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String commentContent) {
        CommentContent = commentContent;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getSName() {
        return SName;
    }

    public void setSName(String sName) {
        SName = sName;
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

    public Integer getHasRead() {
        return HasRead;
    }

    public void setHasRead(Integer hasRead) {
        HasRead = hasRead;
    }

    public String getMessageContent() {
        return MessageContent;
    }

    public void setMessageContent(String messageContent) {
        MessageContent = messageContent;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String creationTime) {
        CreationTime = creationTime;
    }

    public String getUserInfoId() {
        return UserInfoId;
    }

    public void setUserInfoId(String userInfoId) {
        UserInfoId = userInfoId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getMessageHeader() {
        return MessageHeader;
    }

    public void setMessageHeader(String messageHeader) {
        MessageHeader = messageHeader;
    }

    public String getBMessageTemplateId() {
        return BMessageTemplateId;
    }

    public void setBMessageTemplateId(String bMessageTemplateId) {
        BMessageTemplateId = bMessageTemplateId;
    }
}
