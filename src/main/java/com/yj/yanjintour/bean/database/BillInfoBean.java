/*
 * Describes one account bill entry: a change time kept as text, a transaction type and a changed
 * amount.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class BillInfoBean implements Serializable {

    /**
     * TransactionType : 1
     * VariableAmount : 0
     */

    private String ChangeTime;
    /**
     * Boxed types, so this and VariableAmount can be null. Unboxing either one into an int throws
     * NullPointerException.
     */
    private Integer TransactionType;
    private Integer VariableAmount;

    public String getChangeTime() {
        return ChangeTime;
    }

    public void setChangeTime(String ChangeTime) {
        this.ChangeTime = ChangeTime;
    }

    public Integer getTransactionType() {
        return TransactionType;
    }

    public void setTransactionType(Integer TransactionType) {
        this.TransactionType = TransactionType;
    }

    public Integer getVariableAmount() {
        return VariableAmount;
    }

    public void setVariableAmount(Integer VariableAmount) {
        this.VariableAmount = VariableAmount;
    }
}
