/*
 * Lists RecommendBean posts with the single layout item_my_dynamic, and hands each new
 * MyDynamicHolder the shared video helper, its builder and this adapter.
 */
package com.yj.yanjintour.adapter;

import android.view.View;

import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.holder.MyDynamicHolder;
import com.yj.yanjintour.bean.RecommendBean;
import com.yj.yanjintour.utils.adapter.BaseHolder;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;

import java.util.List;

public class MyDynamicAdapter extends DefaultAdapter<RecommendBean> {
    private GSYVideoHelper smallVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;


    public MyDynamicAdapter(List<RecommendBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<RecommendBean> getHolder(View v, int viewType) {
        MyDynamicHolder holder = new MyDynamicHolder(v);
        // The helper and builder are read when each holder is created, so setVideoHelper has to be
        // called before the list first creates rows. Holders made earlier keep the values that
        // were current when they were created, which is null if nothing had been set.
        holder.setVideoHelper(smallVideoHelper, gsySmallVideoHelperBuilder);
        holder.setAdapter(this);
        return holder;
    }


    public void setVideoHelper(GSYVideoHelper videoHelper, GSYVideoHelper.GSYVideoHelperBuilder builder) {
        this.smallVideoHelper = videoHelper;
        this.gsySmallVideoHelperBuilder = builder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_my_dynamic;
    }
}
