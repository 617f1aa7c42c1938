/*
 * Shows five tabbed order pages, one BuyOfServiceFragment per title in strs, with a row of
 * indicator views under the tabs. initViews creates the fragments through addFragment and installs
 * the adapter, which reads the same fragment list. It then links the TabLayout to the pager and
 * calls initToolBar to add the tab and page listeners. When a page is selected, isVisiable shows
 * only the indicator child at that index. The screen closes from the header back button or when an
 * IM_CLEAR_LOOUT event arrives.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.fragment.BuyOfServiceFragment;

public class BuyOfServiceActivity extends BaseActivity {
    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.buy_service_tab)
    TabLayout mRequirementsTab;
    @BindView(R.id.buy_service_pager)
    ViewPager mRequirementsPager;
    @BindView(R.id.tab_indication)
    LinearLayout mTabIndication;
    /**
     * Tab titles. Their count sets how many fragments initViews creates, and getPageTitle indexes
     * into them by page position.
     */
    private String[] strs = new String[]{"全部", "待付款", "待完成", "待评价", "退款"};

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("需求订单");
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter();
        // Fragment i gets its index as a string, from "0" for the first title up to "4" for the
        // last. The fragments are added before setAdapter, so the adapter's first getCount already
        // sees all of them.
        for (int i = 0; i < strs.length; i++) {
            addFragment(BuyOfServiceFragment.getFragmentInstance(String.valueOf(i)));
        }
        mRequirementsPager.setAdapter(viewPagerAdapter);
        mRequirementsTab.setupWithViewPager(mRequirementsPager);
        // The indicator is not updated for this first selection, because the page change listener
        // is only added later in initToolBar.
        mRequirementsPager.setCurrentItem(0);

        initToolBar();
    }

    /**
     * Makes the child at position VISIBLE and every other child INVISIBLE, so the hidden ones keep
     * their space in the row. With five children and position 2, children 0, 1, 3 and 4 are
     * hidden. A position at or beyond the child count hides them all.
     */
    private void isVisiable(int position) {
        for (int i = 0; i < mTabIndication.getChildCount(); i++) {
            if (position == i)
                mTabIndication.getChildAt(position).setVisibility(View.VISIBLE);
            else
                mTabIndication.getChildAt(i).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        // Tapping a tab moves the pager to the matching page.
        mRequirementsTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mRequirementsPager));
        mRequirementsPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int i) {
                isVisiable(i);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.header_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }

    /**
     * Serves the fragments the activity added through addFragment. As a FragmentStatePagerAdapter
     * it may destroy off-screen fragments and restore their saved state later, instead of keeping
     * all of them alive.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        ViewPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public int getCount() {
            return getFragmentList().size();
        }

        @Override
        public Fragment getItem(int position) {
            return getFragmentList().get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            return super.instantiateItem(container, position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from strs by index, so every page index must be below strs.length.
            return strs[position];
        }


        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every item as POSITION_NONE makes the pager rebuild all pages on
            // notifyDataSetChanged instead of reusing them.
            return PagerAdapter.POSITION_NONE;
        }
    }

    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        if (action.getType() == EventType.IM_CLEAR_LOOUT) {
            finish();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_buy_of_service;
    }
}
