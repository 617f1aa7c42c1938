/*
 * Plain holder of four strings for one shareable item (a jump URL, a content text, a title and an
 * image URL), with a getter and setter for each and no other logic.
 */
package com.yj.yanjintour.bean;

public class ShareBean {
    private String JumpUrl;
    private String Content;
    private String Title;

    public String getJumpUrl() {
        return JumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        JumpUrl = jumpUrl;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    private String ImgUrl;
}
