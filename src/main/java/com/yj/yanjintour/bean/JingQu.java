/*
 * Holds one listing record (name, images, ranking, play count, coordinates, opening time, price
 * text, address, telephone, score and several counters) as a mutable bean. Data binding can
 * observe it, and Android can pass it between components as a Parcelable. Values come in through
 * the setters or the Parcel constructor and go out through the getters or writeToParcel. Only
 * setIsCcollection notifies binding observers, so bound views refresh on their own for that value
 * alone. writeToParcel and the Parcel constructor rely on one fixed field order that has to match
 * exactly on both sides.
 */
package com.yj.yanjintour.bean;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

public class JingQu extends BaseObservable implements Parcelable {

    /**
     * Fields keep their Java defaults (0, 0.0 or null) until a setter or the Parcel constructor
     * fills them. Nothing is validated, so any number or string, including null, is stored as
     * given.
     */
    private int Id;
    private String Name;
    private String ImgUrl;
    private String LongImg;
    /**
     * Ranking and PlayCount are longs and travel through writeLong and readLong; changing either
     * type means changing the matching write and read calls in the same step.
     */
    private long Ranking;
    private long PlayCount;
    private String AreaName;
    private int ScenicspotNum;
    private String Introduce;
    private String Grade;
    /**
     * GaoDeLat and GaoDeLon form a coordinate pair kept as doubles. An unset pair reads as 0.0,
     * 0.0, which looks the same as a real zero coordinate.
     */
    private double GaoDeLat;
    private double GaoDeLon;
    private String Labels;
    private String Sign;
    private String OpenTime;
    private String PriceDesc;
    private String Address;
    private String Suitable;
    private String Telephone;
    private String Alias;
    /**
     * Score is the only float field; it is written with writeFloat and must be read back with
     * readFloat.
     */
    private float Score;
    private String RankingDesc;

    /**
     * MapImgUrl sits apart from the other strings here, but in the parcel it still comes between
     * RankingDesc and CommentNum, matching its place in this field list.
     */
    private String MapImgUrl;

    private int CommentNum;
    private int ScenciPicCount;
    private int BadCollection;
    private int BestCollection;
    private int BetterCollection;
    private double Distance;
    /**
     * IsListen and IsCcollection are plain ints, not booleans, and are parcelled as ints.
     */
    private int IsListen;
    private int IsCcollection;
    private int AlbumCount;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public long getRanking() {
        return Ranking;
    }

    public void setRanking(long ranking) {
        Ranking = ranking;
    }

    public long getPlayCount() {
        return PlayCount;
    }

    public void setPlayCount(long playCount) {
        PlayCount = playCount;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public int getScenicspotNum() {
        return ScenicspotNum;
    }

    public void setScenicspotNum(int scenicspotNum) {
        ScenicspotNum = scenicspotNum;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }

    public String getGrade() {
        return Grade;
    }

    public void setGrade(String grade) {
        Grade = grade;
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

    public String getLabels() {
        return Labels;
    }

    public void setLabels(String labels) {
        Labels = labels;
    }

    public String getSign() {
        return Sign;
    }

    public void setSign(String sign) {
        Sign = sign;
    }

    public String getOpenTime() {
        return OpenTime;
    }

    public void setOpenTime(String openTime) {
        OpenTime = openTime;
    }

    public String getPriceDesc() {
        return PriceDesc;
    }

    public void setPriceDesc(String priceDesc) {
        PriceDesc = priceDesc;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getSuitable() {
        return Suitable;
    }

    public void setSuitable(String suitable) {
        Suitable = suitable;
    }

    public String getTelephone() {
        return Telephone;
    }

    public void setTelephone(String telephone) {
        Telephone = telephone;
    }

    public String getAlias() {
        return Alias;
    }

    public void setAlias(String alias) {
        Alias = alias;
    }

    public float getScore() {
        return Score;
    }

    public void setScore(float score) {
        Score = score;
    }

    public String getRankingDesc() {
        return RankingDesc;
    }

    public void setRankingDesc(String rankingDesc) {
        RankingDesc = rankingDesc;
    }

    public int getCommentNum() {
        return CommentNum;
    }

    public void setCommentNum(int commentNum) {
        CommentNum = commentNum;
    }

    public int getScenciPicCount() {
        return ScenciPicCount;
    }

    public void setScenciPicCount(int scenciPicCount) {
        ScenciPicCount = scenciPicCount;
    }

    public int getBadCollection() {
        return BadCollection;
    }

    public void setBadCollection(int badCollection) {
        BadCollection = badCollection;
    }

    public int getBestCollection() {
        return BestCollection;
    }

    public void setBestCollection(int bestCollection) {
        BestCollection = bestCollection;
    }

    public int getBetterCollection() {
        return BetterCollection;
    }

    public void setBetterCollection(int betterCollection) {
        BetterCollection = betterCollection;
    }

    public String getMapImgUrl() {
        return MapImgUrl;
    }

    public void setMapImgUrl(String mapImgUrl) {
        MapImgUrl = mapImgUrl;
    }

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double distance) {
        Distance = distance;
    }

    public int getIsListen() {
        return IsListen;
    }

    public void setIsListen(int isListen) {
        IsListen = isListen;
    }

    /**
     * No-argument constructor that leaves every field at its default; the protected Parcel
     * constructor is the only other constructor.
     */
    public JingQu() {
    }

    public String getLongImg() {
        return LongImg;
    }

    public void setLongImg(String longImg) {
        LongImg = longImg;
    }

    public int getIsCcollection() {
        return IsCcollection;
    }

    /**
     * Stores the value first and only then calls notifyPropertyChanged with binding id 21, so
     * observers that read the getter on notification see the new value. It is the only setter here
     * that notifies; after binding, changes made through any other setter stay invisible to bound
     * views until they rebind.
     */
    public void setIsCcollection(int isCcollection) {
        IsCcollection = isCcollection;
        notifyPropertyChanged(21);
    }

    public int getAlbumCount() {
        return AlbumCount;
    }

    public void setAlbumCount(int albumCount) {
        AlbumCount = albumCount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeString(this.Name);
        dest.writeString(this.ImgUrl);
        dest.writeString(this.LongImg);
        dest.writeLong(this.Ranking);
        dest.writeLong(this.PlayCount);
        dest.writeString(this.AreaName);
        dest.writeInt(this.ScenicspotNum);
        dest.writeString(this.Introduce);
        dest.writeString(this.Grade);
        dest.writeDouble(this.GaoDeLat);
        dest.writeDouble(this.GaoDeLon);
        dest.writeString(this.Labels);
        dest.writeString(this.Sign);
        dest.writeString(this.OpenTime);
        dest.writeString(this.PriceDesc);
        dest.writeString(this.Address);
        dest.writeString(this.Suitable);
        dest.writeString(this.Telephone);
        dest.writeString(this.Alias);
        dest.writeFloat(this.Score);
        dest.writeString(this.RankingDesc);
        dest.writeString(this.MapImgUrl);
        dest.writeInt(this.CommentNum);
        dest.writeInt(this.ScenciPicCount);
        dest.writeInt(this.BadCollection);
        dest.writeInt(this.BestCollection);
        dest.writeInt(this.BetterCollection);
        dest.writeDouble(this.Distance);
        dest.writeInt(this.IsListen);
        dest.writeInt(this.IsCcollection);
        dest.writeInt(this.AlbumCount);
    }

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel, reading in exactly that order;
     * readString gives back null wherever writeString was given null. The constructor is
     * protected, so code outside this package and its subclasses obtains instances through
     * CREATOR.
     */
    protected JingQu(Parcel in) {
        this.Id = in.readInt();
        this.Name = in.readString();
        this.ImgUrl = in.readString();
        this.LongImg = in.readString();
        this.Ranking = in.readLong();
        this.PlayCount = in.readLong();
        this.AreaName = in.readString();
        this.ScenicspotNum = in.readInt();
        this.Introduce = in.readString();
        this.Grade = in.readString();
        this.GaoDeLat = in.readDouble();
        this.GaoDeLon = in.readDouble();
        this.Labels = in.readString();
        this.Sign = in.readString();
        this.OpenTime = in.readString();
        this.PriceDesc = in.readString();
        this.Address = in.readString();
        this.Suitable = in.readString();
        this.Telephone = in.readString();
        this.Alias = in.readString();
        this.Score = in.readFloat();
        this.RankingDesc = in.readString();
        this.MapImgUrl = in.readString();
        this.CommentNum = in.readInt();
        this.ScenciPicCount = in.readInt();
        this.BadCollection = in.readInt();
        this.BestCollection = in.readInt();
        this.BetterCollection = in.readInt();
        this.Distance = in.readDouble();
        this.IsListen = in.readInt();
        this.IsCcollection = in.readInt();
        this.AlbumCount = in.readInt();
    }

    /**
     * Public static Creator that the Parcelable contract requires under the exact name CREATOR.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<JingQu> CREATOR = new Parcelable.Creator<JingQu>() {
        @Override
        public JingQu createFromParcel(Parcel source) {
            return new JingQu(source);
        }

        @Override
        public JingQu[] newArray(int size) {
            return new JingQu[size];
        }
    };
}
