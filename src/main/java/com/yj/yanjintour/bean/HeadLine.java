/*
 * Holds one headline article entry: title, publish time, author name, thumbnail, reading count,
 * web page, label and label ids. Each value is stored and returned as given through getters and
 * setters.
 */
package com.yj.yanjintour.bean;

public class HeadLine{
    /**
     *  标题
     */
    private String Title;
    /**
     *  发布时间
     */
    private String CreateTime;
    private int Id;
    /**
     * Held as text and neither checked nor loaded here.
     */
    private String Thumbnail;
    /**
     *  作者名字
     */
    private String AccountName;
    /**
     *  阅读量
     */
    private int ReadingCount;
    /**
     *  网页
     */
    private String Url;
    /**
     *  标签
     */
    private String Label;
    /**
     * A single string, not a list, so any splitting into separate ids is left to the caller. It is
     * stored apart from Label and not kept in step with it.
     */
    private String LabelIds;

    public String getAccountName() {
        return AccountName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getId() {
        return Id;
    }

    public String getLabel() {
        return Label;
    }

    public String getLabelIds() {
        return LabelIds;
    }

    public int getReadingCount() {
        return ReadingCount;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public String getTitle() {
        return Title;
    }

    public String getUrl() {
        return Url;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setLabel(String label) {
        Label = label;
    }

    public void setLabelIds(String labelIds) {
        LabelIds = labelIds;
    }

    /**
     * Accepts any int, so a negative count is stored as given.
     */
    public void setReadingCount(int readingCount) {
        ReadingCount = readingCount;
    }

    public void setThumbnail(String thumbnail) {
        Thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
