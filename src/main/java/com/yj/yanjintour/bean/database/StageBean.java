/*
 * Serializable bean for one stage entry with a voice introduction: its id, number, stage and
 * person names, head portrait, user id, play count, and the voice clip's URL and length. Accessors
 * set and read fields with no checks.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class StageBean implements Serializable {

    /**
     * Kept as a String while Id is an int, so leading zeros or non-digit characters in number
     * survive.
     */
    private String number;
    /**
     * An int counter, and setPlayCount does no overflow or sign check.
     */
    private int PlayCount;
    private String StageName;
    /**
     * An int with no unit given in this code, so callers must agree on what it measures.
     */
    private int VoiceIntroductionLong;
    private String UserInfoId;
    private String HeadPortrait;
    private int Id;
    private String VoiceIntroductionUrl;
    private String Name;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getPlayCount() {
        return PlayCount;
    }

    public void setPlayCount(int PlayCount) {
        this.PlayCount = PlayCount;
    }

    public String getStageName() {
        return StageName;
    }

    public void setStageName(String StageName) {
        this.StageName = StageName;
    }

    public int getVoiceIntroductionLong() {
        return VoiceIntroductionLong;
    }

    public void setVoiceIntroductionLong(int VoiceIntroductionLong) {
        this.VoiceIntroductionLong = VoiceIntroductionLong;
    }

    public String getUserInfoId() {
        return UserInfoId;
    }

    public void setUserInfoId(String UserInfoId) {
        this.UserInfoId = UserInfoId;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(String HeadPortrait) {
        this.HeadPortrait = HeadPortrait;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getVoiceIntroductionUrl() {
        return VoiceIntroductionUrl;
    }

    public void setVoiceIntroductionUrl(String VoiceIntroductionUrl) {
        this.VoiceIntroductionUrl = VoiceIntroductionUrl;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
