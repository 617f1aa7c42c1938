/*
 * Shows a list of albums whose loading is done by the base list class. This subclass only supplies
 * the DingYue element type for parsing and an item click that opens ZhuanJiDetailActivity for the
 * clicked album's id.
 */
package com.yj.yanjintour.ui;

import android.content.Intent;

import com.yj.yanjintour.bean.DingYue;
import com.yj.yanjintour.ui.base.SwipeBackListDataActivity;

import java.lang.reflect.Type;
import java.util.List;

import velvalia.obfuscated.ItemClickHandler;
import velvalia.obfuscated.TypeToken;

public class ZhuanJiListActivity extends SwipeBackListDataActivity {
    @Override
    protected void initView() {
        super.initView();
        adapter.setItemClickHandler(new ItemClickHandler<DingYue>() {
            @Override
            public void onItemClick(DingYue data) {
                Intent intent = new Intent(ZhuanJiListActivity.this, ZhuanJiDetailActivity.class);
                // ZhuanJiDetailActivity reads this key with getIntExtra and falls back to 0.
                intent.putExtra("Id", data.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected Type getDataType() {
        // Tells the base class to parse rows as DingYue, which matches the click handler's type.
        return new TypeToken<List<DingYue>>() {
        }.getType();
    }
}
