/*
 * Holds share details, one AudioBean, a ScenicBean spot record and a list of sceniclongpic picture
 * records. Two methods combine these. getAudio fills an empty square picture on the audio from the
 * spot record before returning it, and getImageStrings flattens the picture records into their
 * image URLs. Because getAudio reads scenic, set scenic before reading an audio that may lack a
 * picture. The nested ScenicBean keeps several boxed Integer fields behind int accessors.
 */
package com.yj.yanjintour.bean.database;

import android.text.TextUtils;

import com.yj.yanjintour.bean.aidlbase.AudioBean;

import java.io.Serializable;
import java.util.ArrayList;

public class ScenicSonInfoBean implements Serializable{

    private ShareDetailBean shareDetail;
    private AudioBean audio;
    private ScenicBean scenic;
    /**
     * An ArrayList rather than a List; the setter keeps the caller's list itself, and the getter
     * returns it.
     */
    private ArrayList<sceniclongpic> sceniclongpics;

    public ShareDetailBean getShareDetail() {
        return shareDetail;
    }

    public void setShareDetail(ShareDetailBean shareDetail) {
        this.shareDetail = shareDetail;
    }

    public ArrayList<sceniclongpic> getSceniclongpics() {
        return sceniclongpics;
    }

    public void setSceniclongpics(ArrayList<sceniclongpic> sceniclongpics) {
        this.sceniclongpics = sceniclongpics;
    }

    /**
     * Changes the held AudioBean in place, so the first read writes the spot's URL into it, and
     * later reads or other holders of that object see it. TextUtils.isEmpty treats null and ""
     * alike. Example: an audio with a null picture and a scenic with a.jpg comes back with a.jpg;
     * an audio with b.jpg comes back untouched; a null audio returns null without touching scenic.
     * Scenic is dereferenced without a check when the picture is empty, so it must be set then.
     */
    public AudioBean getAudio() {
        // Fall back to the scenic spot's square picture when the audio has none
        if (audio != null) {
            if (TextUtils.isEmpty(audio.getSquarePicUrl())) {
                audio.setSquarePicUrl(scenic.getSquarePicUrl());
            }
        }
        return audio;
    }

    public void setAudio(AudioBean audio) {
        this.audio = audio;
    }

    public ScenicBean getScenic() {
        return scenic;
    }

    public void setScenic(ScenicBean scenic) {
        this.scenic = scenic;
    }

    /**
     * Builds a new list per call, with one imgUrl per picture record in list order. Expects
     * sceniclongpics to be set, as the loop dereferences it directly; an empty list gives an empty
     * result.
     */
    public ArrayList<String> getImageStrings() {
        ArrayList<String> list = new ArrayList<>();
        for (sceniclongpic sceniclongpic : sceniclongpics) {
            list.add(sceniclongpic.getImgUrl());
        }


        return list;
    }


    /**
     * Lower-case class name, used as it stands; unlike ScenicInfoBean.SceniclongpicsBean, it has
     * no createTime.
     */
    public static class sceniclongpic implements Serializable {

        private String imgUrl;
        private String scenicId;
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getScenicId() {
            return scenicId;
        }

        public void setScenicId(String scenicId) {
            this.scenicId = scenicId;
        }
    }

    /**
     * A separate type from ScenicInfoBean.ScenicBean: CnAreaId and SType are Integer here, and
     * extra fields such as QRCode, Pid and CountryCnAreaId are present.
     */
    public static class ScenicBean implements Serializable {
        private String Id;
        private String SName;
        /**
         * CnAreaId, SType, Distance, IsDelete, IsShow, IsListen and CountryCnAreaId are boxed, but
         * their getters return int. Each of those getters throws NullPointerException while its
         * field is null. Their setters take int, so a field set through its setter is never null
         * again.
         */
        private Integer CnAreaId;
        private String OpenTime;
        private String Grade;
        private Integer SType;
        /**
         * Primitive doubles, so an unset coordinate reads 0.0.
         */
        private double GaoDeLat;
        private double GaoDeLon;
        private String Telephone;
        private String Address;
        private String PriceDesc;
        private String Tips;
        private String Introduce;
        private double Score;
        /**
         * Read by the outer class's getAudio as the fallback picture for an audio that has none.
         */
        private String SquarePicUrl;

        private String Sign;
        private String TestId;
        private String Altitude;
        private String Traffic;
        private String QRCode;
        private Integer Distance;
        private Integer IsDelete;
        private String Suitable;
        private Integer IsShow;
        private String QRCodeUrl;
        private Integer IsListen;
        private String SpaceCode;
        private String Pid;
        private String CodeSort;
        private Integer CountryCnAreaId;

        public String getQRCodeUrl() {
            return QRCodeUrl;
        }

        public void setQRCodeUrl(String QRCodeUrl) {
            this.QRCodeUrl = QRCodeUrl;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getTelephone() {
            return Telephone;
        }

        public void setTelephone(String Telephone) {
            this.Telephone = Telephone;
        }

        public String getTraffic() {
            return Traffic;
        }

        public void setTraffic(String Traffic) {
            this.Traffic = Traffic;
        }

        public String getSName() {
            return SName;
        }

        public void setSName(String SName) {
            this.SName = SName;
        }

        public int getCnAreaId() {
            return CnAreaId;
        }

        public void setCnAreaId(int CnAreaId) {
            this.CnAreaId = CnAreaId;
        }

        public int getCountryCnAreaId() {
            return CountryCnAreaId;
        }

        public void setCountryCnAreaId(int CountryCnAreaId) {
            this.CountryCnAreaId = CountryCnAreaId;
        }

        public String getOpenTime() {
            return OpenTime;
        }

        public void setOpenTime(String OpenTime) {
            this.OpenTime = OpenTime;
        }

        public double getGaoDeLon() {
            return GaoDeLon;
        }

        public void setGaoDeLon(double GaoDeLon) {
            this.GaoDeLon = GaoDeLon;
        }

        public int getSType() {
            return SType;
        }

        public void setSType(int SType) {
            this.SType = SType;
        }

        public String getIntroduce() {
            return Introduce;
        }

        public void setIntroduce(String Introduce) {
            this.Introduce = Introduce;
        }

        public String getCodeSort() {
            return CodeSort;
        }

        public void setCodeSort(String CodeSort) {
            this.CodeSort = CodeSort;
        }

        public int getDistance() {
            return Distance;
        }

        public void setDistance(int Distance) {
            this.Distance = Distance;
        }

        public int getIsListen() {
            return IsListen;
        }

        public void setIsListen(int IsListen) {
            this.IsListen = IsListen;
        }

        public String getGrade() {
            return Grade;
        }

        public void setGrade(String Grade) {
            this.Grade = Grade;
        }

        public String getPid() {
            return Pid;
        }

        public void setPid(String Pid) {
            this.Pid = Pid;
        }

        public int getIsShow() {
            return IsShow;
        }

        public void setIsShow(int IsShow) {
            this.IsShow = IsShow;
        }

        public String getPriceDesc() {
            return PriceDesc;
        }

        public void setPriceDesc(String PriceDesc) {
            this.PriceDesc = PriceDesc;
        }

        public double getGaoDeLat() {
            return GaoDeLat;
        }

        public void setGaoDeLat(double GaoDeLat) {
            this.GaoDeLat = GaoDeLat;
        }

        public String getSuitable() {
            return Suitable;
        }

        public void setSuitable(String Suitable) {
            this.Suitable = Suitable;
        }

        public String getTestId() {
            return TestId;
        }

        public void setTestId(String TestId) {
            this.TestId = TestId;
        }

        public String getQRCode() {
            return QRCode;
        }

        public void setQRCode(String QRCode) {
            this.QRCode = QRCode;
        }

        public double getScore() {
            return Score;
        }

        public void setScore(double Score) {
            this.Score = Score;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getSign() {
            return Sign;
        }

        public void setSign(String Sign) {
            this.Sign = Sign;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getSpaceCode() {
            return SpaceCode;
        }

        public void setSpaceCode(String SpaceCode) {
            this.SpaceCode = SpaceCode;
        }

        public String getSquarePicUrl() {
            return SquarePicUrl;
        }

        public void setSquarePicUrl(String SquarePicUrl) {
            this.SquarePicUrl = SquarePicUrl;
        }

        public String getTips() {
            return Tips;
        }

        public void setTips(String Tips) {
            this.Tips = Tips;
        }

        public String getAltitude() {
            return Altitude;
        }

        public void setAltitude(String Altitude) {
            this.Altitude = Altitude;
        }
    }
}
