/*
 * Hosts two child list pages in a NoScrollViewPager, services (SDeliveryListFragment) at index 0
 * and demands (PostDemandListFragment) at index 1, under a two-tab header. A tap on a header tab,
 * a CITYDISPLAY event or a swipe changes the page, and onPageSelected then logs the page through
 * YouMengUtils and restyles the header with headClick. The filter button opens
 * DiscoverScreenActivity for a result, and a matching result pushes the same four filter values
 * into both pages. Both page fragments are kept in fields so the filter result can reach them
 * directly.
 */
package com.yj.yanjintour.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.DiscoverScreenActivity;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.utils.YouMengUtils;
import com.yj.yanjintour.widget.NoScrollViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FgDiscover extends BaseFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tab_text_1)
    TextView tabText1;
    @BindView(R.id.tab_view_1)
    View tabView1;
    @BindView(R.id.line1pare)
    RelativeLayout line1pare;
    @BindView(R.id.tab_text_2)
    TextView tabText2;
    @BindView(R.id.tab_view_2)
    View tabView2;
    @BindView(R.id.line1pare2)
    RelativeLayout line1pare2;
    @BindView(R.id.container)
    NoScrollViewPager container;
    Unbinder unbinder;

    private ArrayList<BaseFragment> mFragmentList;

    private SDeliveryListFragment sDeliveryListFragment;
    private PostDemandListFragment postDemandListFragment;

    @Override
    public void initCreateView(Bundle savedInstanceState) {
        initEvent();
        // List order sets page order: index 0 is the service list and index 1 the demand list,
        // matching getPageTitle and the tab clicks.
        mFragmentList = new ArrayList<>();
        postDemandListFragment = PostDemandListFragment.newIntance();
        sDeliveryListFragment = SDeliveryListFragment.newIntance();
        mFragmentList.add(sDeliveryListFragment);
        mFragmentList.add(postDemandListFragment);
        MainTabPagerAdapter mainTabPagerAdapter = new MainTabPagerAdapter(getChildFragmentManager());
        // With a limit of 3 and only two pages, both pages stay retained while either one is
        // shown.
        container.setOffscreenPageLimit(3);
        container.setAdapter(mainTabPagerAdapter);
        container.addOnPageChangeListener(this);
        container.setScrollble(true);
        // Highlights the service tab to match the initial page 0.
        headClick(true);

    }
    /**
     * true highlights the service tab: its indicator shows and its text turns basic_blue, while
     * the demand tab turns basic_grey and hides its indicator; false does the reverse. Both texts
     * stay at size 15.
     */
    private void headClick(boolean type) {
        tabView1.setVisibility(type ? View.VISIBLE : View.GONE);
        tabView2.setVisibility(type ? View.GONE : View.VISIBLE);
        tabText1.setTextColor(type ? ContextCompat.getColor(getContext(), R.color.basic_blue) : ContextCompat.getColor(getContext(), R.color.basic_grey));
        tabText2.setTextColor(type ? ContextCompat.getColor(getContext(), R.color.basic_grey) : ContextCompat.getColor(getContext(), R.color.basic_blue));
        tabText1.setTextSize(15);
        tabText2.setTextSize(15);
    }


    @Override
    public int getContentViewId() {
        return R.layout.frgment_discover;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(EventAction action) {
        switch (action.getType()) {
            case CITYDISPLAY:
                // action.data must be an Integer page index; null or another type fails on the
                // cast or the unboxing. Other event types fall through unhandled.
                container.setCurrentItem((Integer) action.data);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        YouMengUtils.onClickRatTat(getContext(), position == 1 ? "发现需求列表" : "发现服务列表");
        // Position 0 highlights the service tab, and any other position highlights the demand tab.
        headClick(position == 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.line1pare, R.id.line1pare2, R.id.iv_right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right_title://筛选
                Intent intent = new Intent(getContext(), DiscoverScreenActivity.class);
                // Request code 1001 is checked again in onActivityResult, together with result
                // code 1002.
                startActivityForResult(intent, 1001);
                break;
            case R.id.line1pare://服务
                container.setCurrentItem(0);
                break;
            case R.id.line1pare2://需求
                container.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other code pair, such as a cancelled screen, leaves both lists' conditions as they
        // were.
        if (requestCode == 1001 && resultCode == 1002) {
            String money = data.getStringExtra("money");
            String age = data.getStringExtra("age");
            String sex = data.getStringExtra("sex");
            String other = data.getStringExtra("other");
            // Both pages receive the same values, so the filter applies whichever tab is shown.
            postDemandListFragment.setCondition(money, age, sex, other);
            sDeliveryListFragment.setCondition(money, age, sex, other);
        }
    }

    /**
     * Serves pages straight from mFragmentList, so its count and order follow that list.
     */
    public class MainTabPagerAdapter extends FragmentPagerAdapter {
        public MainTabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "服务";
                case 1:
                    return "需求";
            }
            // Positions other than 0 and 1 have no title.
            return null;
        }
    }
}
