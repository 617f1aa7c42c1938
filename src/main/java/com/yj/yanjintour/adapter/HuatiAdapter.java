/*
 * Binds a list of HotTopicBean items to rows inflated from item_huati, each wrapped in a
 * HuatiHolder by the shared DefaultAdapter base.
 */
package com.yj.yanjintour.adapter;

import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.holder.HuatiHolder;
import com.yj.yanjintour.bean.HotTopicBean;
import com.yj.yanjintour.utils.adapter.BaseHolder;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;

import java.util.List;

public class HuatiAdapter extends DefaultAdapter<HotTopicBean> {

    public HuatiAdapter(List<HotTopicBean> datas) {
        super(datas);
    }

    @Override
    public BaseHolder<HotTopicBean> getHolder(View v, int viewType) {
        return new HuatiHolder(v);
    }

    /**
     * Returns the same layout for every viewType, so the list has one kind of row.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_huati;
    }
}
