/*
 * Holds one review: its text, time, author name and head image, a reply text and name, a star
 * count and a flag. It is Serializable, so it can be passed as a whole object. Only getters,
 * setters and a toString are defined, and none of them checks values.
 */
package com.yj.yanjintour.bean;

import java.io.Serializable;

/**
 * 点评bean
 */

public class DianPingList implements Serializable{


    /**
     *  点评的内容
     */
    private String Content;
    /**
     *  点评的时间
     */
    private String CreateTime;
    private String HeadImg;
    private String NickName;
    private String ReplyContent;
    private String ReplyName;
    /**
     * Read by isFlag and set by setFlag. toString leaves it out.
     */
    private boolean Flag;

    /**
     *  星星数量
     */
    private int Star;

    public String getContent() {
        return Content;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public String getNickName() {
        return NickName;
    }

    public String getReplyContent() {
        return ReplyContent;
    }

    public String getReplyName() {
        return ReplyName;
    }

    public boolean isFlag() {
        return Flag;
    }

    public int getStar() {
        return Star;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setFlag(boolean flag) {
        Flag = flag;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setReplyContent(String replyContent) {
        ReplyContent = replyContent;
    }

    public void setReplyName(String replyName) {
        ReplyName = replyName;
    }

    /**
     * Takes any int without a range check, so a zero or negative count is stored as given.
     */
    public void setStar(int star) {
        Star = star;
    }

    /**
     * Lists every field except Flag as name='value'. Star is quoted like the text fields, so a
     * count of 4 prints as Star='4'. A null text field prints as 'null'.
     */
    @Override
    public String toString() {
        return "DianPingList{" +
                "Content='" + Content + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", HeadImg='" + HeadImg + '\'' +
                ", NickName='" + NickName + '\'' +
                ", ReplyContent='" + ReplyContent + '\'' +
                ", ReplyName='" + ReplyName + '\'' +
                ", Star='" + Star + '\'' +
                '}';
    }
}
