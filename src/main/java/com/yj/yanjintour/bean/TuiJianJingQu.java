/*
 * Carries one entry's id, name, image URL, introduction and two counts, and can pass between
 * Android components as a Parcelable. writeToParcel flattens the six fields, and the Parcel
 * constructor, reached through CREATOR, rebuilds them in the same order.
 */
package com.yj.yanjintour.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TuiJianJingQu implements Parcelable {

    private int Id;
    private String Name;
    private String ImgUrl;
    private String Introduce;
    private int StoryNumber;
    private int ChangeNumber;

    /**
     * Lets code fill the fields through setters; ints start 0 and strings null.
     */
    public TuiJianJingQu() {
    }

    /**
     * Reads must follow the exact order and types of writeToParcel. A new field goes at the same
     * position in both methods, or later values come from the wrong slot.
     */
    protected TuiJianJingQu(Parcel in) {
        Id = in.readInt();
        Name = in.readString();
        ImgUrl = in.readString();
        Introduce = in.readString();
        StoryNumber = in.readInt();
        ChangeNumber = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Name);
        dest.writeString(ImgUrl);
        dest.writeString(Introduce);
        dest.writeInt(StoryNumber);
        dest.writeInt(ChangeNumber);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the flattened contents.
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances and
     * arrays from a Parcel.
     */
    public static final Creator<TuiJianJingQu> CREATOR = new Creator<TuiJianJingQu>() {
        @Override
        public TuiJianJingQu createFromParcel(Parcel in) {
            return new TuiJianJingQu(in);
        }

        @Override
        public TuiJianJingQu[] newArray(int size) {
            return new TuiJianJingQu[size];
        }
    };

    public int getChangeNumber() {
        return ChangeNumber;
    }

    public int getId() {
        return Id;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public String getName() {
        return Name;
    }

    public int getStoryNumber() {
        return StoryNumber;
    }

    public void setChangeNumber(int changeNumber) {
        ChangeNumber = changeNumber;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setStoryNumber(int storyNumber) {
        StoryNumber = storyNumber;
    }
}
