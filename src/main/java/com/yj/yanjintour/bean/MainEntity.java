/*
 * Holds three strings and parcels them as the elements of the first four lists in MainBean. The
 * Parcel constructor reads them back in the same order writeToParcel writes them: ImgUrl, PostUrl,
 * ClickiImgUrl.
 */
package com.yj.yanjintour.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MainEntity implements Parcelable {
    private String ImgUrl;
    private String PostUrl;
    private String ClickiImgUrl;

    public MainEntity() {
    }

    /**
     * Swapping two reads here would not fail, since all three values are strings, but it would
     * silently exchange their contents.
     */
    protected MainEntity(Parcel in) {
        ImgUrl = in.readString();
        PostUrl = in.readString();
        ClickiImgUrl = in.readString();
    }

    /**
     * MainBean passes this to createTypedArrayList to rebuild each list element.
     */
    public static final Creator<MainEntity> CREATOR = new Creator<MainEntity>() {
        @Override
        public MainEntity createFromParcel(Parcel in) {
            return new MainEntity(in);
        }

        @Override
        public MainEntity[] newArray(int size) {
            return new MainEntity[size];
        }
    };

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getPostUrl() {
        return PostUrl;
    }

    public void setPostUrl(String postUrl) {
        PostUrl = postUrl;
    }

    public String getClickiImgUrl() {
        return ClickiImgUrl;
    }

    public void setClickiImgUrl(String clickiImgUrl) {
        ClickiImgUrl = clickiImgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ImgUrl);
        dest.writeString(PostUrl);
        dest.writeString(ClickiImgUrl);
    }
}
