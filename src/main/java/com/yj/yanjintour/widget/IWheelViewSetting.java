/*
 * Declares the settings a wheel view exposes: how many items are visible, their spacing, text size
 * and colour, a horizontal offset, the IWheel items, the selected index (optionally without
 * notifying), a selection listener, and whether it is scrolling.
 */
package com.yj.yanjintour.widget;

public interface IWheelViewSetting {
    void setShowCount(final int showCount);

    void setItemVerticalSpace(final int itemVerticalSpace);

    void setTextSize(final float textSize);

    void setTextColor(final int textColor);

    void setTotalOffsetX(final int offsetX);

    void setItems(final IWheel[] items);

    void setSelectedIndex(final int index);

    void setSelectedIndex(final int index, final boolean notify);

    int getSelectedIndex();

    void setOnSelectedListener(final WheelView.OnSelectedListener listener);

    boolean isScrolling();
}
