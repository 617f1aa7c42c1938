/*
 * Plain data holder for a scenic entry with an introduction, a long image, a name and a list of
 * audio entries.
 */
package com.yj.yanjintour.bean;

import com.yj.yanjintour.bean.aidlbase.AudioBean;
import java.util.List;

public class JingDianBean {

    private String Introduce;
    private String LongPic;
    private String SName;
    /**
     * The audio list uses the AudioBean type from the aidlbase package. It is stored and returned
     * as the same reference.
     */
    private List<AudioBean> Audios;

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }

    public String getLongPic() {
        return LongPic;
    }

    public void setLongPic(String longPic) {
        LongPic = longPic;
    }

    public List<AudioBean> getAudios() {
        return Audios;
    }

    public void setAudios(List<AudioBean> audios) {
        Audios = audios;
    }

    public String getSName() {
        return SName;
    }

    public void setSName(String SName) {
        this.SName = SName;
    }
}
