/*
 * Robolectric test of the JSON request body that ParamUtils builds. A repeated key keeps its last
 * value, a String stays a string and an int a number, and location() adds the coordinates as
 * numeric lat and lon.
 */
package com.yj.yanjintour.utils;

import static org.junit.Assert.assertEquals;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request bodies every server call is built from. */
@RunWith(RobolectricTestRunner.class)
public class ParamUtilsTest {

    @Test
    public void bodyKeepsKeysAndTypesAndAddsTheLocationAsNumbers() {
        // A location built with only a provider name, with just its coordinates set.
        AMapLocation location = new AMapLocation("test");
        location.setLatitude(39.908823);
        location.setLongitude(116.39747);
        // pageNumber is added twice, so the second add of "1" must replace "0".
        JsonObject body = new ParamUtils().add("pageNumber", "0").add("pageSize", 10)
                .add("pageNumber", "1").location(location).getJson();
        assertEquals("1", body.get("pageNumber").getAsString());
        assertEquals(10, body.get("pageSize").getAsInt());
        assertEquals(39.908823, body.get("lat").getAsDouble(), 0);
        assertEquals(116.39747, body.get("lon").getAsDouble(), 0);
    }
}
