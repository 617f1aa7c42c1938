/*
 * Holds one ImgUrls string behind a getter and setter; it stays null until set.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class ImageUrlBean implements Serializable  {

    private String ImgUrls;

    public String getImgUrls() {
        return ImgUrls;
    }

    public void setImgUrls(String imgUrls) {
        ImgUrls = imgUrls;
    }
}
