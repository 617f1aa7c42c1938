/*
 * Holds one service order as a mutable record: who ordered, who serves, what was asked, what it
 * cost, and the times and comment that follow it. Every field is private and is reached only
 * through its own getter and setter pair. No setter checks, converts or links fields, so callers
 * can fill and read them in any order. It implements Serializable and declares no
 * serialVersionUID, so the runtime derives one from the class shape. Adding, removing or retyping
 * a field therefore stops older serialized copies from reading back.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class OrderInfoBean implements Serializable {
    /**
     * SdcName is stored apart from Name, and setting one leaves the other unchanged.
     */
    private String SdcName;
    /**
     * UserInfoId and userId are two independent fields, and nothing here copies one into the
     * other, so a caller must set whichever one the reader expects.
     */
    private String UserInfoId;
    /**
     * PaymentTime and every other time value are kept as raw strings, with no parsing or format
     * check here, so a malformed value only shows up where it is read.
     */
    private String PaymentTime;
    private String OrderNumber;
    /**
     * Id is a String in this class, while OrderPurchaseBean holds its Id as an int, so an id
     * cannot pass between the two without conversion.
     */
    private String Id;
    private String userId;
    private String CommentContent;
    /**
     * Star, ServicePrice and LengthOfService are primitive ints, so an order whose value was never
     * set reads back as 0, the same as an explicit zero. No range is enforced on them.
     */
    private int Star;
    private int ServicePrice;
    private int LengthOfService;
    private String ServiceIntroduction;
    /**
     * HeadPhoto and HeadImg are separate fields with separate accessors.
     */
    private String HeadPhoto;
    /**
     * OrderStatus is a free string, and no allowed set of values is defined here.
     */
    private String OrderStatus;
    private String DemandDetails;
    private String OrderTime;
    private String ServiceConfirmationTime;
    private String ReasonsCancellation;
    private String IntentionTime;
    private String Contacts;
    private String Phone;
    private String NickName;
    private String HeadImg;
    private String ConfirmCompletionTime;
    private String demandId;
    private String CommentaryTime;
    private String Name;

    public String getSdcName() {
        return SdcName;
    }

    public void setSdcName(String sdcName) {
        SdcName = sdcName;
    }

    public String getOrderTime() {
        return OrderTime;
    }

    public void setOrderTime(String orderTime) {
        OrderTime = orderTime;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String commentContent) {
        CommentContent = commentContent;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public String getPaymentTime() {
        return PaymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        PaymentTime = paymentTime;
    }

    public int getLengthOfService() {
        return LengthOfService;
    }

    public void setLengthOfService(int lengthOfService) {
        LengthOfService = lengthOfService;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDemandDetails() {
        return DemandDetails;
    }

    public void setDemandDetails(String demandDetails) {
        DemandDetails = demandDetails;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getDemandId() {
        return demandId;
    }

    /**
     * The lower-case fields userId and demandId need this. because the parameter has the same name
     * as the field. The capitalized fields are assigned directly, since their parameters differ in
     * case.
     */
    public void setDemandId(String demandId) {
        this.demandId = demandId;
    }

    public int getStar() {
        return Star;
    }

    public void setStar(int star) {
        Star = star;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public int getServicePrice() {
        return ServicePrice;
    }

    public void setServicePrice(int servicePrice) {
        ServicePrice = servicePrice;
    }

    public String getHeadPhoto() {
        return HeadPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        HeadPhoto = headPhoto;
    }

    public String getCommentaryTime() {
        return CommentaryTime;
    }

    public void setCommentaryTime(String commentaryTime) {
        CommentaryTime = commentaryTime;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIntentionTime() {
        return IntentionTime;
    }

    public void setIntentionTime(String intentionTime) {
        IntentionTime = intentionTime;
    }

    public String getContacts() {
        return Contacts;
    }

    public void setContacts(String contacts) {
        Contacts = contacts;
    }

    public String getUserInfoId() {
        return UserInfoId;
    }

    public void setUserInfoId(String userInfoId) {
        UserInfoId = userInfoId;
    }

    public String getServiceConfirmationTime() {
        return ServiceConfirmationTime;
    }

    public void setServiceConfirmationTime(String serviceConfirmationTime) {
        ServiceConfirmationTime = serviceConfirmationTime;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public String getServiceIntroduction() {
        return ServiceIntroduction;
    }

    public void setServiceIntroduction(String serviceIntroduction) {
        ServiceIntroduction = serviceIntroduction;
    }

    public String getReasonsCancellation() {
        return ReasonsCancellation;
    }

    public void setReasonsCancellation(String reasonsCancellation) {
        ReasonsCancellation = reasonsCancellation;
    }

    public String getConfirmCompletionTime() {
        return ConfirmCompletionTime;
    }

    public void setConfirmCompletionTime(String confirmCompletionTime) {
        ConfirmCompletionTime = confirmCompletionTime;
    }
}
