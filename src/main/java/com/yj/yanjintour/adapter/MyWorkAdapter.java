/*
 * Shows MyWorkBean.AlbumBean items through DefaultAdapter, with each row inflated from
 * item_my_work and bound by a new MyWorkHolder.
 */
package com.yj.yanjintour.adapter;

import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.holder.MyWorkHolder;
import com.yj.yanjintour.bean.MyWorkBean;
import com.yj.yanjintour.utils.adapter.BaseHolder;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;

import java.util.List;

public class MyWorkAdapter extends DefaultAdapter<MyWorkBean.AlbumBean> {
    public MyWorkAdapter(List<MyWorkBean.AlbumBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<MyWorkBean.AlbumBean> getHolder(View v, int viewType) {
        // The view type is not used, so every row gets the same holder class.
        return new MyWorkHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_my_work;
    }
}
