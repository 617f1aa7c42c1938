/*
 * Groups two picture collections: a list of plain strings and a list of nested SharePicBean
 * entries, each pairing a nickname and an image string with a float scale.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImagesBean implements Serializable {
    /**
     * Typed as ArrayList, which is serializable, whereas SharePic is the List interface, so
     * serializing the bean depends on the list object assigned there.
     */
    private ArrayList<String> OfficialPic;

    private List<SharePicBean> SharePic;

    public ArrayList<String> getOfficialPic() {
        return OfficialPic;
    }

    public void setOfficialPic(ArrayList<String> officialPic) {
        OfficialPic = officialPic;
    }

    public List<SharePicBean> getSharePic() {
        return SharePic;
    }

    public void setSharePic(List<SharePicBean> sharePic) {
        SharePic = sharePic;
    }

    /**
     * Implements Serializable, so Java serialization of an ImagesBean succeeds while SharePic
     * holds elements.
     */
    public static class SharePicBean implements Serializable {

        private String NickName;
        private String ImgUrl;
        /**
         * Explicitly 0, the same as the float default, so a new entry reports 0 until setScale is
         * called.
         */
        private float scale = 0;

        public float getScale() {
            return scale;
        }

        public void setScale(float scale) {
            this.scale = scale;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            ImgUrl = imgUrl;
        }
    }
}
