/*
 * Holds one image post record (message text, image address, read and comment counts, creation time
 * as text, author name and head image, a related id and name, and a type code) as a data-binding
 * observable that can also cross components as a Parcelable. Only setCommentNumber notifies
 * observers. The parcel methods write and read the 11 fields in declaration order.
 */
package com.yj.yanjintour.bean;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

public class JingQuGSBean extends BaseObservable implements Parcelable {

    private String ImageMessage;
    private int ReadNumber;
    private int ScenicId;
    private String ImageUrl;
    private int Id;
    private int CommentNumber;
    /**
     * CreateTime is kept as the raw string passed to setCreateTime; nothing here parses or checks
     * its format.
     */
    private String CreateTime;
    private String UName;
    private String HeadImg;
    private String ScenicName;
    /**
     * RelevantType is a bare int that this class stores and parcels without interpreting.
     */
    private int RelevantType;

    public String getImageMessage() {
        return ImageMessage;
    }

    public void setImageMessage(String imageMessage) {
        ImageMessage = imageMessage;
    }

    public int getReadNumber() {
        return ReadNumber;
    }

    public void setReadNumber(int readNumber) {
        ReadNumber = readNumber;
    }

    public int getScenicId() {
        return ScenicId;
    }

    public void setScenicId(int scenicId) {
        ScenicId = scenicId;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getCommentNumber() {
        return CommentNumber;
    }

    /**
     * Assigns before calling notifyPropertyChanged with binding id 6, so bound views read the new
     * count; no other setter in this class notifies.
     */
    public void setCommentNumber(int commentNumber) {
        CommentNumber = commentNumber;
        notifyPropertyChanged(6);
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getUName() {
        return UName;
    }

    public void setUName(String UName) {
        this.UName = UName;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public JingQuGSBean() {
    }

    public String getScenicName() {
        return ScenicName;
    }

    public void setScenicName(String scenicName) {
        ScenicName = scenicName;
    }

    public int getRelevantType() {
        return RelevantType;
    }

    public void setRelevantType(int relevantType) {
        RelevantType = relevantType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ImageMessage);
        dest.writeInt(this.ReadNumber);
        dest.writeInt(this.ScenicId);
        dest.writeString(this.ImageUrl);
        dest.writeInt(this.Id);
        dest.writeInt(this.CommentNumber);
        dest.writeString(this.CreateTime);
        dest.writeString(this.UName);
        dest.writeString(this.HeadImg);
        dest.writeString(this.ScenicName);
        dest.writeInt(this.RelevantType);
    }

    /**
     * Counterpart of writeToParcel. It is protected, so other packages get instances through
     * CREATOR or the public constructor.
     */
    protected JingQuGSBean(Parcel in) {
        this.ImageMessage = in.readString();
        this.ReadNumber = in.readInt();
        this.ScenicId = in.readInt();
        this.ImageUrl = in.readString();
        this.Id = in.readInt();
        this.CommentNumber = in.readInt();
        this.CreateTime = in.readString();
        this.UName = in.readString();
        this.HeadImg = in.readString();
        this.ScenicName = in.readString();
        this.RelevantType = in.readInt();
    }

    /**
     * Creator that the Parcelable contract looks up by the name CREATOR; newArray only allocates
     * an array of nulls.
     */
    public static final Creator<JingQuGSBean> CREATOR = new Creator<JingQuGSBean>() {
        @Override
        public JingQuGSBean createFromParcel(Parcel source) {
            return new JingQuGSBean(source);
        }

        @Override
        public JingQuGSBean[] newArray(int size) {
            return new JingQuGSBean[size];
        }
    };
}
