/*
 * Describes one mapped area. It holds an id, the address of a drawn map image, a list of PoiBean
 * points, a pair of coordinates named gaoDe, and the latitude and longitude of the drawn map's
 * four corners. All coordinates are boxed Double, so each stays null until set, and unboxing a
 * null one into a double throws NullPointerException. getScenics hands back the stored list
 * itself, so a caller that edits it changes this bean's list too.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;
import java.util.List;

public class DataAMapBean implements Serializable {
    private String id;
    private String drawingMapUrl;
    /**
     * Serializing this bean also writes the list. That succeeds only if the list object and every
     * PoiBean element in it are serializable at run time.
     */
    private List<PoiBean> scenics;
    private Double gaoDeLat;
    private Double gaoDeLon;
    /**
     * There are eight corner fields in total: left-lower, left-upper, right-lower and right-upper,
     * each with its own lat and lon field. Corner values are set independently, so nothing here
     * ensures all eight are present together.
     */
    private Double handDrawnLeftLowerLat;
    private Double handDrawnLeftLowerLon;
    private Double handDrawnLeftUpperLat;
    private Double handDrawnLeftUpperLon;
    private Double handDrawnRightLowerLat;
    private Double handDrawnRightLowerLon;

    public String getDrawingMapUrl() {
        return drawingMapUrl;
    }

    public void setDrawingMapUrl(String drawingMapUrl) {
        this.drawingMapUrl = drawingMapUrl;
    }

    public Double getHandDrawnLeftLowerLat() {
        return handDrawnLeftLowerLat;
    }

    public void setHandDrawnLeftLowerLat(Double handDrawnLeftLowerLat) {
        this.handDrawnLeftLowerLat = handDrawnLeftLowerLat;
    }

    public Double getHandDrawnLeftLowerLon() {
        return handDrawnLeftLowerLon;
    }

    public void setHandDrawnLeftLowerLon(Double handDrawnLeftLowerLon) {
        this.handDrawnLeftLowerLon = handDrawnLeftLowerLon;
    }

    public Double getHandDrawnLeftUpperLat() {
        return handDrawnLeftUpperLat;
    }

    public void setHandDrawnLeftUpperLat(Double handDrawnLeftUpperLat) {
        this.handDrawnLeftUpperLat = handDrawnLeftUpperLat;
    }

    public Double getHandDrawnLeftUpperLon() {
        return handDrawnLeftUpperLon;
    }

    public void setHandDrawnLeftUpperLon(Double handDrawnLeftUpperLon) {
        this.handDrawnLeftUpperLon = handDrawnLeftUpperLon;
    }

    public Double getHandDrawnRightLowerLat() {
        return handDrawnRightLowerLat;
    }

    public void setHandDrawnRightLowerLat(Double handDrawnRightLowerLat) {
        this.handDrawnRightLowerLat = handDrawnRightLowerLat;
    }

    public Double getHandDrawnRightLowerLon() {
        return handDrawnRightLowerLon;
    }

    public void setHandDrawnRightLowerLon(Double handDrawnRightLowerLon) {
        this.handDrawnRightLowerLon = handDrawnRightLowerLon;
    }

    public Double getHandDrawnRightUpperLat() {
        return handDrawnRightUpperLat;
    }

    public void setHandDrawnRightUpperLat(Double handDrawnRightUpperLat) {
        this.handDrawnRightUpperLat = handDrawnRightUpperLat;
    }

    public Double getHandDrawnRightUpperLon() {
        return handDrawnRightUpperLon;
    }

    public void setHandDrawnRightUpperLon(Double handDrawnRightUpperLon) {
        this.handDrawnRightUpperLon = handDrawnRightUpperLon;
    }

    /**
     * These two fields complete the four-corner set begun above. Java allows field declarations
     * anywhere in the class body, so they behave exactly like the fields declared at the top.
     */
    private Double handDrawnRightUpperLat;
    private Double handDrawnRightUpperLon;
    public List<PoiBean> getScenics() {
        return scenics;
    }

    public void setScenics(List<PoiBean> scenics) {
        this.scenics = scenics;
    }

    public Double getGaoDeLat() {
        return gaoDeLat;
    }

    public void setGaoDeLat(Double gaoDeLat) {
        this.gaoDeLat = gaoDeLat;
    }

    public Double getGaoDeLon() {
        return gaoDeLon;
    }

    public void setGaoDeLon(Double gaoDeLon) {
        this.gaoDeLon = gaoDeLon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
