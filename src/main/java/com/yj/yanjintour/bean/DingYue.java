/*
 * Album entry that can be passed between Android components as a Parcelable and bound to views. It
 * holds album data, owner profile data and counts. Only setIsSub, setIsFollow and setSubCount call
 * notifyPropertyChanged, so views bound to any other field do not refresh when that field is set.
 * Every field is written to and read back from a Parcel in one fixed order.
 */
package com.yj.yanjintour.bean;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * BaseObservable's registered listeners are not parcelled, so an instance rebuilt from a Parcel
 * starts with no callbacks.
 */
public class DingYue extends BaseObservable implements Parcelable {
   //专辑Id
    private int Id;
    //专辑图片
    private String AlbumImage;
    //专辑名称
    private String AlbumName;
    //更新时间
    private String UpdateTime;
    //创建人昵称
    private String NickName;
    /**
     * HasUpdate is an int, while IsSub and IsFollow are booleans.
     */
    private int HasUpdate;
    private boolean IsSub;
    private String AlbumIntroduce;
    private boolean IsFollow;
    private int Sex;
    private String HeadImg;
    private int UId;
    //粉丝数
    private int FansCount;
    //播放数
    private int PlayCount;
    //订阅数
    private int SubCount;
    //音频数
    private int AudioCount;
    //绑定的景点Id
    private int ScenicId;
    /**
     * IsOfficial is an int, not a boolean, and is parcelled as one.
     */
    private int IsOfficial;

    public int getIsOfficial() {
        return IsOfficial;
    }

    public void setIsOfficial(int isOfficial) {
        IsOfficial = isOfficial;
    }


    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getAlbumImage() {
        return AlbumImage;
    }

    public void setAlbumImage(String albumImage) {
        AlbumImage = albumImage;
    }

    public String getAlbumName() {
        return AlbumName;
    }

    public void setAlbumName(String albumName) {
        AlbumName = albumName;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public int getHasUpdate() {
        return HasUpdate;
    }

    public void setHasUpdate(int hasUpdate) {
        HasUpdate = hasUpdate;
    }

    public boolean isIsSub() {
        return IsSub;
    }

    /**
     * The field is stored first and notifyPropertyChanged runs afterwards with a fixed property
     * id. This order lets bound views read the new value when they refresh.
     */
    public void setIsSub(boolean isSub) {
        IsSub = isSub;
        notifyPropertyChanged(26);
    }

    public String getAlbumIntroduce() {
        return AlbumIntroduce;
    }

    public void setAlbumIntroduce(String albumIntroduce) {
        AlbumIntroduce = albumIntroduce;
    }

    public boolean isIsFollow() {
        return IsFollow;
    }

    public void setIsFollow(boolean isFollow) {
        // Same pattern as setIsSub, but with a different fixed property id.
        IsFollow = isFollow;
        notifyPropertyChanged(22);
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public int getUId() {
        return UId;
    }

    public void setUId(int UId) {
        this.UId = UId;
    }

    public int getFansCount() {
        return FansCount;
    }

    public void setFansCount(int fansCount) {
        FansCount = fansCount;
    }

    public int getPlayCount() {
        return PlayCount;
    }

    public void setPlayCount(int playCount) {
        PlayCount = playCount;
    }

    public int getSubCount() {
        return SubCount;
    }

    public void setSubCount(int subCount) {
        // SubCount is the only counter here that notifies on change. FansCount, PlayCount and
        // AudioCount do not.
        SubCount = subCount;
        notifyPropertyChanged(49);
    }

    /**
     * Leaves every field at its default: 0 for ints, false for booleans and null for strings.
     */
    public DingYue() {
    }

    public int getAudioCount() {
        return AudioCount;
    }

    public void setAudioCount(int audioCount) {
        AudioCount = audioCount;
    }

    public int getScenicId() {
        return ScenicId;
    }

    public void setScenicId(int scenicId) {
        ScenicId = scenicId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeString(this.AlbumImage);
        dest.writeString(this.AlbumName);
        dest.writeString(this.UpdateTime);
        dest.writeString(this.NickName);
        dest.writeInt(this.HasUpdate);
        // Each boolean is written as a single byte, 1 or 0.
        dest.writeByte(this.IsSub ? (byte) 1 : (byte) 0);
        dest.writeString(this.AlbumIntroduce);
        dest.writeByte(this.IsFollow ? (byte) 1 : (byte) 0);
        dest.writeInt(this.Sex);
        dest.writeString(this.HeadImg);
        dest.writeInt(this.UId);
        dest.writeInt(this.FansCount);
        dest.writeInt(this.PlayCount);
        dest.writeInt(this.SubCount);
        dest.writeInt(this.AudioCount);
        dest.writeInt(this.ScenicId);
        dest.writeInt(this.IsOfficial);
    }

    /**
     * Fields must be read in exactly the order writeToParcel wrote them. Adding a write without a
     * matching read shifts every later field.
     */
    protected DingYue(Parcel in) {
        this.Id = in.readInt();
        this.AlbumImage = in.readString();
        this.AlbumName = in.readString();
        this.UpdateTime = in.readString();
        this.NickName = in.readString();
        this.HasUpdate = in.readInt();
        // Any nonzero byte reads back as true.
        this.IsSub = in.readByte() != 0;
        this.AlbumIntroduce = in.readString();
        this.IsFollow = in.readByte() != 0;
        this.Sex = in.readInt();
        this.HeadImg = in.readString();
        this.UId = in.readInt();
        this.FansCount = in.readInt();
        this.PlayCount = in.readInt();
        this.SubCount = in.readInt();
        this.AudioCount = in.readInt();
        this.ScenicId = in.readInt();
        this.IsOfficial = in.readInt();
    }

    /**
     * Android requires this CREATOR to rebuild DingYue objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<DingYue> CREATOR = new Parcelable.Creator<DingYue>() {
        @Override
        public DingYue createFromParcel(Parcel source) {
            return new DingYue(source);
        }

        @Override
        public DingYue[] newArray(int size) {
            return new DingYue[size];
        }
    };
}
