/*
 * Holds the refund side of one order as a mutable record: the amount, reason and instruction, the
 * times of payment, refund request and refund success, a freezing period and a voucher image link.
 * Fields are private and change only through their accessors. There are no checks and no derived
 * values.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class RefoundBean implements Serializable {

    /**
     * OrderAmount and every time field are Strings, so no number or date handling happens in this
     * class.
     */
    private String OrderAmount;//订单金额
    private String ApplyRefundTime;//申请退款时间
    private String AutomaticApplyRefundTime;//自动申请退款时间
    private String PaymentTime;//支付时间
    private String RefundSuccessTime;//退款成功时间
    private String RefundInstruction;//退款说明
    /**
     * OrderStatus has a getter but no setter here, so no method of this class ever assigns it, and
     * it stays null unless filled some other way.
     */
    private String OrderStatus;
    private String Contacts;//联系人
    private String RefundReason;//退款原因
    private String ServiceIntroduction;//服务介绍

    /**
     * The LengthOfService accessors sit above the field they use. The int field starts at 0, so a
     * record with no length set reads as zero.
     */
    public int getLengthOfService() {
        return LengthOfService;
    }

    public void setLengthOfService(int lengthOfService) {
        LengthOfService = lengthOfService;
    }

    private int LengthOfService;//服务时长
    private String FreezingTime;//冻结时长
    /**
     * voucherImgUrl is lower-case, so its setter assigns through this., while the capitalized
     * fields are assigned directly.
     */
    private String voucherImgUrl;

    public String getOrderStatus() {
        return OrderStatus;
    }

    public String getApplyRefundTime() {
        return ApplyRefundTime;
    }

    public void setApplyRefundTime(String applyRefundTime) {
        ApplyRefundTime = applyRefundTime;
    }

    public String getContacts() {
        return Contacts;
    }

    public void setContacts(String contacts) {
        Contacts = contacts;
    }

    public String getRefundInstruction() {
        return RefundInstruction;
    }

    public void setRefundInstruction(String refundInstruction) {
        RefundInstruction = refundInstruction;
    }

    public String getOrderAmount() {
        return OrderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        OrderAmount = orderAmount;
    }

    public String getRefundSuccessTime() {
        return RefundSuccessTime;
    }

    public void setRefundSuccessTime(String refundSuccessTime) {
        RefundSuccessTime = refundSuccessTime;
    }

    public String getRefundReason() {
        return RefundReason;
    }

    public void setRefundReason(String refundReason) {
        RefundReason = refundReason;
    }

    public String getPaymentTime() {
        return PaymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        PaymentTime = paymentTime;
    }

    public String getAutomaticApplyRefundTime() {
        return AutomaticApplyRefundTime;
    }

    public void setAutomaticApplyRefundTime(String automaticApplyRefundTime) {
        AutomaticApplyRefundTime = automaticApplyRefundTime;
    }

    public String getFreezingTime() {
        return FreezingTime;
    }

    public void setFreezingTime(String freezingTime) {
        FreezingTime = freezingTime;
    }

    public String getVoucherImgUrl() {
        return voucherImgUrl;
    }

    public void setVoucherImgUrl(String voucherImgUrl) {
        this.voucherImgUrl = voucherImgUrl;
    }

    public String getServiceIntroduction() {
        return ServiceIntroduction;
    }

    public void setServiceIntroduction(String serviceIntroduction) {
        ServiceIntroduction = serviceIntroduction;
    }
}
