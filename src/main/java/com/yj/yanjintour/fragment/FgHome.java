/*
 * Builds the home screen: a pager with one child page, a city label, a header banner, and a row of
 * tab and search buttons. initCreateView shows the stored city, puts an FgHomeExplain into
 * arrayList and only then builds the pager adapter over that list, because the adapter reads the
 * list directly. Clicks open other activities or web pages and record an analytics event through
 * YouMengUtils. Main-thread EventBus events recolor the banner or refresh the city label.
 * setUserVisibleHints passes visibility on to the first page, which uses it to load its window
 * advertisements once.
 */
package com.yj.yanjintour.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.DestinationMainActivity;
import com.yj.yanjintour.activity.IWantToActivity;
import com.yj.yanjintour.activity.SeekActivity;
import com.yj.yanjintour.activity.WebActivity;
import com.yj.yanjintour.activity.XinWenActivity;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.YouMengUtils;
import com.yj.yanjintour.widget.NoScrollViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FgHome extends BaseFragment implements ViewPager.OnPageChangeListener {
    /**
     * Pages shown by the pager, read live by the adapter's getItem and getCount; index 0 must stay
     * an FgHomeExplain because setUserVisibleHints casts it.
     */
    ArrayList<BaseFragment> arrayList = new ArrayList<>();
    @BindView(R.id.container)
    NoScrollViewPager mContainer;
    @BindView(R.id.citytext)
    TextView mTabExplain;
    @BindView(R.id.banneer)
    RelativeLayout banneer;
    @BindView(R.id.line_view)
    ImageView line_view;

    @Override
    /**
     * 初始化方法执行
     * @param savedInstanceState
     */
    public void initCreateView(Bundle savedInstanceState) {
        initEvent();
        // TextUtils.isEmpty covers both null and empty, so the label keeps its layout text when no
        // city is stored; otherwise every "市" is removed, e.g. "北京市" becomes "北京".
        if (!TextUtils.isEmpty(UserEntityUtils.getSharedPre().getCityNameLocation(getActivity())))
            mTabExplain.setText(UserEntityUtils.getSharedPre().getCityNameLocation(getActivity()).replace("市",""));
        // Only one page is added, so the pager has a count of 1 and getPageTitle needs only case
        // 0.
        arrayList.add(new FgHomeExplain());
        // Runs after the list is filled; a list that is still empty would give the adapter a count
        // of 0.
        initView();
    }

    /**
     * fragment切换监听
     * */
    public void setUserVisibleHints(boolean isVisibleToUser) {
        // Throws IndexOutOfBoundsException if called before initCreateView has added the page, and
        // ClassCastException if index 0 is not an FgHomeExplain.
        FgHomeExplain fgHomeExplain=(FgHomeExplain)arrayList.get(0);
        fgHomeExplain.setUserVisibleHints(isVisibleToUser);
    }

    private void initView() {
        // The child fragment manager nests the pager's pages inside this fragment, so they are
        // created and destroyed along with it.
        HomeMainTabPagerAdapter adapter = new HomeMainTabPagerAdapter(getChildFragmentManager());
        mContainer.setAdapter(adapter);
        mContainer.addOnPageChangeListener(this);
    }


    /**
     * Several ids share one case below: the two city views open the destination screen and the
     * three search views open SeekActivity.
     */
    @OnClick({R.id.city,  R.id.line_view,R.id.citytext,R.id.image1sousou,R.id.sousuoRelativeLayout,R.id.text1sousou, R.id.home_pager_tab_1, R.id.home_pager_tab_2, R.id.home_pager_tab_3, R.id.home_pager_tab_4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.city:
            case R.id.citytext:
                startActivity(new Intent(getContext(), DestinationMainActivity.class));
                YouMengUtils.onClickRatTat(getContext(), "目的地");
                break;
            case R.id.line_view:
                    startActivity(new Intent(getContext(),IWantToActivity.class));
                break;
            case R.id.home_pager_tab_1:
                YouMengUtils.onClickRatTat(getContext(), "tab推荐");
                break;
            case R.id.home_pager_tab_2:
                YouMengUtils.onClickRatTat(getContext(), "tab新闻热点");
                // The news screen opens only when isLoginAndPickup returns true; otherwise the tap
                // only records the analytics event.
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                    getContext().startActivity(new Intent(getContext(), XinWenActivity.class));
                }
                break;
            case R.id.home_pager_tab_3:
                YouMengUtils.onClickRatTat(getContext(), "tab热门直播");
                // Tabs 3 and 4 open the same page with the same title and differ only in the
                // analytics label.
                WebActivity.starteWebActicity(getContext(), "https://h5.tourapp.example/explainProd/index.html#/activity/recruit", "招募活动");
                break;
            case R.id.home_pager_tab_4:
                YouMengUtils.onClickRatTat(getContext(), "tab恋景课堂");
                WebActivity.starteWebActicity(getContext(), "https://h5.tourapp.example/explainProd/index.html#/activity/recruit", "招募活动");
                break;
            case R.id.image1sousou:
            case R.id.sousuoRelativeLayout:
            case R.id.text1sousou:
                YouMengUtils.onClickRatTat(getContext(), "搜索");
                startActivity(new Intent(getContext(), SeekActivity.class));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAction entityEvent) {
        switch (entityEvent.getType()) {
            // The event data must be a String that Color.parseColor accepts, such as "#RRGGBB";
            // any other type throws ClassCastException, and an unparsable string throws
            // IllegalArgumentException.
            case BANNEER:
                String color = (String) entityEvent.getData();
                banneer.setBackgroundColor(Color.parseColor(color));
                break;
            case LOACATION:
                    // Re-reads the stored city and strips "市" in the same way as initCreateView,
                    // but without the empty check.
                    mTabExplain.setText(UserEntityUtils.getSharedPre().getCityNameLocation(getActivity()).replace("市",""));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_home;
    }

    /**
     * The three page-change callbacks do nothing, so registering the listener in initView has no
     * visible effect.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 内部类 适配器
     * */
    public class HomeMainTabPagerAdapter extends FragmentPagerAdapter {
        /**
         * Reads the outer arrayList on every call, so the pager sees changes to the list only
         * after notifyDataSetChanged.
         */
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
            // Only position 0 has a title, "景区讲解"; any other position returns null.
            switch (position) {
                case 0:
                    return "景区讲解";
            }
            return null;
        }
    }

}
