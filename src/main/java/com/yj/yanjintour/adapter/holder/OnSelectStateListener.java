/*
 * Callback reporting that an item became selected or deselected.
 */
package com.yj.yanjintour.adapter.holder;

public interface OnSelectStateListener<T> {
    void OnSelectStateChanged(boolean isSelected, T data);
}
