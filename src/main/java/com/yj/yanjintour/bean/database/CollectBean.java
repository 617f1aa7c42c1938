/*
 * Describes one collected scenic item: a status, name, ids and picture URL. It also holds two
 * local boolean UI states that start as false and are changed only through their setters.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class CollectBean implements Serializable {

    /**
     * Collectiontatus : 1
     * SName : 测试
     * Id : 246
     * ScenicId : ST134
     */

    private int Collectiontatus;
    /**
     * The sample shows a text name here and a String ScenicId alongside an int Id.
     */
    private String SName;
    private int Id;
    private String ScenicId;
    private String SquarePicUrl;
    /**
     * Both this and isImageBox start false and are changed only through their setters.
     */
    private boolean isSelected = false;
    private boolean isImageBox = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isImageBox() {
        return isImageBox;
    }

    public void setImageBox(boolean imageBox) {
        isImageBox = imageBox;
    }


    /**
     * The status as an int. The sample shows 1.
     */
    public int getCollectiontatus() {
        return Collectiontatus;
    }

    public void setCollectiontatus(int Collectiontatus) {
        this.Collectiontatus = Collectiontatus;
    }

    public String getSName() {
        return SName;
    }

    public void setSName(String SName) {
        this.SName = SName;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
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

    public void setSquarePicUrl(String squarePicUrl) {
        SquarePicUrl = squarePicUrl;
    }
}
