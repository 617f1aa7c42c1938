/*
 * Plain holder of three strings (Key, Pic and temperature), each read and written through its own
 * getter and setter with no checks or conversion.
 */
package com.yj.yanjintour.bean;

public class TianQiBean {
    private String Key;
    private String Pic;
    private String temperature;

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String pic) {
        Pic = pic;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }
}
