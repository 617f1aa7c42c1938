/*
 * Holds an order number and an order amount, both as strings with plain accessors.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class OrderBean implements Serializable {

    private String OrderNumber;
    /**
     * A String, not a numeric type, so any arithmetic needs parsing first.
     */
    private String OrderAmount;

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public String getOrderAmount() {
        return OrderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        OrderAmount = orderAmount;
    }
}
