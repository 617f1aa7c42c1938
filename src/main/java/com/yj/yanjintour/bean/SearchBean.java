/*
 * Holds one search result (an id, two names and a result type) that can be passed in a Parcel. It
 * also implements ags through two overrides that turn RType into a heading label.
 */
package com.yj.yanjintour.bean;

import android.os.Parcel;
import android.os.Parcelable;

import velvalia.obfuscated.ags;

public class SearchBean implements Parcelable, ags {

    private int Id;

    private String Name;

    private String YName;

    /**
     * Type code read by getSuspensionTag; only 0, 1, 2, 11, 12 and 13 have their own labels.
     */
    private int RType;

    @Override
    public boolean isShowSuspension() {
        // Returns true for every instance, whatever its RType.
        return true;
    }

    @Override
    public String getSuspensionTag() {
        // Starts from the fallback label, so any RType outside the six listed cases (for example
        // 5) returns it unchanged.
        String tag = "其他";
        switch (RType) {
            case 0:
                tag = "地区";
                break;
            case 1:
                tag = "景区/地区";
                break;
            case 2:
                tag = "景点/景区/地区";
                break;
            case 11:
                tag = "主播";
                break;
            case 12:
                tag = "专辑";
                break;
            case 13:
                tag = "音频";
                break;
        }
        return tag;
    }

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

    public int getRType() {
        return RType;
    }

    public void setRType(int RType) {
        this.RType = RType;
    }

    public String getYName() {
        return YName;
    }

    public void setYName(String YName) {
        this.YName = YName;
    }

    public SearchBean() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the Parcel constructor's order: Id, Name, YName, RType.
        dest.writeInt(this.Id);
        dest.writeString(this.Name);
        dest.writeString(this.YName);
        dest.writeInt(this.RType);
    }

    protected SearchBean(Parcel in) {
        this.Id = in.readInt();
        this.Name = in.readString();
        this.YName = in.readString();
        this.RType = in.readInt();
    }

    public static final Parcelable.Creator<SearchBean> CREATOR = new Parcelable.Creator<SearchBean>() {
        @Override
        public SearchBean createFromParcel(Parcel source) {
            return new SearchBean(source);
        }

        @Override
        public SearchBean[] newArray(int size) {
            return new SearchBean[size];
        }
    };
}
