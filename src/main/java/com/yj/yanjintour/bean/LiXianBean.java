/*
 * Observable group with an id, a name, a list of AudioLiXian entries and a selection flag; only
 * the flag notifies bound views.
 */
package com.yj.yanjintour.bean;

import android.databinding.BaseObservable;

import java.util.List;

public class LiXianBean extends BaseObservable {
    private int Id;
    private String Name;
    private List<AudioLiXian> Audios;
    private boolean select;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public List<AudioLiXian> getAudios() {
        return Audios;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getAudios.
     */
    public void setAudios(List<AudioLiXian> audios) {
        Audios = audios;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Assigns before notifying binding id 46, so bound views read the new selection state.
     */
    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(46);
    }


}
