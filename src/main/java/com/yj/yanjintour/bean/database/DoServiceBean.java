/*
 * Holds one service offering with its id, name, introduction, length, price, publicity image
 * addresses and an examination code, and does no processing. It does not implement Serializable,
 * so it cannot be written with ObjectOutputStream or passed where a Serializable value is
 * required.
 */
package com.yj.yanjintour.bean.database;

public class DoServiceBean {
    private String Id;
    private String Name;
    private String ServiceIntroduction;
    private int LengthOfService;
    /**
     * ServicePrice and LengthOfService are ints, so fractional prices or durations cannot be
     * represented and an unset value reads 0.
     */
    private int ServicePrice;
    /**
     * PublicityMapUrls is a single String, and the bean does not split it into separate entries.
     */
    private String PublicityMapUrls;
    /**
     * IsToExamine is an int code with no check here, and an unset bean reads 0.
     */
    private int IsToExamine;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getIsToExamine() {
        return IsToExamine;
    }

    public void setIsToExamine(int isToExamine) {
        IsToExamine = isToExamine;
    }

    public int getServicePrice() {
        return ServicePrice;
    }

    public void setServicePrice(int servicePrice) {
        ServicePrice = servicePrice;
    }

    public String getPublicityMapUrls() {
        return PublicityMapUrls;
    }

    public void setPublicityMapUrls(String publicityMapUrls) {
        PublicityMapUrls = publicityMapUrls;
    }

    public int getLengthOfService() {
        return LengthOfService;
    }

    public void setLengthOfService(int lengthOfService) {
        LengthOfService = lengthOfService;
    }

    public String getServiceIntroduction() {
        return ServiceIntroduction;
    }

    public void setServiceIntroduction(String serviceIntroduction) {
        ServiceIntroduction = serviceIntroduction;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
