/*
 * Shows destination areas as tabs over a pager that can be locked against swiping. initViews
 * starts a request for the area list. On success, onSucceed fills mChainAreaBean, adds the page
 * fragments, builds mainTabPagerAdapter and only then calls initToolBar. initToolBar styles the
 * tab strip and joins it to the pager through IndicatorViewPager. That order matters because
 * initToolBar passes mainTabPagerAdapter on, and the adapter's tab titles index into
 * mChainAreaBean. Three event types close the screen.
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

public class DestinationMainTwoActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.rvpTab)
    RecyclerIndicatorView rvpTab;
    @BindView(R.id.container)
    NoScrollViewPager container;
    /**
     * Created in initViews and used by the adapter to inflate tab views.
     */
    private LayoutInflater inflate;
    /**
     * Server area list; tab position n reads entry n, so the list must be at least as long as the
     * page count.
     */
    private List<ChainAreaBean> mChainAreaBean;
    /**
     * Null until the request succeeds.
     */
    private MainTabPagerAdapter mainTabPagerAdapter;
    @Override
    public void initToolBar() {
        super.initToolBar();
        //顶部导航条设置
        rvpTab.setOnTransitionListener(new OnTransitionTextListener().setColor(
                ContextCompat.getColor(this, R.color.basic_blue), ContextCompat.getColor(this, R.color.basic_black))
                .setSize(16, 16));
        //tab指示器
        ColorBar colorBar = new ColorBar(this, ContextCompat.getColor(this, R.color.basic_blue), 6);
        colorBar.setWidth(80);
        //设置tab指示器滑动时的图片
        DrawableBar drawableBar = new DrawableBar(this, R.mipmap.icon_fenyefu_sy);
        //设置滑动条
        rvpTab.setScrollBar(drawableBar);
        // Links the tab strip and the pager so that selecting one moves the other; the adapter
        // supplies both the tab views and the fragments.
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(rvpTab, container);
        indicatorViewPager.setAdapter(mainTabPagerAdapter);
    }

    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        // Any of these three event types closes the screen; every event is still passed to super
        // first.
        switch (event.getType()){
            case CITY_XUANZE:
            case ZHIZUOJINGQU:
            case JINGQUXUANZE:{
                finish();
            }
            break;
        }
    }

    public class MainTabPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        MainTabPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            // Tabs and pages stay in step only while getFragmentsSize matches the fragments added
            // in onSucceed.
            return getFragmentsSize();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses a recycled tab view when one is given. Otherwise it inflates item_text_tab
            // with no parent, and the cast below requires that layout's root to be a TextView.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.item_text_tab, null);
            }
            TextView tvContent= (TextView) convertView;
            tvContent.setText(mChainAreaBean.get(position).getAreaName());
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return getFragmentList().get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting POSITION_NONE makes the pager treat every page as changed on a data-set
            // change, so pages are rebuilt rather than kept.
            return PagerAdapter.POSITION_NONE;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        inflate = LayoutInflater.from(this);
        // Bound to the activity's lifecycle. The request runs on the io scheduler, and results
        // come back on the main thread because the callback touches views.
        RetrofitHelper.getDestinationNewAPI()
                .compose(this.<DataBean<List<ChainAreaBean>>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<ChainAreaBean>>>(this) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) { }

                    @Override
                    public void onSucceed(DataBean<List<ChainAreaBean>> productAllAreaBeanDataBean) {
                        mChainAreaBean = productAllAreaBeanDataBean.getData();
                        container.isScrollble();
                        // The loop runs only for i = 0. If the last area has a non-empty zxs list,
                        // that list and its name are copied onto the first area before the first
                        // fragment is built. For example, with three areas where the last has two
                        // zxs entries, area 0 gets those two. The list must not be empty here,
                        // because get(size() - 1) is called.
                        for (int i = 0; i < 1; i++) {
                            if (i==0 && mChainAreaBean.get(mChainAreaBean.size()-1).getZxs()!=null && mChainAreaBean.get(mChainAreaBean.size()-1).getZxs().size()!=0){
                                mChainAreaBean.get(i).setZxs(mChainAreaBean.get(mChainAreaBean.size()-1).getZxs());
                                mChainAreaBean.get(i).setZxsName(mChainAreaBean.get(mChainAreaBean.size()-1).getZxsName());
                            }

                            addFragment(FgDestinationViewPagerItem.newIntance(mChainAreaBean.get(i),i,"T"));
                        }
                        mainTabPagerAdapter = new MainTabPagerAdapter(getSupportFragmentManager());
                        // Keeps one page on each side of the current one alive.
                        container.setOffscreenPageLimit(1);
                        container.addOnPageChangeListener(DestinationMainTwoActivity.this);
                        container.setScrollble(true);
                        // Runs only now, when both the adapter and the area list exist.
                        initToolBar();
                    }
                });

    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {}

    @Override
    public void onPageScrollStateChanged(int state) {}
    @OnClick(R.id.sou_layout)
    public void onViewClicked() {
        startActivity(new Intent(DestinationMainTwoActivity.this, SeekTwoActivity.class));
    }

    @Override
    public int getContentViewId() {
        return R.layout.frgment_destination;
    }
    @OnClick(R.id.header_left)
    public void onViewClickeds() {
        finish();
    }
}
