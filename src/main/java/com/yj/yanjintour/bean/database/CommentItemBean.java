/*
 * Holds one reply entry: the reply text and time, the replying user's nickname and avatar, and an
 * album's name, picture and id. It is a plain Serializable data holder with no logic. Every field
 * starts null except Id, which starts at 0.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class CommentItemBean implements Serializable{

    /**
     * ReplyContent : 评论信息
     * Comments : 2
     * AlbumName : 语音包名字
     * CreateTime : 2017-07-13 10:00:04
     * PictureUrl : 语音包图片
     * Id : 语音包ID
     * NickName : 用户账户
     * HeadImg : 头像
     * ReplyTime : 时间
     * Name : 景点名字
     */

    private String ReplyContent;
    /**
     * Comments is kept as text even though the sample above shows a number. A caller needing a
     * count must parse it and handle null or non-numeric values.
     */
    private String Comments;
    private String AlbumName;
    private String CreateTime;
    private String PictureUrl;
    /**
     * Id is a primitive int, so an entry that never receives an id reads as 0 rather than null. A
     * 0 here cannot be told apart from a missing id.
     */
    private int Id;
    private String NickName;
    private String HeadImg;
    private String ReplyTime;
    private String Name;

    public String getReplyContent() {
        return ReplyContent;
    }

    /**
     * Each setter's parameter has the field's exact name and hides it, which is why this. is
     * required. Without it the parameter would be assigned to itself and the field would stay
     * unchanged.
     */
    public void setReplyContent(String ReplyContent) {
        this.ReplyContent = ReplyContent;
    }

    public String getComments() {
        return Comments;
    }

    public void setComments(String Comments) {
        this.Comments = Comments;
    }

    public String getAlbumName() {
        return AlbumName;
    }

    public void setAlbumName(String AlbumName) {
        this.AlbumName = AlbumName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getPictureUrl() {
        return PictureUrl;
    }

    public void setPictureUrl(String PictureUrl) {
        this.PictureUrl = PictureUrl;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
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

    public String getReplyTime() {
        return ReplyTime;
    }

    public void setReplyTime(String ReplyTime) {
        this.ReplyTime = ReplyTime;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
