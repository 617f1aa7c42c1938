/*
 * Single-field serializable holder; the getter and setter store and return the string unchanged,
 * and it is null until set.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

/**
 * 支付宝下单的返回，OrderString 是交给支付宝 SDK 的订单串。
 */
public class ALiPayBean implements Serializable {

    private String OrderString;

    public String getOrderString() {
        return OrderString;
    }

    public void setOrderString(String orderString) {
        OrderString = orderString;
    }
}
