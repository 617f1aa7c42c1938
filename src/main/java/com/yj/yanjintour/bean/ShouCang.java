/*
 * Holds one item's name, introduction, image reference and area name, plus two integer ids, Id and
 * Sid, all read and replaced through plain getters and setters.
 */
package com.yj.yanjintour.bean;

public class ShouCang {

    private String AreaName;
    private int Id;
    private String Introduce;
    private String Name;
    private String PicImg;
    private int Sid;

    /**
     * Parameters come in a different order from the fields (Name, Introduce, PicImg, AreaName), so
     * swapping two String arguments still compiles. Id and Sid are not set here and stay 0 until
     * their setters run.
     */
    public ShouCang(String Name, String Introduce, String PicImg, String AreaName) {
        this.AreaName = AreaName;
        this.Introduce = Introduce;
        this.Name = Name;
        this.PicImg = PicImg;
    }

    public String getAreaName() {
        return AreaName;
    }

    public int getId() {
        return Id;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public String getName() {
        return Name;
    }

    public String getPicImg() {
        return PicImg;
    }

    public int getSid() {
        return Sid;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPicImg(String picImg) {
        PicImg = picImg;
    }

    public void setSid(int sid) {
        Sid = sid;
    }

    @Override
    public String toString() {
        // Prints every field, including both ids, with strings in single quotes and null shown as
        // null.
        return "ShouCang{" +
                "AreaName='" + AreaName + '\'' +
                ", Id=" + Id +
                ", Introduce='" + Introduce + '\'' +
                ", Name='" + Name + '\'' +
                ", PicImg='" + PicImg + '\'' +
                ", Sid=" + Sid +
                '}';
    }
}
