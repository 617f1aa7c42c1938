/*
 * Holds one audio track's data for listing, purchase state and playback, and can travel between
 * processes as a Parcelable or be stored through Java serialization. The stored URL is kept
 * exactly as set, and getAudioUrl turns it into a usable string by passing it through EUtils
 * decrypt on every call. The Parcel form carries only part of the fields, written and read in one
 * fixed order. After a round trip the other fields hold their defaults: null, 0 or false, except
 * Official and DISHITING, which every constructor sets to 1.
 */
package com.yj.yanjintour.bean.aidlbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.yj.yanjintour.utils.EUtils;

import java.io.Serializable;

/**
 * 声音类
 **/
public class AudioBean implements Parcelable, Serializable {

    private int AudioLong;

    private String AudioName;

    private String PlayCount;

    private String AudioUrl;
    private String ScenicId;
    private boolean isBuy;
    private String SquarePicUrl;//正方形图片地址

    private String Id;//音频ID
    private Integer IsAudition;//是否试听，0不试听，1试听
    private String AlbumImage;//专辑图片
    private String AudioId;
    private String ScenicIdPid;
    private String SName;
    private int AlbumId;//专辑ID
    private String AlbumName;//专辑名称
    private String AudioPrice;//售价
    private String AlbumLabelName;//标签名称要用名称填充
    private Integer permanentState;//是否免费，1免费，其他为收费

    private String Introduce;//专辑介绍
    /**
     * Both this and DISHITING start at 1 in every constructor, the Parcel one included, because
     * neither value is written to the Parcel.
     */
    private int Official = 1;//正式状态：1发布，2下线
    private int DISHITING = 1;//是否试听，1不试听，2试听
    private String StageName;//专辑段名称


    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }

    public int getDISHITING() {
        return DISHITING;
    }

    public void setDISHITING(int type) {
        this.DISHITING = type;
    }

    public String getStageName() {
        return StageName;
    }

    public void setStageName(String stageName) {
        this.StageName = stageName;
    }

    public String getAlbumImage() {
        return AlbumImage;
    }

    public void setAlbumImage(String albumImage) {
        this.AlbumImage = albumImage;
    }

    /**
     * Primitive overload of the setter. Both overloads fill the same boxed field, so
     * getPermanentState returns null until one of them has run.
     */
    public void setPermanentState(int permanentState) {
        this.permanentState = permanentState;
    }

    public int getAlbumId() {
        return AlbumId;
    }

    public void setAlbumId(int albumId) {
        this.AlbumId = albumId;
    }

    public String getAlbumName() {
        return AlbumName;
    }

    public void setAlbumName(String albumName) {
        this.AlbumName = albumName;
    }

    public int getOfficial() {
        return Official;
    }

    public void setOfficial(int official) {
        this.Official = official;
    }

    public String getAlbumLabelName() {
        return AlbumLabelName;
    }

    public void setAlbumLabelName(String albumLabelName) {
        this.AlbumLabelName = albumLabelName;
    }

    public String getAudioPrice() {
        return AudioPrice;
    }

    public void setAudioPrice(String audioPrice) {
        this.AudioPrice = audioPrice;
    }

    public Integer getPermanentState() {
        return permanentState;
    }

    public void setPermanentState(Integer permanentState) {
        this.permanentState = permanentState;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public Integer getIsAudition() {
        return IsAudition;
    }

    public void setIsAudition(Integer isAudition) {
        IsAudition = isAudition;
    }

    public String getScenicIdPid() {
        return ScenicIdPid;
    }

    public void setScenicIdPid(String scenicIdPid) {
        ScenicIdPid = scenicIdPid;
    }

    public String getSName() {
        return SName;
    }

    public void setSName(String SName) {
        this.SName = SName;
    }

    /**
     * Fills only the listing fields. Id, AudioId, IsAudition, the album fields and permanentState
     * stay null. audioUrl is stored unchanged, since decoding happens later in getAudioUrl.
     */
    public AudioBean(int audioLong, String audioName, String playCount, String audioUrl, String scenicId, boolean isBuy, String squarePicUrl, String scenicIdPid, String sName) {
        AudioLong = audioLong;
        AudioName = audioName;
        PlayCount = playCount;
        AudioUrl = audioUrl;
        ScenicId = scenicId;
        this.isBuy = isBuy;
        SquarePicUrl = squarePicUrl;
        ScenicIdPid = scenicIdPid;
        SName = sName;
    }

    public String getAudioId() {
        return AudioId;
    }

    public void setAudioId(String audioId) {
        AudioId = audioId;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public String getSquarePicUrl() {
        return SquarePicUrl;
    }

    public void setSquarePicUrl(String squarePicUrl) {
        SquarePicUrl = squarePicUrl;
    }

    public int getAudioLong() {
        return AudioLong;
    }

    public void setAudioLong(int audioLong) {
        AudioLong = audioLong;
    }

    public String getAudioName() {
        return AudioName;
    }

    public void setAudioName(String audioName) {
        AudioName = audioName;
    }

    public String getPlayCount() {
        return PlayCount;
    }

    public void setPlayCount(String playCount) {
        PlayCount = playCount;
    }

    /**
     * Never returns null. A null or empty stored value gives "", and so does any exception thrown
     * by decrypt. For example, if AudioUrl was set to a value decrypt rejects, the caller gets ""
     * and has to treat that as "no playable URL". The result is not cached, so each call decrypts
     * again.
     */
    public String getAudioUrl() {
        if (AudioUrl == null || AudioUrl.equals("")) {
            return "";
        }
        try {
            return EUtils.getInstance().decrypt(AudioUrl);
        } catch (Exception e) {
            return "";

        }
    }

    /**
     * Expects the still-encoded form. Passing an already decoded URL makes getAudioUrl run decrypt
     * on it, which most likely ends in the "" fallback.
     */
    public void setAudioUrl(String audioUrl) {
        AudioUrl = audioUrl;
    }

    public String getScenicId() {
        return ScenicId;
    }

    public void setScenicId(String scenicId) {
        ScenicId = scenicId;
    }

    /**
     * Reads the same field as isBuy(), and setBuy and setIsBuy both write it, so either pair can
     * be used.
     */
    public boolean getIsBuy() {

        return isBuy;
    }

    public void setIsBuy(boolean buy) {
        isBuy = buy;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Must read in exactly the order writeToParcel writes: int, four strings, byte, four strings,
     * int. Inserting or reordering a field on only one side shifts every later value.
     */
    protected AudioBean(Parcel in) {
        AudioLong = in.readInt();
        AudioName = in.readString();
        PlayCount = in.readString();
        AudioUrl = in.readString();
        ScenicId = in.readString();
        // The flag travels as a byte, 1 for true and 0 for false, so any nonzero byte reads back
        // as true.
        isBuy = in.readByte() != 0;
        AudioId = in.readString();
        ScenicIdPid = in.readString();
        SName = in.readString();
        Id = in.readString();
        // IsAudition always comes back non-null, because writeToParcel writes a null value as 0.
        IsAudition = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(AudioLong);
        dest.writeString(AudioName);
        dest.writeString(PlayCount);
        dest.writeString(AudioUrl);
        dest.writeString(ScenicId);
        dest.writeByte((byte) (isBuy ? 1 : 0));
        dest.writeString(AudioId);
        dest.writeString(ScenicIdPid);
        dest.writeString(SName);
        dest.writeString(Id);
        // A null IsAudition is written as 0, because unboxing null for writeInt would throw
        // NullPointerException.
        dest.writeInt(IsAudition == null ? 0 : IsAudition);
    }


    /**
     * Required by the Parcelable contract. It rebuilds instances through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AudioBean> CREATOR = new Parcelable.Creator<AudioBean>() {


        @Override
        public AudioBean createFromParcel(Parcel source) {
            return new AudioBean(source);
        }

        @Override
        public AudioBean[] newArray(int size) {
            return new AudioBean[size];
        }
    };


}
