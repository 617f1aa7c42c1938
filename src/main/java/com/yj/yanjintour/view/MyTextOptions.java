/*
 * Subclass of the map SDK's TextOptions that adds nothing to it.
 */
package com.yj.yanjintour.view;

import com.amap.api.maps2d.model.TextOptions;

public class MyTextOptions extends TextOptions{
}
