/*
 * Serializable topic detail holding the page view count, participant count, name and a list of
 * scenic spots. Each spot is a nested ScenicBean with a name, an ID and a square picture URL.
 */
package com.yj.yanjintour.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 话题详情
 */

public class HotTopicDetailBean implements Serializable {

    /**
     * Pageviews is an int, while ParticipateNumber is a String.
     */
    private int Pageviews;
    private String ParticipateNumber;
    private String Name;
    /**
     * The list is stored and returned as the same reference, so changes made through getScenic
     * alter this object. It is null until set.
     */
    private List<ScenicBean> Scenic;

    public int getPageviews() {
        return Pageviews;
    }

    public void setPageviews(int Pageviews) {
        this.Pageviews = Pageviews;
    }

    public String getParticipateNumber() {
        return ParticipateNumber;
    }

    public void setParticipateNumber(String ParticipateNumber) {
        this.ParticipateNumber = ParticipateNumber;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public List<ScenicBean> getScenic() {
        return Scenic;
    }

    public void setScenic(List<ScenicBean> Scenic) {
        this.Scenic = Scenic;
    }

    /**
     * ScenicBean is Serializable so a list of them can be serialized along with the outer object.
     * The list instance itself must also be serializable.
     */
    public static class ScenicBean  implements Serializable{

        private String SName;
        private String ScenicId;
        private String SquarePicUrl;

        public String getSName() {
            return SName;
        }

        public void setSName(String SName) {
            this.SName = SName;
        }

        public String getScenicId() {
            return ScenicId;
        }

        public void setScenicId(String ScenicId) {
            this.ScenicId = ScenicId;
        }

        public String getSquarePicUrl() {
            return SquarePicUrl;
        }

        public void setSquarePicUrl(String SquarePicUrl) {
            this.SquarePicUrl = SquarePicUrl;
        }
    }
}
