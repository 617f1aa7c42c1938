/*
 * Holds one activity list entry: start and end time, image, name, id, city name and link. It is
 * Serializable and declares no constructor, so it is built empty and filled through setters.
 */
package com.yj.yanjintour.bean;

import java.io.Serializable;

/**
 * 活动的bean对象
 */
public class HuoDongList implements Serializable{

    /**
     * 活动开始时间
     */
    private String StarTime;

    /**
     * 活动结束时间
     */
    private String EndTime;

    /**
     * 活动的图片
     */
    private String ActivityImage;

    /**
     * 活动的名字
     */
    private String ActivityName;

    /**
     * Id is an int here, while HuoDong keeps its id as a string, so converting between the two
     * needs explicit parsing.
     */
    private int Id;
    private String CityName;
    private String LinksUrl;

    public String getActivityImage() {
        return ActivityImage;
    }

    public String getActivityName() {
        return ActivityName;
    }

    public String getCityName() {
        return CityName;
    }

    public String getEndTime() {
        return EndTime;
    }

    public int getId() {
        return Id;
    }

    public String getLinksUrl() {
        return LinksUrl;
    }

    /**
     * Returns the start time as stored text. Nothing here parses it or checks it against EndTime.
     */
    public String getStarTime() {
        return StarTime;
    }

    public void setActivityImage(String activityImage) {
        ActivityImage = activityImage;
    }

    public void setActivityName(String activityName) {
        ActivityName = activityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setLinksUrl(String linksUrl) {
        LinksUrl = linksUrl;
    }

    public void setStarTime(String starTime) {
        StarTime = starTime;
    }
}
