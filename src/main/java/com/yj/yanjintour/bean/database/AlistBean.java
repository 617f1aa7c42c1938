/*
 * Pairs an area name with its integer id. It is Serializable so it can be stored or passed as a
 * serialized object.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class AlistBean implements Serializable {

    /**
     * AreaName : 北碚区
     * Id : 11
     */

    private String AreaName;
    private int Id;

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
