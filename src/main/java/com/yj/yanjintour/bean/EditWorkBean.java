/*
 * Holds the fields of an album work being edited: album ID, name and image, scenic ID and name,
 * price, label ID, subtitle, square picture URL and a count, all with plain accessors. It does not
 * implement Serializable, so an instance cannot be passed where a Serializable is required.
 */
package com.yj.yanjintour.bean;

public class EditWorkBean {

    /**
     * AlbumId is an int, while ScenicId and AlbumLabelId are Strings.
     */
    private int AlbumId;
    private String AlbumName;
    private String AlbumImage;
    private String Name;
    private String SName;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * These fields belong to the same object as those above, even though the Name accessors sit
     * between them.
     */
    private String ScenicId;
    /**
     * Price is a double and is 0.0 until set.
     */
    private double AudioPrice;
    private String SquarePicUrl;
    private String AlbumLabelId;
    private String Subtitle;
    /**
     * Scount is kept as text, not as a number.
     */
    private String Scount;

    public String getAlbumLabelId() {
        return AlbumLabelId;
    }

    public void setAlbumLabelId(String AlbumLabelId) {
        this.AlbumLabelId = AlbumLabelId;
    }

    public String getSubtitle() {
        return Subtitle;
    }

    public void setSubtitle(String Subtitle) {
        this.Subtitle = Subtitle;
    }

    public String getAlbumImage() {
        return AlbumImage;
    }

    public void setAlbumImage(String AlbumImage) {
        this.AlbumImage = AlbumImage;
    }

    public String getScount() {
        return Scount;
    }

    public void setScount(String Scount) {
        this.Scount = Scount;
    }

    public double getAudioPrice() {
        return AudioPrice;
    }

    public void setAudioPrice(double AudioPrice) {
        this.AudioPrice = AudioPrice;
    }

    public int getAlbumId() {
        return AlbumId;
    }

    public void setAlbumId(int AlbumId) {
        this.AlbumId = AlbumId;
    }

    public String getAlbumName() {
        return AlbumName;
    }

    public void setAlbumName(String AlbumName) {
        this.AlbumName = AlbumName;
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

    public void setScenicId(String ScenicId) {
        this.ScenicId = ScenicId;
    }

    public String getSquarePicUrl() {
        return SquarePicUrl;
    }

    public void setSquarePicUrl(String SquarePicUrl) {
        this.SquarePicUrl = SquarePicUrl;
    }
}
