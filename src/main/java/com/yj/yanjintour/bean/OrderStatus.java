/*
 * Maps order state codes "1" through "9" to display labels. Static lookups run in both directions
 * by a linear scan over values().
 */
package com.yj.yanjintour.bean;

import android.text.TextUtils;

public enum  OrderStatus {
    CREATED        ("1","待付款"),
    CLOSED_BY_PAY_TIMEOUT       ("2","已取消"),
    CLOSED_BY_OK_CANCEL      ("3","已付款"),
    CLOSED_BY_USER_CANCEL ("4","已服务"),
    ORDER_FINISHED   ("5","未评价"),
    ASJDIOSAJDOISADIU("6","退款中"),//退款中
    COMPLAIN_REFUND  ("7","已退款"),
    FREEZE  ("8","冻结"),
    REVIEWED    ("9","已评价");

    /**
     * Alias for the constant with code "6". Both names refer to the same instance, so an ==
     * comparison against either one succeeds.
     */
    public static final OrderStatus REFUND_PROCESSING = ASJDIOSAJDOISADIU;//退款中

    public String code;
    public String name;

    OrderStatus(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns the constant whose code equals the argument; for example, "8" gives FREEZE.
     * TextUtils.equals accepts null, and a null or unknown code yields null.
     */
    public static OrderStatus getStateBythis(String code){
        for(OrderStatus s : OrderStatus.values()){
            if(TextUtils.equals(code,s.code)){
                return s;
            }
        }
        return null;
    }

    public static String getStateByCode(String code){
        for(OrderStatus s : OrderStatus.values()){
            if(TextUtils.equals(code,s.code)){
                return s.name;
            }
        }
        return null;
    }
    /**
     * Reverse of getStateByCode: takes a label and returns its code. Only an exact match counts;
     * otherwise the method returns null.
     */
    public static String getStateByValue(String value){
        for(OrderStatus s : OrderStatus.values()){
            if(TextUtils.equals(value,s.name)){
                return s.code;
            }
        }
        return null;
    }

}
