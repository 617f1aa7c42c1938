/*
 * Lists ScenicRecordBean items through DefaultAdapter. Both overrides ignore viewType, so every
 * row uses item_album_scenic_record held by a ScienceRecordHolder. The list is passed to
 * DefaultAdapter as given.
 */
package com.yj.yanjintour.adapter;

import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.holder.ScienceRecordHolder;
import com.yj.yanjintour.bean.ScenicRecordBean;
import com.yj.yanjintour.utils.adapter.BaseHolder;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;

import java.util.List;

public class ScienceRecordAdapter extends DefaultAdapter<ScenicRecordBean> {

    public ScienceRecordAdapter(List<ScenicRecordBean> list) {
        super(list);
    }

    @Override
    public BaseHolder<ScenicRecordBean> getHolder(View holderView, int viewType) {
        return new ScienceRecordHolder(holderView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_album_scenic_record;
    }
}
