/*
 * Records which payment channel was used and whether the payment went through. Until the setters
 * run, the values are 0 and false, so an unset payType reads the same as the first listed type.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

/**
 *pay类型，0微信，1支付宝
 *
 */

public class PayInfoBean implements Serializable {
    private int payType;
    private boolean isPaySucceed;

    public boolean isPaySucceed() {
        return isPaySucceed;
    }

    public void setPaySucceed(boolean paySucceed) {
        isPaySucceed = paySucceed;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
