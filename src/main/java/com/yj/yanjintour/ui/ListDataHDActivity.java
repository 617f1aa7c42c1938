/*
 * Lists JingQuHDBean items through the shared list-activity base. Tapping one opens
 * WebViewPingLunActivity with the item's id, its jump URL under "Url", and type 6.
 */
package com.yj.yanjintour.ui;

import com.yj.yanjintour.bean.JingQuHDBean;
import com.yj.yanjintour.ui.base.SwipeBackListDataActivity;

import java.lang.reflect.Type;
import java.util.List;

import velvalia.obfuscated.IntentBuilder;
import velvalia.obfuscated.OnItemClickListener;
import velvalia.obfuscated.TypeToken;

public class ListDataHDActivity extends SwipeBackListDataActivity{

    @Override
    protected void initView() {
        super.initView();
        adapter.setOnItemClickListener(new OnItemClickListener<JingQuHDBean>() {
            @Override
            public void onItemClick(JingQuHDBean item) {
                new IntentBuilder(ListDataHDActivity.this,WebViewPingLunActivity.class)
                        .putId(item.getId())
                        .putExtra("Url",item.getJumpUrl())
                        .putExtra("type",6)
                        .start();
            }
        });
    }

    @Override
    protected Type getType() {
        // The anonymous TypeToken subclass keeps the full List<JingQuHDBean> type despite erasure,
        // which a plain List.class could not express.
        return new TypeToken<List<JingQuHDBean>>(){}.getType();
    }
}
