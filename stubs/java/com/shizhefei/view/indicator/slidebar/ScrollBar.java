package com.shizhefei.view.indicator.slidebar;

import android.graphics.Canvas;

/**
 * 标签下的滑块（com.shizhefei.view.indicator.slidebar）的替身接口：尺寸和画法。
 */
public interface ScrollBar {

    /** 在宽 tabWidth 的标签下的宽度（像素）。 */
    int getWidth(int tabWidth);

    /** 在高 tabHeight 的标签里的高度（像素）。 */
    int getHeight(int tabHeight);

    /** 画在 (left, top, right, bottom) 里。 */
    void draw(Canvas canvas, int left, int top, int right, int bottom);
}
