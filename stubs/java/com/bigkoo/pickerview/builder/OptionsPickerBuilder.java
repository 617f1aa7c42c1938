package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * 选项选择器的构建器（com.bigkoo.pickerview）的替身。
 */
public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private boolean centerLabel = true;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 只在选中行显示单位标签（true）还是每行都显示；替身不显示单位标签，只记下。
     */
    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) {
        // This value is only stored and build() ignores it, whereas the library's builder passes
        // it on to the picker's wheels.
        this.centerLabel = centerLabel;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener);
    }
}
