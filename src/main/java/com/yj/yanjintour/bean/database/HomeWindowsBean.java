/*
 * Holds ten fields describing one window entry, with plain getters and setters and no checks
 * between them.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class HomeWindowsBean implements Serializable {


    private int Category;
    /**
     * EndTime and ReleaseTime are raw strings; nothing here parses or compares them, so any
     * ordering or expiry check happens in the caller.
     */
    private String EndTime;
    /**
     * An int Id, unlike the String Id of HomeRollsBean and HomeBenYueitemBean, so an unset value
     * reads as 0.
     */
    private int Id;
    /**
     * OnlineStatus, SetOff and Category are primitive ints whose meanings are not defined here; a
     * missing value reads as 0.
     */
    private int OnlineStatus;
    private String ReleaseTime;
    private int SetOff;
    private String SubjectDoc;
    private String WindowName;
    private String ImgUrl;
    private String JumpLinkUrl;

    public int getCategory() {
        return Category;
    }

    public void setCategory(int category) {
        Category = category;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getReleaseTime() {
        return ReleaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        ReleaseTime = releaseTime;
    }

    public String getWindowName() {
        return WindowName;
    }

    public void setWindowName(String windowName) {
        WindowName = windowName;
    }

    public int getOnlineStatus() {
        return OnlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        OnlineStatus = onlineStatus;
    }

    public int getSetOff() {
        return SetOff;
    }

    public void setSetOff(int setOff) {
        SetOff = setOff;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getSubjectDoc() {
        return SubjectDoc;
    }

    public void setSubjectDoc(String subjectDoc) {
        SubjectDoc = subjectDoc;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getJumpLinkUrl() {
        return JumpLinkUrl;
    }

    public void setJumpLinkUrl(String jumpLinkUrl) {
        JumpLinkUrl = jumpLinkUrl;
    }
}
