/*
 * Lists the user's collected scenic spots (JingQu) from the "UserScenicCollectionList" request.
 * Tapping a spot opens JingQuDetailActivity with its id, and with its name as the title. The
 * toolbar becomes the action bar so that onCreateOptionsMenu can add an edit item. Each tap on
 * that item flips editMode and swaps the item's title between 编辑 and 完成.
 */
package com.yj.yanjintour.ui;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.view.Menu;
import android.view.MenuItem;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.JingQu;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.util.List;

import velvalia.obfuscated.ActivityListDataBinding;
import velvalia.obfuscated.DataListAdapter;
import velvalia.obfuscated.GenericType;
import velvalia.obfuscated.ItemClickListener;
import velvalia.obfuscated.ParamsBuilder;

public class MyShouCangActivity extends SwipeBackActivity<ActivityListDataBinding> {

    /**
     * Changed only by the menu item; it starts false, which matches the 编辑 title set in
     * onCreateOptionsMenu.
     */
    private ObservableBoolean editMode = new ObservableBoolean(false);
    private MenuItem editItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_data;
    }

    @Override
    protected void initView() {
        getToolbar().setTitle("我的收藏");
        // Makes the toolbar the action bar, so the menu built in onCreateOptionsMenu appears on
        // it.
        setSupportActionBar(getToolbar());
    }

    @Override
    protected void loadData() {
        binding.listView.loadWithType(new PostBean("UserScenicCollectionList", ParamsBuilder.create().withUser().withBase().build()),
                new DataListAdapter(R.layout.item_shoucang).setOnItemClickListener(new ItemClickListener<JingQu>() {
                    @Override
                    public void onItemClick(JingQu bean) {
                        Intent intent = new Intent(MyShouCangActivity.this, JingQuDetailActivity.class);
                        intent.putExtra("Id", bean.getId());
                        intent.putExtra("TITLE", bean.getName());
                        startActivity(intent);
                    }
                }),
                new GenericType<List<JingQu>>() {
                }.getType());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_set, menu);
        editItem = menu.findItem(R.id.baocun);
        // Reuses the shared menu's item under a new title; it must start as 编辑 because editMode
        // starts false.
        editItem.setTitle("编辑");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean b = true;
        switch (item.getItemId()) {
            case R.id.baocun:
                // The title names what the next tap does: leaving edit mode shows 编辑 again, and
                // entering it shows 完成.
                if (editMode.get()) {
                    item.setTitle("编辑");
                    editMode.set(false);
                } else {
                    item.setTitle("完成");
                    editMode.set(true);
                }
                break;
            default:
                // Any other item is left to the base class, and its answer is returned.
                b = super.onOptionsItemSelected(item);
                break;
        }
        return b;
    }
}
