/*
 * Holds one review: comment text, an int star value, a creation time String, and String ids for
 * the order, reviewer, review and provider. It matches the nested
 * ServiceInfoBean.ServiceReviewListBean without HeadImg and NickName, and it does not implement
 * Serializable.
 */
package com.yj.yanjintour.bean.database;

public class ServiceReviewListBean {

    private String CommentContent;
    /**
     * No range check, so setStar stores any int, and a new instance reads 0.
     */
    private int Star;
    private String BOrderPurchaseId;
    /**
     * Held as plain text with no parsing, so its format is whatever was set.
     */
    private String CreationTime;
    private String UserInfoId;
    private String Id;
    private String BProviderId;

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

    public String getBOrderPurchaseId() {
        return BOrderPurchaseId;
    }

    public void setBOrderPurchaseId(String BOrderPurchaseId) {
        this.BOrderPurchaseId = BOrderPurchaseId;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String CreationTime) {
        this.CreationTime = CreationTime;
    }

    public String getUserInfoId() {
        return UserInfoId;
    }

    public void setUserInfoId(String UserInfoId) {
        this.UserInfoId = UserInfoId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getBProviderId() {
        return BProviderId;
    }

    public void setBProviderId(String BProviderId) {
        this.BProviderId = BProviderId;
    }
}
