/*
 * Lists followed users by returning the item_guanzhu layout and a GuanZhuHolder for every view
 * type; the entries are passed to the DefaultAdapter constructor.
 */
package com.yj.yanjintour.adapter;

import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.holder.GuanZhuHolder;
import com.yj.yanjintour.bean.database.UserFensiBean;
import com.yj.yanjintour.utils.adapter.BaseHolder;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;

import java.util.List;

public class GuanzhuAdapter extends DefaultAdapter<UserFensiBean> {

    public GuanzhuAdapter(List<UserFensiBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<UserFensiBean> getHolder(View v, int viewType) {
        return new GuanZhuHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_guanzhu;
    }

}
