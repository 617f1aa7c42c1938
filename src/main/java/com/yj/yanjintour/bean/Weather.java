/*
 * Holds weather-related strings (a code, a temperature and two image references) plus a list of
 * NavEntity items, each wrapping one URL. All values go in and out through getters and setters.
 */
package com.yj.yanjintour.bean;

import java.util.List;

public class Weather {

    private String code;
    private String areaimg;
    private String temp;
    private String weatherimg;

    private List<NavEntity> nav;

    public String getAreaimg() {
        return areaimg;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this object. It is
     * null until setNav runs.
     */
    public List<NavEntity> getNav() {
        return nav;
    }

    public String getTemp() {
        return temp;
    }

    public String getWeatherimg() {
        return weatherimg;
    }

    public void setAreaimg(String areaimg) {
        this.areaimg = areaimg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNav(List<NavEntity> nav) {
        this.nav = nav;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public void setWeatherimg(String weatherimg) {
        this.weatherimg = weatherimg;
    }

    /**
     * Non-static, so creating one with new needs an enclosing Weather instance.
     */
    public class NavEntity {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
