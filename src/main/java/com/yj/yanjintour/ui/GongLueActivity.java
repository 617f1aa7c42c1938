/*
 * Shows strategy lists in tabs, one tab for each banner passed in the "data" extra. Every tab is a
 * GongLueListFragment for the same "Id" extra, with the tab's 1-based index. After the tabs are
 * set up, the tab whose banner id matches the "select" extra is brought to the front.
 */
package com.yj.yanjintour.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.v;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.Banner;
import com.yj.yanjintour.ui.base.support.SwipeBackSupportActivity;

import java.util.List;

import velvalia.obfuscated.ActivityGonglueBinding;
import velvalia.obfuscated.GongLueListFragment;

public class GongLueActivity extends SwipeBackSupportActivity<ActivityGonglueBinding> {
    private List<Banner> banners;
    private Banner selectedBanner;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gonglue;
    }

    @Override
    protected void initView() {
        // This has to be set before the adapter is attached, because getCount and getPageTitle
        // read this list.
        banners = getIntent().getParcelableArrayListExtra("data");
        selectedBanner = getIntent().getParcelableExtra("select");
        // The toolbar title is the "TITLE" extra followed by a fixed suffix.
        getToolbar().setTitle(getIntent().getStringExtra("TITLE") + "精品攻略");

        binding.viewPager.setAdapter(new BannerPagerAdapter(getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Banners are matched by id, not by reference. The first match is selected and return ends
        // the scan; with no match, or no "select" extra, the first tab stays shown.
        if (selectedBanner != null)
            for (int i = 0; i < banners.size(); i++) {
                if (selectedBanner.getId() == banners.get(i).getId()) {
                    binding.viewPager.setCurrentItem(i);
                    return;
                }
            }

    }

    @Override
    protected void initData() {
    }

    class BannerPagerAdapter extends v {
        public BannerPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The page index is passed as position + 1, so the first tab gets 1 and the third gets
            // 3.
            return GongLueListFragment.newInstance(getIntent().getIntExtra("Id", 0), position + 1);
        }

        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Each tab's label is its banner's ad name.
            return banners.get(position).getAdsName();
        }
    }
}
