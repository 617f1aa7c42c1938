/*
 * Lists fan entries by returning the item_fensi layout and a FenSiHolder for every view type; the
 * entries are passed to the DefaultAdapter constructor.
 */
package com.yj.yanjintour.adapter;

import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.holder.FenSiHolder;
import com.yj.yanjintour.bean.FenSiBean;
import com.yj.yanjintour.utils.adapter.BaseHolder;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;

import java.util.List;

public class FenSiAdapter extends DefaultAdapter<FenSiBean> {

    public FenSiAdapter(List<FenSiBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<FenSiBean> getHolder(View v, int viewType) {
        return new FenSiHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_fensi;
    }
}
