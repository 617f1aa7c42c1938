/*
 * Base entity for a city or area record: string id, boxed status, name, introduction and image
 * URL. Status is an Integer, so it can be null when unset.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

/**
 * 城市的基础实体类父类
 */
public class CityBaseBean implements Serializable {
    private String Id;     //主键ID
    private Integer Status; //状态（数据状态：1正常，2删除）
    private String AreaName; //地区名字
    private String AreaIntroduction; //地区简介
    private String AreaImgUrl; //地区图片Url

    /**
     * Returns a boxed value that can be null. Unboxing it directly into an int throws
     * NullPointerException.
     */
    public Integer getStatus() {
        return Status;
    }

    public void setStatus(Integer status) {
        Status = status;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;

    }

    public String getAreaIntroduction() {
        return AreaIntroduction;
    }

    public void setAreaIntroduction(String areaIntroduction) {
        AreaIntroduction = areaIntroduction;
    }

    public String getAreaImgUrl() {
        return AreaImgUrl;
    }

    public void setAreaImgUrl(String areaImgUrl) {
        AreaImgUrl = areaImgUrl;
    }

}
