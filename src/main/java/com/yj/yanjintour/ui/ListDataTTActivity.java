/*
 * Lists TouTiaoBean items through the shared list-activity base. Tapping one opens
 * WebViewPingLunActivity with the item's id, its jump URL under "Url", and type 5.
 */
package com.yj.yanjintour.ui;

import com.yj.yanjintour.bean.TouTiaoBean;
import com.yj.yanjintour.ui.base.SwipeBackListDataActivity;

import java.lang.reflect.Type;
import java.util.List;

import velvalia.obfuscated.IntentBuilder;
import velvalia.obfuscated.OnItemClickListener;
import velvalia.obfuscated.TypeToken;

public class ListDataTTActivity extends SwipeBackListDataActivity{

    @Override
    protected void initView() {
        super.initView();
        adapter.setOnItemClickListener(new OnItemClickListener<TouTiaoBean>() {
            @Override
            public void onItemClick(TouTiaoBean item) {
                new IntentBuilder(ListDataTTActivity.this, WebViewPingLunActivity.class)
                        .putId(item.getId())
                        .putExtra("Url",item.getJumpUrl())
                        .putExtra("type",5)
                        .start();
            }
        });
    }

    @Override
    protected Type getType() {
        // The anonymous TypeToken subclass keeps the full List<TouTiaoBean> type at run time,
        // despite erasure.
        return new TypeToken<List<TouTiaoBean>>(){}.getType();
    }
}
