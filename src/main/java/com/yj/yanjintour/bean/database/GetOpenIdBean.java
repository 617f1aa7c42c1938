/*
 * Read-only account record with getters only; Id is a primitive int, so an absent value reads as
 * 0, while the string fields read as null.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

/**
 * 已绑定的微信提现账号。Unionid 为空表示还没有绑定微信，WechatNumber 是用户写的备注。
 */
public class GetOpenIdBean implements Serializable {

    private int Id;
    private String OpenId;
    private String Unionid;
    private String WechatNumber;

    public int getId() {
        return Id;
    }

    public String getOpenId() {
        return OpenId;
    }

    public String getUnionid() {
        return Unionid;
    }

    public String getWechatNumber() {
        return WechatNumber;
    }
}
