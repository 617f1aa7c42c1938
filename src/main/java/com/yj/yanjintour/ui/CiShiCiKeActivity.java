/*
 * Hosts a tabbed pager whose tab titles come from a string-array resource, with the tab layout
 * linked to the pager, and shows a tip dialog only on the first visit. The dialog flag is saved
 * through SpUtils right after the dialog is shown, so later visits skip it. TabPagerAdapter
 * returns the second-tab fragment for position 1 and the first-tab fragment for every other
 * position. Its page count equals the number of titles.
 */
package com.yj.yanjintour.ui;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.v;
import android.support.v7.app.AlertDialog;

import com.yj.yanjintour.R;
import com.yj.yanjintour.ui.base.support.SwipeBackSupportActivity;

import velvalia.obfuscated.ActivityCishicikeBinding;
import velvalia.obfuscated.CiShiCiKeFirstTabFragment;
import velvalia.obfuscated.CiShiCiKeSecondTabFragment;
import velvalia.obfuscated.SpUtils;

public class CiShiCiKeActivity extends SwipeBackSupportActivity<ActivityCishicikeBinding> {

    private String[] titles;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cishicike;
    }

    @Override
    protected void initView() {
        // The titles must be loaded before the adapter is set, because the adapter's page count
        // and page titles read this array.
        titles = getResources().getStringArray(R.array.cishicike);
        binding.toolbar.setTitle("");
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        if (!SpUtils.getInstance().isDynamicTipShown(CiShiCiKeActivity.this)) {
            new AlertDialog.Builder(CiShiCiKeActivity.this)
                    .b("您的动态可以在:我的-设置中关闭")
                    .b("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).c();
            // The flag is saved right after the dialog is shown rather than when it is dismissed.
            SpUtils.getInstance().setDynamicTipShown(CiShiCiKeActivity.this, true);
        }
    }

    @Override
    protected void initData() {
    }

    class TabPagerAdapter extends v {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment a(int position) {
            // A new fragment instance is created on each call, and any position other than 1 gets
            // the first-tab fragment.
            return position == 1 ? CiShiCiKeSecondTabFragment.newInstance() : CiShiCiKeFirstTabFragment.newInstance();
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
}
