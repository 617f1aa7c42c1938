/*
 * Feeds a list of BGMBean items to the shared DefaultAdapter base, supplying item_bgm as the row
 * layout for every view type and wrapping each item view in a BgmHolder.
 */
package com.yj.yanjintour.adapter;

import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.holder.BgmHolder;
import com.yj.yanjintour.bean.BGMBean;
import com.yj.yanjintour.utils.adapter.BaseHolder;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;

import java.util.List;

/**
 * des:bgmadapter
 */
public class BgmAdapter extends DefaultAdapter<BGMBean>{


    public BgmAdapter(List<BGMBean> data) {
        super(data);
    }

    @Override
    public BaseHolder<BGMBean> getHolder(View v, int viewType) {
        return new BgmHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_bgm;
    }
}
