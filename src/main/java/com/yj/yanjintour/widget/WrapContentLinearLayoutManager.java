/*
 * Behaves like a plain vertical LinearLayoutManager, except that onLayoutChildren logs an
 * IndexOutOfBoundsException from the base layout under the tag WrapContentLinearLayout instead of
 * letting it propagate.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖直 LinearLayoutManager。数据在刷新途中被清空或替换时，RecyclerView 布局可能抛出
 * IndexOutOfBoundsException（Inconsistency detected）；这里吞掉这一次布局异常，下一次
 * notify 后按新数据重新布局。
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("WrapContentLinearLayout", "onLayoutChildren", e);
        }
    }
}
