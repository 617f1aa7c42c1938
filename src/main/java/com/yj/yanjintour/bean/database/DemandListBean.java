/*
 * Holds one demand-order entry with its times, reward, location, name and classification code. It
 * also holds the poster's nickname, avatar, user id, sex and age. Setters store values as given:
 * the int codes are not range-checked and the time strings are not parsed. The reward is a double,
 * while the times, the invited count and the remaining days stay text.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class DemandListBean implements Serializable {


    /**
     * Id : 任务单id
     * FailureTime : 2017-08-08 11:01:23
     * IntentionTime : 计划2017-07-08 11:01:26出行
     * CreationTime : 单子发布时间2017-07-05 11:02:22失效
     * Invitednumber : 已邀请人数
     * IntentionReward : 酬劳
     * LocationName : 地点
     * Name : 任务名字
     * BDemandServiceClassificationId : 2
     * HeadImg:头像
     * NickName：昵称
     */

    private String FailureTime;//失效时间
    private String IntentionTime;//出行时间
    private String CreationTime;//创建时间
    private String Invitednumber;//小于5自己抢
    /**
     * Stored as a double, so amounts are held in binary floating point. For example, 0.1 + 0.2
     * gives 0.30000000000000004, which matters when rewards are summed, displayed or compared
     * exactly.
     */
    private double IntentionReward;//酬劳
    private String LocationName;//地点
    private String Name;//任务名称
    /**
     * Being a primitive int, an entry that never receives this code reads as 0. That is the same
     * value as the first category listed in the comment, so a missing code and that category look
     * identical.
     */
    private int BDemandServiceClassificationId;//0单点，1多点，2项项目需求单，3需求单
    private String Id;//需求单的id
    /**
     * Dsex, Sex, age and UserInfoId are primitive ints too, so each reads 0 when unset. The bean
     * holds no rule for what their values mean.
     */
    private int Dsex;
    private int Sex;
    private String NickName;
    /**
     * DaysRemaining is text and may be null, so any countdown comparison needs it parsed and
     * null-checked first.
     */
    private String DaysRemaining;
    private String HeadImg;
    private int UserInfoId;
    private int age;

    /**
     * Setters here assign with or without this. depending on the parameter name. A lowercase
     * parameter such as dsex does not hide the field, while setBDemandServiceClassificationId
     * reuses the exact name and needs this. to reach the field.
     */
    public int getDsex() {
        return Dsex;
    }

    public void setDsex(int dsex) {
        Dsex = dsex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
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

    public double getIntentionReward() {
        return IntentionReward;
    }

    public void setIntentionReward(double intentionReward) {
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

    public String getFailureTime() {
        return FailureTime;
    }

    public void setFailureTime(String failureTime) {
        FailureTime = failureTime;
    }

    public String getIntentionTime() {
        return IntentionTime;
    }

    public void setIntentionTime(String intentionTime) {
        IntentionTime = intentionTime;
    }

    public int getBDemandServiceClassificationId() {
        return BDemandServiceClassificationId;
    }

    public void setBDemandServiceClassificationId(int BDemandServiceClassificationId) {
        this.BDemandServiceClassificationId = BDemandServiceClassificationId;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String creationTime) {
        CreationTime = creationTime;
    }

    public String getInvitednumber() {
        return Invitednumber;
    }

    public void setInvitednumber(String invitednumber) {
        Invitednumber = invitednumber;
    }

    public int getUserInfoId() {
        return UserInfoId;
    }

    public void setUserInfoId(int userInfoId) {
        UserInfoId = userInfoId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }
}
