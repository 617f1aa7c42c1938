/*
 * Holds the details of a service request: contact person, service category, price, pictures and
 * required duration. Price and duration are ints, and the picture field is a single string. It
 * does not implement Serializable.
 */
package com.yj.yanjintour.bean.database;

public class BuyInfoBean {

    /**
     * BDemandServiceClassificationId : 2
     * ServicePrice : 200
     * PublicityMapUrls :
     * LengthOfService : 2
     */

    private String HeadImg;//头像
    private String Name;//姓名
    private String Phone;//电话
    /**
     * Category id as an int. The sample shows 2.
     */
    private int BDemandServiceClassificationId;//工种类别
    private int ServicePrice;//价格
    /**
     * One string, not a list, and it can be empty, as the sample shows. Any split into several
     * URLs is left to callers.
     */
    private String PublicityMapUrls;//走访图
    /**
     * Whole units as an int. The sample shows 2.
     */
    private int LengthOfService;//需要时长

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String HeadImg) {
        this.HeadImg = HeadImg;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public int getBDemandServiceClassificationId() {
        return BDemandServiceClassificationId;
    }

    public void setBDemandServiceClassificationId(int BDemandServiceClassificationId) {
        this.BDemandServiceClassificationId = BDemandServiceClassificationId;
    }

    public int getServicePrice() {
        return ServicePrice;
    }

    public void setServicePrice(int ServicePrice) {
        this.ServicePrice = ServicePrice;
    }

    public String getPublicityMapUrls() {
        return PublicityMapUrls;
    }

    public void setPublicityMapUrls(String PublicityMapUrls) {
        this.PublicityMapUrls = PublicityMapUrls;
    }

    public int getLengthOfService() {
        return LengthOfService;
    }

    public void setLengthOfService(int LengthOfService) {
        this.LengthOfService = LengthOfService;
    }
}
