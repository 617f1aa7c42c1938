/*
 * Holds one user's profile as mutable properties: identity and contact details, several
 * verification and status codes, map coordinates, media links, counters kept as text, and two
 * relation flags. Every property is a private field reached through a plain getter and setter. No
 * method validates, converts or ties one field to another, so keeping values consistent is up to
 * callers. Because it is Serializable, a whole instance can be written with Java serialization,
 * which Android also accepts for Intent extras and Bundles.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes it, and instances serialized earlier then fail to read back with
 * InvalidClassException.
 */
public class UserBean implements Serializable {

    private String HeadImg;
    private String Id;
    /**
     * The Integer codes here and below start as null. Unboxing one into an int, for example
     * comparing getSex() with an int literal, throws NullPointerException until its setter has
     * run.
     */
    private Integer InformationAuthentication;
    private String LiveArea;
    private String NickName;
    private String Phone;
    private Integer Sex;
    private String token;
    /**
     * Coordinates are primitive doubles, so an unset instance reports 0.0 for both, which cannot
     * be told apart from a real reading at 0.0.
     */
    private double GaoDeLon;
    private double GaoDeLat;
    private Integer IsIdentityCardAuthentication;
    private Integer OrderStatus;
    private Integer IsMobilePhoneAuthentication;
    private String age;
    private Integer IsWeChatCertification;
    /**
     * Unlike isSafePwd, this Boolean has no initial value and reads as null until set, so a caller
     * testing it with if (getIspwd()) must guard against null.
     */
    private Boolean ispwd;
    private String Name;
    private String Birthday;
    private String RejectReason;
    /**
     * Initialized to false so a fresh instance returns false rather than null from getSafePwd.
     * setSafePwd(null) can still store null.
     */
    private Boolean isSafePwd = false;
    private String ryId;
    private Integer IsFreeze;
    private Integer IsAliPayAuthentication;
    private String AlbumImgs;
    private String PersonalProfile;
    private String PersonalizedSignature;
    private String VoiceIntroductionUrl;
    private Integer VoiceIntroductionLong;
    private String StageName;
    private String Achievement;
    private String CurrentState;
    /**
     * These counters are held as String, so arithmetic or sorting on them needs parsing, which
     * fails with NumberFormatException on non-numeric text.
     */
    private String Num;
    private String Unum;
    private String CollectionNumber;
    private String Likes;
    private String Count;
    /**
     * Primitive booleans default to false, so an instance built without these setters reports
     * neither relation.
     */
    private boolean Fans;
    private boolean Follow;

    /**
     * Uses the is prefix because Fans is a primitive boolean; the Boolean properties in this class
     * use get instead.
     */
    public boolean isFans() {
        return Fans;
    }

    public void setFans(boolean fans) {
        Fans = fans;
    }

    public boolean isFollow() {
        return Follow;
    }

    public void setFollow(boolean follow) {
        Follow = follow;
    }

    public String getLikes() {
        return Likes;
    }

    public void setLikes(String likes) {
        Likes = likes;
    }

    public String getUnum() {
        return Unum;
    }

    public void setUnum(String unum) {
        Unum = unum;
    }

    public String getCollectionNumber() {
        return CollectionNumber;
    }

    public void setCollectionNumber(String collectionNumber) {
        CollectionNumber = collectionNumber;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getCurrentState() {
        return CurrentState;
    }

    public void setCurrentState(String currentState) {
        CurrentState = currentState;
    }

    public String getAchievement() {
        return Achievement;
    }

    public void setAchievement(String achievement) {
        Achievement = achievement;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getStageName() {
        return StageName;
    }

    /**
     * Returns the raw Integer, possibly null; this class enforces no unit or range on it.
     */
    public Integer getVoiceIntroductionLong() {
        return VoiceIntroductionLong;
    }

    public void setVoiceIntroductionLong(Integer voiceIntroductionLong) {
        VoiceIntroductionLong = voiceIntroductionLong;
    }

    public String getVoiceIntroductionUrl() {
        return VoiceIntroductionUrl;
    }

    public void setVoiceIntroductionUrl(String voiceIntroductionUrl) {
        VoiceIntroductionUrl = voiceIntroductionUrl;
    }

    public void setStageName(String stageName) {
        StageName = stageName;
    }

    public String getRejectReason() {
        return RejectReason;
    }

    public void setRejectReason(String rejectReason) {
        RejectReason = rejectReason;
    }

    /**
     * Reads isSafePwd. The getter and setter drop the is prefix, so the bean property name is
     * safePwd.
     */
    public Boolean getSafePwd() {
        return isSafePwd;
    }

    public void setSafePwd(Boolean safePwd) {
        isSafePwd = safePwd;
    }

    public String getRyId() {
        return ryId;
    }

    public void setRyId(String ryId) {
        this.ryId = ryId;
    }

    public Integer getInformationAuthentication() {
        return InformationAuthentication;
    }

    public void setInformationAuthentication(Integer informationAuthentication) {
        InformationAuthentication = informationAuthentication;
    }

    public String getPersonalProfile() {
        return PersonalProfile;
    }

    public void setPersonalProfile(String personalProfile) {
        PersonalProfile = personalProfile;
    }

    public String getPersonalizedSignature() {
        return PersonalizedSignature;
    }

    public void setPersonalizedSignature(String personalizedSignature) {
        PersonalizedSignature = personalizedSignature;
    }

    public Integer getIsIdentityCardAuthentication() {
        return IsIdentityCardAuthentication;
    }

    public void setIsIdentityCardAuthentication(Integer isIdentityCardAuthentication) {
        IsIdentityCardAuthentication = isIdentityCardAuthentication;
    }

    public Integer getIsAliPayAuthentication() {
        return IsAliPayAuthentication;
    }

    public void setIsAliPayAuthentication(Integer isAliPayAuthentication) {
        IsAliPayAuthentication = isAliPayAuthentication;
    }

    public Integer getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getAlbumImgs() {
        return AlbumImgs;
    }

    public void setAlbumImgs(String albumImgs) {
        AlbumImgs = albumImgs;
    }

    public Integer getIsMobilePhoneAuthentication() {
        return IsMobilePhoneAuthentication;
    }

    public void setIsMobilePhoneAuthentication(Integer isMobilePhoneAuthentication) {
        IsMobilePhoneAuthentication = isMobilePhoneAuthentication;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public Integer getIsWeChatCertification() {
        return IsWeChatCertification;
    }

    public void setIsWeChatCertification(Integer isWeChatCertification) {
        IsWeChatCertification = isWeChatCertification;
    }

    /**
     * The getter keeps the field name as it stands, so this property is named ispwd, separate from
     * safePwd.
     */
    public Boolean getIspwd() {
        return ispwd;
    }

    public void setIspwd(Boolean ispwd) {
        this.ispwd = ispwd;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }


    public String getLiveArea() {
        return LiveArea;
    }

    public void setLiveArea(String liveArea) {
        LiveArea = liveArea;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public double getGaoDeLon() {
        return GaoDeLon;
    }

    public void setGaoDeLon(double gaoDeLon) {
        GaoDeLon = gaoDeLon;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public Integer getSex() {
        return Sex;
    }

    public void setSex(Integer sex) {
        Sex = sex;
    }

    /**
     * IsFreeze is another nullable Integer code; the unboxing rule noted at
     * InformationAuthentication applies.
     */
    public Integer getIsFreeze() {
        return IsFreeze;
    }

    public void setIsFreeze(Integer isFreeze) {
        IsFreeze = isFreeze;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public double getGaoDeLat() {
        return GaoDeLat;
    }

    public void setGaoDeLat(double gaoDeLat) {
        GaoDeLat = gaoDeLat;
    }


    /**
     * The token is stored and returned exactly as given; this class neither checks nor clears it.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
