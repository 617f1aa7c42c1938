/*
 * Plain data holder for an article-like entry: an id, a title, an image, a read count, an audio
 * flag, a jump URL and a comment count.
 */
package com.yj.yanjintour.bean;

public class GongLueBean {

    private int Id;
    /**
     * The field and accessor names are spelled RaidersTitel, and any code that refers to them must
     * use that exact spelling.
     */
    private String RaidersTitel;
    private String RaidersImage;
    private int ReadNumber;
    /**
     * IsAudio is an int rather than a boolean, and defaults to 0.
     */
    private int IsAudio;
    private String JumpUrl;
    /**
     * CommentCount is a plain stored value and is not tied to any list of comments.
     */
    private int CommentCount;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getRaidersTitel() {
        return RaidersTitel;
    }

    public void setRaidersTitel(String raidersTitel) {
        RaidersTitel = raidersTitel;
    }

    public String getRaidersImage() {
        return RaidersImage;
    }

    public void setRaidersImage(String raidersImage) {
        RaidersImage = raidersImage;
    }

    public int getReadNumber() {
        return ReadNumber;
    }

    public void setReadNumber(int readNumber) {
        ReadNumber = readNumber;
    }

    public int getIsAudio() {
        return IsAudio;
    }

    public void setIsAudio(int isAudio) {
        IsAudio = isAudio;
    }

    public String getJumpUrl() {
        return JumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        JumpUrl = jumpUrl;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }
}
