/*
 * Shows the user's recommendations as tabs. The string array R.array.tuijian gives one title per
 * page, and the pager adapter builds a TuiJianFragment for each position. Tapping the bound click
 * handler opens a GuidePage of type TUIJIAN. loadData is empty, so every page comes from its
 * fragment.
 */
package com.yj.yanjintour.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.v;
import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.ui.base.support.SwipeBackSupportActivity;

import velvalia.obfuscated.ActivityMytuijianBinding;
import velvalia.obfuscated.GuidePage;
import velvalia.obfuscated.TuiJianFragment;
import velvalia.obfuscated.ViewClickHandler;

public class MyTuiJianActivity extends SwipeBackSupportActivity<ActivityMytuijianBinding> {

    private String[] titles;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mytuijian;
    }

    @Override
    protected void initView() {
        getToolbar().setTitle("我的推荐");
        // Must be loaded before the adapter is set, because the adapter reads this array for its
        // page count and titles.
        titles = getResources().getStringArray(R.array.tuijian);
        binding.viewPager.setAdapter(new TuiJianPagerAdapter(getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.setClickListener(new ViewClickHandler() {
            @Override
            public void onClick(View view) {
                new GuidePage(MyTuiJianActivity.this).open(GuidePage.TYPE_TUIJIAN);
            }
        });
    }

    @Override
    protected void loadData() {

    }

    class TuiJianPagerAdapter extends v {

        public TuiJianPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment a(int i) {

            // Positions start at 0, but the fragment is created with i + 1, so the first tab gets
            // 1 and the second gets 2.
            return TuiJianFragment.newInstance(i + 1);
        }

        @Override
        public int b() {
            // The page count equals the number of titles, so adding an entry to R.array.tuijian
            // adds a page.
            return titles.length;
        }

        @Override
        public CharSequence c(int position) {
            return titles[position];
        }
    }
}
