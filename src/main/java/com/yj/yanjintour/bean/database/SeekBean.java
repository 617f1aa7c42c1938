/*
 * Holds an Id, an SName and an int SType as a Serializable record. Its accessors are spelled
 * getSname and getStype, so bean-property lookups see sname and stype.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class SeekBean implements Serializable {

    private String Id;
    private String SName;
    private int SType;

    public int getStype() {
        return SType;
    }

    public void setStype(int SType) {
        this.SType = SType;
    }

    public String getSname() {
        return SName;
    }

    public void setSname(String SName) {
        this.SName = SName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }
}
