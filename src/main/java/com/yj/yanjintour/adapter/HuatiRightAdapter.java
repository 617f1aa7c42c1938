/*
 * Binds the nested ETopicCategoryBean entries of a topic category to rows inflated from
 * item_right_huati, each wrapped in a HuatiRightHolder by the DefaultAdapter base.
 */
package com.yj.yanjintour.adapter;

import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.holder.HuatiRightHolder;
import com.yj.yanjintour.bean.database.TopicCategoryBean;
import com.yj.yanjintour.utils.adapter.BaseHolder;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;

import java.util.List;

public class HuatiRightAdapter extends DefaultAdapter<TopicCategoryBean.ETopicCategoryBean> {

    public HuatiRightAdapter(List<TopicCategoryBean.ETopicCategoryBean> datas) {
        super(datas);
    }

    @Override
    public BaseHolder<TopicCategoryBean.ETopicCategoryBean> getHolder(View v, int viewType) {
        return new HuatiRightHolder(v);
    }

    /**
     * One layout serves every viewType, matching the single holder kind that getHolder returns.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_right_huati;
    }
}
