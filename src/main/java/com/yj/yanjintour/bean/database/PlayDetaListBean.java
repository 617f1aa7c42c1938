/*
 * Describes one audio album and its scenic spot, and hands out its track list with the album data
 * copied onto each track. Because stamping happens once per stored list, album setters called
 * after the first getAudio call do not reach the tracks until setAudio runs again. setAudio must
 * be given a non-null list before either getAudio overload is called.
 */
package com.yj.yanjintour.bean.database;

import com.yj.yanjintour.bean.aidlbase.AudioBean;

import java.io.Serializable;
import java.util.List;

public class PlayDetaListBean implements Serializable {
    private int AlbumId;//专辑ID
    private String AlbumName;//专辑名称
    private int Official;//专辑属于的类型 0:个人发布 1：平台发布
    private String AlbumLabelName;//专辑所属标签集合
    private String Scount;
    private int PermanentState;//0 :临时景点，1永久景点
    private String SName;
    private String ScenicId;
    private String SquarePicUrl;
    private String AudioPrice;
    private String AlbumImage;

    public String getAlbumImage() {
        return AlbumImage;
    }

    public void setAlbumImage(String albumImage) {
        AlbumImage = albumImage;
    }

    public String getAudioPrice() {
        return AudioPrice;
    }

    public void setAudioPrice(String audioPrice) {
        AudioPrice = audioPrice;
    }

    /**
     * AudioList caches the stamped track list. A null value means the tracks have not been stamped
     * since the last setAudio.
     */
    private List<AudioBean>      AudioList;


    public int getAlbumId() {
        return AlbumId;
    }

    public void setAlbumId(int albumId) {
        AlbumId = albumId;
    }

    public String getAlbumName() {
        return AlbumName;
    }

    public void setAlbumName(String albumName) {
        AlbumName = albumName;
    }

    public int getOfficial() {
        return Official;
    }

    public void setOfficial(int official) {
        Official = official;
    }

    public String getAlbumLabelName() {
        return AlbumLabelName;
    }

    public void setAlbumLabelName(String albumLabelName) {
        AlbumLabelName = albumLabelName;
    }

    public String getScount() {
        return Scount;
    }

    public void setScount(String scount) {
        Scount = scount;
    }

    public int getPermanentState() {
        return PermanentState;
    }

    public void setPermanentState(int permanentState) {
        PermanentState = permanentState;
    }

    public String getSName() {
        return SName;
    }

    public void setSName(String SName) {
        this.SName = SName;
    }

    public String getScenicId() {
        return ScenicId;
    }

    public void setScenicId(String scenicId) {
        ScenicId = scenicId;
    }

    public String getSquarePicUrl() {
        return SquarePicUrl;
    }

    public void setSquarePicUrl(String squarePicUrl) {
        SquarePicUrl = squarePicUrl;
    }

    /**
     * Copies the album fields onto every item of Audio in place and caches that same list in
     * AudioList. After the first call of either overload the cached list comes back unchanged, so
     * a later call restamps nothing until setAudio stores a new list.
     */
    public List<AudioBean> getAudio() {
        // The null check limits stamping to once per setAudio. Audio.size() is called on Audio
        // directly, so Audio must be non-null at this point.
        if (AudioList==null){
            for (int i=0;i<Audio.size();i++){
                Audio.get(i).setPermanentState(getPermanentState());
                // Order matters here: each track's own SName is saved as its AudioName first, and
                // only then overwritten with the album's SName. For example, a track with SName
                // Gate in an album with SName Park ends with AudioName Gate and SName Park.
                // Swapping the two lines would set AudioName to Park.
                Audio.get(i).setAudioName(Audio.get(i).getSName());
                Audio.get(i).setSName(getSName());
                Audio.get(i).setScenicId(getScenicId());
                Audio.get(i).setAudioPrice(getAudioPrice());
                Audio.get(i).setAlbumId(getAlbumId());
                Audio.get(i).setAlbumName(getAlbumName());
                Audio.get(i).setOfficial(getOfficial());
                Audio.get(i).setAlbumLabelName(getAlbumLabelName());
                Audio.get(i).setAlbumImage(getAlbumImage());
                Audio.get(i).setStageName("");

            }
            AudioList = Audio;
        }
        return AudioList;
    }
    /**
     * Stamps the tracks the same way as getAudio() but writes the caller's stageName. If either
     * overload already ran since setAudio, the argument is ignored. For example, calling
     * getAudio() and then getAudio("A") leaves every track's stage name empty.
     */
    public List<AudioBean> getAudio(String stageName) {
        if (AudioList==null){
            for (int i=0;i<Audio.size();i++){
                Audio.get(i).setPermanentState(getPermanentState());
                Audio.get(i).setAudioName(Audio.get(i).getSName());
                Audio.get(i).setSName(getSName());
                Audio.get(i).setScenicId(getScenicId());
                Audio.get(i).setAudioPrice(getAudioPrice());
                Audio.get(i).setAlbumId(getAlbumId());
                Audio.get(i).setAlbumName(getAlbumName());
                Audio.get(i).setOfficial(getOfficial());
                Audio.get(i).setAlbumLabelName(getAlbumLabelName());
                Audio.get(i).setAlbumImage(getAlbumImage());
                Audio.get(i).setStageName(stageName);

            }
            // The cache holds the same list object, not a copy, so changes made through the
            // returned list also appear in Audio.
            AudioList = Audio;
        }
        return AudioList;
    }

    public void setAudio(List<AudioBean> audio) {
        // Replacing the list and clearing AudioList together is what lets the next getAudio call
        // stamp the new tracks. Setting only Audio would leave the old cached list in place.
        Audio = audio;
        AudioList = null;
    }

    private List<AudioBean>      Audio ;


}
