/*
 * Holds three text properties and an Integer type code for one picture entry, with plain getters
 * and setters.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class UserPictureSaveBean implements Serializable {

    private String mPictureUrl;
    private String mNmae;
    private String mPuth;
    private Integer type;

    public Integer getType() {
        return type;
    }

    /**
     * Takes an int that is autoboxed, so null cannot be stored here; getType still returns null
     * until this is first called.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getmPictureUrl() {
        return mPictureUrl;
    }

    public void setmPictureUrl(String mPictureUrl) {
        this.mPictureUrl = mPictureUrl;
    }

    public String getmNmae() {
        return mNmae;
    }

    public void setmNmae(String mNmae) {
        this.mNmae = mNmae;
    }

    public String getmPuth() {
        return mPuth;
    }

    public void setmPuth(String mPuth) {
        this.mPuth = mPuth;
    }
}
