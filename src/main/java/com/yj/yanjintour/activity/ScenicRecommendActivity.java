/*
 * Shows two FgScenicList pages, created with arguments 0 and 1, in a pager under a pair of custom
 * header tabs. initViews adds both fragments to BaseActivity's fragment list before it builds the
 * adapter, because the adapter reads that list for its items and count. Tapping a tab changes the
 * pager page. The page change then reaches onPageSelected, which restyles the tabs through
 * headClick, so both taps and swipes take the same path.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.fragment.FgScenicList;
import com.yj.yanjintour.widget.NoScrollViewPager;

public class ScenicRecommendActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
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
    public void initViews(Bundle savedInstanceState) {
        contentText.setText(getResources().getString(R.string.scenic_list_conten));
        // Order sets page index: the fragment added first is page 0, the left tab, and the second
        // is page 1, the right tab.
        addFragment(FgScenicList.newIntance(0));
        addFragment(FgScenicList.newIntance(1));
        MainTabPagerAdapter mainTabPagerAdapter = new MainTabPagerAdapter(getSupportFragmentManager());
        // With only two pages, this limit keeps both fragments alive while switching.
        container.setOffscreenPageLimit(4);
        container.setAdapter(mainTabPagerAdapter);
        container.addOnPageChangeListener(this);
        container.setScrollble(true); // 设置是否可以滑动
        // Styles tab 1 as selected to match the pager's starting page 0.
        headClick(true);
    }

    /**
     * b = true marks tab 1 as selected: its underline shows and its text is basic_black at 17sp,
     * while tab 2 hides its underline and uses basic_headc at 15sp. b = false swaps the two.
     */
    private void headClick(boolean b) {
        tabView1.setVisibility(b ? View.VISIBLE : View.GONE);
        tabView2.setVisibility(b ? View.GONE : View.VISIBLE);
        tabText1.setTextColor(b ? ContextCompat.getColor(getBaseContext(), R.color.basic_black) : ContextCompat.getColor(getBaseContext(), R.color.basic_headc));
        tabText2.setTextColor(b ? ContextCompat.getColor(getBaseContext(), R.color.basic_headc) : ContextCompat.getColor(getBaseContext(), R.color.basic_black));
        tabText1.setTextSize(b ? 17f : 15f);
        tabText2.setTextSize(b ? 15f : 17f);
    }

    @OnClick({R.id.header_left, R.id.share_share, R.id.line1pare, R.id.line1pare2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.line1pare:
                // Only the page is changed here; the tab style follows through onPageSelected.
                container.setCurrentItem(0);
                break;
            case R.id.line1pare2:
                container.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 selects tab 1, and every other position selects tab 2.
        headClick(position == 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_scenic_recommend_list;
    }

    /**
     * It is an inner class so it can read the activity's fragment list and resources.
     */
    public class MainTabPagerAdapter extends FragmentPagerAdapter {

        MainTabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Position indexes the fragment list in the order addFragment was called.
            return getFragmentList().get(position);
        }

        @Override
        public int getCount() {
            return getFragmentsSize();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getResources().getString(R.string.scenic_list_left);
                case 1:
                    return getResources().getString(R.string.scenic_list_right);
            }

            // Positions other than 0 and 1 have no title.
            return null;
        }
    }
}
