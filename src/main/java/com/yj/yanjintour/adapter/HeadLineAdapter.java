/*
 * Binds HeadLineBean items to rows through DefaultAdapter, which calls the two hooks here. Both
 * ignore viewType, so every row inflates R.layout.item_head_line and is wrapped in a
 * HeadLineHolder.
 */
package com.yj.yanjintour.adapter;

import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.holder.HeadLineHolder;
import com.yj.yanjintour.bean.HeadLineBean;
import com.yj.yanjintour.utils.adapter.BaseHolder;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;

import java.util.List;

/**
 * 头条adapter
 */
public class HeadLineAdapter extends DefaultAdapter<HeadLineBean> {
    public HeadLineAdapter(List<HeadLineBean> listData) {
        super(listData);
    }

    @Override
    public BaseHolder<HeadLineBean> getHolder(View v, int viewType) {
        return new HeadLineHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_head_line;
    }
}
