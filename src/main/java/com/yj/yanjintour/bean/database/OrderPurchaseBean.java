/*
 * Carries one placed order as a mutable record: the request, the contact, the order number,
 * status, amount, payment time and service length. It has plain private fields with getter and
 * setter pairs and no logic. It is Serializable without a declared serialVersionUID, so any change
 * to its fields alters the identifier the runtime derives.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

/**
 * 下单成功界面介绍说明bean类
 */

public class OrderPurchaseBean implements Serializable {
    private String  IntentionTime;//意向时间
    private String  DemandDetails;//需求描述
    private String  HeadImg;//需求描述头像
    private String  Contacts;//联系人
    private String  UserInfoId;//联系人的eID
    private String  Phone;//联系人的手机号
    /**
     * OrderTime, PaymentTime and IntentionTime stay as unparsed strings, with no date handling in
     * this class.
     */
    private String  OrderTime;//下单时间
    private String  OrderNumber;//订单编号
    private String  OrderStatus;//订单状态
    /**
     * OrderAmount is a String, not a number, so no arithmetic or rounding happens here. A caller
     * that sums or compares amounts must parse it first.
     */
    private String  OrderAmount;//订单金额
    private String  PaymentTime;//支付时间
    /**
     * Id and LengthOfService are primitive ints that read 0 until set, which cannot be told apart
     * from a real 0. Id is an int here but a String in OrderInfoBean.
     */
    private int     Id;//id
    private int     LengthOfService;//服务时长
    private String  NickName;//服务者昵称
    /**
     * Name is kept separate from NickName, and each is set independently.
     */
    private String  Name;
    private String  ServiceIntroduction;//服务介绍

    public String getIntentionTime() {
        return IntentionTime;
    }

    public void setIntentionTime(String intentionTime) {
        IntentionTime = intentionTime;
    }

    public String getDemandDetails() {
        return DemandDetails;
    }

    public void setDemandDetails(String demandDetails) {
        DemandDetails = demandDetails;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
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

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getOrderTime() {
        return OrderTime;
    }

    public void setOrderTime(String orderTime) {
        OrderTime = orderTime;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getOrderAmount() {
        return OrderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        OrderAmount = orderAmount;
    }

    public String getPaymentTime() {
        return PaymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        PaymentTime = paymentTime;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getLengthOfService() {
        return LengthOfService;
    }

    public void setLengthOfService(int lengthOfService) {
        LengthOfService = lengthOfService;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getServiceIntroduction() {
        return ServiceIntroduction;
    }

    public void setServiceIntroduction(String serviceIntroduction) {
        ServiceIntroduction = serviceIntroduction;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
