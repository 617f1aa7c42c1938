/*
 * Holds one profile record of counts, ranking values and text fields as plain getter/setter pairs,
 * and extends the data binding BaseObservable so bound views can observe it. Only the follow-flag
 * setter raises a change notification. Every other setter just stores its value, so a layout bound
 * to, for example, FansCount shows a new value only after something else triggers a rebind. No
 * rules link the fields: counts are unchecked ints that may be zero or negative, strings may be
 * null, and nothing ties the yesterday counters to the totals.
 */
package com.yj.yanjintour.bean;

import android.databinding.BaseObservable;

public class ZhuBoBean extends BaseObservable {

    /**
     * Every int and float field starts at 0 and the boolean at false until a setter runs, so an
     * unfilled instance reads as zero counts rather than as missing data.
     */
    private int Id;
    private String NickName;
    private String HeadImg;
    private String UserSign;
    private int Sex;
    private int RankingIndex;
    private int Ranking;
    private int FansCount;
    private int FollowCount;
    private boolean IsFollw;
    private int AlbumCount;
    private int AudioCount;
    /**
     * CreateTime is kept as an unparsed String that may be null; nothing here formats or validates
     * it.
     */
    private String CreateTime;
    private int PlayCount;
    private int SubCount;
    private int LikeCount;
    private int SubUserCount;
    private int YesterDayPlayCount;
    private int YesterDaySubCount;
    private int YesterDayLikeCount;
    /**
     * ChangeMoney is a float, so amounts carry binary rounding; for example, 0.1f is stored as a
     * value slightly above 0.1.
     */
    private float ChangeMoney;
    private String ShareDesc;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String HeadImg) {
        this.HeadImg = HeadImg;
    }

    public String getUserSign() {
        return UserSign;
    }

    public void setUserSign(String UserSign) {
        this.UserSign = UserSign;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public int getRankingIndex() {
        return RankingIndex;
    }

    public void setRankingIndex(int RankingIndex) {
        this.RankingIndex = RankingIndex;
    }

    public int getRanking() {
        return Ranking;
    }

    public void setRanking(int Ranking) {
        this.Ranking = Ranking;
    }

    public int getFansCount() {
        return FansCount;
    }

    public void setFansCount(int FansCount) {
        this.FansCount = FansCount;
    }

    public int getFollowCount() {
        return FollowCount;
    }

    public void setFollowCount(int FollowCount) {
        this.FollowCount = FollowCount;
    }

    /**
     * The doubled prefix comes from the JavaBeans rule for boolean getters, which puts "is" in
     * front of the field name IsFollw.
     */
    public boolean isIsFollw() {
        return IsFollw;
    }

    /**
     * The value is stored before the notification, so an observer that calls isIsFollw in its
     * callback sees the new value.
     */
    public void setIsFollw(boolean IsFollw) {
        this.IsFollw = IsFollw;
        // data binding id of the isFollw property
        notifyPropertyChanged(23);
    }

    public int getAlbumCount() {
        return AlbumCount;
    }

    public void setAlbumCount(int AlbumCount) {
        this.AlbumCount = AlbumCount;
    }

    public int getAudioCount() {
        return AudioCount;
    }

    public void setAudioCount(int AudioCount) {
        this.AudioCount = AudioCount;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getPlayCount() {
        return PlayCount;
    }

    public void setPlayCount(int PlayCount) {
        this.PlayCount = PlayCount;
    }

    public int getSubCount() {
        return SubCount;
    }

    public void setSubCount(int SubCount) {
        this.SubCount = SubCount;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(int LikeCount) {
        this.LikeCount = LikeCount;
    }

    public int getSubUserCount() {
        return SubUserCount;
    }

    public void setSubUserCount(int SubUserCount) {
        this.SubUserCount = SubUserCount;
    }

    public int getYesterDayPlayCount() {
        return YesterDayPlayCount;
    }

    public void setYesterDayPlayCount(int YesterDayPlayCount) {
        this.YesterDayPlayCount = YesterDayPlayCount;
    }

    public int getYesterDaySubCount() {
        return YesterDaySubCount;
    }

    public void setYesterDaySubCount(int YesterDaySubCount) {
        this.YesterDaySubCount = YesterDaySubCount;
    }

    public int getYesterDayLikeCount() {
        return YesterDayLikeCount;
    }

    public void setYesterDayLikeCount(int YesterDayLikeCount) {
        this.YesterDayLikeCount = YesterDayLikeCount;
    }

    public float getChangeMoney() {
        return ChangeMoney;
    }

    public void setChangeMoney(float ChangeMoney) {
        this.ChangeMoney = ChangeMoney;
    }

    public String getShareDesc() {
        return ShareDesc;
    }

    public void setShareDesc(String ShareDesc) {
        this.ShareDesc = ShareDesc;
    }
}
