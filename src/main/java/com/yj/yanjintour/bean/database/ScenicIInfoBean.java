/*
 * Holds an album record (AudioalbumBean), a permanentState value, a list of AudioListItem groups,
 * a reward record, share details and a share address. Each AudioListItem carries its own id, label
 * colour, name and a list of AudioBean entries, so individual tracks sit two levels below the
 * root. Every type is a Serializable holder with getters and setters and no other logic. Values
 * are stored and returned exactly as given, so no call order is required.
 */
package com.yj.yanjintour.bean.database;

import com.yj.yanjintour.bean.aidlbase.AudioBean;

import java.io.Serializable;
import java.util.List;

public class ScenicIInfoBean implements Serializable {

    private AudioalbumBean audioalbum;
    /**
     * Primitive int, so it reads 0 when never set. ScenicInfoBean.OfficialAlbumBean declares the
     * same name as an Integer, which can be null.
     */
    private int permanentState;
    /**
     * Each element is one group, and the AudioBean entries sit inside the group's audioSort list.
     */
    private List<AudioListItem> audio;

    /**
     * Holds only a Number string and a HeadImg string, both null until set.
     */
    private Bean reward;

    private ShareDetailBean shareDetail;
    private String shareAddress;

    public ScenicIInfoBean() {
    }

    public ShareDetailBean getShareDetail() {
        return shareDetail;
    }

    public void setShareDetail(ShareDetailBean shareDetail) {
        this.shareDetail = shareDetail;
    }

    public List<AudioListItem> getAudio() {
        return audio;
    }

    public void setAudio(List<AudioListItem> audio) {
        this.audio = audio;
    }

    public AudioalbumBean getAudioalbum() {
        return audioalbum;
    }

    public void setAudioalbum(AudioalbumBean audioalbum) {
        this.audioalbum = audioalbum;
    }

    public int getPermanentState() {
        return permanentState;
    }

    public void setPermanentState(int permanentState) {
        this.permanentState = permanentState;
    }

    public Bean getReward() {
        return reward;
    }

    public void setReward(Bean reward) {
        this.reward = reward;
    }

    public String getShareAddress() {
        return shareAddress;
    }

    public void setShareAddress(String shareAddress) {
        this.shareAddress = shareAddress;
    }

    /**
     * Must stay Serializable, because Java serialization of a ScenicIInfoBean also writes the
     * non-transient reward field and fails on a non-serializable value.
     */
    public static class Bean implements Serializable {

        private String Number;
        private String HeadImg;

        public String getNumber() {
            return Number;
        }

        public void setNumber(String Number) {
            this.Number = Number;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }
    }

    public static class AudioListItem implements Serializable {
        private int id;
        private String labelColor;
        private String name;

        /**
         * Stored by reference: setAudioSort keeps the caller's list and getAudioSort returns that
         * same list, so a change made through either side shows up in this item.
         */
        private List<AudioBean> audioSort;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLabelColor() {
            return labelColor;
        }

        public void setLabelColor(String labelColor) {
            this.labelColor = labelColor;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AudioBean> getAudioSort() {
            return audioSort;
        }

        public void setAudioSort(List<AudioBean> audioSort) {
            this.audioSort = audioSort;
        }


    }

    /**
     * Unlike ScenicInfoBean.OfficialAlbumBean, this record keeps AudioPrice as a boxed Double and
     * has no audio URL field.
     */
    public static class AudioalbumBean implements Serializable {

        /**
         * Field names keep their capitalised spelling. Java serialization records fields by name,
         * so renaming one stops earlier serialized instances from reading back into it.
         */
        private int Id;
        private String Name;
        private String Subtitle;
        private String Number;
        private String UserId;
        private String AlbumName;
        private int Official;
        private int CurrentState;
        private String ScenicId;//所属的景区id
        private String AlbumIntroduce;//简介
        private String AlbumImage;//海报图
        /**
         * Boxed, so getAudioPrice returns null when no price was set, and unboxing that result
         * into a double throws NullPointerException.
         */
        private Double AudioPrice;  //价格
        private String StageName;
        private String HeadPortrait;//头像

        public String getScenicId() {
            return ScenicId;
        }

        public void setScenicId(String scenicId) {
            ScenicId = scenicId;
        }

        public String getAlbumIntroduce() {
            return AlbumIntroduce;
        }

        public void setAlbumIntroduce(String albumIntroduce) {
            AlbumIntroduce = albumIntroduce;
        }

        public String getAlbumImage() {
            return AlbumImage;
        }

        public void setAlbumImage(String albumImage) {
            AlbumImage = albumImage;
        }

        public Double getAudioPrice() {
            return AudioPrice;
        }

        public void setAudioPrice(Double audioPrice) {
            AudioPrice = audioPrice;
        }

        public String getStageName() {
            return StageName;
        }

        public void setStageName(String stageName) {
            StageName = stageName;
        }

        public String getHeadPortrait() {
            return HeadPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            HeadPortrait = headPortrait;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getSubtitle() {
            return Subtitle;
        }

        public void setSubtitle(String Subtitle) {
            this.Subtitle = Subtitle;
        }

        public String getNumber() {
            return Number;
        }

        public void setNumber(String Number) {
            this.Number = Number;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getAlbumName() {
            return AlbumName;
        }

        public void setAlbumName(String AlbumName) {
            this.AlbumName = AlbumName;
        }

        public int getOfficial() {
            return Official;
        }

        public void setOfficial(int Official) {
            this.Official = Official;
        }

        public int getCurrentState() {
            return CurrentState;
        }

        public void setCurrentState(int CurrentState) {
            this.CurrentState = CurrentState;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }


    }
}
