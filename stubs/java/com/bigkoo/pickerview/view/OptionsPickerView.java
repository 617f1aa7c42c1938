/*
 * Unlike the library's wheel-view picker, this stub shows two NumberPicker columns in a bottom
 * Dialog, always passes 0 as the third index, and labels items only by toString(), where the
 * library uses getPickerViewText() for items implementing IPickerViewData.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 两级选项选择器（com.bigkoo.pickerview）的替身：从屏幕底部弹出的对话框，左列为一级选项，
 * 右列为所选一级项下的二级选项（换一级项时跟着换）。按“确定”把两级下标交给监听器并关闭，
 * 按“取消”直接关闭。选项显示为各项的 toString()。
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> options1Items = new ArrayList<>();
    private List<List<T>> options2Items;
    private Dialog dialog;
    private NumberPicker picker1;
    private NumberPicker picker2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items == null ? new ArrayList<>() : options1Items;
        this.options2Items = options2Items;
        if (picker1 != null) {
            fill(picker1, this.options1Items);
            fillSecond(0);
        }
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> d.dismiss());
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setOnClickListener(v -> {
            int o1 = picker1.getValue();
            int o2 = picker2.isEnabled() ? picker2.getValue() : 0;
            d.dismiss();
            if (listener != null && !options1Items.isEmpty()) {
                listener.onOptionsSelect(o1, o2, 0, v);
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        picker1 = new NumberPicker(context);
        picker1.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker1.setWrapSelectorWheel(false);
        picker2 = new NumberPicker(context);
        picker2.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker2.setWrapSelectorWheel(false);
        wheels.addView(picker1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(picker2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);
        picker1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond(newVal));
        fill(picker1, options1Items);
        fillSecond(0);

        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    private void fillSecond(int option1) {
        List<T> second = options2Items != null && option1 >= 0 && option1 < options2Items.size()
                ? options2Items.get(option1) : null;
        fill(picker2, second);
    }

    /**
     * 把选项填进一列；没有选项时显示一个空行并禁用这一列。
     */
    private static void fill(NumberPicker picker, List<?> items) {
        String[] labels;
        if (items == null || items.isEmpty()) {
            labels = new String[]{""};
        } else {
            labels = new String[items.size()];
            for (int i = 0; i < labels.length; i++) {
                Object item = items.get(i);
                labels[i] = item == null ? "" : item.toString();
            }
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(0);
        picker.setEnabled(items != null && !items.isEmpty());
    }
}
