/*
 * Describes one city tab entry: name, integer id, image URL, two extra string attributes and an
 * int sign. The sample pairs the name 全部 with Id 0.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class CitysTabBean implements Serializable {

    /**
     * AreaImgUrl :
     * AreaName : 全部
     * Id : 0
     */

    private String AreaImgUrl, isZhiZhuo, Number;
    private String AreaName;
    /**
     * The sample gives 0 for the 全部 entry.
     */
    private int Id;
    /**
     * Defaults to 0 until it is set.
     */
    private int sign;

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public String getIsZhiZhuo() {
        return isZhiZhuo;
    }

    public void setIsZhiZhuo(String isZhiZhuo) {
        this.isZhiZhuo = isZhiZhuo;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public String getAreaImgUrl() {
        return AreaImgUrl;
    }

    public void setAreaImgUrl(String AreaImgUrl) {
        this.AreaImgUrl = AreaImgUrl;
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
}
