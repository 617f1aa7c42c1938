/*
 * Holds one page of a user's works: the page fields Num and Total, plus a list of AlbumBean
 * entries. Each entry describes one album audio item with its names, counts, price, states, image
 * and ids. Every member is a plain field with a getter and setter, so values pass through
 * unchanged. No field is computed from another or validated here.
 */
package com.yj.yanjintour.bean;

import java.io.Serializable;
import java.util.List;

public class MyWorkBean implements Serializable {

    /**
     * Num and Total are kept as strings. Nothing here parses them or checks that the Album list
     * length agrees with either one.
     */
    private String Num;
    private String Total;
    /**
     * Album stays null until set. The getter returns the same list reference that was stored, so
     * changes made through it are seen by every holder of this bean.
     */
    private List<AlbumBean> Album;

    public String getNum() {
        return Num;
    }

    public void setNum(String Num) {
        this.Num = Num;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String Total) {
        this.Total = Total;
    }

    public List<AlbumBean> getAlbum() {
        return Album;
    }

    public void setAlbum(List<AlbumBean> Album) {
        this.Album = Album;
    }

    /**
     * Static nested class, so an entry can be created on its own without an enclosing MyWorkBean
     * instance.
     */
    public static class AlbumBean {

        private String AudioLong;
        private String PermanentState;

        private String SName;

        public String getAudioLong() {
            return AudioLong;
        }

        public void setAudioLong(String audioLong) {
            AudioLong = audioLong;
        }

        public String getPermanentState() {
            return PermanentState;
        }

        public void setPermanentState(String permanentState) {
            PermanentState = permanentState;
        }

        public String getSName() {
            return SName;
        }

        public void setSName(String SName) {
            this.SName = SName;
        }

        /**
         * Count, Scount, Number and PlayCount are strings, so comparing, sorting or summing them
         * needs parsing by the caller; none of them is checked here.
         */
        private String Count;
        private String Subtitle;
        private String AreaName;
        private String Number;
        /**
         * AudioPrice is a boxed Double that stays null when unset. Unboxing it to a double, for
         * example in arithmetic or a comparison with a primitive, throws NullPointerException, so
         * check for null first.
         */
        private Double AudioPrice;
        private String Scount;
        private String AlbumName;
        /**
         * Id is a primitive int, so an entry that was never given an id reads as 0 rather than
         * null, and callers cannot tell the two apart.
         */
        private int Id;
        private String Name;
        private String AlbumImage;

        public String getCount() {
            return Count;
        }

        public void setCount(String count) {
            Count = count;
        }

        public String getSubtitle() {
            return Subtitle;
        }

        public void setSubtitle(String subtitle) {
            Subtitle = subtitle;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String areaName) {
            AreaName = areaName;
        }

        public String getAlbumImage() {
            return AlbumImage;
        }

        public void setAlbumImage(String albumImage) {
            AlbumImage = albumImage;
        }

        public String getNumber() {
            return Number;
        }

        public void setNumber(String number) {
            Number = number;
        }

        public Double getAudioPrice() {
            return AudioPrice;
        }

        public void setAudioPrice(Double audioPrice) {
            AudioPrice = audioPrice;
        }

        public String getScount() {
            return Scount;
        }

        public void setScount(String scount) {
            Scount = scount;
        }

        public String getAlbumName() {
            return AlbumName;
        }

        public void setAlbumName(String albumName) {
            AlbumName = albumName;
        }

        /**
         * CurrentState, like PermanentState, is a free string; this class attaches no meaning to
         * its values and accepts any text.
         */
        private String CurrentState;
        private String PlayCount;
        private String ScenicId;

        public String getCurrentState() {
            return CurrentState;
        }

        public void setCurrentState(String currentState) {
            CurrentState = currentState;
        }

        public String getPlayCount() {
            return PlayCount;
        }

        public void setPlayCount(String playCount) {
            PlayCount = playCount;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getScenicId() {
            return ScenicId;
        }

        public void setScenicId(String ScenicId) {
            this.ScenicId = ScenicId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }


    }
}
