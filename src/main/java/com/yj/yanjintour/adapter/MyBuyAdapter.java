/*
 * Lists ScenicInfoBean.OfficialAlbumBean entries through DefaultAdapter: every row inflates
 * item_my_buy and is bound by a new MyBuyHolder.
 */
package com.yj.yanjintour.adapter;

import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.holder.MyBuyHolder;
import com.yj.yanjintour.bean.database.ScenicInfoBean;
import com.yj.yanjintour.utils.adapter.BaseHolder;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;

import java.util.List;

public class MyBuyAdapter extends DefaultAdapter<ScenicInfoBean.OfficialAlbumBean> {
    public MyBuyAdapter(List<ScenicInfoBean.OfficialAlbumBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<ScenicInfoBean.OfficialAlbumBean> getHolder(View v, int viewType) {
        // viewType is ignored, so the list has only one kind of row and one holder class.
        return new MyBuyHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_my_buy;
    }
}
