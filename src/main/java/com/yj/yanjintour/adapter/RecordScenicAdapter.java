/*
 * Supplies DefaultAdapter with the layout and holder for a list of DistinationScenicItemBean
 * items. Both overrides ignore viewType, so every row uses item_scenic wrapped in a
 * RecordScenicHolder. The list goes to DefaultAdapter as given.
 */
package com.yj.yanjintour.adapter;

import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.holder.RecordScenicHolder;
import com.yj.yanjintour.bean.database.DistinationScenicItemBean;
import com.yj.yanjintour.utils.adapter.BaseHolder;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;

import java.util.List;

public class RecordScenicAdapter extends DefaultAdapter<DistinationScenicItemBean> {

    public RecordScenicAdapter(List<DistinationScenicItemBean> recommendBeanList) {
        super(recommendBeanList);
    }

    @Override
    public BaseHolder<DistinationScenicItemBean> getHolder(View holderView, int viewType) {
        return new RecordScenicHolder(holderView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_scenic;
    }
}
