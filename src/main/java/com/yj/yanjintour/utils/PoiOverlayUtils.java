/*
 * Holds one batch of search results and the markers made from them. addToMap draws a marker for
 * each result that has coordinates and keeps it in markers, and removeFromMap removes exactly
 * those markers. The colour is chosen once per batch from code.
 */
package com.yj.yanjintour.utils;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 把一次周边搜索的 POI 画成地图标注，换类别或清图时整批移除。
 * 标注颜色按类别 code 区分（1 厕所，2 出入口，3 停车场，4 住宿，5 购物），点标注显示名称和地址。
 */
public class PoiOverlayUtils {

    private final AMap aMap;
    private final List<PoiItem> poiItems;
    private final int code;
    /**
     * This list is the only record of what this batch drew, and removeFromMap relies on it.
     */
    private final List<Marker> markers = new ArrayList<>();

    public PoiOverlayUtils(AMap aMap, List<PoiItem> poiItems, Context context, int code) {
        this.aMap = aMap;
        this.poiItems = poiItems;
        this.code = code;
    }

    public void addToMap() {
        // One descriptor is built and shared by every marker in the batch.
        BitmapDescriptor icon = BitmapDescriptorFactory.defaultMarker(getHue());
        for (PoiItem poiItem : poiItems) {
            LatLonPoint point = poiItem.getLatLonPoint();
            // Results without coordinates are skipped and get no marker.
            if (point == null) {
                continue;
            }
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(point.getLatitude(), point.getLongitude()))
                    .title(poiItem.getTitle())
                    .snippet(poiItem.getSnippet())
                    .icon(icon));
            // Calling addToMap twice draws each result twice; both copies are kept here and are
            // removed together.
            markers.add(marker);
        }
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        // Clearing the list means a later removeFromMap does nothing and the next addToMap starts
        // a fresh batch.
        markers.clear();
    }

    private float getHue() {
        switch (code) {
            case 1:
                return BitmapDescriptorFactory.HUE_AZURE;
            case 2:
                return BitmapDescriptorFactory.HUE_GREEN;
            case 3:
                return BitmapDescriptorFactory.HUE_BLUE;
            case 4:
                return BitmapDescriptorFactory.HUE_ORANGE;
            case 5:
                return BitmapDescriptorFactory.HUE_MAGENTA;
            default:
                // Any code outside 1 to 5 gets red markers.
                return BitmapDescriptorFactory.HUE_RED;
        }
    }
}
