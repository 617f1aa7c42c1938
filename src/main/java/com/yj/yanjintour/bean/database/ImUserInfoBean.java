/*
 * Stores an id number, a user id string, a nickname and a head image as a LitePal row that is also
 * Serializable; the overridden save() logs the id, user id and nickname and then returns LitePal's
 * own save result unchanged.
 */
package com.yj.yanjintour.bean.database;

import com.google.gson.annotations.SerializedName;
import com.lj.yanjintour.ljframe.MLog;

import java.io.Serializable;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class ImUserInfoBean extends LitePalSupport implements Serializable {

    @Column(unique = true, defaultValue = "1")
    private int id;
    /**
     * Gson reads this value from either a userId or an Id key and writes it back under userId.
     */
    @SerializedName(value = "userId", alternate = {"Id"})
    private String userId;
    private String HeadImg;
    private String NickName;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * String.valueOf never returns null here: a null userId comes back as the text null.
     */
    public String getuserId() {
        return String.valueOf(userId);
    }

    public void setuserId(String userId) {
        this.userId = userId;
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

    @Override
    public boolean save() {
        MLog.d("存储数据库id = " + id + " userId = " + userId + " : NickName = " + NickName);
        return super.save();
    }
}
