/*
 * Holds one activity entry and is Serializable. It is built through one of two constructors that
 * fill different fields. The short form sets id, title, type and color; the long form sets id,
 * title, start and end times, city name, image and web address. Fields a constructor skips stay
 * null until a setter fills them.
 */
package com.yj.yanjintour.bean;

import java.io.Serializable;

/**
 * 活动bean
 */

public class HuoDong implements Serializable {


    /**
     * Fixed so that serialized instances stay readable after compatible class changes. Changing
     * this value makes data serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = -8199283437089161332L;

    private String id;
    private String title;
    private String stime;
    private String etime;
    private String cityname;
    private String image;
    private String weburl;
    private String type;
    /**
     * Color is text here, unlike the int color in DanXuan. It is set only by the short constructor
     * or setColor.
     */
    private String color;

    /**
     * Leaves stime, etime, cityname, image and weburl null.
     */
    public HuoDong(String id, String title, String type, String color) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.color = color;
    }

    /**
     * Leaves type and color null.
     */
    public HuoDong(String id, String title, String stime, String etime, String cityname, String image, String weburl) {
        this.id = id;
        this.title = title;
        this.stime = stime;
        this.etime = etime;
        this.cityname = cityname;
        this.image = image;
        this.weburl = weburl;

    }

    public String getCityname() {
        return cityname;
    }

    public String getColor() {
        return color;
    }

    public String getEtime() {
        return etime;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getStime() {
        return stime;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getWeburl() {
        return weburl;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }
}
