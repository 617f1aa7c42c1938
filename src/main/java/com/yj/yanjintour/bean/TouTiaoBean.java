/*
 * Plain holder for one listed item: an int Id plus title, creation time, image URL, SName and jump
 * URL strings. Each has a getter and setter and there is no other logic.
 */
package com.yj.yanjintour.bean;

public class TouTiaoBean {
    private int Id;
    private String Title;
    /**
     * CreateTime is kept as a string; nothing here parses or checks it.
     */
    private String CreateTime;
    private String ImgUrl;
    private String SName;
    private String JumpUrl;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getSName() {
        return SName;
    }

    public void setSName(String SName) {
        this.SName = SName;
    }

    public String getJumpUrl() {
        return JumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        JumpUrl = jumpUrl;
    }
}
