/*
 * Extends AudioBean with a distance, a description and four Nera-prefixed user fields, each with a
 * plain getter and setter.
 */
package com.yj.yanjintour.bean;

/**
 * There is no import, so AudioBean here resolves to the class in this same package.
 */
public class FuJinBean extends AudioBean {


    /**
     * The distance is stored as given, with no rounding or sign check.
     */
    private double Distance;
    private String Desc;
    private int NeraUId;
    private String NeraHeadImg;
    private int NeraSex;
    private String NeraUName;

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double distance) {
        Distance = distance;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    public int getNeraUId() {
        return NeraUId;
    }

    public void setNeraUId(int neraUId) {
        NeraUId = neraUId;
    }

    public String getNeraHeadImg() {
        return NeraHeadImg;
    }

    public void setNeraHeadImg(String neraHeadImg) {
        NeraHeadImg = neraHeadImg;
    }

    public int getNeraSex() {
        return NeraSex;
    }

    public void setNeraSex(int neraSex) {
        NeraSex = neraSex;
    }

    public String getNeraUName() {
        return NeraUName;
    }

    public void setNeraUName(String neraUName) {
        NeraUName = neraUName;
    }
}
