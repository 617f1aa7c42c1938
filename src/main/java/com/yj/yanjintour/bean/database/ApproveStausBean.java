/*
 * Holds verification statuses for several identity checks. Some are int flags and others are text
 * labels, so each field has to be read according to its own type. Unlike most beans here, it does
 * not implement Serializable.
 */
package com.yj.yanjintour.bean.database;

public class ApproveStausBean {

    /**
     * IsIdentityCardAuthentication : 0
     * InformationAuthentication : 未认证
     * IsAliPayAuthentication : 否
     * IsMobilePhoneAuthentication : 1
     * IsWeChatCertification : 0
     */


    private int IsIdentityCardAuthentication;
    /**
     * A text status label, as the sample shows, and not a numeric flag.
     */
    private String InformationAuthentication;
    /**
     * Held as a String, unlike the int flags around it, so compare it as text and not against 0 or
     * 1.
     */
    private String IsAliPayAuthentication;
    /**
     * An int flag. The sample shows 1 here and 0 for the identity card and WeChat flags.
     */
    private int IsMobilePhoneAuthentication;
    private int IsWeChatCertification;

    public int getIsIdentityCardAuthentication() {
        return IsIdentityCardAuthentication;
    }

    public void setIsIdentityCardAuthentication(int IsIdentityCardAuthentication) {
        this.IsIdentityCardAuthentication = IsIdentityCardAuthentication;
    }

    public String getInformationAuthentication() {
        return InformationAuthentication;
    }

    public void setInformationAuthentication(String InformationAuthentication) {
        this.InformationAuthentication = InformationAuthentication;
    }

    public String getIsAliPayAuthentication() {
        return IsAliPayAuthentication;
    }

    public void setIsAliPayAuthentication(String IsAliPayAuthentication) {
        this.IsAliPayAuthentication = IsAliPayAuthentication;
    }

    public int getIsMobilePhoneAuthentication() {
        return IsMobilePhoneAuthentication;
    }

    public void setIsMobilePhoneAuthentication(int IsMobilePhoneAuthentication) {
        this.IsMobilePhoneAuthentication = IsMobilePhoneAuthentication;
    }

    public int getIsWeChatCertification() {
        return IsWeChatCertification;
    }

    public void setIsWeChatCertification(int IsWeChatCertification) {
        this.IsWeChatCertification = IsWeChatCertification;
    }
}
