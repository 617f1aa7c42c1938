package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * 选项选择器的确定回调（com.bigkoo.pickerview）的替身：各级选中的下标（没有的级为 0）和被点的按钮。
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
