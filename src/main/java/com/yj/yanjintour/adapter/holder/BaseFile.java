/*
 * Plain mutable holder for one media-library file: each field starts at its Java default (0, null
 * or false) and changes only through its setter, so code that fills it from a query must set every
 * field it later reads. Directory groups instances by folder, and isSelected is local UI state
 * that no shown code derives from the other fields.
 */
package com.yj.yanjintour.adapter.holder;

/**
 * 媒体库里的一个文件（VideoFile 的基类）：id、名称、路径、大小、所在文件夹和添加时间，外加选中状态。
 */
public class BaseFile {
    private long id;
    private String name;
    private String path;
    private long size;
    private String bucketId;
    private String bucketName;
    /**
     * Stored as a raw long with no unit conversion here; its meaning depends on the caller of
     * setDate.
     */
    private long date;
    private boolean isSelected;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getBucketId() {
        return bucketId;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
