/*
 * Wraps a list of GuShi entries so the whole list can pass through an Android Parcel as one value.
 */
package com.yj.yanjintour.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 故事传奇
 */
public class GuShiList implements Parcelable{

    public static final Creator<GuShiList> CREATOR = new Creator<GuShiList>() {
        @Override
        public GuShiList createFromParcel(Parcel in) {
            return new GuShiList(in);
        }

        @Override
        public GuShiList[] newArray(int size) {
            return new GuShiList[size];
        }
    };

    private List<GuShi> gsList;

    public GuShiList() {
    }

    protected GuShiList(Parcel in) {
        // Rebuilds the list with GuShi.CREATOR, the counterpart of writeTypedList below. Each
        // element's own Parcel order decides how it is read back.
        gsList = in.createTypedArrayList(GuShi.CREATOR);
    }

    public List<GuShi> getGsList() {
        return gsList;
    }

    public void setGsList(List<GuShi> gsList) {
        this.gsList = gsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker, and the Parcel constructor then leaves gsList
        // null.
        dest.writeTypedList(gsList);
    }
}
