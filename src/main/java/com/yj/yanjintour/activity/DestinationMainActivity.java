/*
 * Fetches every area with getDestinationNewAPI and shows all but the last as tabbed
 * FgDestinationViewPagerItem pages. onSucceed copies the last entry's zxs list and name into the
 * first entry and adds one fragment per remaining entry to the base class's list. It then builds
 * MainTabPagerAdapter and calls initToolBar to tie the tab strip to the pager, with tab labels
 * taken from mChainAreaBean by position. The top bar opens SeekActivity, while the header button
 * and a CITY_XUANZE event both close the screen.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import com.yj.yanjintour.bean.database.ChainAreaBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.fragment.FgDestinationViewPagerItem;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.NoScrollViewPager;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DestinationMainActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.container)
    NoScrollViewPager container;
    @BindView(R.id.rvpTab)
    RecyclerIndicatorView rvpTab;
    private List<ChainAreaBean> mChainAreaBean;
    private MainTabPagerAdapter mainTabPagerAdapter;
    private LayoutInflater inflate;

    @Override
    public void initToolBar() {
        super.initToolBar();
        // Selected and unselected tab text share size 16 and differ only in colour, blue versus
        // black.
        rvpTab.setOnTransitionListener(new OnTransitionTextListener().setColor(ContextCompat.getColor(this, R.color.basic_blue), ContextCompat.getColor(this, R.color.basic_black)).setSize(16, 16));
        ColorBar indicate = new ColorBar(this, ContextCompat.getColor(this, R.color.basic_blue), 6);
        indicate.setWidth(80);

        DrawableBar drawableBar = new DrawableBar(this, R.mipmap.icon_fenyefu_sy);
        rvpTab.setScrollBar(drawableBar);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(rvpTab, container);
        // Needs mainTabPagerAdapter already built, which onSucceed does just before calling here.
        indicatorViewPager.setAdapter(mainTabPagerAdapter);
    }

    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        switch (action.getType()) {
            // A CITY_XUANZE event closes this screen; every type also reaches the base class
            // first.
            case CITY_XUANZE:
                finish();
                break;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        inflate = LayoutInflater.from(this);
        // The request is tied to the activity lifecycle, runs on an io thread and is answered on
        // the main thread; a failure leaves the screen without pages.
        RetrofitHelper.getDestinationNewAPI()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<ChainAreaBean>>>(this) {
                    @Override
                    public void onSucceed(DataBean<List<ChainAreaBean>> dataBean) {

                        mChainAreaBean = dataBean.getData();
                        container.isScrollble();

                        // the last entry only carries the exclusive list for the first tab and gets no page
                        for (int i = 0; i < mChainAreaBean.size() - 1; i++) {

                            // The copy happens only when the last entry's zxs list is non-null and
                            // non-empty; otherwise the first entry keeps its own.
                            if (i == 0) {
                                if (mChainAreaBean.get(mChainAreaBean.size() - 1).getZxs() != null && mChainAreaBean.get(mChainAreaBean.size() - 1).getZxs().size() != 0) {
                                    mChainAreaBean.get(i).setZxs(mChainAreaBean.get(mChainAreaBean.size() - 1).getZxs());
                                    mChainAreaBean.get(i).setZxsName(mChainAreaBean.get(mChainAreaBean.size() - 1).getZxsName());
                                }
                            }
                            // Fragments are added in list order with their index, so page i lines
                            // up with tab label i.
                            addFragment(FgDestinationViewPagerItem.newIntance(mChainAreaBean.get(i), i, ""));

                        }
                        mainTabPagerAdapter = new MainTabPagerAdapter(getSupportFragmentManager());
                        // The limit is the entry count, one more than the page count, so every
                        // created page stays alive while tabs switch.
                        container.setOffscreenPageLimit(mChainAreaBean.size());
                        container.addOnPageChangeListener(DestinationMainActivity.this);
                        container.setScrollble(true);
                        initToolBar();
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                    }
                });
    }

    /**
     * Tapping the top bar opens SeekActivity on top of this screen.
     */
    @OnClick(R.id.top_root)
    public void onViewClicked() {
        startActivity(new Intent(this, SeekActivity.class));
    }

    @OnClick(R.id.header_left)
    public void onViewClickeds() {
        finish();
    }

    @Override
    public int getContentViewId() {
        return R.layout.frgment_destination;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {

    }

    /**
     * The page count is the fragment list size, and tab i shows entry i's area name, matching the
     * order in which onSucceed added the pages.
     */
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
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.item_text_tab, null);
            }
            TextView textView = (TextView) convertView;
            textView.setText(mChainAreaBean.get(position).getAreaName());

            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return getFragmentList().get(position);
        }

        @Override
        public int getItemPosition(Object object) {

            // POSITION_NONE makes the pager drop and re-request every page when the adapter's data
            // changes.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
