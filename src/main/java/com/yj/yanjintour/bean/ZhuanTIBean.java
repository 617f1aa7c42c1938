/*
 * Plain mutable holder for one item's image URL, read count, jump URL and id, with no change
 * notifications and no validation; strings may be null and the ints default to 0.
 */
package com.yj.yanjintour.bean;

public class ZhuanTIBean {

    private String ImgUrl;
    private int ReadCount;
    private String JumpUrl;
    private int Id;

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public int getReadCount() {
        return ReadCount;
    }

    public void setReadCount(int ReadCount) {
        this.ReadCount = ReadCount;
    }

    public String getJumpUrl() {
        return JumpUrl;
    }

    public void setJumpUrl(String JumpUrl) {
        this.JumpUrl = JumpUrl;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }
}
