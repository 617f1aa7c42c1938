/*
 * Holds one scenic item's id, name, area id, number, grade, address, counts, picture, score and
 * distance, with no logic beyond getters and setters. Only scount carries a Gson key annotation.
 * Under Gson's default naming, every other field is matched by its own Java name, so renaming one
 * of those fields changes the key it is read from and written to.
 */
package com.yj.yanjintour.bean.database;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DistinationScenicItemBean implements Serializable{
    /**
     * 景点的基本信息
     *  Id : 景点id
     *  SName : 名字
     *  CnAreaId : 3
     *  Number : 景点编号
     *  Grade : 景点等级
     *  Address : 景点区域
     *  PlayCount : 播放量
     */
    private String Id;
    private String SName;
    /**
     * CnAreaId is a boxed Integer, so a missing area id stays null and unboxing it into an int
     * throws NullPointerException. By contrast, PlayCount, score and distance are primitives and
     * read 0.
     */
    private Integer CnAreaId;
    private String Number;
    private String Grade;
    private String Address;
    private int PlayCount;
    /**
     * Maps the key Scount to the lowercase field scount. Without the annotation, Gson would look
     * for the key scount and, since matching is case-sensitive, would leave this field null.
     */
    @SerializedName("Scount")
    private String scount;//热度
    private String SquarePicUrl;
    private double score;//开团
    private int distance;//距离

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public String getScount() {
        return scount;
    }

    /**
     * The parameter is named count, so it does not hide the field. The this. prefix is not
     * required here, though the value still goes to scount.
     */
    public void setScount(String count) {
        this.scount = count;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public Integer getCnAreaId() {
        return CnAreaId;
    }

    public void setCnAreaId(Integer cnAreaId) {
        CnAreaId = cnAreaId;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getPlayCount() {
        return PlayCount;
    }

    public void setPlayCount(int playCount) {
        PlayCount = playCount;
    }

    public String getSName() {
        return SName;
    }

    public void setSName(String SName) {
        this.SName = SName;
    }

    public String getGrade() {
        return Grade;
    }

    public void setGrade(String grade) {
        Grade = grade;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getSquarePicUrl() {
        return SquarePicUrl;
    }

    public void setSquarePicUrl(String squarePicUrl) {
        SquarePicUrl = squarePicUrl;
    }


}
