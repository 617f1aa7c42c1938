/*
 * Shows a user's profile page for the user id passed in the "Id" extra. initView builds an info
 * fragment and a posts fragment for that id and puts them in tabs whose titles come from a string
 * array. It also ties the title bar's fade and the icon colours to how far the header has
 * collapsed. initData fetches the user's details from the server and binds the returned bean into
 * the layout through setUser. The share button shares by the same user id.
 */
package com.yj.yanjintour.ui;

import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.v;
import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.bean.UserBean;
import com.yj.yanjintour.ui.base.support.SwipeBackSupportActivity;

import velvalia.obfuscated.ActivityGerenZhuyeBinding;
import velvalia.obfuscated.BeanCallback;
import velvalia.obfuscated.CompleteAction;
import velvalia.obfuscated.OnViewClickListener;
import velvalia.obfuscated.RequestParams;
import velvalia.obfuscated.ShareHelper;
import velvalia.obfuscated.UserInfoFragment;
import velvalia.obfuscated.UserPostFragment;
import velvalia.obfuscated.ValueConsumer;
import zlc.season.rxdownload2.RxDownload;

public class GeRenZhuYeActivity extends SwipeBackSupportActivity<ActivityGerenZhuyeBinding> {
    /**
     * Read from the "Id" extra and 0 if it is absent; the fragments, the detail request and the
     * share call all use it.
     */
    private int userId;
    private UserInfoFragment infoFragment;
    private UserPostFragment postFragment;
    /**
     * getCount returns this array's length, so the array decides how many tabs exist.
     */
    private String[] tabTitles;

    @Override
    protected int getNavigationIcon() {
        return R.drawable.fanhuibaise;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_geren_zhuye;
    }

    @Override
    protected void initView() {
        // starts a download with empty callbacks
        RxDownload.getInstance(this).a("1",new String[]{"sdf"}).subscribe(new ValueConsumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

            }
        }, new ValueConsumer() {
            @Override
            public void accept(Object throwable) throws Exception {

            }
        }, new CompleteAction() {
            @Override
            public void run() throws Exception {

            }
        });

        // The fragments below are created from this id, so it has to be read first.
        userId = getIntent().getIntExtra("Id", 0);
        infoFragment = UserInfoFragment.newInstance(userId);
        postFragment = UserPostFragment.newInstance(userId);
        // Loaded before the adapter is attached because the adapter's getCount and getPageTitle
        // read this array.
        tabTitles = getResources().getStringArray(R.array.zhuye);
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // The tab labels come from the adapter's getPageTitle, so the adapter has to be set before
        // this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // fades the title bar in and swaps the icons once the header is collapsed
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                int range = appBarLayout.getTotalScrollRange();
                // An offset of 0 means the header is fully expanded, so the title bar is hidden;
                // while collapsing the offset runs from 0 down to minus the scroll range.
                if (i == 0) {
                    binding.titleBar.setAlpha(0f);
                } else {
                    // Alpha follows the scrolled fraction in steps of 0.1. With range 300, i =
                    // -150 gives round(-5) = -5, so alpha is 0.5; i = -300 gives round(-10) = -10,
                    // then abs(-10) / 10 = 1.
                    float alp = Math.abs(Math.round(1f * i / range * 10)) / 10f;
                    binding.titleBar.setAlpha(alp);
                    // Alpha is exactly 1 only when the fraction rounds to ten tenths, which needs
                    // more than 95% of the range: with range 300, i = -290 gives -9.67, which
                    // rounds to -10 and alpha 1, so the dark icons show; i = -285 gives -9.5,
                    // which rounds to -9 and alpha 0.9, so the white icons stay.
                    getToolbar().setNavigationIcon(alp == 1f ? R.drawable.fanhuiheise : R.drawable.fanhuibaise);
                    binding.shareIv.setImageResource(alp == 1f ? R.drawable.fenxianghuise : R.drawable.fenxiangbaise);
                }
            }
        });
        binding.setClick(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // Only share_tv is handled; clicks on any other view fall through the switch and
                // do nothing.
                switch (v.getId()) {
                    case R.id.share_tv:
                        new ShareHelper(GeRenZhuYeActivity.this).share(userId,18);

                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Sends the "User"/"UserDetailsByUid" request with the user fields added by withUser and
        // the UId of the profile being shown.
        new PostBean<UserBean>("User", "UserDetailsByUid", RequestParams.create().withUser().put("UId", userId).build())
                .exec(UserBean.class)
                .subscribe(new BeanCallback<UserBean>(GeRenZhuYeActivity.this) {
                    @Override
                    public void onBean(UserBean obj) {
                        showUser(obj);
                    }

                    void showUser(UserBean userBean) {
                        binding.setUser(userBean);
                    }
                });
    }

    /**
     * Serves the two fragments created in initView instead of new ones, with one page for each tab
     * title.
     */
    class TabPagerAdapter extends v {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the info tab; every other position returns the posts fragment.
            return position == 0 ? infoFragment : postFragment;
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
