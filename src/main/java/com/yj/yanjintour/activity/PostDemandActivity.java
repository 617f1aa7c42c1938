/*
 * Runs a two-page form screen whose pages are PostDemandFragment and SDeliveryFragment in a
 * NoScrollViewPager, with a custom tab header drawn by headClick. Page 1 is gated by
 * PopopWindowSendService.isSendService: tab taps, the "type" intent extra and page-selection
 * callbacks all check it before showing that page. Back presses, including the header's left
 * button, go through a confirmation dialog. An IM_CLEAR_LOOUT event closes the screen.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj.yanjintour.ljframe.utils.DialogUtils;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.fragment.PostDemandFragment;
import com.yj.yanjintour.fragment.SDeliveryFragment;
import com.yj.yanjintour.widget.NoScrollViewPager;
import com.yj.yanjintour.widget.PopopWindowSendService;

public class PostDemandActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.tab_text_1)
    TextView tabText1;
    @BindView(R.id.tab_view_1)
    View tabView1;
    @BindView(R.id.tab_text_2)
    TextView tabText2;
    @BindView(R.id.tab_view_2)
    View tabView2;
    @BindView(R.id.container)
    NoScrollViewPager container;

    @Override
    public int getContentViewId() {
        return R.layout.activity_post_demand;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        contentText.setText(getResources().getString(R.string.post_service));
        // Order matters: the list index of each fragment is its page index, matching the titles in
        // getPageTitle and the 0/1 checks below.
        addFragment(PostDemandFragment.getFragmentInstance());
        addFragment(SDeliveryFragment.getFragmentInstance());
        MainTabPagerAdapter adapter = new MainTabPagerAdapter(getSupportFragmentManager());
        // A limit of 4 exceeds the two pages, so neither fragment's view is torn down when the
        // other page is shown.
        container.setOffscreenPageLimit(4);
        container.setAdapter(adapter);
        container.addOnPageChangeListener(this);
        container.setScrollble(true);
        headClick(true);
        // A missing extra defaults to 0 and shows page 0; any other value, e.g. 1, waits 100 ms on
        // the UI thread and then moves to page 1 only if isSendService returns true.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            container.setCurrentItem(0);
        } else {
            contentText.postDelayed(() -> {
                if (PopopWindowSendService.isSendService(this)) {
                    container.setCurrentItem(1);
                }
            }, 100);
        }
    }

    /**
     * s true highlights tab 1: its underline is visible, its text is black at size 17, and tab 2
     * gets the basic_headc colour at size 15; false mirrors this.
     */
    private void headClick(boolean s) {
        tabView1.setVisibility(s ? View.VISIBLE : View.GONE);
        tabView2.setVisibility(s ? View.GONE : View.VISIBLE);
        tabText1.setTextColor(s ? ContextCompat.getColor(getBaseContext(), R.color.basic_black) : ContextCompat.getColor(getBaseContext(), R.color.basic_headc));
        tabText2.setTextColor(s ? ContextCompat.getColor(getBaseContext(), R.color.basic_headc) : ContextCompat.getColor(getBaseContext(), R.color.basic_black));
        tabText1.setTextSize(s ? 17 : 15);
        tabText2.setTextSize(s ? 15 : 17);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    public class MainTabPagerAdapter extends FragmentPagerAdapter {
        MainTabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Reads the fragment list filled by addFragment in initViews, so getItem and getCount
            // stay consistent with it.
            return getFragmentList().get(position);
        }

        @Override
        public int getCount() {
            return getFragmentsSize();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getResources().getString(R.string.post_list_cdemand);
                case 1:
                    return getResources().getString(R.string.service_delivery);
                default:
                    break;
            }
            return null;
        }
    }

    /**
     * share_share is bound here but has no case below, so tapping it does nothing.
     */
    @OnClick({R.id.header_left,R.id.share_share, R.id.line1pare, R.id.line1pare2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                onBackPressed();
                break;
            case R.id.line1pare:
                container.setCurrentItem(0);
                break;
            case R.id.line1pare2:
                // A denied check leaves the pager on its current page; isSendService is also
                // evaluated again in onPageSelected.
                if (PopopWindowSendService.isSendService(this)) {
                    container.setCurrentItem(1);
                }
                break;
        }
    }


    @Override
    public void onPageSelected(int position) {
        // Page 1 needs the same check: if it fails, the pager is sent back to page 0 and the
        // method returns before touching the tab header.
        if (position == 1) {
            if (!PopopWindowSendService.isSendService(this)) {
                container.setCurrentItem(0);
                return;
            } else {
                headClick(false);
            }
        }
        headClick(position == 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        // Closes this screen directly, bypassing the confirmation dialog in onBackPressed.
        if (action.getType() == EventType.IM_CLEAR_LOOUT) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Only the last callback calls the real back handling; the null argument gives the other
        // button no action, so it leaves the screen open.
        DialogUtils.showAlertDialog(this, "是否退出当前操作", "取消", "确认", null, (dialog, which) -> PostDemandActivity.super.onBackPressed());
    }
}
