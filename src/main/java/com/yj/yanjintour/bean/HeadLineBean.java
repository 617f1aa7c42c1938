/*
 * Serializable record for a headline activity: name, image URL, two jump strings, an online status
 * code, and release and end times.
 */
package com.yj.yanjintour.bean;

import java.io.Serializable;

public class HeadLineBean implements Serializable {

    private String ActivityName;
    /**
     * EndTime and ReleaseTime stay as text. No parsing or ordering check is done, so an end time
     * earlier than the release time is kept as given.
     */
    private String EndTime;
    private String ReleaseTime;
    /**
     * OnlineStatus is an int and is 0 when never set.
     */
    private int OnlineStatus;
    /**
     * JumpConnection and JumpLinkUrl are separate fields, each with its own accessors.
     */
    private String JumpConnection;
    private int Id;
    private String ImgUrl;
    private String JumpLinkUrl;

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String ActivityName) {
        this.ActivityName = ActivityName;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getReleaseTime() {
        return ReleaseTime;
    }

    public void setReleaseTime(String ReleaseTime) {
        this.ReleaseTime = ReleaseTime;
    }

    public int getOnlineStatus() {
        return OnlineStatus;
    }

    public void setOnlineStatus(int OnlineStatus) {
        this.OnlineStatus = OnlineStatus;
    }

    public String getJumpConnection() {
        return JumpConnection;
    }

    public void setJumpConnection(String JumpConnection) {
        this.JumpConnection = JumpConnection;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public String getJumpLinkUrl() {
        return JumpLinkUrl;
    }

    public void setJumpLinkUrl(String JumpLinkUrl) {
        this.JumpLinkUrl = JumpLinkUrl;
    }
}
