/*
 * Serializable record for a hot topic, with its ID, name, chart URL and participant count, all
 * held as Strings.
 */
package com.yj.yanjintour.bean;

import java.io.Serializable;

/**
 * 热门话题
 */

public class HotTopicBean implements Serializable {

    private String ChartUrl;
    private String Id;
    private String Name;
    /**
     * The participant count is text, so numeric sorting or arithmetic needs parsing first.
     */
    private String ParticipateNumber;

    public String getChartUrl() {
        return ChartUrl;
    }

    public void setChartUrl(String ChartUrl) {
        this.ChartUrl = ChartUrl;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getParticipateNumber() {
        return ParticipateNumber;
    }

    public void setParticipateNumber(String ParticipateNumber) {
        this.ParticipateNumber = ParticipateNumber;
    }
}
