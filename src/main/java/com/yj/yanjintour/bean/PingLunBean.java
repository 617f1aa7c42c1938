/*
 * Holds one comment record (author, content, like count, star ratings, reply content and name, a
 * type code, a related id and a read value) as a data-binding observable. It implements
 * ItemLayoutProvider by returning one fixed layout resource. Only setLikeCount and setIsRead
 * notify observers; every other setter changes its value without refreshing bound views.
 */
package com.yj.yanjintour.bean;

import android.databinding.BaseObservable;

import com.yj.yanjintour.R;

import velvalia.obfuscated.ItemLayoutProvider;

public class PingLunBean extends BaseObservable implements ItemLayoutProvider {

    private int Id;
    private int Pid;
    private String CreateTime;
    private int LikeCount;
    private String CommentContent;
    private int UId;
    private String NickName;
    private String HeadImg;
    private String ReplyCommentContent;
    private String ReplyNickName;
    /**
     * Star and ReplyStar are plain ints with no range check; the setters keep whatever value they
     * receive.
     */
    private int Star;
    private int ReplyStar;

    /**
     * CType, RelevantId and IsRead are ints set only through their setters; nothing in this class
     * interprets them.
     */
    private int CType;
    private int RelevantId;
    private int IsRead;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getPid() {
        return Pid;
    }

    public void setPid(int pid) {
        Pid = pid;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String commentContent) {
        CommentContent = commentContent;
    }

    public int getUId() {
        return UId;
    }

    public void setUId(int UId) {
        this.UId = UId;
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

    public String getReplyCommentContent() {
        return ReplyCommentContent;
    }

    public void setReplyCommentContent(String replyCommentContent) {
        ReplyCommentContent = replyCommentContent;
    }

    public String getReplyNickName() {
        return ReplyNickName;
    }

    public void setReplyNickName(String replyNickName) {
        ReplyNickName = replyNickName;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    /**
     * Assigns, then notifies binding id 36, so a bound like count redraws with the new value.
     */
    public void setLikeCount(int likeCount) {
        LikeCount = likeCount;
        notifyPropertyChanged(36);
    }

    /**
     * Returns the same layout resource for every instance, regardless of CType or any other field.
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.vl_item_jingqu_detail_dianping;
    }

    public int getStar() {
        return Star;
    }

    public void setStar(int star) {
        Star = star;
    }

    public int getReplyStar() {
        return ReplyStar;
    }

    public void setReplyStar(int replyStar) {
        ReplyStar = replyStar;
    }

    public int getCType() {
        return CType;
    }

    public void setCType(int CType) {
        this.CType = CType;
    }

    public int getRelevantId() {
        return RelevantId;
    }

    public void setRelevantId(int relevantId) {
        RelevantId = relevantId;
    }

    public int getIsRead() {
        return IsRead;
    }

    /**
     * Assigns, then notifies binding id 25, so views bound to IsRead refresh.
     */
    public void setIsRead(int isRead) {
        IsRead = isRead;
        notifyPropertyChanged(25);
    }
}
