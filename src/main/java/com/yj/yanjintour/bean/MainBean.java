/*
 * Groups five lists, four of MainEntity and one of MainHuoDong, and parcels them as typed lists.
 * The Parcel constructor reads them in the order writeToParcel writes them, passing each element
 * type's CREATOR, because a typed list carries no class names.
 */
package com.yj.yanjintour.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MainBean implements Parcelable {
    private ArrayList<MainEntity> top;
    private ArrayList<MainEntity> mid;
    private ArrayList<MainEntity> footer;
    private ArrayList<MainEntity> Carousel;
    private ArrayList<MainHuoDong> homeactivity;

    public MainBean() {
    }

    protected MainBean(Parcel in) {
        // createTypedArrayList returns null when the writer had a null list, so a null field stays
        // null after unparceling rather than becoming an empty list.
        top = in.createTypedArrayList(MainEntity.CREATOR);
        mid = in.createTypedArrayList(MainEntity.CREATOR);
        footer = in.createTypedArrayList(MainEntity.CREATOR);
        // Must stay fourth: swapping it with footer would still read without error, since both
        // hold MainEntity, but the two lists would quietly trade contents.
        Carousel = in.createTypedArrayList(MainEntity.CREATOR);
        // Needs MainHuoDong.CREATOR; reading with MainEntity's would misread the int and string
        // each element holds.
        homeactivity = in.createTypedArrayList(MainHuoDong.CREATOR);
    }

    public static final Creator<MainBean> CREATOR = new Creator<MainBean>() {
        @Override
        public MainBean createFromParcel(Parcel in) {
            return new MainBean(in);
        }

        @Override
        public MainBean[] newArray(int size) {
            return new MainBean[size];
        }
    };

    public ArrayList<MainEntity> getTop() {
        return top;
    }

    public void setTop(ArrayList<MainEntity> top) {
        this.top = top;
    }

    public ArrayList<MainEntity> getMid() {
        return mid;
    }

    public void setMid(ArrayList<MainEntity> mid) {
        this.mid = mid;
    }

    public ArrayList<MainEntity> getFooter() {
        return footer;
    }

    public void setFooter(ArrayList<MainEntity> footer) {
        this.footer = footer;
    }

    public ArrayList<MainEntity> getCarousel() {
        return Carousel;
    }

    public void setCarousel(ArrayList<MainEntity> carousel) {
        Carousel = carousel;
    }

    public ArrayList<MainHuoDong> getHomeactivity() {
        return homeactivity;
    }

    public void setHomeactivity(ArrayList<MainHuoDong> homeactivity) {
        this.homeactivity = homeactivity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(top);
        dest.writeTypedList(mid);
        dest.writeTypedList(footer);
        dest.writeTypedList(Carousel);
        dest.writeTypedList(homeactivity);
    }
}
