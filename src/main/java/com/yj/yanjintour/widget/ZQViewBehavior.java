/*
 * Declares one callback, update, taking any object for implementers to interpret.
 */
package com.yj.yanjintour.widget;

public interface ZQViewBehavior {
    void update(Object object);
}
