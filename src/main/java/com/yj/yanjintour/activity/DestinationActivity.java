/*
 * Shows a titled pager of destination tabs for an id taken from the launching intent. initViews
 * reads the title, whether the tab strip is visible, and the id, then fetches the list with
 * getDestinationScenicAllListAPI. On success it builds MainTabPagerAdapter and calls initToolBar
 * to attach the tab strip to the pager. Tab labels are read from destinationAllScenicBean by
 * position, while pages and their count come from the base class's fragment list. Any failure puts
 * a tappable EmptyView into relative that reruns initViews, and a later success removes it.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
import com.yj.yanjintour.bean.database.CitysTabBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.EmptyView;
import com.yj.yanjintour.widget.NoScrollViewPager;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 目的地列表
 */
public class DestinationActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.container)
    NoScrollViewPager container;
    @BindView(R.id.rvpTab)
    RecyclerIndicatorView rvpTab;
    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.relative)
    RelativeLayout relative;
    private EmptyView emptyView;
    private MainTabPagerAdapter mainTabPagerAdapter;
    private LayoutInflater inflate;
    private List<CitysTabBean> destinationAllScenicBean;



    @Override
    public void initViews(Bundle savedInstanceState) {
        // The title, the tab-strip visibility (off when absent) and the id come from these three
        // intent extras.
        contentText.setText(getIntent().getStringExtra("extra_data_string"));
        boolean b = getIntent().getBooleanExtra("extra_data_boolean", false);
        if (b){
            rvpTab.setVisibility(View.VISIBLE);
        }else {
            rvpTab.setVisibility(View.GONE);
        }
        // 230000 is used when the intent has no such extra.
        int i = getIntent().getIntExtra("extra_data_int", 230000);
        // The request is tied to the activity lifecycle, runs on an io thread and delivers its
        // callbacks on the main thread.
        RetrofitHelper.getDestinationScenicAllListAPI(i)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<CitysTabBean>>>(this) {
                    @Override
                    public void onSucceed(DataBean<List<CitysTabBean>> dataBean) {
                        destinationAllScenicBean = dataBean.getData();
                        container.isScrollble();

                        mainTabPagerAdapter = new MainTabPagerAdapter(getSupportFragmentManager());
                        // Keeping as many offscreen pages as there are entries means that pages
                        // already created stay alive while switching tabs.
                        container.setOffscreenPageLimit(destinationAllScenicBean.size());
                        container.addOnPageChangeListener(DestinationActivity.this);
                        container.setScrollble(true);
                        // initToolBar must come after the adapter is built, because it passes
                        // mainTabPagerAdapter to the IndicatorViewPager.
                        initToolBar();
                        // Only a failed attempt sets emptyView, so this hides the retry view only
                        // after a retry succeeds.
                        if (emptyView != null) {
                            relative.removeAllViews();
                            relative.setVisibility(View.GONE);
                        }
                    }

                    // Every error shows the retry view; it also runs after noNetwork, so the view
                    // is replaced.
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        relative.setVisibility(View.VISIBLE);
                        emptyView = new EmptyView(getBaseContext());
                        // The retry passes null, which initViews ignores; it rereads the intent
                        // and starts a new request.
                        emptyView.setOnClickImageView(() -> {
                            initViews(null);
                        });
                        relative.removeAllViews();
                        relative.addView(emptyView);
                    }

                    @Override
                    protected void noNetwork(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        super.noNetwork(e);
                        relative.setVisibility(View.VISIBLE);
                        emptyView = new EmptyView(getBaseContext());
                        emptyView.setOnClickImageView(() -> {
                            initViews(null);
                        });
                        relative.addView(emptyView);
                    }
                });
        // Results are observed on the main thread and delivered later, so inflate is set before
        // getViewForTab first needs it.
        inflate = LayoutInflater.from(this);

    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        // Tab text switches between blue at size 18 when selected and black at size 17 otherwise.
        rvpTab.setOnTransitionListener(new OnTransitionTextListener().setColor(ContextCompat.getColor(this, R.color.basic_blue), ContextCompat.getColor(this, R.color.basic_black)).setSize(18, 17));
        ColorBar indicate = new ColorBar(this, ContextCompat.getColor(this, R.color.basic_blue), 6);
        indicate.setWidth(80);

        // The marker under the selected tab is drawn with the icon_fenyefu_sy drawable.
        DrawableBar drawableBar = new DrawableBar(this, R.mipmap.icon_fenyefu_sy);
        rvpTab.setScrollBar(drawableBar);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(rvpTab, container);
        indicatorViewPager.setAdapter(mainTabPagerAdapter);
    }

    @OnClick(R.id.header_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_destination;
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
     * This adapter is shared by the tab strip and the pager. The page count is the fragment list
     * size, and each tab label is the matching entry's area name, so the fetched list needs at
     * least as many entries as there are fragments.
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
            // A tab view that is passed in is reused; a new one is inflated only when none is
            // given.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.item_text_tab, null);
            }
            TextView textView = (TextView) convertView;
            textView.setText(destinationAllScenicBean.get(position).getAreaName());

            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return getFragmentList().get(position);
        }

        @Override
        public int getItemPosition(Object object) {

            // POSITION_NONE tells the pager that no page keeps its place, so after a data change
            // every page is removed and requested again.
            return PagerAdapter.POSITION_NONE;
        }
    }

}
