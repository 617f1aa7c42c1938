/*
 * Describes one record that maps to the JingDian table through xUtils annotations and also travels
 * as a Parcelable, taking its list of JiangJie entries along. The Parcel constructor reads 18
 * values in the order writeToParcel wrote them; LanguageId and Distance come last even though
 * Distance is declared earlier. VoiceList, Sort and isPlay have no @Column, so a record read back
 * from the table has a null list, Sort 0 and isPlay false.
 */
package com.yj.yanjintour.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "JingDian")
public class JingDian implements Parcelable {
    /**
     * Key column with autoGen false, so callers supply the Id and it alone identifies the row.
     */
    @Column(name = "Id", isId = true, autoGen = false)
    private int Id;
    @Column(name = "Pid")
    private int Pid;
    @Column(name = "SSName")
    private String SSName;      //景点名称
    @Column(name = "Code")
    private String Code;        //语音编码
    @Column(name = "CAName")
    private String CAName;      //景区名
    @Column(name = "PicImg")
    private String PicImg;      //景点小图标
    @Column(name = "BigImg")
    private String BigImg;      //景点大图标
    @Column(name = "ExplainId")
    private int ExplainId;
    @Column(name = "LanName")
    private String LanName;     //原名 语言
    /**
     * Not a column; the list reaches another component only through the parcel, and the getter
     * hands out this same list object, so a caller's changes to it show up in this instance.
     */
    private List<JiangJie> VoiceList;
    @Column(name = "Introduce")
    private String Introduce;   //景区介绍
    private int Sort;
    /**
     * Coordinates are strings; callers that need numbers must parse them and deal with null or
     * malformed text.
     */
    @Column(name = "GaoDeLat")
    private String GaoDeLat;    //纬度
    @Column(name = "GaoDeLon")
    private String GaoDeLon;    //经度
    @Column(name = "IsListen")
    private int IsListen;
    @Column(name = "Distance")
    private int Distance;        //距离

    private boolean isPlay;

    @Column(name = "LanguageId")
    private int LanguageId;            //声音语言ID

    public JingDian() {
    }

    protected JingDian(Parcel in) {
        Id = in.readInt();
        Pid = in.readInt();
        SSName = in.readString();
        Code = in.readString();
        CAName = in.readString();
        PicImg = in.readString();
        BigImg = in.readString();
        ExplainId = in.readInt();
        LanName = in.readString();
        // The list is created before readList so it is never null after unparceling; a null list
        // written by writeList comes back as an empty ArrayList.
        VoiceList = new ArrayList<JiangJie>();
        // readList rebuilds each element through JiangJie's CREATOR and needs this class loader to
        // find the JiangJie class named in the parcel for each element.
        in.readList(VoiceList,JiangJie.class.getClassLoader());
        Introduce = in.readString();
        Sort = in.readInt();
        GaoDeLat = in.readString();
        GaoDeLon = in.readString();
        IsListen = in.readInt();
        // Any nonzero byte reads as true, matching the 1 or 0 written for isPlay.
        isPlay = in.readByte() != 0;
        LanguageId = in.readInt();
        Distance = in.readInt();
    }

    public static final Creator<JingDian> CREATOR = new Creator<JingDian>() {
        @Override
        public JingDian createFromParcel(Parcel in) {
            return new JingDian(in);
        }

        @Override
        public JingDian[] newArray(int size) {
            return new JingDian[size];
        }
    };

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getPid() {
        return Pid;
    }

    public void setPid(int Pid) {
        this.Pid = Pid;
    }

    public String getSSName() {
        return SSName;
    }

    public void setSSName(String SSName) {
        this.SSName = SSName;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getCAName() {
        return CAName;
    }

    public void setCAName(String CAName) {
        this.CAName = CAName;
    }

    public String getPicImg() {
        return PicImg;
    }

    public void setPicImg(String PicImg) {
        this.PicImg = PicImg;
    }

    public String getBigImg() {
        return BigImg;
    }

    public void setBigImg(String BigImg) {
        this.BigImg = BigImg;
    }

    public int getExplainId() {
        return ExplainId;
    }

    public void setExplainId(int explainId) {
        ExplainId = explainId;
    }

    public String getLanName() {
        return LanName;
    }

    public void setLanName(String LanName) {
        this.LanName = LanName;
    }

    public List<JiangJie> getVoiceList() {
        return VoiceList;
    }

    public void setVoiceList(List<JiangJie> VoiceList) {
        this.VoiceList = VoiceList;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String Introduce) {
        this.Introduce = Introduce;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public String getGaoDeLat() {
        return GaoDeLat;
    }

    public void setGaoDeLat(String gaoDeLat) {
        GaoDeLat = gaoDeLat;
    }

    public String getGaoDeLon() {
        return GaoDeLon;
    }

    public void setGaoDeLon(String gaoDeLon) {
        GaoDeLon = gaoDeLon;
    }

    public int getIsListen() {
        return IsListen;
    }

    public void setIsListen(int isListen) {
        IsListen = isListen;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public int getLanguageId() {
        return LanguageId;
    }

    public void setLanguageId(int languageId) {
        LanguageId = languageId;
    }

    public int getDistance() {
        return Distance;
    }

    public void setDistance(int distance) {
        Distance = distance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeInt(Pid);
        dest.writeString(SSName);
        dest.writeString(Code);
        dest.writeString(CAName);
        dest.writeString(PicImg);
        dest.writeString(BigImg);
        dest.writeInt(ExplainId);
        dest.writeString(LanName);
        // Each element is written with its class name ahead of its JiangJie fields, which is why
        // the read side passes a class loader.
        dest.writeList(VoiceList);
        dest.writeString(Introduce);
        dest.writeInt(Sort);
        dest.writeString(GaoDeLat);
        dest.writeString(GaoDeLon);
        dest.writeInt(IsListen);
        dest.writeByte((byte) (isPlay ? 1 : 0));
        dest.writeInt(LanguageId);
        dest.writeInt(Distance);
    }
}
