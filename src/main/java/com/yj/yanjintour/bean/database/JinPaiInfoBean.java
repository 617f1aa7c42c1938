/*
 * Holds eight fields for one profile: two certificate image strings, a stage name, a real name, a
 * portrait, a profile text, an int state and an int Id, all behind unchecked accessors.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class JinPaiInfoBean implements Serializable {

    private String StageName;
    /**
     * An int state whose values are not defined here; an unset state reads as 0, which callers
     * cannot tell from an explicit 0.
     */
    private int CurrentState;
    private String HeadPortrait;
    private int Id;
    private String PersonalProfile;
    /**
     * The two certificate strings are independent; nothing here requires one to be set when the
     * other is.
     */
    private String CertificateUrlOne;
    private String Name;
    private String CertificateUrlTwo;

    public String getCertificateUrlTwo() {
        return CertificateUrlTwo;
    }

    public void setCertificateUrlTwo(String certificateUrlTwo) {
        CertificateUrlTwo = certificateUrlTwo;
    }

    public String getStageName() {
        return StageName;
    }

    public void setStageName(String stageName) {
        StageName = stageName;
    }

    public int getCurrentState() {
        return CurrentState;
    }

    public void setCurrentState(int currentState) {
        CurrentState = currentState;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        HeadPortrait = headPortrait;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getPersonalProfile() {
        return PersonalProfile;
    }

    public void setPersonalProfile(String personalProfile) {
        PersonalProfile = personalProfile;
    }

    public String getCertificateUrlOne() {
        return CertificateUrlOne;
    }

    public void setCertificateUrlOne(String certificateUrlOne) {
        CertificateUrlOne = certificateUrlOne;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
