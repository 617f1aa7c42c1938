/*
 * Holds one selectable option with an id, a name, a selected flag and a color, and carries it
 * across Android Parcels. writeToParcel and the protected Parcel constructor, reached through
 * CREATOR, use the same order: Id, Name, the flag as a byte, then color.
 */
package com.yj.yanjintour.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 单选项的数据
 */
public class DanXuan implements Parcelable {

    private String Id;
    private String Name;
    private boolean Selected;
    /**
     * Stays 0 unless it is set through the four-argument constructor or setColor.
     */
    private int color;

    public DanXuan() {
    }

    protected DanXuan(Parcel in) {
        Id = in.readString();
        Name = in.readString();
        // Any nonzero byte reads as true. writeToParcel only ever writes 1 or 0.
        Selected = in.readByte() != 0;
        color = in.readInt();
    }

    public static final Creator<DanXuan> CREATOR = new Creator<DanXuan>() {
        @Override
        public DanXuan createFromParcel(Parcel in) {
            return new DanXuan(in);
        }

        @Override
        public DanXuan[] newArray(int size) {
            return new DanXuan[size];
        }
    };

    public DanXuan(String id, String name, boolean selected) {
        Id = id;
        Name = name;
        Selected = selected;
    }

    public DanXuan(String id, String name, boolean selected, int color) {
        Id = id;
        Name = name;
        Selected = selected;
        this.color = color;
    }

    /**
     * Leaves Selected false and color 0.
     */
    public DanXuan(String id, String name) {
        Id = id;
        Name = name;
    }

    public int getColor() {
        return color;
    }

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public boolean isSelected() {
        return Selected;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(Name);
        // The boolean goes as one byte, 1 for selected and 0 otherwise, to match the readByte in
        // the Parcel constructor.
        dest.writeByte((byte) (Selected ? 1 : 0));
        dest.writeInt(color);
    }
}
