/*
 * Stores one history row through LitePal, whose LitePalSupport base provides the save and query
 * methods, with fields id, asr_text, tts_text, tts_name and tts_namenumber.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class TranslationHistoryBean extends LitePalSupport implements Serializable {
    /**
     * The column is unique with a default of 1, and the field also starts at 1, so two rows saved
     * without distinct setId calls collide on the unique constraint.
     */
    @Column(unique = true, defaultValue = "1")
    private int id=1;
    private int tts_namenumber;
    private String tts_name;
    private String asr_text;
    private String tts_text;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id=id;
    }

    public int getTts_namenumber() {
        return tts_namenumber;
    }

    public void setTts_namenumber(int tts_namenumber) {
        this.tts_namenumber = tts_namenumber;
    }

    public String getTts_name() {
        return tts_name;
    }

    public void setTts_name(String tts_name) {
        this.tts_name = tts_name;
    }

    public String getAsr_text() {
        return asr_text;
    }

    public void setAsr_text(String asr_text) {
        this.asr_text = asr_text;
    }

    public String getTts_text() {
        return tts_text;
    }

    public void setTts_text(String tts_text) {
        this.tts_text = tts_text;
    }

}
