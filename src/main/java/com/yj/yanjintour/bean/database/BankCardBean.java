/*
 * Describes one bank card: its bank name, an id and the card number, all as strings. It is
 * Serializable for passing or storing.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class BankCardBean implements Serializable {

    /**
     * BankName : 招商银行
     */

    private String BankName;
    /**
     * Kept as a String, unlike the int ids in several sibling beans.
     */
    private String Id;
    private String BankCardNumber;

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String BankName) {
        this.BankName = BankName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getBankCardNumber() {
        return BankCardNumber;
    }

    public void setBankCardNumber(String BankCardNumber) {
        this.BankCardNumber = BankCardNumber;
    }
}
