/*
 * Read-only comment record with getters only; counts come as a String (Likes) or a boxed Integer
 * (RepliesNum), and the reply list is returned as stored, possibly null.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;
import java.util.List;

/**
 * 动态下的一条评论（/eDynamic/getCommentList 的 CommentList 元素）。state 为 "1" 表示我点过赞；
 * DynamicReview 是随评论带回的回复（回复行读的 ExpandCommentBean），RepliesNum 是回复总数。
 */
public class PingLun implements Serializable {

    private String Id;
    private String UerinfoId;//UserInfo.Id
    private String Content;
    private String CreationTime;
    private String NickName;
    private String HeadImg;
    private String Likes;//点赞数
    /**
     * A String, so compare it with equals, not ==.
     */
    private String state;
    /**
     * Boxed, so an absent count is null; unboxing it without a check throws NullPointerException.
     */
    private Integer RepliesNum;
    private List<ExpandCommentBean> DynamicReview;

    public String getId() {
        return Id;
    }

    public String getUerinfoId() {
        return UerinfoId;
    }

    public String getContent() {
        return Content;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public String getNickName() {
        return NickName;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public String getLikes() {
        return Likes;
    }

    public String getState() {
        return state;
    }

    public Integer getRepliesNum() {
        return RepliesNum;
    }

    public List<ExpandCommentBean> getDynamicReview() {
        return DynamicReview;
    }
}
