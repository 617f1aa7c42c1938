/*
 * Carries one entry's record as twenty fields that Android can flatten into a Parcel and restore.
 * These include ExplainId, EName, an Mp3Url, two time values, a price, counters, type strings,
 * images, state values and ScenicName. writeToParcel writes them in declaration order, and the
 * Parcel constructor, reached through CREATOR, reads them back in the same order. Everything else
 * is plain getters and setters.
 */
package com.yj.yanjintour.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class YinPing implements Parcelable {

    private int ExplainId;
    private String EName;
    private String Mp3Url;
    /**
     * DateTime is a long, while CreateTime is a String. Each travels through the parcel with its
     * own type.
     */
    private long DateTime;
    /**
     * Price is a float and goes through writeFloat and readFloat.
     */
    private float Price;
    private int ESize;
    private int LikedCount;
    private int PlayCount;
    private String CreateTime;
    private String EType;
    private String ETypeId;
    private String Introductions;
    private int IsExplain;
    private String PicImg;
    private String BigImg;
    private int EState;
    private int Pid;
    private String RejectMessage;
    private String ScenicName;
    private int Paid;

    /**
     * Lets code fill the fields through setters; numbers start at zero and strings null.
     */
    public YinPing() {
    }

    /**
     * Each read mirrors the write at the same position. For example, the fourth value is DateTime,
     * written by writeLong and read by readLong, and the fifth is Price, through writeFloat and
     * readFloat. Skipping a slot or reading it with the wrong width shifts every later field, so a
     * new field must be added at the same spot in both methods.
     */
    protected YinPing(Parcel in) {
        ExplainId = in.readInt();
        EName = in.readString();
        Mp3Url = in.readString();
        // readLong takes the full long that writeLong put here. Reading it as an int would leave
        // part of it unread, and every field after it would be misread.
        DateTime = in.readLong();
        Price = in.readFloat();
        ESize = in.readInt();
        LikedCount = in.readInt();
        PlayCount = in.readInt();
        CreateTime = in.readString();
        EType = in.readString();
        ETypeId = in.readString();
        Introductions = in.readString();
        IsExplain = in.readInt();
        PicImg = in.readString();
        BigImg = in.readString();
        EState = in.readInt();
        Pid = in.readInt();
        RejectMessage = in.readString();
        ScenicName = in.readString();
        // Paid is the last value read, matching the last write in writeToParcel.
        Paid = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ExplainId);
        dest.writeString(EName);
        dest.writeString(Mp3Url);
        dest.writeLong(DateTime);
        dest.writeFloat(Price);
        dest.writeInt(ESize);
        dest.writeInt(LikedCount);
        dest.writeInt(PlayCount);
        dest.writeString(CreateTime);
        dest.writeString(EType);
        dest.writeString(ETypeId);
        dest.writeString(Introductions);
        dest.writeInt(IsExplain);
        dest.writeString(PicImg);
        dest.writeString(BigImg);
        dest.writeInt(EState);
        dest.writeInt(Pid);
        dest.writeString(RejectMessage);
        dest.writeString(ScenicName);
        dest.writeInt(Paid);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the flattened contents.
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild YinPing objects and
     * arrays from a Parcel.
     */
    public static final Creator<YinPing> CREATOR = new Creator<YinPing>() {
        @Override
        public YinPing createFromParcel(Parcel in) {
            return new YinPing(in);
        }

        @Override
        public YinPing[] newArray(int size) {
            return new YinPing[size];
        }
    };

    public String getBigImg() {
        return BigImg;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public long getDateTime() {
        return DateTime;
    }

    public String getEName() {
        return EName;
    }

    public int getESize() {
        return ESize;
    }

    public int getEState() {
        return EState;
    }

    public String getEType() {
        return EType;
    }

    public String getETypeId() {
        return ETypeId;
    }

    public int getExplainId() {
        return ExplainId;
    }

    public String getIntroductions() {
        return Introductions;
    }

    public int getIsExplain() {
        return IsExplain;
    }

    public int getLikedCount() {
        return LikedCount;
    }

    public String getMp3Url() {
        return Mp3Url;
    }

    public int getPaid() {
        return Paid;
    }

    public String getPicImg() {
        return PicImg;
    }

    public int getPid() {
        return Pid;
    }

    public int getPlayCount() {
        return PlayCount;
    }

    public float getPrice() {
        return Price;
    }

    public String getRejectMessage() {
        return RejectMessage;
    }

    public String getScenicName() {
        return ScenicName;
    }

    public void setBigImg(String bigImg) {
        BigImg = bigImg;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setDateTime(long dateTime) {
        DateTime = dateTime;
    }

    public void setEName(String EName) {
        this.EName = EName;
    }

    public void setESize(int ESize) {
        this.ESize = ESize;
    }

    public void setEState(int EState) {
        this.EState = EState;
    }

    public void setEType(String EType) {
        this.EType = EType;
    }

    public void setETypeId(String ETypeId) {
        this.ETypeId = ETypeId;
    }

    public void setExplainId(int explainId) {
        ExplainId = explainId;
    }

    public void setIntroductions(String introductions) {
        Introductions = introductions;
    }

    public void setIsExplain(int isExplain) {
        IsExplain = isExplain;
    }

    public void setLikedCount(int likedCount) {
        LikedCount = likedCount;
    }

    public void setMp3Url(String mp3Url) {
        Mp3Url = mp3Url;
    }

    public void setPaid(int paid) {
        Paid = paid;
    }

    public void setPicImg(String picImg) {
        PicImg = picImg;
    }

    public void setPid(int pid) {
        Pid = pid;
    }

    public void setPlayCount(int playCount) {
        PlayCount = playCount;
    }

    public void setPrice(float price) {
        Price = price;
    }

    public void setRejectMessage(String rejectMessage) {
        RejectMessage = rejectMessage;
    }

    public void setScenicName(String scenicName) {
        ScenicName = scenicName;
    }
}
