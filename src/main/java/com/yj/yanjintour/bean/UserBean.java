/*
 * Holds one user's profile and account fields, extends android.databinding.a and implements
 * Serializable. Every field has a getter and a setter. Only setId, setUName and setHeadImg also
 * call notifyPropertyChanged, each with 8, while every other setter just stores the value. No
 * instance field is transient, so each of them is part of the serialized form.
 */
package com.yj.yanjintour.bean;

import java.io.Serializable;

public class UserBean extends android.databinding.a implements Serializable {


    /**
     * Fixed id checked on deserialization; changing it makes previously serialized instances fail
     * with InvalidClassException, while only adding fields does not.
     */
    private static final long serialVersionUID = -6127153394110774693L;
    private int Id;
    private String UName;
    private String NickName;
    /**
     * Sex, UType, IsFreeze, Pid and AnchorAuditStatus are plain ints, 0 until set; no value
     * mapping happens here.
     */
    private int Sex;
    /**
     * Birthday and CreateTime are strings stored as given, without parsing or checking.
     */
    private String Birthday;
    private String Profession;
    private String Interest;
    private String SafePwd;
    private String PassWord;
    private String Phone;
    private String HeadImg;
    private String UserSign;
    private String UserArea;
    private String CreateTime;
    /**
     * Integrity and IntegrityDesc are separate strings; nothing here keeps them consistent with
     * each other.
     */
    private String Integrity;
    private String IntegrityDesc;
    private int UType;
    private int IsFreeze;
    private String BackgroundMap;
    private int Pid;
    private String Introduce;
    private int AnchorAuditStatus;
    private String LiveArea;


    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
        // Passes 8, the same argument that setUName and setHeadImg pass. A new setter makes no
        // such call unless it is added by hand.
        notifyPropertyChanged(8);
    }

    public String getUName() {
        return UName;
    }

    public void setUName(String UName) {
        this.UName = UName;
        notifyPropertyChanged(8);
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        // Unlike setUName, this stores the value without calling notifyPropertyChanged.
        NickName = nickName;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public String getPassWord() {
        return PassWord;
    }

    public void setPassWord(String passWord) {
        PassWord = passWord;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
        notifyPropertyChanged(8);
    }

    public int getIsFreeze() {
        return IsFreeze;
    }

    public void setIsFreeze(int isFreeze) {
        IsFreeze = isFreeze;
    }

    public String getUserArea() {
        return UserArea;
    }

    public void setUserArea(String userArea) {
        UserArea = userArea;
    }

    public String getProfession() {
        return Profession;
    }

    public void setProfession(String profession) {
        Profession = profession;
    }

    public String getInterest() {
        return Interest;
    }

    public void setInterest(String interest) {
        Interest = interest;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getIntegrity() {
        return Integrity;
    }

    public void setIntegrity(String integrity) {
        Integrity = integrity;
    }

    public String getIntegrityDesc() {
        return IntegrityDesc;
    }

    public void setIntegrityDesc(String integrityDesc) {
        IntegrityDesc = integrityDesc;
    }

    public String getSafePwd() {
        return SafePwd;
    }

    public void setSafePwd(String safePwd) {
        SafePwd = safePwd;
    }

    public int getUType() {
        return UType;
    }

    public void setUType(int UType) {
        this.UType = UType;
    }


    public String getUserSign() {
        return UserSign;
    }

    public void setUserSign(String userSign) {
        UserSign = userSign;
    }

    public String getBackgroundMap() {
        return BackgroundMap;
    }

    public void setBackgroundMap(String backgroundMap) {
        BackgroundMap = backgroundMap;
    }

    public int getPid() {
        return Pid;
    }

    public void setPid(int pid) {
        Pid = pid;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getLiveArea() {
        return LiveArea;
    }

    public void setLiveArea(String liveArea) {
        LiveArea = liveArea;
    }

    public int getAnchorAuditStatus() {
        return AnchorAuditStatus;
    }

    public void setAnchorAuditStatus(int anchorAuditStatus) {
        AnchorAuditStatus = anchorAuditStatus;
    }
}
