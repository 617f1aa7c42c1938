/*
 * Read-only holder of four strings with getters only; without a constructor or setters, values
 * arrive solely through deserialization, and a missing key makes its getter return null.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

/**
 * 城市页“大家都在听”里的一条景区推荐（/CityController/recommendate）。
 */
public class CityDaJiaitemBean implements Serializable {

    private String ScenicId;
    private String SName;
    private String Subtitle;
    private String PictureUrl;

    public String getScenicId() {
        return ScenicId;
    }

    public String getSName() {
        return SName;
    }

    public String getSubtitle() {
        return Subtitle;
    }

    public String getPictureUrl() {
        return PictureUrl;
    }
}
