/*
 * Plain data holder for one event entry: title, related id, creation, start and end times as
 * strings, image, address, distance, an end flag and a jump address. It has no binding
 * notifications, no Parcelable support and no logic beyond storing what the setters receive.
 */
package com.yj.yanjintour.bean;

public class JingQuHDBean {
    private int Id;
    private String Title;
    private int ScenicId;
    private String CreateTime;
    private String StartTime;
    private String EndTime;
    private String ImgUrl;
    private String Address;
    /**
     * Distance is a double that defaults to 0.0 when never set.
     */
    private double Distance;
    /**
     * IsEnd is stored as given rather than derived from EndTime, so the two can disagree if they
     * are set separately.
     */
    private boolean IsEnd;
    private String JumpUrl;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getScenicId() {
        return ScenicId;
    }

    public void setScenicId(int scenicId) {
        ScenicId = scenicId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double distance) {
        Distance = distance;
    }

    /**
     * The boolean getter is named isIsEnd, the is prefix added to the field name IsEnd; code or
     * binding expressions that look it up by name must use that spelling.
     */
    public boolean isIsEnd() {
        return IsEnd;
    }

    public void setIsEnd(boolean isEnd) {
        IsEnd = isEnd;
    }

    public String getJumpUrl() {
        return JumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        JumpUrl = jumpUrl;
    }
}
