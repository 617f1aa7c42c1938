/*
 * Wraps one list of nested RollsBean entries, each holding an image string, a String Id and an int
 * BannerID, with plain accessors.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;
import java.util.List;

public class HomeBean implements Serializable {


    /**
     * Typed as the List interface, so serializing the bean succeeds only if the assigned list
     * object is serializable; the getter hands back this same reference.
     */
    private List<RollsBean> rolls;

    public List<RollsBean> getRolls() {
        return rolls;
    }

    public void setRolls(List<RollsBean> rolls) {
        this.rolls = rolls;
    }

    public static class RollsBean implements Serializable{

        private String BannerImg;
        private String Id;
        private int BannerID;

        public String getBannerImg() {
            return BannerImg;
        }

        public void setBannerImg(String bannerImg) {
            BannerImg = bannerImg;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public int getBannerID() {
            return BannerID;
        }

        public void setBannerID(int bannerID) {
            BannerID = bannerID;
        }
    }
}
