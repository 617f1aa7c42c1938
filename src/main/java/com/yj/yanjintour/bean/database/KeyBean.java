/*
 * One-string holder whose getter and setter store and return hide unchanged; it is null until set
 * or deserialized.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

/**
 * /interfaceKey/cpwcHide 与 /interfaceKey/bdcpwcHide 的返回：加密提现/绑定请求用的 hide 值。
 */
public class KeyBean implements Serializable {

    private String hide;

    public String getHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }
}
