/*
 * Shows scenic-spot rankings in tabs backed by a ViewPager, one page per entry of the
 * jingqupanghai string array. initView loads the names first, then attaches the pager adapter and
 * links the tab layout to the pager. The adapter's a returns a RankFragment for position plus one,
 * b returns the array length as the page count, and c returns the array entry as the tab title.
 */
package com.yj.yanjintour.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.v;

import com.yj.yanjintour.R;
import com.yj.yanjintour.ui.base.support.SwipeBackSupportActivity;

import velvalia.obfuscated.ActivityJingquPaihangBinding;
import velvalia.obfuscated.RankFragment;

public class JingQuPaiHangActivity extends SwipeBackSupportActivity<ActivityJingquPaihangBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_jingqu_paihang;
    }

    @Override
    protected void initView() {
        // rankNames must be filled before the adapter is attached, because the page count and
        // titles read it.
        rankNames = getResources().getStringArray(R.array.jingqupanghai);
        getToolbar().setTitle("全球景区排行榜");
        binding.viewPager.setAdapter(new RankPagerAdapter(getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void initData() {

    }

    private String[] rankNames;

    class RankPagerAdapter extends v {
        public RankPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment a(int position) {
            // Ranks are numbered from 1, so position 0 creates RankFragment.newInstance(1).
            return RankFragment.newInstance(position + 1);

        }

        @Override
        public int b() {
            return rankNames.length;
        }

        @Override
        public CharSequence c(int position) {
            return rankNames[position];
        }
    }
}
