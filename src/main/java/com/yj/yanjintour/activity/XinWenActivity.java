/*
 * Shows a tabbed news reader in which each tab is a XinWenViewPagerItemFragment built from one
 * entry of urls, labelled by the entry of titles at the same index. initViews creates the
 * fragments and both adapters, then calls initToolBar, which styles the tab strip and binds it to
 * the ViewPager through IndicatorViewPager with mainTabPagerAdapter. onPageSelected stores the
 * current page in st so that back presses go to that page's fragment. A CITY_XUANZE event finishes
 * the activity.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.RecyclerIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.fragment.XinWenViewPagerItemFragment;

public class XinWenActivity extends BaseActivity implements ViewPager.OnPageChangeListener{


    @BindView(R.id.rvpTab)
    RecyclerIndicatorView rvpTab;
    @BindView(R.id.viewpager)
    ViewPager container;
    @BindView(R.id.content_text)
    TextView content_text;
    private MainTabPagerAdapter mainTabPagerAdapter;
    private LayoutInflater inflate;


    /**
     * titles and urls both hold 15 entries and are matched by index. getViewForTab reads
     * titles[position] for every page counted by getFragmentsSize, so adding a url without a title
     * causes an out-of-bounds error.
     */
    private String[] titles = {"热点", "健康", "文化", "影视", "娱乐", "时尚", "汽车", "热门", "财经", "科技", "生活", "旅游", "本地", "搞笑", "动漫"};

    private String[] urls = {"https://cpu.baidu.com/1035/APP_ID?scid=77973","https://cpu.baidu.com/1043/APP_ID?scid=77972",
            "https://cpu.baidu.com/1036/APP_ID?scid=77992","https://cpu.baidu.com/1021/APP_ID?scid=77970",
            "https://cpu.baidu.com/1001/APP_ID?scid=77969","https://cpu.baidu.com/1009/APP_ID?scid=77993",
            "https://cpu.baidu.com/1007/APP_ID?scid=79528","https://cpu.baidu.com/1090/APP_ID?scid=79527",
            "https://cpu.baidu.com/1006/APP_ID?scid=79530","https://cpu.baidu.com/1013/APP_ID?scid=79531",
            "https://cpu.baidu.com/1035/APP_ID?scid=79532","https://cpu.baidu.com/1093/APP_ID?scid=79533",
            "https://cpu.baidu.com/1080/APP_ID?scid=79534","https://cpu.baidu.com/1025/APP_ID?scid=79535",
            "https://cpu.baidu.com/1055/APP_ID?scid=79537"};
    private TabPagerAdapter mTabPagerAdapter;
    /**
     * Index of the selected page. It starts at 0 to match the first page and is updated only in
     * onPageSelected.
     */
    int st=0;
    @Override
    public void initToolBar() {
        super.initToolBar();
        content_text.setText("热点新闻");
        this.inflate = LayoutInflater.from(this);
        // Selected tab text is basic_blue and unselected text is basic_black, with both at size
        // 16, so the colour alone marks the selection.
        rvpTab.setOnTransitionListener(new OnTransitionTextListener().setColor(ContextCompat.getColor(this, R.color.basic_blue), ContextCompat.getColor(this, R.color.basic_black)).setSize(16, 16));
        ColorBar colorBar = new ColorBar(
                this,
                ContextCompat.getColor(this, R.color.basic_blue),
                6);
        colorBar.setWidth(80);
        DrawableBar drawableBar = new DrawableBar(
                this,
                R.mipmap.icon_fenyefu_sy);
        // The drawable bar is the only scroll bar attached to the tab strip.
        rvpTab.setScrollBar(drawableBar);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(rvpTab, container);
        // mainTabPagerAdapter must already exist here. initViews creates it before calling
        // initToolBar, and calling initToolBar earlier would pass null.
        indicatorViewPager.setAdapter(mainTabPagerAdapter);
    }


    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        switch (action.getType()) {
            case CITY_XUANZE:
                finish();
                break;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // One fragment is created per url, in array order, so fragment index, tab index and titles
        // index always match.
        for(int i=0;i<urls.length;i++){
            addFragment(XinWenViewPagerItemFragment.newIntance(urls[i]));
        }
        this.mainTabPagerAdapter = new MainTabPagerAdapter(getSupportFragmentManager());
        this.container.addOnPageChangeListener(this);
        // 加载ViewPage
        mTabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        this.container.setAdapter(mTabPagerAdapter);
        initToolBar();
    }


    @OnClick(R.id.header_left)
    public void onViewClickeds() {
        onBackPressed();
    }
    /**
     * Back is passed to the fragment on the current page, as recorded in st, rather than closing
     * the activity here. Any exit therefore depends on that fragment's own onBackPressed.
     */
    @Override
    public void onBackPressed() {
            ((XinWenViewPagerItemFragment) getFragmentList().get(st)).onBackPressed();
    }










    public class MainTabPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        MainTabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return getFragmentsSize();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused and only its text is replaced. The cast below assumes
            // item_text_tab's root is a TextView.
            if (null == convertView) {
                convertView = inflate.inflate(R.layout.item_text_tab, null);
            }
            TextView textView = (TextView) convertView;
            textView.setText(titles[position]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return getFragmentList().get(position);
        }

        /**
         * POSITION_NONE reports every page as changed, so on a data-set change the pager rebuilds
         * its pages instead of keeping the old ones.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

    }

    /**
     * A plain FragmentPagerAdapter over the same fragment list, set on the ViewPager before
     * IndicatorViewPager is bound. It returns no page titles because the tab strip supplies the
     * labels.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return getFragmentList().get(position);
        }

        @Override
        public int getCount() {
            return getFragmentsSize();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    @Override
    public void onPageSelected(int position) {
        st=position;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_xinwenlist;
    }
}
