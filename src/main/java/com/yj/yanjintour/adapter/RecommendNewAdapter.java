/*
 * Hands a list of RecommendBean items to DefaultAdapter, which takes its row layout and holder
 * from the two overrides here. For every view type, rows use item_recommend_new and are held by
 * RecommendNewHolder.
 */
package com.yj.yanjintour.adapter;

import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.holder.RecommendNewHolder;
import com.yj.yanjintour.bean.RecommendBean;
import com.yj.yanjintour.utils.adapter.BaseHolder;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;

import java.util.List;

public class RecommendNewAdapter extends DefaultAdapter<RecommendBean> {

    public RecommendNewAdapter(List<RecommendBean> mList) {
        super(mList);
    }

    @Override
    public BaseHolder<RecommendBean> getHolder(View view, int viewType) {
        RecommendNewHolder hoder = new RecommendNewHolder(view);
        // Stores the holder as the row view's tag, so code that has only the view can reach the
        // holder.
        view.setTag(hoder);
        return hoder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_recommend_new;
    }
}
