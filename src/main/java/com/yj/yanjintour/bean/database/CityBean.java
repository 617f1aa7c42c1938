/*
 * Has no setters or constructor, so values come only from deserialization, and toString returns
 * name directly, so it is null when name was never filled.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;
import java.util.List;

/**
 * assets/city.json 里的一个省份：name 和它的城市名 city_list。选择器用 toString 显示省份名。
 */
public class CityBean implements Serializable {

    private String name;
    private List<String> city_list;

    public List<String> getCity_list() {
        return city_list;
    }

    @Override
    public String toString() {
        return name;
    }
}
