/*
 * Gson holder for two message values, BrightState and MessageCategory. Each is bound by
 * @SerializedName to a key of the same spelling.
 */
package com.yj.yanjintour.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserMessagesBean implements Serializable {

    /**
     * Both fields are boxed Integers. They are null when the key is absent and need a null check
     * before unboxing.
     */
    @SerializedName("BrightState")
    private Integer BrightState;
    @SerializedName("MessageCategory")
    private Integer MessageCategory;

    public Integer getBrightState() {
        return BrightState;
    }

    public void setBrightState(Integer BrightState) {
        this.BrightState = BrightState;
    }

    public Integer getMessageCategory() {
        return MessageCategory;
    }

    public void setMessageCategory(Integer MessageCategory) {
        this.MessageCategory = MessageCategory;
    }
}
