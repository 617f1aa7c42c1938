/*
 * Supplies the text shown for one item of the wheel view.
 */
package com.yj.yanjintour.widget;

public interface IWheel {
    String getShowText();
}
