/*
 * Plain holder for one person entry: Id, nickname, head image, an int Sex, counts of audio items
 * and audio albums, and a State string. Each has a getter and setter with no checks.
 */
package com.yj.yanjintour.bean;

public class TuiJian {
    private int Id;

    private String NickName;

    private String HeadImg;

    /**
     * Sex and State are stored as given; no mapping of their values happens here.
     */
    private int Sex;

    /**
     * The counts are plain ints with no bound enforced, so a negative value is kept as set.
     */
    private int AudioCount;
    private String State;
    private int AudioAlbumCount;


    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public int getAudioCount() {
        return AudioCount;
    }

    public void setAudioCount(int audioCount) {
        AudioCount = audioCount;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public int getAudioAlbumCount() {
        return AudioAlbumCount;
    }

    public void setAudioAlbumCount(int audioAlbumCount) {
        AudioAlbumCount = audioAlbumCount;
    }
}
