/*
 * Holds nine fields for one identity record: a numeric id, the name and number text, two image
 * strings, an owning user id string, upload and modification time strings and a failure tip
 * string, with no checks or conversions in the accessors.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class IdentityBean implements Serializable{

    /**
     * Lowercase int id that reads 0 when unset, kept separate from the String userInfoId.
     */
    private int id;
    /**
     * Both time fields are plain strings; no parsing or ordering between upload and modification
     * is enforced here.
     */
    private String modificationTime;
    private String fullName;
    private String identityNumber;
    private String identityNumberJustImg;
    private String userInfoId;
    private String identityNumberbackImg;
    /**
     * Stays null unless set, so null rather than an empty string is what callers see when no tip
     * was provided.
     */
    private String auditFailureTips;
    private String uploadTime;

    public String getAuditFailureTips() {
        return auditFailureTips;
    }

    public void setAuditFailureTips(String auditFailureTips) {
        this.auditFailureTips = auditFailureTips;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public String getIdentityNumberJustImg() {
        return identityNumberJustImg;
    }

    public void setIdentityNumberJustImg(String identityNumberJustImg) {
        this.identityNumberJustImg = identityNumberJustImg;
    }

    public String getIdentityNumberbackImg() {
        return identityNumberbackImg;
    }

    public void setIdentityNumberbackImg(String identityNumberbackImg) {
        this.identityNumberbackImg = identityNumberbackImg;
    }

    public String getModificationTime() {
        return modificationTime;
    }

    public void setModificationTime(String modificationTime) {
        this.modificationTime = modificationTime;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getUserInfoId() {
        return userInfoId;
    }

    public void setUserInfoId(String userInfoId) {
        this.userInfoId = userInfoId;
    }
}
