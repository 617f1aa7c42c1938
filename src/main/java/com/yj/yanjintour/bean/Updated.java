/*
 * Plain holder of version data: a Version string, an int Updated, a Size, a DownLoadUrl and a
 * Content text, each with a getter and setter.
 */
package com.yj.yanjintour.bean;

public class Updated {
    private String Version;

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public int getUpdated() {
        return Updated;
    }

    public void setUpdated(int updated) {
        Updated = updated;
    }

    public int getSize() {
        return Size;
    }

    public void setSize(int size) {
        Size = size;
    }

    public String getDownLoadUrl() {
        return DownLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        DownLoadUrl = downLoadUrl;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    /**
     * Declared after the accessors that use it, and named the same as the class; Java permits
     * both.
     */
    private int Updated;

    private int Size;

    private String DownLoadUrl;

    private String Content;
}
