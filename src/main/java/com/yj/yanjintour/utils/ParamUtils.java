/*
 * Builds a JSON request body as a Gson JsonObject, using chained setters that each add one or more
 * properties and return the same builder. A builder starts empty or from a parsed JSON object
 * string, and getJson or getString yields the result. Adding a key that already exists replaces
 * its value.
 */
package com.yj.yanjintour.utils;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * @description：请求参数java
 */
public class ParamUtils {

    private JsonObject object;

    public ParamUtils() {
        object = new JsonObject();
    }

    /**
     * The string must parse to a JSON object; other valid JSON, such as an array, makes
     * getAsJsonObject throw.
     */
    public ParamUtils(String json) {
        JsonParser parser = new JsonParser();
        object = parser.parse(json).getAsJsonObject();
    }

    public static ParamUtils getInstance() {
        return new ParamUtils();
    }

    public static ParamUtils getInstance(String json) {
        return new ParamUtils(json);
    }

    public ParamUtils add(String key, String value) {
        object.addProperty(key, value);
        return this;
    }

    /**
     * Writes the values as one JSON array under key, in array order; an empty array gives [].
     */
    public ParamUtils add(String key, Number value[]) {
        JsonArray array = new JsonArray();
        for (Number v : value) {
            array.add(v);
        }
        object.add(key, array);
        return this;
    }

    public ParamUtils add(String key, String value[]) {
        JsonArray array = new JsonArray();
        for (String v : value) {
            array.add(v);
        }
        object.add(key, array);
        return this;
    }

    public ParamUtils add(String key, Number value) {
        object.addProperty(key, value);
        return this;
    }

    public ParamUtils add(String key, Integer value) {
        object.addProperty(key, value);
        return this;
    }

    public ParamUtils add(String key, Boolean value) {
        object.addProperty(key, value);
        return this;
    }

    public ParamUtils add(String key, Character value) {
        object.addProperty(key, value);
        return this;
    }

    /**
     * A null location leaves the object unchanged; otherwise its latitude and longitude are added
     * as lat and lon.
     */
    public ParamUtils location(AMapLocation location) {
        if (location == null) {
            return this;
        }
        return location(location.getLatitude(), location.getLongitude());
    }

    public ParamUtils location(String Area, String Code, String Country) {

        object.addProperty("Area", Area);
        object.addProperty("Code", Code);
        object.addProperty("Country", Country);

        return this;
    }

    public ParamUtils location(double lat, double lon) {

        object.addProperty("lat", lat);
        object.addProperty("lon", lon);

        return this;
    }

    public ParamUtils page(int pageIndex, int pageSize) {

        object.addProperty("PageIndex", pageIndex);
        object.addProperty("PageSize", pageSize);

        return this;
    }

    /**
     * Defaults: page 1 with 20 items.
     */
    public ParamUtils page() {

        object.addProperty("PageIndex", 1);
        object.addProperty("PageSize", 20);

        return this;
    }

    /**
     * Always resets PageSize to 20, just as pageSize always resets PageIndex to 1, so call
     * page(int, int) to set both.
     */
    public ParamUtils pageIndex(int pageIndex) {

        object.addProperty("PageIndex", pageIndex);
        object.addProperty("PageSize", 20);

        return this;
    }

    public ParamUtils pageSize(int pageSize) {

        object.addProperty("PageIndex", 1);
        object.addProperty("PageSize", pageSize);

        return this;
    }

    /**
     * Returns the live object, so later add calls still change it.
     */
    public JsonObject getJson() {
        return object;
    }

    public String getString() {
        return object.toString();
    }
}
