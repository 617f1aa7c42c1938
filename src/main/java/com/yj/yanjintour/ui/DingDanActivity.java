/*
 * Order list screen with a ViewPager holding one OrderFragment per entry of the dingdan string
 * array, and a TabLayout linked to it for the titles. initView builds the pager, and initData
 * selects the starting tab from the intent.
 */
package com.yj.yanjintour.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.v;

import com.yj.yanjintour.R;
import com.yj.yanjintour.ui.base.support.SwipeBackSupportActivity;

import velvalia.obfuscated.ActivityTabBinding;
import velvalia.obfuscated.OrderFragment;

public class DingDanActivity extends SwipeBackSupportActivity<ActivityTabBinding> {

    class OrderPagerAdapter extends v {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Tab indices start at 0 but fragment numbers start at 1, so tab 0 gets
         * OrderFragment.newInstance(1).
         */
        @Override
        public Fragment a(int position) {
            return OrderFragment.newInstance(position + 1);
        }

        @Override
        public int b() {
            return titles.length;
        }

        @Override
        public CharSequence c(int position) {
            return titles[position];
        }
    }

    private String[] titles;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab;
    }

    @Override
    protected void initView() {
        // titles must be set before the adapter is attached, since the count and titles come from
        // this array.
        titles = getResources().getStringArray(R.array.dingdan);

        getToolbar().setTitle("全部订单");

        binding.viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void initData() {
        // The "position" extra is a pager index and defaults to 0, the first tab.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
