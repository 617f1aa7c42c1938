/*
 * Data holder for an area's detail values: images, names, counts, a coordinate pair, an area type
 * and a city count. All values are stored and returned exactly as given.
 */
package com.yj.yanjintour.bean;

/**
 * None of the setters validate or clamp their input. Counts can therefore be negative, strings can
 * be null, and every field defaults to 0 or null until it is set.
 */
public class CityDetailBean {

    private int Id;
    private String AreaLongImgUrl;
    private String AreaName;
    private int AreaImgNum;
    private int AreaScinceNumber;
    private String English;
    private int RaidersNum;
    /**
     * Lat and Lon form a pair held as two separate doubles. Nothing keeps them consistent with
     * each other or checks their ranges, so a caller must set both together.
     */
    private double GaoDeLat;
    private double GaoDeLon;
    private String MapImgUrl;
    /**
     * AreaType is a plain int with no defined set of values in this class.
     */
    private int AreaType;
    private int CityCount;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getAreaLongImgUrl() {
        return AreaLongImgUrl;
    }

    public void setAreaLongImgUrl(String areaLongImgUrl) {
        AreaLongImgUrl = areaLongImgUrl;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public int getAreaImgNum() {
        return AreaImgNum;
    }

    public void setAreaImgNum(int areaImgNum) {
        AreaImgNum = areaImgNum;
    }

    public int getAreaScinceNumber() {
        return AreaScinceNumber;
    }

    public void setAreaScinceNumber(int areaScinceNumber) {
        AreaScinceNumber = areaScinceNumber;
    }

    public String getEnglish() {
        return English;
    }

    public void setEnglish(String english) {
        English = english;
    }

    public int getRaidersNum() {
        return RaidersNum;
    }

    public void setRaidersNum(int raidersNum) {
        RaidersNum = raidersNum;
    }

    public double getGaoDeLat() {
        return GaoDeLat;
    }

    public void setGaoDeLat(double gaoDeLat) {
        GaoDeLat = gaoDeLat;
    }

    public double getGaoDeLon() {
        return GaoDeLon;
    }

    public void setGaoDeLon(double gaoDeLon) {
        GaoDeLon = gaoDeLon;
    }

    public String getMapImgUrl() {
        return MapImgUrl;
    }

    public void setMapImgUrl(String mapImgUrl) {
        MapImgUrl = mapImgUrl;
    }

    public int getAreaType() {
        return AreaType;
    }

    public void setAreaType(int areaType) {
        AreaType = areaType;
    }

    public int getCityCount() {
        return CityCount;
    }

    public void setCityCount(int cityCount) {
        CityCount = cityCount;
    }
}
