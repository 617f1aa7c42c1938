/*
 * Serializable bean for one pushed area entry: area name, subtitle, city id, picture URL and int
 * id, each read and written directly.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class ThisPushBean implements Serializable {

    private String AreaName;
    private String Subtitle;
    /**
     * The int city id and the int Id both read 0 on a new instance, so a 0 cannot be told apart
     * from an unset value.
     */
    private int SysareaCityId;
    private String PictureUrl;
    private int Id;

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
    }

    public String getSubtitle() {
        return Subtitle;
    }

    public void setSubtitle(String Subtitle) {
        this.Subtitle = Subtitle;
    }

    public int getSysareaCityId() {
        return SysareaCityId;
    }

    public void setSysareaCityId(int SysareaCityId) {
        this.SysareaCityId = SysareaCityId;
    }

    public String getPictureUrl() {
        return PictureUrl;
    }

    public void setPictureUrl(String PictureUrl) {
        this.PictureUrl = PictureUrl;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }
}
