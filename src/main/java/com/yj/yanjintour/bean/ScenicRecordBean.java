/*
 * Holds one audio record tied to a scenic item: its audio id and url, length, square picture,
 * state, an audition flag and a reason string. It also holds isPlay, a playback marker. Apart from
 * isPlay's starting value, every member is a plain stored field with no checks.
 */
package com.yj.yanjintour.bean;

import java.io.Serializable;

public class ScenicRecordBean implements Serializable {

    /**
     * AudioLong is a string, so any duration arithmetic needs parsing by the caller.
     */
    private String AudioLong;
    private String CurrentState;
    private String SName;
    private String Id;
    /**
     * isPlay starts at 0 rather than null, so reading it right after construction gives 0. A
     * setIsPlay(null) call still makes it null again, so callers that unbox it must allow for
     * that.
     */
    private Integer isPlay = 0;
    private String AudioUrl;


    public Integer getIsPlay() {
        return isPlay;
    }

    public void setIsPlay(Integer isPlay) {
        this.isPlay = isPlay;
    }

    private String IsAudition;
    private String SquarePicUrl;
    /**
     * ReasonUndercarriage is free text; this class neither fills it nor checks it against
     * CurrentState.
     */
    private String ReasonUndercarriage;
    private String AudioId;

    public String getIsAudition() {
        return IsAudition;
    }

    public void setIsAudition(String isAudition) {
        IsAudition = isAudition;
    }

    public String getAudioLong() {
        return AudioLong;
    }

    public void setAudioLong(String AudioLong) {
        this.AudioLong = AudioLong;
    }

    public String getCurrentState() {
        return CurrentState;
    }

    public void setCurrentState(String CurrentState) {
        this.CurrentState = CurrentState;
    }

    public String getSName() {
        return SName;
    }

    public void setSName(String SName) {
        this.SName = SName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getAudioUrl() {
        return AudioUrl;
    }

    public void setAudioUrl(String AudioUrl) {
        this.AudioUrl = AudioUrl;
    }


    public String getSquarePicUrl() {
        return SquarePicUrl;
    }

    public void setSquarePicUrl(String SquarePicUrl) {
        this.SquarePicUrl = SquarePicUrl;
    }

    public String getReasonUndercarriage() {
        return ReasonUndercarriage;
    }

    public void setReasonUndercarriage(String ReasonUndercarriage) {
        this.ReasonUndercarriage = ReasonUndercarriage;
    }

    public String getAudioId() {
        return AudioId;
    }

    public void setAudioId(String audioId) {
        AudioId = audioId;
    }
}
