/*
 * Splits area records into two groups of the same ChainAreaBean type, told apart only by which
 * field holds them. Both are declared as ArrayList, which is itself Serializable, and
 * ChainAreaBean holds only ints and Strings, so Java serialization writes the whole tree. The
 * getters return the stored lists themselves, so a caller that adds or removes entries changes
 * this bean. Both lists stay null until set.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;
import java.util.ArrayList;

public class DistinationBean implements Serializable {
    /**
     * chainArea:远大的专门的大洲
     */
    private ArrayList<ChainAreaBean> chainArea;
    /**
     * foreignArea ：其他国家的大洲
     */
    private ArrayList<ChainAreaBean> foreignArea;

    /**
     * 国内或者远大的
     */
    public ArrayList<ChainAreaBean> getChainArea() {
        return chainArea;
    }

    public void setChainArea(ArrayList<ChainAreaBean> chainArea) {
        this.chainArea = chainArea;
    }

    /**
     * @return 国外的
     */
    public ArrayList<ChainAreaBean> getForeignArea() {
        return foreignArea;
    }

    public void setForeignArea(ArrayList<ChainAreaBean> foreignArea) {
        this.foreignArea = foreignArea;
    }

    /**
     * Declared static so it can be built without an outer instance. One class serves both lists,
     * so any change to its fields affects entries in both.
     */
    public static class ChainAreaBean implements Serializable {
        /**
         * Id : 区域的id
         * VersionNo : 版本号 1，有绑定景点；2，区域级别
         * AreaName : 名字
         * FullPinYin : xinjiang
         * AreaType : 区域类型：0：城市 1：市 2：镇 3：县 4：区 5：乡 6：村 7：景区
         * AreaImgUrl ：区域的图片
         */

        private int Id;
        /**
         * VersionNo and AreaType are plain ints and read 0 when unset. The class does not check
         * them against the codes listed above.
         */
        private int VersionNo;
        private String AreaName;
        private String FullPinYin;
        private int AreaType;
        private String AreaImgUrl;

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String areaName) {
            AreaName = areaName;
        }

        public String getFullPinYin() {
            return FullPinYin;
        }

        public void setFullPinYin(String fullPinYin) {
            FullPinYin = fullPinYin;
        }

        public int getVersionNo() {
            return VersionNo;
        }

        public void setVersionNo(int versionNo) {
            VersionNo = versionNo;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public int getAreaType() {
            return AreaType;
        }

        public void setAreaType(int areaType) {
            AreaType = areaType;
        }

        public String getAreaImgUrl() {
            return AreaImgUrl;
        }

        public void setAreaImgUrl(String areaImgUrl) {
            AreaImgUrl = areaImgUrl;
        }
    }


}
