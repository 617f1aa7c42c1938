/*
 * Holds an int Id and a String Title and parcels them as the elements of MainBean's homeactivity
 * list, writing Id then Title and reading them back in that order.
 */
package com.yj.yanjintour.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MainHuoDong implements Parcelable {
    private int Id;
    private String Title;


    public MainHuoDong() {
    }

    protected MainHuoDong(Parcel in) {
        Id = in.readInt();
        Title = in.readString();
    }

    /**
     * MainBean passes this to createTypedArrayList; newArray only sizes the array and leaves each
     * slot null.
     */
    public static final Creator<MainHuoDong> CREATOR = new Creator<MainHuoDong>() {
        @Override
        public MainHuoDong createFromParcel(Parcel in) {
            return new MainHuoDong(in);
        }

        @Override
        public MainHuoDong[] newArray(int size) {
            return new MainHuoDong[size];
        }
    };

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Title);
    }
}
