/*
 * Shows the explanation list with pull-to-refresh and, the first time the page becomes visible,
 * loads window advertisements for an image overlay and a popup. initCreateView only sets up the
 * list through initDatas. FgHome calls setUserVisibleHints, and the isVisibleToUsers flag limits
 * the request to one. Category-1 entries feed the popup and all other entries feed the overlay.
 * Stored homewin and homewin2 flags hide each one unless the entry's setOff is 2. Clicks open
 * search, open the overlay's link, or close the overlay.
 */
package com.yj.yanjintour.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.SeekActivity;
import com.yj.yanjintour.activity.WebActivity;
import com.yj.yanjintour.adapter.HomeExplainAdapter;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.HomeWindowsBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.YouMengUtils;
import com.yj.yanjintour.widget.PopopWindowHomeHuoDong;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.WrapContentLinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FgHomeExplain extends BaseFragment {
    @BindView(R.id.recyView)
    RecyclerView recyView;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.sr_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.image_layout)
    RelativeLayout image_layout;
    @BindView(R.id.image_button)
    ImageView image;
    @BindView(R.id.images)
    ImageView images;
    private HomeExplainAdapter HomeAdapter;
    /**
     * The last category-1 entry from the response; stays null when none arrives.
     */
    private HomeWindowsBean homeWindowsBean;
    /**
     * The last entry whose category is not 1; the image_layout and image_button clicks read it and
     * must cope with it being null.
     */
    private HomeWindowsBean homeWindowsBean2;
    @Override
    public int getContentViewId() {
        return R.layout.frgment_home_explain;
    }
    /**
     * Set before the request is made, so later calls never fetch again, even when the first
     * request fails.
     */
    boolean isVisibleToUsers=false;
    /**
     * 页面开启逻辑
     *
     * @param savedInstanceState
     */
    @Override
    public void initCreateView(Bundle savedInstanceState) {
        initDatas();

    }

    /**
     * fragment切换监听
     */
    public void setUserVisibleHints(boolean isVisibleToUser) {

        if (isVisibleToUser && !isVisibleToUsers) {
            isVisibleToUsers = true;
            RetrofitHelper.getWindowAdvertisement().
                    subscribeOn(Schedulers.io()).
                    unsubscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<DataBean<List<HomeWindowsBean>>>(getContext()) {
                        @Override
                        public void onSucceed(DataBean<List<HomeWindowsBean>> bean) {

                            // Each entry overwrites the field for its kind. For example, with
                            // entries of categories 1, 2, 1, the second category-1 entry becomes
                            // the popup source, while the category-2 entry may already have shown
                            // the overlay inside the loop.
                            if(bean.getData().size() != 0){
                                for(int i = 0; i<bean.getData().size(); i++) {
                                    if (bean.getData().get(i).getCategory() == 1) {
                                        homeWindowsBean = bean.getData().get(i);
                                    } else {
                                        homeWindowsBean2 = bean.getData().get(i);
                                        if (homeWindowsBean2 != null) {
                                            // Entries with onlineStatus 2 are skipped. With setOff
                                            // 2 the overlay is always shown and homewin is reset
                                            // to false. Any other setOff shows it only while
                                            // homewin is false.
                                            if (homeWindowsBean2.getOnlineStatus() != 2) {
                                                if (homeWindowsBean2.getSetOff() == 2) {
                                                    UserEntityUtils.getSharedPre().setHomewin(getContext(), false);
                                                    Tools.showAdImage(images, homeWindowsBean2.getImgUrl(), 3);
                                                    image_layout.setVisibility(View.VISIBLE);

                                                } else {
                                                    if (!UserEntityUtils.getSharedPre().getHomewin(getContext())) {
                                                        Tools.showAdImage(images, homeWindowsBean2.getImgUrl(), 3);
                                                        image_layout.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Runs after the loop, so at most one popup is created per
                                // response, for the last category-1 entry. It follows the same
                                // onlineStatus and setOff rules as the overlay, using homewin2.
                                if (homeWindowsBean != null) {
                                    if (homeWindowsBean.getOnlineStatus() != 2) {
                                        if ( homeWindowsBean.getSetOff() == 2) {
                                            UserEntityUtils.getSharedPre().setHomewin2(getContext(), false);
                                            new PopopWindowHomeHuoDong(getContext(),homeWindowsBean);
                                        } else {
                                            if (!UserEntityUtils.getSharedPre().getHomewin2(getContext())) {
                                                    new PopopWindowHomeHuoDong(getContext(),homeWindowsBean);
                                            }
                                        }
                                    }
                                }
                            }else{
                                // Reached only for an empty list; if entries exist but none
                                // qualifies, the overlay keeps whatever visibility it already has.
                                image_layout.setVisibility(View.GONE);
                            }

                        }

                        @Override
                        protected void noNetwork(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                            super.noNetwork(e);

                        }

                        // Failures are silently ignored, and because isVisibleToUsers is already
                        // true they are never retried.
                        @Override
                        public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                        }


                    });
        }

    }

    /**
     * 页面数据请求
     */
    private void initDatas() {
        // Called again on every refresh, so each pull builds a new layout manager and a new
        // adapter.
        recyView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        HomeAdapter = new HomeExplainAdapter(getActivity());
        recyView.setAdapter(HomeAdapter);
        recyView.addOnScrollListener(new RecyclerView.OnScrollListener() {// 给recyView添加滑动监听器
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager= (LinearLayoutManager) recyclerView.getLayoutManager();
                // Same end-of-list rule as FgHomeAbout: for example, with 10 items it fires only
                // when the scroll is idle and index 9 is fully visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1)
                {
                   HomeAdapter.initButtonItem();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        /**
         * 刷新页面
         */
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                recyView.postDelayed(new MySwipeRefreshLayout(), 500);
                // Each pull rebuilds the adapter and replaces the scroll listener. The spinner
                // stops after 500 ms regardless.
                recyView.clearOnScrollListeners();
                initDatas();
            }
        });
    }

    /**
     * 刷新页面中
     */
    public class MySwipeRefreshLayout implements Runnable {
        @Override
        public void run() {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Fades the header from transparent to opaque white over the first 370 px of scroll. For
     * example, a top offset of -185 gives (185 / 370) * 255 = 127.5, truncated to alpha 127. Once
     * item 0 has left the screen or the offset reaches 370, alpha is 255.
     */
    public void onScrollChange(LinearLayoutManager manager) {
        final int firstVisibleItem = manager.findFirstVisibleItemPosition();
        final View topView = manager.findViewByPosition(firstVisibleItem);

        if (firstVisibleItem == 0 && (topView != null && -topView.getTop() < 370)) {
            Integer apls = (int) ((-topView.getTop() * 1.0f / 370) * 255);
            relativeLayout.setBackgroundColor(Color.argb(apls, 255, 255, 255));
        } else {
            relativeLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }
    }

    @OnClick({R.id.sou_layout, R.id.image_layout, R.id.image_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sou_layout:
                YouMengUtils.onClickRatTat(getContext(), "搜索");
                startActivity(new Intent(getContext(), SeekActivity.class));
                break;
            case R.id.image_layout:
                String url ;
                // Until an overlay entry has loaded, a tap on the overlay does nothing.
                if(homeWindowsBean2==null){
                    return;
                }
                url = homeWindowsBean2.getJumpLinkUrl();
                // An empty or null jump link falls back to an advertisement page addressed by the
                // entry's id.
                if (TextUtils.isEmpty(homeWindowsBean2.getJumpLinkUrl())) {
                    url = "http://h5.tourapp.example/explainProd/index.html#/activity/WindowAdvertisement?Id=" + homeWindowsBean2.getId();
                }
                WebActivity.starteWebActicity(getContext(), url, homeWindowsBean2.getWindowName());
                break;
            case R.id.image_button:
                try{
                    // The homewin flag is stored only when the overlay entry's setOff is 1. A
                    // missing overlay entry throws NullPointerException, which is swallowed so the
                    // overlay still hides.
                    if(homeWindowsBean2.getSetOff()==1)
                        UserEntityUtils.getSharedPre().setHomewin(getContext(), true);
                }catch (Exception e){

                }
                // Hides the overlay whether or not the flag was stored.
                image_layout.setVisibility(View.GONE);
                break;
        }
    }
}
