/*
 * Groups one set of daily counters, covering yesterday's and today's plays, purchases and rewards,
 * with a nested record for the most popular album. The outer bean keeps a reference to one
 * MostPopularAlbumBean. That reference stays null until set, so callers must check it before
 * reading album details. Every counter is a primitive int and reads 0 when never set.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class CreateBean implements Serializable {

    /**
     * YesterdayPlayVolume : 5
     * TodayPlayVolume : 0
     * MostPopularAlbum : {"AlbumImage":"专辑图片地址","AudioAlbumId":1003,"PlayCount":"2","AlbumName":"龙潭"}
     * BoughtYesterday : 0
     * RewardedToday : 10
     * BuyToday : 0
     */

    private int YesterdayPlayVolume;
    /**
     * The counters are int, so a value above 2147483647 cannot be stored in these fields.
     */
    private int TodayPlayVolume;
    /**
     * MostPopularAlbumBean implements Serializable, so a CreateBean serializes together with its
     * album.
     */
    private MostPopularAlbumBean MostPopularAlbum;
    private int BoughtYesterday;
    private int RewardedToday;
    private int BuyToday;

    public int getYesterdayPlayVolume() {
        return YesterdayPlayVolume;
    }

    public void setYesterdayPlayVolume(int YesterdayPlayVolume) {
        this.YesterdayPlayVolume = YesterdayPlayVolume;
    }

    public int getTodayPlayVolume() {
        return TodayPlayVolume;
    }

    public void setTodayPlayVolume(int TodayPlayVolume) {
        this.TodayPlayVolume = TodayPlayVolume;
    }

    public MostPopularAlbumBean getMostPopularAlbum() {
        return MostPopularAlbum;
    }

    public void setMostPopularAlbum(MostPopularAlbumBean MostPopularAlbum) {
        this.MostPopularAlbum = MostPopularAlbum;
    }

    public int getBoughtYesterday() {
        return BoughtYesterday;
    }

    public void setBoughtYesterday(int BoughtYesterday) {
        this.BoughtYesterday = BoughtYesterday;
    }

    public int getRewardedToday() {
        return RewardedToday;
    }

    public void setRewardedToday(int RewardedToday) {
        this.RewardedToday = RewardedToday;
    }

    public int getBuyToday() {
        return BuyToday;
    }

    public void setBuyToday(int BuyToday) {
        this.BuyToday = BuyToday;
    }

    /**
     * Declared static so it can be created on its own without an enclosing CreateBean instance. A
     * reflective reader needs this in order to build it from a nested object.
     */
    public static class MostPopularAlbumBean implements Serializable {
        /**
         * AlbumImage : 专辑图片地址
         * AudioAlbumId : 1003
         * PlayCount : 2
         * AlbumName : 龙潭
         */

        private String AlbumImage;
        private int AudioAlbumId;
        /**
         * PlayCount is text here while AudioAlbumId is an int, so comparing or summing play counts
         * requires parsing this string first. A null or non-numeric value has to be handled by the
         * caller.
         */
        private String PlayCount;
        private String AlbumName;

        public String getAlbumImage() {
            return AlbumImage;
        }

        public void setAlbumImage(String AlbumImage) {
            this.AlbumImage = AlbumImage;
        }

        public int getAudioAlbumId() {
            return AudioAlbumId;
        }

        public void setAudioAlbumId(int AudioAlbumId) {
            this.AudioAlbumId = AudioAlbumId;
        }

        public String getPlayCount() {
            return PlayCount;
        }

        public void setPlayCount(String PlayCount) {
            this.PlayCount = PlayCount;
        }

        public String getAlbumName() {
            return AlbumName;
        }

        public void setAlbumName(String AlbumName) {
            this.AlbumName = AlbumName;
        }
    }
}
