/*
 * Read-only holder with getters only; values come solely from deserialization, sex is a primitive
 * int that reads 0 when the key is absent, and every string field reads null when missing.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

/**
 * 微信 sns/userinfo 的返回，字段名与微信接口一致。登录、绑定时原样转发给后台。
 */
public class WXUserBean implements Serializable {

    private String openid;
    private String nickname;
    private int sex;
    private String province;
    private String city;
    private String country;
    private String headimgurl;
    /**
     * Returned exactly as received; nothing here checks that it is present.
     */
    private String unionid;
    private String language;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getLanguage() {
        return language;
    }
}
