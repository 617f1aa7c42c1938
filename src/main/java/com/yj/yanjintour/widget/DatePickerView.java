/*
 * Wheel of text items built on WheelView. setData keeps the strings and wraps each one in a
 * WheelItem. The WheelView selection callback set in the constructor maps the chosen index back to
 * its string for the OnSelectListener.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字滚轮（时间、原因等），可循环滚动；停在新的一项时把该项文字回调给 OnSelectListener。
 */
public class DatePickerView extends WheelView {
    private final List<String> data = new ArrayList<>();
    private OnSelectListener onSelectListener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSelectedListener((ctx, selectedIndex) -> {
            // The size check skips indices that no longer fit the current data, and nothing is
            // reported until a listener is set.
            if (onSelectListener != null && selectedIndex < data.size()) {
                onSelectListener.onSelect(data.get(selectedIndex));
            }
        });
    }

    public void setData(List<String> datas) {
        data.clear();
        data.addAll(datas);
        IWheel[] items = new IWheel[data.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = new WheelItem(data.get(i));
        }
        setItems(items);
    }

    public void setIsLoop(boolean isLoop) {
        setLoop(isLoop);
    }

    /**
     * 选中第 index 项（不回调）
     */
    public void setSelected(int index) {
        setSelectedIndex(index, false);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public interface OnSelectListener {
        void onSelect(String text);
    }
}
