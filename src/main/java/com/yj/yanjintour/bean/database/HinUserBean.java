/*
 * Holds one flat record of seventeen private fields, each exposed through a plain getter and
 * setter with no validation, conversion or defaulting, so whatever a caller or deserializer sets
 * is returned unchanged. The numeric fields are primitive int, so an absent value reads as 0
 * rather than null, while every text field stays null until set. Serializable is implemented
 * without a declared serialVersionUID, so the runtime derives the stream version from the class
 * shape, and adding, removing or retyping a field makes previously serialized instances
 * unreadable.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class HinUserBean implements Serializable {

    private String HeadImg;
    private int Status;
    private String StageName;
    /**
     * Stored as int, so a missing length reads as 0 and cannot be told apart from a real zero.
     */
    private int VoiceIntroductionLong;
    private int Sex;
    private String HeadPortrait;
    private String CityName;
    private int Count;
    /**
     * Unlike its neighbours this field starts lowercase, yet its accessors still follow the usual
     * getUserId and setUserId spelling.
     */
    private String userId;
    private String PersonalProfile;
    private String VoiceIntroductionUrl;
    private String Name;
    private String AlbumImgs;
    private String Achievement;
    private int Age;
    /**
     * Kept as a String although the nearby Age, Sex and Status are ints, so no numeric range or
     * parsing applies here.
     */
    private String Integrity;
    private int StateLike;

    public int getStateLike() {
        return StateLike;
    }

    public void setStateLike(int stateLike) {
        StateLike = stateLike;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getStageName() {
        return StageName;
    }

    public void setStageName(String stageName) {
        StageName = stageName;
    }

    public int getVoiceIntroductionLong() {
        return VoiceIntroductionLong;
    }

    public void setVoiceIntroductionLong(int voiceIntroductionLong) {
        VoiceIntroductionLong = voiceIntroductionLong;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        HeadPortrait = headPortrait;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPersonalProfile() {
        return PersonalProfile;
    }

    public void setPersonalProfile(String personalProfile) {
        PersonalProfile = personalProfile;
    }

    public String getVoiceIntroductionUrl() {
        return VoiceIntroductionUrl;
    }

    public void setVoiceIntroductionUrl(String voiceIntroductionUrl) {
        VoiceIntroductionUrl = voiceIntroductionUrl;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getAlbumImgs() {
        return AlbumImgs;
    }

    public void setAlbumImgs(String albumImgs) {
        AlbumImgs = albumImgs;
    }

    public String getAchievement() {
        return Achievement;
    }

    public void setAchievement(String achievement) {
        Achievement = achievement;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int age) {
        Age = age;
    }

    public String getIntegrity() {
        return Integrity;
    }

    public void setIntegrity(String integrity) {
        Integrity = integrity;
    }
}
