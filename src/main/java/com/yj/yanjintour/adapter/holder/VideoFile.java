/*
 * Carries one video's media-store details, adding a duration and a thumbnail to the fields it
 * inherits from BaseFile. It flattens itself into a Parcel so it can be passed between Android
 * components. writeToParcel and CREATOR.createFromParcel form a pair: the second reads the same
 * ten values in the same order that the first wrote them.
 */
package com.yj.yanjintour.adapter.holder;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoFile extends BaseFile implements Parcelable {
    private long duration;
    private String thumbnail;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is the contract: id, name, path, size, bucket id, bucket name, date, selected
     * flag, duration, thumbnail. A new field must be written and read at the same position on both
     * sides, or every later value is read from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getId());
        dest.writeString(getName());
        dest.writeString(getPath());
        dest.writeLong(getSize());
        dest.writeString(getBucketId());
        dest.writeString(getBucketName());
        dest.writeLong(getDate());
        // The boolean is stored as one byte: 1 for selected, 0 otherwise.
        dest.writeByte((byte) (isSelected() ? 1 : 0));
        dest.writeLong(getDuration());
        dest.writeString(getThumbnail());
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds a VideoFile from a
     * Parcel.
     */
    public static final Creator<VideoFile> CREATOR = new Creator<VideoFile>() {
        @Override
        public VideoFile createFromParcel(Parcel source) {
            // Builds a fresh instance with the no-argument constructor and fills it through
            // setters, in exactly the write order above.
            VideoFile video = new VideoFile();
            video.setId(source.readLong());
            video.setName(source.readString());
            video.setPath(source.readString());
            video.setSize(source.readLong());
            video.setBucketId(source.readString());
            video.setBucketName(source.readString());
            video.setDate(source.readLong());
            // Any nonzero byte counts as selected, which matches the 1 or 0 written by
            // writeToParcel.
            video.setSelected(source.readByte() != 0);
            video.setDuration(source.readLong());
            video.setThumbnail(source.readString());
            return video;
        }

        @Override
        public VideoFile[] newArray(int size) {
            return new VideoFile[size];
        }
    };
}
