/*
 * Shows anchor rankings as swipeable tabs, one ZhuBoPaiHangFragment per title in the zhubopanghai
 * string array, with the tab layout tied to the view pager. The shared click handler either hides
 * the tip view or opens search with type 1.
 */
package com.yj.yanjintour.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.v;
import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.ui.base.support.SwipeBackSupportActivity;

import velvalia.obfuscated.ActivityStarter;
import velvalia.obfuscated.ActivityZhuboPaihangBinding;
import velvalia.obfuscated.OnViewClickListener;
import velvalia.obfuscated.ZhuBoPaiHangFragment;

public class ZhuBoPaiHangActivity extends SwipeBackSupportActivity<ActivityZhuboPaihangBinding> {

    private String[] titles;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhubo_paihang;
    }

    @Override
    protected void initView() {

        // Titles must load before the adapter is set, because its page count and tab labels read
        // this array.
        titles = getResources().getStringArray(R.array.zhubopanghai);
        getToolbar().setTitle("主播排行榜");
        binding.viewPager.setAdapter(new PaiHangPagerAdapter(getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.setOnClick(new OnViewClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.sousuo_iv:
                        new ActivityStarter(ZhuBoPaiHangActivity.this, SearchActivity.class)
                                .put("type", 1)
                                .start();
                        break;

                    case R.id.tishi_iv:
                        binding.tipView.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Supplies one page per title; getCount and getPageTitle both read titles, so the page count
     * and labels stay in step.
     */
    class PaiHangPagerAdapter extends v {

        public PaiHangPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Fragments are numbered from 1, so the first tab gets 1 and the second gets 2.
            return ZhuBoPaiHangFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
