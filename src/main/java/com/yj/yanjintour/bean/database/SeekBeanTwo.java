/*
 * Serializable holder for one search entry: an int type code SType, a display name SName and a
 * String Id, each read and written through plain accessors.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class SeekBeanTwo implements Serializable {
    private int SType;
    private String SName;
    private String Id;

    public int getSType() {
        return SType;
    }

    public void setSType(int SType) {
        this.SType = SType;
    }

    public String getSName() {
        return SName;
    }

    public void setSName(String SName) {
        this.SName = SName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
