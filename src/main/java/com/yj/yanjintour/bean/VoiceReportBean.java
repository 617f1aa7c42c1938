/*
 * Holds one voice profile: nickname, avatar, attribute and detail text, an age range, and the url
 * of a voice introduction. All of these are plain stored fields.
 */
package com.yj.yanjintour.bean;

import java.io.Serializable;

public class VoiceReportBean implements Serializable {

    private String Details;
    /**
     * MinAge and MaxAge are ints that read 0 when never set. Nothing here requires MinAge to be at
     * most MaxAge, so a range such as 30 to 20 passes through unchanged.
     */
    private int MinAge;
    private String Attribute;
    private int MaxAge;
    private String NickName;
    private String HeadImg;
    /**
     * Stored as given, with no format check on the url.
     */
    private String VoiceIntroductionUrl;

    public int getMinAge() {
        return MinAge;
    }

    public void setMinAge(int minAge) {
        MinAge = minAge;
    }

    public String getDetails() {
        return Details;
    }

    public void setDetails(String Details) {
        this.Details = Details;
    }

    public String getAttribute() {
        return Attribute;
    }

    public void setAttribute(String Attribute) {
        this.Attribute = Attribute;
    }

    public int getMaxAge() {
        return MaxAge;
    }

    public void setMaxAge(int MaxAge) {
        this.MaxAge = MaxAge;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String HeadImg) {
        this.HeadImg = HeadImg;
    }

    public String getVoiceIntroductionUrl() {
        return VoiceIntroductionUrl;
    }

    public void setVoiceIntroductionUrl(String VoiceIntroductionUrl) {
        this.VoiceIntroductionUrl = VoiceIntroductionUrl;
    }
}
