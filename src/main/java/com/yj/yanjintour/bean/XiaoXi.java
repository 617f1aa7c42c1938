/*
 * Plain holder for one message entry with no logic. It stores an image URL, content, creation
 * time, a Msg string, an int UserMsgType, a Count, an Id, an IsRead int and a jump URL, each
 * behind a getter and setter.
 */
package com.yj.yanjintour.bean;

public class XiaoXi {

    private String ImgUrl;

    private String Content;

    private String CreateTime;

    private String Msg;

    /**
     * UserMsgType and IsRead are stored as raw ints; no value is mapped or checked here.
     */
    private int UserMsgType;

    public int getUserMsgType() {
        return UserMsgType;
    }

    public void setUserMsgType(int userMsgType) {
        UserMsgType = userMsgType;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getIsRead() {
        return IsRead;
    }

    public void setIsRead(int isRead) {
        IsRead = isRead;
    }

    public String getJumpUrl() {
        return JumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        JumpUrl = jumpUrl;
    }

    /**
     * These four fields are declared after their accessors, which Java allows; they stay 0 or null
     * until set.
     */
    private int Count;

    private int Id;

    private int IsRead;

    private String JumpUrl;
}
