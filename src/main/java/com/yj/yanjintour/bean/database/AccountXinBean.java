/*
 * Carries account amount figures and a count as strings, exactly as received. The sample values
 * are numeric, so callers must parse them before doing arithmetic or comparisons.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class AccountXinBean implements Serializable {

    /**
     * AllAmount : 0
     * Num : 1
     * DAmount : 0
     * TotalAssets : 0
     */

    private String AllAmount;
    /**
     * Held as a String even though the sample shows 1, so it needs parsing before numeric use.
     */
    private String Num;
    private String DAmount;
    private String TotalAssets;

    public String getAllAmount() {
        return AllAmount;
    }

    public void setAllAmount(String AllAmount) {
        this.AllAmount = AllAmount;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String Num) {
        this.Num = Num;
    }

    public String getDAmount() {
        return DAmount;
    }

    public void setDAmount(String DAmount) {
        this.DAmount = DAmount;
    }

    public String getTotalAssets() {
        return TotalAssets;
    }

    public void setTotalAssets(String TotalAssets) {
        this.TotalAssets = TotalAssets;
    }
}
