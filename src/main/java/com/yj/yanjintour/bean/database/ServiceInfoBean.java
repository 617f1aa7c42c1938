/*
 * Carries one service provider's profile as a Serializable bean: authentication flags, price,
 * service length, location, images and introduction, plus a list of reviews held as instances of
 * the nested ServiceReviewListBean. Every accessor reads or writes its field directly with no
 * checks, so values are whatever the caller set. Primitive int fields read 0 until set, while the
 * boxed distance, age and review list read null until set.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;
import java.util.List;

public class ServiceInfoBean implements Serializable {

    /**
     * Like the other Is... flags below, this is an int rather than a boolean, so any integer value
     * can be stored, and a fresh instance reads 0.
     */
    private int InformationAuthentication;
    /**
     * Boxed Double, so it reads null until setDistance is called, and unboxing that null into a
     * double throws NullPointerException.
     */
    private Double distance;
    private int Sex;
    private int IsAliPayAuthentication;
    private int LengthOfService;
    private String NickName;
    private String LocationName;
    private String Name;
    private int IsIdentityCardAuthentication;
    /**
     * A String here, while ServiceList keeps a field of the same name as an int.
     */
    private String BDemandServiceClassificationId;
    /**
     * An int here but a double in ServiceList, so fractional prices fit only in ServiceList.
     */
    private int ServicePrice;
    private String UserInfoId;
    /**
     * One String rather than a list, so any splitting into several entries is left to the caller.
     */
    private String PublicityMapUrls;
    private int IsMobilePhoneAuthentication;
    private String HeadImg;
    private String ServiceIntroduction;
    private int IsWeChatCertification;
    /**
     * Elements must stay Serializable for Java serialization of this bean to succeed, which is why
     * the nested class implements Serializable.
     */
    private List<ServiceReviewListBean> serviceReviewList;
    /**
     * Boxed Integer, unlike the int age in ServiceList, so a missing age can be told apart from 0.
     */
    private Integer age;


    public int getInformationAuthentication() {
        return InformationAuthentication;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setInformationAuthentication(int InformationAuthentication) {
        this.InformationAuthentication = InformationAuthentication;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public int getIsAliPayAuthentication() {
        return IsAliPayAuthentication;
    }

    public void setIsAliPayAuthentication(int IsAliPayAuthentication) {
        this.IsAliPayAuthentication = IsAliPayAuthentication;
    }

    public int getLengthOfService() {
        return LengthOfService;
    }

    public void setLengthOfService(int LengthOfService) {
        this.LengthOfService = LengthOfService;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getLocationName() {
        return LocationName;
    }

    public void setLocationName(String LocationName) {
        this.LocationName = LocationName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getIsIdentityCardAuthentication() {
        return IsIdentityCardAuthentication;
    }

    public void setIsIdentityCardAuthentication(int IsIdentityCardAuthentication) {
        this.IsIdentityCardAuthentication = IsIdentityCardAuthentication;
    }

    public String getBDemandServiceClassificationId() {
        return BDemandServiceClassificationId;
    }

    public void setBDemandServiceClassificationId(String BDemandServiceClassificationId) {
        this.BDemandServiceClassificationId = BDemandServiceClassificationId;
    }

    public int getServicePrice() {
        return ServicePrice;
    }

    public void setServicePrice(int ServicePrice) {
        this.ServicePrice = ServicePrice;
    }

    public String getUserInfoId() {
        return UserInfoId;
    }

    public void setUserInfoId(String UserInfoId) {
        this.UserInfoId = UserInfoId;
    }

    public String getPublicityMapUrls() {
        return PublicityMapUrls;
    }

    public void setPublicityMapUrls(String PublicityMapUrls) {
        this.PublicityMapUrls = PublicityMapUrls;
    }

    public int getIsMobilePhoneAuthentication() {
        return IsMobilePhoneAuthentication;
    }

    public void setIsMobilePhoneAuthentication(int IsMobilePhoneAuthentication) {
        this.IsMobilePhoneAuthentication = IsMobilePhoneAuthentication;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String HeadImg) {
        this.HeadImg = HeadImg;
    }

    public String getServiceIntroduction() {
        return ServiceIntroduction;
    }

    public void setServiceIntroduction(String ServiceIntroduction) {
        this.ServiceIntroduction = ServiceIntroduction;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public int getIsWeChatCertification() {
        return IsWeChatCertification;
    }

    public void setIsWeChatCertification(int IsWeChatCertification) {
        this.IsWeChatCertification = IsWeChatCertification;
    }

    /**
     * Returns the stored list itself, so changes made to it are seen by this bean.
     */
    public List<ServiceReviewListBean> getServiceReviewList() {
        return serviceReviewList;
    }

    /**
     * Keeps the given reference without copying, so later edits to the caller's list show through,
     * and null is accepted.
     */
    public void setServiceReviewList(List<ServiceReviewListBean> serviceReviewList) {
        this.serviceReviewList = serviceReviewList;
    }

    /**
     * Static nested class, so it needs no enclosing ServiceInfoBean instance to be created. It
     * holds one review: the reviewer's head image and nickname, the comment text, an int star
     * value, a creation time, and String ids for the order, reviewer, review and provider.
     */
    public static class ServiceReviewListBean implements Serializable {
        private String HeadImg;
        private String NickName;
        private String CommentContent;
        /**
         * Plain int with no range check, so setStar stores any value it is given.
         */
        private int Star;
        private String BOrderPurchaseId;
        /**
         * Kept as a String, so no date parsing or format check happens here.
         */
        private String CreationTime;
        private String UserInfoId;
        private String Id;
        private String BProviderId;


        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String headImg) {
            HeadImg = headImg;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public String getCommentContent() {
            return CommentContent;
        }

        public void setCommentContent(String CommentContent) {
            this.CommentContent = CommentContent;
        }

        public int getStar() {
            return Star;
        }

        public void setStar(int Star) {
            this.Star = Star;
        }

        public String getBOrderPurchaseId() {
            return BOrderPurchaseId;
        }

        public void setBOrderPurchaseId(String BOrderPurchaseId) {
            this.BOrderPurchaseId = BOrderPurchaseId;
        }

        public String getCreationTime() {
            return CreationTime;
        }

        public void setCreationTime(String CreationTime) {
            this.CreationTime = CreationTime;
        }

        public String getUserInfoId() {
            return UserInfoId;
        }

        public void setUserInfoId(String UserInfoId) {
            this.UserInfoId = UserInfoId;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getBProviderId() {
            return BProviderId;
        }

        public void setBProviderId(String BProviderId) {
            this.BProviderId = BProviderId;
        }
    }
}
