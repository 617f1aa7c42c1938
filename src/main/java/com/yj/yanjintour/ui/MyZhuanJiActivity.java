/*
 * Shows the user's albums in scrollable tabs, one tab per album category. loadData requests
 * "AddAlbumTypeList" typed as a FenLeiBean list. When the observer's onSuccess fires, the list is
 * stored first, and only then are the pager adapter and tabs attached. That order matters because
 * the adapter reads categories for its count, fragments and titles. The 新增专辑 menu item starts
 * AddZhuanJiActivity.
 */
package com.yj.yanjintour.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.v;
import android.view.Menu;
import android.view.MenuItem;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.FenLeiBean;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.ui.base.support.SwipeBackSupportActivity;

import java.util.List;

import velvalia.obfuscated.ActivityTabBinding;
import velvalia.obfuscated.BaseObserver;
import velvalia.obfuscated.GenericType;
import velvalia.obfuscated.IntentBuilder;
import velvalia.obfuscated.ZhuanJiFragment;

public class MyZhuanJiActivity extends SwipeBackSupportActivity<ActivityTabBinding> {

    /**
     * Null until the category request succeeds; the adapter is created only after this is
     * assigned, so none of its methods read it while it is null.
     */
    private List<FenLeiBean> categories;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab;
    }

    @Override
    protected void initView() {
        getToolbar().setTitle("我的专辑");
        setSupportActionBar(getToolbar());
        // Scrollable mode lets any number of tabs fit, since the category count comes from the
        // server.
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    protected void loadData() {
        new PostBean<>("AddAlbumTypeList")
                .exec(new GenericType<List<FenLeiBean>>() {
                }.getType())
                .a(new BaseObserver(this) {
                    @Override
                    public void onSuccess(Object o) {
                        // Unchecked cast; the result has the list type that was passed to exec
                        // above.
                        showCategories((List<FenLeiBean>) o);
                    }

                    public void showCategories(List<FenLeiBean> list) {
                        categories = list;
                        // A new adapter is built on each success, always after categories is
                        // assigned on the line above.
                        binding.viewPager.setAdapter(new ZhuanJiPagerAdapter(getSupportFragmentManager()));
                        binding.tabLayout.setupWithViewPager(binding.viewPager);
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_set, menu);
        menu.findItem(R.id.baocun).setTitle("新增专辑");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean b = true;
        switch (item.getItemId()) {
            case R.id.baocun:
                new IntentBuilder(this, AddZhuanJiActivity.class).start();
                break;
            default:
                b = super.onOptionsItemSelected(item);
                break;
        }
        return b;
    }

    class ZhuanJiPagerAdapter extends v {

        public ZhuanJiPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment a(int i) {

            // Each page's fragment is created from the id of the category at that position.
            return ZhuanJiFragment.newInstance(categories.get(i).getId());
        }

        @Override
        public int b() {
            return categories.size();
        }

        @Override
        public CharSequence c(int position) {
            // Tab titles come from each category's LName, in the order the list was received.
            return categories.get(position).getLName();
        }
    }
}
