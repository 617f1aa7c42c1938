/*
 * Serializable bean for a provider's own service record: state and review-status codes, price,
 * service length, introduction, publicity images string, id and name. Each accessor stores or
 * returns its field unchanged, and int fields read 0 until set.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class ServiceManagerBean implements Serializable {

    /**
     * ProviderState and IsToExamine are raw int codes, and no values are checked or named here, so
     * callers decide what they mean.
     */
    private int ProviderState;
    private int IsToExamine;
    private String Id;
    private String Name;
    /**
     * No range check, so a negative length is stored as given.
     */
    private int LengthOfService;
    private String ServiceIntroduction;
    private String PublicityMapUrls;
    /**
     * An int price, so only whole amounts can be stored.
     */
    private int ServicePrice;

    public int getProviderState() {
        return ProviderState;
    }

    public void setProviderState(int ProviderState) {
        this.ProviderState = ProviderState;
    }

    public int getIsToExamine() {
        return IsToExamine;
    }

    public void setIsToExamine(int IsToExamine) {
        this.IsToExamine = IsToExamine;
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

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public int getLengthOfService() {
        return LengthOfService;
    }

    public void setLengthOfService(int LengthOfService) {
        this.LengthOfService = LengthOfService;
    }

    public String getServiceIntroduction() {
        return ServiceIntroduction;
    }

    public void setServiceIntroduction(String ServiceIntroduction) {
        this.ServiceIntroduction = ServiceIntroduction;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
