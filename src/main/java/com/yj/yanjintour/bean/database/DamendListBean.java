/*
 * Holds one demand-order record with its id, name, reward, validity period and the creation,
 * intention and failure times, each stored exactly as received. It does not implement
 * Serializable, so it cannot be written with ObjectOutputStream or placed where a Serializable
 * value is required.
 */
package com.yj.yanjintour.bean.database;

public class DamendListBean {
    /**
     * Id : 需求单9
     * FailureTime : 2017-08-08 11:01:23
     * IntentionTime : 计划2017-07-08 11:01:26出行
     * CreationTime : 单子2017-07-05 11:02:22失效
     * ValidityPeriod : 3
     * IntentionReward : 10
     * Name : 地点为兴克拉某地点发布的需求单
     */

    private String Id;
    private String FailureTime;
    private String IntentionTime;
    private String CreationTime;
    /**
     * ValidityPeriod is the only numeric field and reads 0 when never set. IntentionReward stays
     * text, so any arithmetic on it needs parsing first.
     */
    private int ValidityPeriod;
    private String IntentionReward;
    private String Name;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getFailureTime() {
        return FailureTime;
    }

    public void setFailureTime(String FailureTime) {
        this.FailureTime = FailureTime;
    }

    public String getIntentionTime() {
        return IntentionTime;
    }

    public void setIntentionTime(String IntentionTime) {
        this.IntentionTime = IntentionTime;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String CreationTime) {
        this.CreationTime = CreationTime;
    }

    public int getValidityPeriod() {
        return ValidityPeriod;
    }

    public void setValidityPeriod(int ValidityPeriod) {
        this.ValidityPeriod = ValidityPeriod;
    }

    public String getIntentionReward() {
        return IntentionReward;
    }

    public void setIntentionReward(String IntentionReward) {
        this.IntentionReward = IntentionReward;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
