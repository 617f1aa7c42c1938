/*
 * Holds a name and a phone number as strings, extends agp and can be passed in a Parcel. getTarget
 * is overridden to return the name. The Parcel constructor reads the two strings back in the same
 * order writeToParcel writes them.
 */
package com.yj.yanjintour.bean;

import android.os.Parcel;
import android.os.Parcelable;

import velvalia.obfuscated.agp;

public class TongXunLuBean extends agp implements Parcelable {
    /**
     * 姓名
     */
    private String Name;
    /**
     * 电话
     */
    private String Phone;

    /**
     * Stores both arguments as given; a null name or phone is kept and carried through the Parcel
     * as null.
     */
    public TongXunLuBean(String name, String phone) {
        Name = name;
        Phone = phone;

    }

    public TongXunLuBean() {
        super();
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    @Override
    public String getTarget() {
        return Name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Name must be written before Phone to match the order the Parcel constructor reads them.
        dest.writeString(this.Name);
        dest.writeString(this.Phone);
    }

    protected TongXunLuBean(Parcel in) {
        this.Name = in.readString();
        this.Phone = in.readString();
    }

    public static final Parcelable.Creator<TongXunLuBean> CREATOR = new Parcelable.Creator<TongXunLuBean>() {
        @Override
        public TongXunLuBean createFromParcel(Parcel source) {
            return new TongXunLuBean(source);
        }

        @Override
        public TongXunLuBean[] newArray(int size) {
            return new TongXunLuBean[size];
        }
    };
}
