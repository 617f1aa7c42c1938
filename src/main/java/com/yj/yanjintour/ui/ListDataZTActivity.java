/*
 * Lists ZhuanTIBean topics using the item_zhuanti layout, with spacing between rows. Tapping one
 * opens WebViewPingLunActivity with the item's id and jump URL.
 */
package com.yj.yanjintour.ui;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.ZhuanTIBean;
import com.yj.yanjintour.ui.base.SwipeBackListDataActivity;

import java.lang.reflect.Type;
import java.util.List;

import velvalia.obfuscated.IntentBuilder;
import velvalia.obfuscated.OnItemClickListener;
import velvalia.obfuscated.RecyclerSpacing;
import velvalia.obfuscated.TypeToken;

public class ListDataZTActivity extends SwipeBackListDataActivity{

    @Override
    protected void initView() {
        super.initView();
        adapter.setItemLayout(R.layout.item_zhuanti);
        adapter.setOnItemClickListener(new OnItemClickListener<ZhuanTIBean>() {
            @Override
            public void onItemClick(ZhuanTIBean item) {
                new IntentBuilder(ListDataZTActivity.this,WebViewPingLunActivity.class)
                        .putId(item.getId())
                        .putExtra("type",getIntent().getIntExtra("DATA",0))
                        .putExtra("Url",item.getJumpUrl())
                        .start();
            }
        });
        binding.listView.getRecyclerView().addItemDecoration(RecyclerSpacing.create(this, 5));
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<ZhuanTIBean>>(){}.getType();
    }
}
