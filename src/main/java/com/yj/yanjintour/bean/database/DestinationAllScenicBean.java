/*
 * Holds a list of cities and a list of scenic items side by side. getTitleList turns the city list
 * into an array of area names, one per city, in list order.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;
import java.util.List;

public class DestinationAllScenicBean implements Serializable {
    private List<CitysBean> citys;
    private List<DistinationScenicItemBean> scenics;

    public List<CitysBean> getCitys() {
        return citys;
    }

    public void setCitys(List<CitysBean> citys) {
        this.citys = citys;
    }

    public List<DistinationScenicItemBean> getScenics() {
        return scenics;
    }

    public void setScenics(List<DistinationScenicItemBean> scenics) {
        this.scenics = scenics;
    }

    /**
     * Builds an array sized to citys and fills it in list order. Two cities named A and B give
     * {"A", "B"}, and an empty list gives an empty array. citys must be set first, because a null
     * list throws NullPointerException. A city with no AreaName yields a null entry at its
     * position.
     */
    public String[] getTitleList() {
        String[] strings = new String[citys.size()];
        for (int i = 0; i < citys.size(); i++) {
            strings[i] = citys.get(i).getAreaName();
        }
        return strings;
    }

    public static class CitysBean implements Serializable {
        private int Id;
        private String AreaName;

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String areaName) {
            AreaName = areaName;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }
    }


}
