/*
 * Holds ten fields for one nearby item: name, grade, id, picture and address strings, two count
 * strings, a double distance, an int play count and a double score, with plain accessors.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class NearscanicsItemBean implements Serializable {

    private String SName;
    /**
     * scount and ccount are strings although they are counts, so callers must parse them before
     * arithmetic, while PlayCount is already an int.
     */
    private String scount;
    private String Grade;
    private String Id;
    private String ccount;
    private String SquarePicUrl;
    private String Address;
    /**
     * Primitive double whose unit is not set here; an unset distance reads as 0.0.
     */
    private double distance;
    private int PlayCount;
    private double score;

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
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

    /**
     * The parameter shares the field name, so this.SName is needed to assign the field.
     */
    public void setSName(String SName) {
        this.SName = SName;
    }

    public String getScount() {
        return scount;
    }

    public void setScount(String scount) {
        this.scount = scount;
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

    public String getCcount() {
        return ccount;
    }

    public void setCcount(String ccount) {
        this.ccount = ccount;
    }

    public String getSquarePicUrl() {
        return SquarePicUrl;
    }

    public void setSquarePicUrl(String squarePicUrl) {
        SquarePicUrl = squarePicUrl;
    }
}
