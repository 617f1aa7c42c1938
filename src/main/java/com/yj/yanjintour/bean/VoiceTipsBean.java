/*
 * Pairs a tip's copy text with an int Id, which reads 0 until set. Copywriting stays null until
 * set.
 */
package com.yj.yanjintour.bean;

import java.io.Serializable;

public class VoiceTipsBean implements Serializable {

    private String Copywriting;
    private int Id;

    public String getCopywriting() {
        return Copywriting;
    }

    public void setCopywriting(String Copywriting) {
        this.Copywriting = Copywriting;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }
}
