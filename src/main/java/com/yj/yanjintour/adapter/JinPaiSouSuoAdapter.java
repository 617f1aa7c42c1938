/*
 * Binds a list of StageBean entries to rows from item_seek_list, each wrapped in a SeekHolder
 * created through the DefaultAdapter base.
 */
package com.yj.yanjintour.adapter;

import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.holder.SeekHolder;
import com.yj.yanjintour.bean.database.StageBean;
import com.yj.yanjintour.utils.adapter.BaseHolder;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;

import java.util.List;

public class JinPaiSouSuoAdapter extends DefaultAdapter<StageBean> {
    public JinPaiSouSuoAdapter(List<StageBean> datas) {
        super(datas);
    }

    @Override
    public BaseHolder<StageBean> getHolder(View v, int viewType) {
        return new SeekHolder(v);
    }

    /**
     * A single layout serves every viewType, so every row has the same shape.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_seek_list;
    }
}
