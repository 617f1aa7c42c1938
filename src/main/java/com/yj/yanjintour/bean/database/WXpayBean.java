/*
 * Carries payment request fields as public mutable strings. Every field starts null except
 * packageinfo, which holds a fixed default value.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class WXpayBean implements Serializable {

    public String appid;
    public String noncestr;
    public String orderId;
    public String packageinfo = "Sign=WXPay";
    public String partnerid;
    public String paymentId;
    public String paytype;
    public String prepayid;
    public String sign;
    public String timestamp;


}
