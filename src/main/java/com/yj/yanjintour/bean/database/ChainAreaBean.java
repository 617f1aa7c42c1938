/*
 * Groups areas for selection. A top-level area name comes with two item lists that share one
 * element type, cityList and zxs, and zxs has its own ZxsName label. Items carry display data plus
 * a selected-style flag, isboolean, and a Number string. Items can be built through a
 * three-argument constructor, and every field it does not take starts at its Java default.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;
import java.util.List;

/**
 * 景点地区
 */
public class ChainAreaBean implements Serializable {

    /**
     * AreaName : 重庆
     * cityList : [{"AreaType":1,"AreaImgUrl":"","AreaName":"重庆","Id":2}]
     */

    private String AreaName;
    private String ZxsName;
    /**
     * Both lists hold the same item type. Either may be null if it was never set.
     */
    private List<ChainAreaBeanItem> cityList, zxs;

    public String getZxsName() {
        return ZxsName;
    }

    public void setZxsName(String zxsName) {
        ZxsName = zxsName;
    }

    public List<ChainAreaBeanItem> getZxs() {
        return zxs;
    }

    public void setZxs(List<ChainAreaBeanItem> zxs) {
        this.zxs = zxs;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
    }

    public List<ChainAreaBeanItem> getCityList() {
        return cityList;
    }

    public void setCityList(List<ChainAreaBeanItem> cityList) {
        this.cityList = cityList;
    }


    public static class ChainAreaBeanItem implements Serializable {

        /**
         * AreaType : 1
         * AreaImgUrl :
         * AreaName : 重庆
         * Id : 2
         */
        private int VersionNo;
        private String Number;
        /**
         * Defaults to false and is not set by the constructor, so it changes only through
         * setIsboolean.
         */
        private boolean isboolean;
        private int AreaType;
        private String AreaImgUrl;
        private String AreaName;
        private int Id;

        /**
         * Returns the stored Number string, which may be null. It does not return a boolean.
         */
        public String isNumber() {
            return Number;
        }

        public void setNumber(String number) {
            Number = number;
        }

        public boolean isIsboolean() {
            return isboolean;
        }

        public void setIsboolean(boolean isboolean) {
            this.isboolean = isboolean;
        }

        /**
         * The only constructor. It sets name, image URL and id, while VersionNo and AreaType stay
         * 0, Number stays null and isboolean stays false.
         */
        public ChainAreaBeanItem(String areaName,String AreaImgUrl,int id){
            this.AreaName = areaName;
            this.AreaImgUrl = AreaImgUrl;
            this.Id = id;
        }


        public int getVersionNo() {
            return VersionNo;
        }

        public void setVersionNo(int versionNo) {
            VersionNo = versionNo;
        }

        public int getAreaType() {
            return AreaType;
        }

        public void setAreaType(int AreaType) {
            this.AreaType = AreaType;
        }


        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getAreaImgUrl() {
            return AreaImgUrl;
        }

        public void setAreaImgUrl(String areaImgUrl) {
            AreaImgUrl = areaImgUrl;
        }

    }
}
