/*
 * Holds one point of interest with its audio, cover picture and coordinates, and can build an
 * AudioBean from itself. getAudioBean creates a new AudioBean on each call from the current field
 * values. Later changes to this object therefore do not reach beans that were already built.
 */
package com.yj.yanjintour.bean.database;

import com.yj.yanjintour.bean.aidlbase.AudioBean;

import java.io.Serializable;

public class PoiBean implements Serializable {
    private String AudioName;//音频的名称
    private String AreaType;//所属景点类型
    private int SType;//景点类型0:普通话 1:英文版
    private String Introduce;//介绍
    private int AudioLong;//音频的时长
    private String SName;//景点图文Poi名称
    private String SquarePicUrl;//景点图文Poi封面图
    private String AudioUrl;//音频地址
    private String Id;

    /**
     * GaoDeLat and GaoDeLon are boxed Doubles, so they are null until set, and unboxing a null one
     * into a double throws NullPointerException.
     */
    private Double GaoDeLat;//高德纬度
    private Double GaoDeLon;//高德经度
    private String ScenicIdPid;//景点ios唯一识别id景点编号-(景点类型，@符号相隔)

    public String getScenicIdPid() {
        return ScenicIdPid;
    }

    public void setScenicIdPid(String scenicIdPid) {
        ScenicIdPid = scenicIdPid;
    }

    public String getAudioName() {
        return AudioName;
    }

    public void setAudioName(String audioName) {
        AudioName = audioName;
    }

    public String getAreaType() {
        return AreaType;
    }

    public void setAreaType(String areaType) {
        AreaType = areaType;
    }

    public Double getGaoDeLon() {
        return GaoDeLon;
    }

    public void setGaoDeLon(Double gaoDeLon) {
        GaoDeLon = gaoDeLon;
    }

    public int getSType() {
        return SType;
    }

    public void setSType(int SType) {
        this.SType = SType;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }

    public int getAudioLong() {
        return AudioLong;
    }

    public void setAudioLong(int audioLong) {
        AudioLong = audioLong;
    }

    public String getSName() {
        return SName;
    }

    public void setSName(String SName) {
        this.SName = SName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getAudioUrl() {
        return AudioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        AudioUrl = audioUrl;
    }

    public String getSquarePicUrl() {
        return SquarePicUrl;
    }

    public void setSquarePicUrl(String squarePicUrl) {
        SquarePicUrl = squarePicUrl;
    }

    public Double getGaoDeLat() {
        return GaoDeLat;
    }

    public void setGaoDeLat(Double gaoDeLat) {
        GaoDeLat = gaoDeLat;
    }

    public AudioBean getAudioBean() {
        // Passes the fields by position into the AudioBean constructor, with an empty string in
        // the third place and true in the sixth. AreaType, SType, Introduce and both coordinates
        // are not passed. Several arguments are Strings, so a swapped order would still compile
        // and silently mix up values.
        return new AudioBean(AudioLong,AudioName,"",AudioUrl,Id,true,SquarePicUrl,ScenicIdPid,SName);
    }
}
