/*
 * Keeps its own copy of the items and builds one single-line, end-ellipsized, vertically centred
 * TextView per item. The views are created anew on each createViews call, so every caller gets
 * fresh children.
 */
package com.yj.yanjintour.utils.marqueentext;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑马灯的条目工厂：每条数据一个单行 TextView（文字为 String.valueOf(条目)），交给 SimpleMarqueeView 轮播
 */
public class SimpleMF<T> {

    private final Context context;
    private final List<T> data = new ArrayList<>();

    public SimpleMF(Context context) {
        this.context = context;
    }

    public void setData(List<T> data) {
        // Copying into the own list means later changes to the caller's list are not seen; null
        // just clears the items.
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
    }

    /**
     * Package-private, so it is called only from this package, by SimpleMarqueeView.
     */
    List<TextView> createViews() {
        List<TextView> views = new ArrayList<>();
        for (T item : data) {
            TextView textView = new TextView(context);
            // String.valueOf turns a null item into the text "null" instead of failing.
            textView.setText(String.valueOf(item));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            views.add(textView);
        }
        return views;
    }
}
