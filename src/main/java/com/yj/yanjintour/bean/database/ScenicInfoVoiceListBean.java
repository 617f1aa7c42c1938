/*
 * Wraps one audio list behind a getter; the list is returned as stored and is null if the response
 * lacked it.
 */
package com.yj.yanjintour.bean.database;

import com.yj.yanjintour.bean.aidlbase.AudioBean;

import java.io.Serializable;
import java.util.List;

/**
 * 景区的讲解音频列表（/scenic/getscenicaudiosV2），交给 MusicPlayer 整列播放。
 */
public class ScenicInfoVoiceListBean implements Serializable {

    private List<AudioBean> audios;

    public List<AudioBean> getAudios() {
        return audios;
    }
}
