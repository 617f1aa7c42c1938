/*
 * Holds one service request as a mutable record: its poster, classification, preferred sex and
 * age, reward, intended time, place and remaining days. Each field has a plain getter and setter,
 * and no logic links one field to another.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

/**
 * 推荐服务和服务大厅里面的服务界面的数据
 */

public class RequirmentMessageBean implements Serializable {

    /**
     * age is a boxed Integer and may be null, unlike the int fields, which read 0 until set.
     * Unboxing a null age into an int throws NullPointerException.
     */
    private Integer    age;//年龄
    private int     BDemandServiceClassificationId;//服务分类编号
    /**
     * Sex and Dsex carry the same comment but are distinct fields with their own accessors. The
     * class never copies one to the other.
     */
    private int     Sex;//性别@requirePreferenceSex
    private int     Dsex;//性别@requirePreferenceSex
    /**
     * AgeRequirement is a String kept apart from age, and nothing here checks one against the
     * other.
     */
    private String  AgeRequirement;//年龄要求@requireAge
    /**
     * DaysRemaining and IntentionReward are Strings, so a caller that compares or sums them must
     * parse them first.
     */
    private String  DaysRemaining;//剩余天数
    private String  IntentionReward;//意向报酬
    private String IntentionTime;//意向时间
    private String  DemandDetails;//需求描述
    private String  Name;
    private String  HeadImg;//需求描述头像
    private String  CreationTime;//创建时间
    private String  LocationName;//地址
    private String  NickName;//昵称
    private String  UserInfoId;//eid

    public String getUserInfoId() {
        return UserInfoId;
    }

    public int getDsex() {
        return Dsex;
    }

    public void setDsex(int dsex) {
        Dsex = dsex;
    }

    public void setUserInfoId(String userInfoId) {
        UserInfoId = userInfoId;
    }

    public String getDaysRemaining() {
        return DaysRemaining;
    }

    public void setDaysRemaining(String daysRemaining) {
        DaysRemaining = daysRemaining;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getIntentionReward() {
        return IntentionReward;
    }

    public void setIntentionReward(String intentionReward) {
        IntentionReward = intentionReward;
    }


    public String getLocationName() {
        return LocationName;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDemandDetails() {
        return DemandDetails;
    }

    public void setDemandDetails(String demandDetails) {
        DemandDetails = demandDetails;
    }

    public String getIntentionTime() {
        return IntentionTime;
    }

    public void setIntentionTime(String intentionTime) {
        IntentionTime = intentionTime;
    }

    public String getAgeRequirement() {
        return AgeRequirement;
    }

    public void setAgeRequirement(String ageRequirement) {
        AgeRequirement = ageRequirement;
    }

    public int getBDemandServiceClassificationId() {
        return BDemandServiceClassificationId;
    }

    /**
     * The parameter has the same name as the field, so this. is needed for the assignment to reach
     * the field.
     */
    public void setBDemandServiceClassificationId(int BDemandServiceClassificationId) {
        this.BDemandServiceClassificationId = BDemandServiceClassificationId;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String creationTime) {
        CreationTime = creationTime;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }
}
