/*
 * Binds a list of TopicCategoryBean entries to rows inflated from item_left_huati, each handled by
 * a HuatiLeftHolder created through the DefaultAdapter base.
 */
package com.yj.yanjintour.adapter;

import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.holder.HuatiLeftHolder;
import com.yj.yanjintour.bean.database.TopicCategoryBean;
import com.yj.yanjintour.utils.adapter.BaseHolder;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;

import java.util.List;

public class HuatiLeftAdapter extends DefaultAdapter<TopicCategoryBean> {

    public HuatiLeftAdapter(List<TopicCategoryBean> datas) {
        super(datas);
    }

    /**
     * viewType is ignored; every row gets a HuatiLeftHolder over the given view.
     */
    @Override
    public BaseHolder<TopicCategoryBean> getHolder(View v, int viewType) {
        return new HuatiLeftHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_left_huati;
    }
}
