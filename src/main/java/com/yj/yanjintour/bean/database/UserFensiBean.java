/*
 * Holds one user entry that Gson reads or writes. The SerializedName keys fix the JSON names, so
 * the Java fields can be renamed without changing which keys are used.
 */
package com.yj.yanjintour.bean.database;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserFensiBean implements Serializable {

    @SerializedName("HeadImg")
    private String HeadImg;
    @SerializedName("Id")
    private String Id;
    @SerializedName("Nums")
    private Integer Nums;
    /**
     * The key is matched exactly as spelled, including Ralation. Changing the annotation value
     * stops this field from filling from existing JSON.
     */
    @SerializedName("Ralation")
    private String Ralation;
    @SerializedName("ids")
    private String ids;
    @SerializedName("NickName")
    private String NickName;

    public String getRalation() {
        return Ralation;
    }

    public void setRalation(String ralation) {
        Ralation = ralation;
    }

    /**
     * Nums is an Integer and stays null when its key is absent from the JSON.
     */
    public Integer getNums() {
        return Nums;
    }

    public void setNums(Integer nums) {
        Nums = nums;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }
}
