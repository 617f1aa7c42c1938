/*
 * Pairs one area's picture summary with a list of scenic-spot picture summaries. Each nested bean
 * is Serializable, as it must be for the outer object to serialize.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;
import java.util.List;

/**
 * 城市的Bean
 */
public class CityImageBean implements Serializable {

    /**
     * Area : {"AreaName":"重庆标签","APicNum":2,"AreaId":2}
     * Scenic : [{"PicNum":1,"SName":"1111"}]
     */

    private AreaBean Area;
    private List<ScenicBean> Scenic;

    public AreaBean getArea() {
        return Area;
    }

    public void setArea(AreaBean Area) {
        this.Area = Area;
    }

    public List<ScenicBean> getScenic() {
        return Scenic;
    }

    public void setScenic(List<ScenicBean> Scenic) {
        this.Scenic = Scenic;
    }

    /**
     * Area-level summary: name, id, a picture URL and a picture count. The count is kept as a
     * String even though the sample shows 2.
     */
    public static class AreaBean implements Serializable {
        /**
         * AreaName : 重庆标签
         * APicNum : 2
         * AreaId : 2
         */

        private String AreaName;
        /**
         * A count held as text. Parse it before numeric use.
         */
        private String APicNum;
        private String AreaPic;
        private int AreaId;

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public String getAPicNum() {
            return APicNum;
        }

        public void setAPicNum(String APicNum) {
            this.APicNum = APicNum;
        }

        public String getAreaPic() {
            return AreaPic;
        }

        public void setAreaPic(String AreaPic) {
            this.AreaPic = AreaPic;
        }

        public int getAreaId() {
            return AreaId;
        }

        public void setAreaId(int AreaId) {
            this.AreaId = AreaId;
        }
    }

    /**
     * Per-scenic-spot summary. Its counts and ids are strings, so numeric checks need parsing
     * first.
     */
    public static class ScenicBean implements Serializable {
        /**
         * PicNum : 1
         * SName : 1111
         */

        private String PicNum;
        private String SName;
        /**
         * A String id here, while AreaBean uses an int AreaId.
         */
        private String ScenicId;
        private String ScenicPic;

        public String getScenicPic() {
            return ScenicPic;
        }

        public void setScenicPic(String ScenicPic) {
            this.ScenicPic = ScenicPic;
        }

        public String getPicNum() {
            return PicNum;
        }

        public void setPicNum(String PicNum) {
            this.PicNum = PicNum;
        }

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

    }
}
