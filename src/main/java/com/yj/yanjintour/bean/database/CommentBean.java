/*
 * Holds one comment record as plain fields with getters and setters, and has no logic of its own.
 * Text fields stay null and the two counts stay 0 until a setter fills them. The class is
 * Serializable but declares no serialVersionUID, so the default one is derived from the class
 * shape. Adding or removing a field therefore makes earlier serialized instances unreadable.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class CommentBean implements Serializable {
    /**
     * Id : 询问的景点id
     * CommentContent : 评论内容
     * Star : 2
     * CreateTime : 2017-07-12 09:01:32
     * SName : 某景点名字
     * NickName : 用户账号
     * HeadImg : 用户头像地址
     * LikeCount : 点赞数量
     * ScenicId : 景点id
     * SquarePicUrl : 景点图片地址
     */
    private String Id;
    private String PictureUrl;
    private String CommentContent;
    /**
     * Star and LikeCount are primitive ints, so an unset value reads 0. The setters accept any
     * int, so no rating range is enforced here.
     */
    private int Star;
    private String CreateTime;
    private String SName;
    private String NickName;
    private String HeadImg;
    private int LikeCount;
    private String ScenicId;
    private String SquarePicUrl;
    /**
     * The two flags are the only fields with initializers and do not appear in the key list above.
     * Both start false on every new instance and change only through their setters.
     */
    private boolean isSelected = false;
    private boolean isImageBox = false;

    public String getId() {
        return Id;
    }

    /**
     * Assigns without this. because the lowercase parameter id does not hide the field. The
     * setters further down reuse the field's exact name and need this., or they would assign the
     * parameter to itself.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getPictureUrl() {
        return PictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        PictureUrl = pictureUrl;
    }

    /**
     * This accessor pair follows the boolean bean form isX/setX, so the setter name drops the is
     * prefix.
     */
    public boolean isImageBox() {
        return isImageBox;
    }

    public void setImageBox(boolean imageBox) {
        isImageBox = imageBox;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String CommentContent) {
        this.CommentContent = CommentContent;
    }

    public int getStar() {
        return Star;
    }

    public void setStar(int Star) {
        this.Star = Star;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getSName() {
        return SName;
    }

    public void setSName(String SName) {
        this.SName = SName;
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

    public int getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(int LikeCount) {
        this.LikeCount = LikeCount;
    }

    public String getScenicId() {
        return ScenicId;
    }

    public void setScenicId(String ScenicId) {
        this.ScenicId = ScenicId;
    }

    public String getSquarePicUrl() {
        return SquarePicUrl;
    }

    public void setSquarePicUrl(String SquarePicUrl) {
        this.SquarePicUrl = SquarePicUrl;
    }
}
