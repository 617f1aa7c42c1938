/*
 * Plain holder for an id, a name and two URL strings. With only the default constructor, the
 * strings start null and Id starts 0 until the setters fill them.
 */
package com.yj.yanjintour.bean;

public class TouTiaoTop {

    private int Id;
    private String ImgUrl;
    private String Name;
    private String PostUrl;

    public int getId() {
        return Id;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getName() {
        return Name;
    }

    public String getPostUrl() {
        return PostUrl;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPostUrl(String postUrl) {
        PostUrl = postUrl;
    }
}
