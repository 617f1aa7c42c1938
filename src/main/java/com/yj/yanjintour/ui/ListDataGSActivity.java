/*
 * Lists JingQuGSBean items through the shared list-activity base, and tapping an item opens
 * GuShiDetailActivity with its id. A menu entry titled 写故事 starts AddGushiActivity for a result.
 * When that activity returns RESULT_OK for request code 1001, the list refreshes so a newly
 * written entry appears.
 */
package com.yj.yanjintour.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.JingQuGSBean;
import com.yj.yanjintour.ui.base.SwipeBackListDataActivity;

import java.lang.reflect.Type;
import java.util.List;

import velvalia.obfuscated.IntentBuilder;
import velvalia.obfuscated.OnItemClickListener;
import velvalia.obfuscated.TypeToken;

public class ListDataGSActivity extends SwipeBackListDataActivity{

    @Override
    protected void initView() {
        super.initView();
        // Makes the toolbar the action bar so the item added in onCreateOptionsMenu is shown on
        // it.
        setSupportActionBar(getToolbar());

        adapter.setOnItemClickListener(new OnItemClickListener<JingQuGSBean>() {
            @Override
            public void onItemClick(JingQuGSBean item) {
                new IntentBuilder(ListDataGSActivity.this,GuShiDetailActivity.class).putId(item.getId()).start();
            }
        });
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<JingQuGSBean>>(){}.getType();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the activity_set menu and only retitles its baocun item.
        getMenuInflater().inflate(R.menu.activity_set, menu);
        MenuItem menuItem = menu.findItem(R.id.baocun);
        menuItem.setTitle("写故事");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandle = false;
        switch (item.getItemId()){
            case R.id.baocun:
                // 1001 must match the check in onActivityResult.
                new IntentBuilder(this,AddGushiActivity.class).startForResult(1001);
                isHandle = true;
                break;
            default:
                isHandle = super.onOptionsItemSelected(item);
                break;
        }
        return isHandle;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match, so a cancelled AddGushiActivity leaves
        // the list unchanged.
        if(resultCode == Activity.RESULT_OK && requestCode == 1001){
            binding.listView.refresh();
        }
    }
}
