/*
 * Serializable bean for one service entry: classification id, price, provider and user ids,
 * profile text and images, age and location, plus a boolean isCheck and an int Dsex. All accessors
 * read or write their field directly with no checks.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class ServiceList implements Serializable {

    /**
     * An int here, so a classification id that is not numeric cannot be held.
     */
    private int BDemandServiceClassificationId;
    /**
     * Kept as a primitive double, so it is never null, and getServicePrice boxes it into a Double.
     */
    private double ServicePrice;
    private String UserInfoId;
    private int Sex;
    private String Id;
    private String Name;
    private int LengthOfService;
    private String ServiceIntroduction;
    private String PublicityMapUrls;
    private String NickName;
    private String HeadImg;
    /**
     * Primitive int, so an unknown age reads 0 rather than null.
     */
    private int age;
    private String LocationName;

    public String getLocationName() {
        return LocationName;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }

    /**
     * Reads isCheck, which is declared further down; Java lets methods use a field declared later
     * in the class, and the field starts false.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Defaults to false on a new instance, and only setCheck changes it.
     */
    private boolean isCheck;
    /**
     * An int like Sex, so it reads 0 until a setter call changes it.
     */
    private int Dsex;

    public int getDsex() {
        return Dsex;
    }

    public void setDsex(int dsex) {
        Dsex = dsex;
    }

    public String getUserInfoId() {
        return UserInfoId;
    }

    public void setUserInfoId(String userInfoId) {
        UserInfoId = userInfoId;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public int getBDemandServiceClassificationId() {
        return BDemandServiceClassificationId;
    }

    public void setBDemandServiceClassificationId(int BDemandServiceClassificationId) {
        this.BDemandServiceClassificationId = BDemandServiceClassificationId;
    }

    /**
     * Returns a boxed Double built from the primitive field, so callers always get a non-null
     * value, for example 0.0 on a fresh bean.
     */
    public Double getServicePrice() {
        return ServicePrice;
    }

    public void setServicePrice(double servicePrice) {
        ServicePrice = servicePrice;
    }

    public String getPublicityMapUrls() {
        return PublicityMapUrls;
    }

    public void setPublicityMapUrls(String publicityMapUrls) {
        PublicityMapUrls = publicityMapUrls;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getLengthOfService() {
        return LengthOfService;
    }

    public void setLengthOfService(int lengthOfService) {
        LengthOfService = lengthOfService;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getServiceIntroduction() {
        return ServiceIntroduction;
    }

    public void setServiceIntroduction(String serviceIntroduction) {
        ServiceIntroduction = serviceIntroduction;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
