/*
 * Serializable record of one amount change with its change time, amount, transaction type, order
 * name, user id, payment time, and the nickname and head image to display. Accessors store and
 * return fields unchanged.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class ShouYIItemBean implements Serializable {
    /**
     * ChangeTime and PaymentTime are both plain Strings, and nothing here parses or orders them.
     */
    private String ChangeTime;
    /**
     * Primitive double, so it reads 0.0 until set and can never be null.
     */
    private double VariableAmount; // 变化额度
    private String TransactionType; // 交易方式
    private String OrderName; // 订单名称
    private String UserInfoId; // 用户Id
    private String PaymentTime;
    private String NickName; // 显示昵称
    /**
     * String for the head image, null until setHeadImg is called.
     */
    private String HeadImg;

    public String getChangeTime() {
        return ChangeTime;
    }

    public void setChangeTime(String changeTime) {
        ChangeTime = changeTime;
    }

    public String getTransactionType() {
        return TransactionType;
    }

    public void setTransactionType(String transactionType) {
        TransactionType = transactionType;
    }

    public String getOrderName() {
        return OrderName;
    }

    public void setOrderName(String orderName) {
        OrderName = orderName;
    }

    public String getUserInfoId() {
        return UserInfoId;
    }

    public void setUserInfoId(String userInfoId) {
        UserInfoId = userInfoId;
    }

    public String getPaymentTime() {
        return PaymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        PaymentTime = paymentTime;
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

    /**
     * Returns the raw double with no rounding or formatting.
     */
    public double getVariableAmount() {
        return VariableAmount;
    }

    public void setVariableAmount(double variableAmount) {
        VariableAmount = variableAmount;
    }
}
