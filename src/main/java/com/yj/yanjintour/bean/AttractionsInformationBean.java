/*
 * Serializable holder for four text values of an attraction record (spot name, introduction, SName
 * and Id), each read and written through plain accessors.
 */
package com.yj.yanjintour.bean;

import java.io.Serializable;

public class AttractionsInformationBean implements Serializable {

    private String SpotName;
    private String Introduce;
    private String SName;
    /**
     * Id is a String here, unlike the int Id of AudioManagementBean.
     */
    private String Id;

    public String getSpotName() {
        return SpotName;
    }

    public void setSpotName(String SpotName) {
        this.SpotName = SpotName;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String Introduce) {
        this.Introduce = Introduce;
    }

    public String getSName() {
        return SName;
    }

    public void setSName(String SName) {
        this.SName = SName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }
}
