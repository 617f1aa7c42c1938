/*
 * Holds one fixed label and returns it unchanged as the text the wheel draws.
 */
package com.yj.yanjintour.widget;

/**
 * 滚轮上的一项文字
 */
public class WheelItem implements IWheel {
    private final String label;

    public WheelItem(String label) {
        this.label = label;
    }

    @Override
    public String getShowText() {
        return label;
    }
}
