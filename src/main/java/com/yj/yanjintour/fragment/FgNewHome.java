/*
 * Hosts three FgRecommend pages, created with type 0, 1 and 2, in a ViewPager that cannot be
 * swiped, so the pages change only through three text tabs. Each tab click first resets all tabs
 * to the plain style with initTabs, then highlights the chosen tab, moves the pager and calls
 * dianji on that page. After setup the first tab is drawn as selected, but 500 ms later a
 * simulated click on the second tab selects index 1. Login and logout events from EventBus make
 * every page run dianji again, and logout also returns to the second tab.
 */
package com.yj.yanjintour.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.NoScrollViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FgNewHome extends BaseFragment implements  ViewPager.OnPageChangeListener {

    @BindView(R.id.home_pager_tab_1)
    TextView mTab1;
    @BindView(R.id.home_pager_tab_2)
    TextView mTab2;
    @BindView(R.id.home_pager_tab_3)
    TextView mTab3;
    @BindView(R.id.container)
    NoScrollViewPager mContainer;
    /**
     * Marker drawn under the selected tab; its bounds are set once in initCreateView because
     * setCompoundDrawables draws a drawable only within its own bounds.
     */
    private Drawable drawable;
    /**
     * Pages in tab order: indices 0 to 2 match the three tab ids, and the adapter, the click
     * handler and the event handler all index into this list.
     */
    ArrayList<BaseFragment> arrayList = new ArrayList<>();
    int tab =0;

    public void setUserVisible() {
    }

    /**
     * Inner class so it can read the fragment's arrayList; only position 0 has a title, and every
     * other position returns null.
     */
    public class HomeMainTabPagerAdapter extends FragmentPagerAdapter {
        public HomeMainTabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return arrayList.get(position);
        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "景区讲解";
            }
            return null;
        }
    }

    @Override
    public void initCreateView(Bundle savedInstanceState) {
        initEvent();
        drawable = getContext().getResources().getDrawable(R.mipmap.icon_fenyefu_s);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        initTabs();
        // Selected style: dark text, the marker below with an 8 px gap, and 21 sp text, against 19
        // sp grey text for unselected tabs.
        mTab1.setCompoundDrawables(null, null, null, drawable);
        mTab1.setTextColor(Color.parseColor("#333333"));
        mTab1.setCompoundDrawablePadding(8);
        mTab1.setTextSize(21);
        initView();
    }

    private void initView() {

        // Each page gets its position as the type argument, so FgRecommend can tell which tab it
        // serves.
        for (int i = 0; i < 3; i++) {
            FgRecommend fgRecommend = new FgRecommend();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            fgRecommend.setArguments(bundle);
            arrayList.add(fgRecommend);
        }
        HomeMainTabPagerAdapter adapter = new HomeMainTabPagerAdapter(getChildFragmentManager());

        mContainer.setAdapter(adapter);
        mContainer.addOnPageChangeListener((ViewPager.OnPageChangeListener) this);
        // Swiping is disabled, and an offscreen limit of 3 keeps all three pages attached when
        // switching instead of recreating them.
        mContainer.setScrollble(false);
        mContainer.setOffscreenPageLimit(3);
        // Selects the second tab after 500 ms through performClick, which runs the same path as a
        // user tap, including dianji on page 1.
        mContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTab2.performClick();
            }
        }, 500);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_new_home;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Records the pager position; setCurrentItem in onClick also triggers this when the
        // position changes.
        tab = i;

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @OnClick({R.id.home_pager_tab_1, R.id.home_pager_tab_2, R.id.home_pager_tab_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_pager_tab_1:
                // The first tab is guarded by a login check: when isLoginAndPickup returns false,
                // the tab styles and the current page stay as they were.
                if (!UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                    return;
                } else {
                    initTabs();
                    mTab1.setCompoundDrawables(null, null, null, drawable);
                    mTab1.setTextColor(Color.parseColor("#333333"));
                    mTab1.setCompoundDrawablePadding(8);
                    mTab1.setTextSize(21);
                    mContainer.setCurrentItem(0);
                    ((FgRecommend) arrayList.get(0)).dianji();
                }
                break;
            case R.id.home_pager_tab_2:
                initTabs();
                mTab2.setCompoundDrawables(null, null, null, drawable);
                mTab2.setTextColor(Color.parseColor("#333333"));
                mTab2.setCompoundDrawablePadding(8);
                mTab2.setTextSize(21);
                mContainer.setCurrentItem(1);
                ((FgRecommend) arrayList.get(1)).dianji();
                break;
            case R.id.home_pager_tab_3:
                initTabs();
                mTab3.setCompoundDrawables(null, null, null, drawable);
                mTab3.setTextColor(Color.parseColor("#333333"));
                mTab3.setCompoundDrawablePadding(8);
                mTab3.setTextSize(21);
                mContainer.setCurrentItem(2);
                ((FgRecommend) arrayList.get(2)).dianji();
                break;
            default:
                break;
        }
    }

    private void initTabs() {
        mTab1.setCompoundDrawables(null, null, null, null);
        mTab1.setTextColor(Color.parseColor("#666666"));
        mTab1.setTextSize(19);
        mTab2.setCompoundDrawables(null, null, null, null);
        mTab2.setTextColor(Color.parseColor("#666666"));
        mTab2.setTextSize(19);
        mTab3.setCompoundDrawables(null, null, null, null);
        mTab3.setTextColor(Color.parseColor("#666666"));
        mTab3.setTextSize(19);
    }

    /**
     * 登录或退出之后，刷新各推荐页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAction event) {
        switch (event.getType()) {
            // Each refresh is delayed 500 ms on the pager's handler; a login event refreshes all
            // three pages but keeps the current tab.
            case CLICK_USER_LOGIN:
                mContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((FgRecommend) arrayList.get(0)).dianji();
                        ((FgRecommend) arrayList.get(1)).dianji();
                        ((FgRecommend) arrayList.get(2)).dianji();
                    }
                }, 500);
                break;
            case CLICK_USER_LOOUT:
                mContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((FgRecommend) arrayList.get(0)).dianji();
                        ((FgRecommend) arrayList.get(1)).dianji();
                        ((FgRecommend) arrayList.get(2)).dianji();
                        // After logout the pages are refreshed and the second tab is selected,
                        // which also moves off the login-guarded first tab.
                        mTab2.performClick();
                    }
                }, 500);
                break;
            default:
                break;
        }


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        MLog.d("SSSSSSFgNewHome setUserVisibleHint" + isVisibleToUser);
        // Stores visibility in the inherited isVisible field; only a hide is forwarded to the
        // three child pages, a show is not.
        this.isVisible = isVisibleToUser;
        if (!isVisibleToUser) {
            // The size check covers calls made before initView has filled the list; once filled it
            // holds three pages, which the fixed indices rely on.
            if (arrayList != null && arrayList.size() >0){
                arrayList.get(0).setUserVisibleHint(isVisibleToUser);
                arrayList.get(1).setUserVisibleHint(isVisibleToUser);
                arrayList.get(2).setUserVisibleHint(isVisibleToUser);
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
