/*
 * Builds and runs a banner of images as an Epoxy model. A ViewPager pages through bannerList
 * without end, a row of indicator dots marks the current image, and a Handler advances the page
 * every 4000 ms. The view must be bound first, which injects the views through ButterKnife, and
 * setData comes after that, because initBanner uses those views. autoScrollTask is shared state:
 * it is posted by initBanner and onPageSelected, and it is removed by initBanner, onPageSelected
 * and unbind. Clicks on the images and on three shortcut areas start other activities from the
 * stored activity.
 */
package com.yj.yanjintour.adapter.model;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.ScenicRecommendActivity;
import com.yj.yanjintour.activity.TranslationActivity;
import com.yj.yanjintour.activity.TravelListenActivity;
import com.yj.yanjintour.bean.database.HomeRollsBean;
import com.yj.yanjintour.services.VoiceServiceManager;
import com.yj.yanjintour.utils.ImageLoader;
import com.yj.yanjintour.utils.ToastUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.List;

/**
 * 首页轮播图
 */
public class HomeBannerModel extends EpoxyModel implements ViewPager.OnPageChangeListener {
    /**
     * Assigned by HomeBannerModel_ViewBinding when ButterKnife.bind runs in bindView, so it is
     * null before the first bind.
     */
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Holds one dot per image, added by initIndicators. onPageScrolled selects the dot at page
     * position modulo the child count.
     */
    @BindView(R.id.line1Image)
    LinearLayout line1Image;
    private RelativeLayout rootView;
    private BannerPagerAdapter adapter2;
    private List<HomeRollsBean> bannerList;

    /**
     * The no-argument Handler uses the looper of the thread that builds the model, so
     * autoScrollTask runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Moves forward one page and does not repost itself. setCurrentItem fires onPageSelected,
     * which posts this task again, and that keeps the 4000 ms loop going.
     */
    private Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // When the activity is finishing the page does not change, so onPageSelected never
            // reposts and the loop ends.
            if (activity.isFinishing()) return;
            viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
        }
    };
    private Activity activity;

    public HomeBannerModel(Activity activity) {
        this.activity = activity;
    }

    /**
     * Needs the views injected and bannerList set first. Clearing line1Image first
     * keeps exactly one dot per image when setData is called again.
     */
    private void initBanner() {
        // Removing any pending task first keeps at most one task queued when setData is called
        // repeatedly; otherwise the pager would advance twice per cycle.
        handler.removeCallbacks(autoScrollTask);
        line1Image.removeAllViews();
        initIndicators();
        adapter2 = new BannerPagerAdapter();
        // A fresh adapter resets the pager to the new list.
        viewpager.setAdapter(adapter2);
        // This setter holds a single listener, so calling it again replaces the old one instead of
        // adding another.
        viewpager.setOnPageChangeListener(this);
        handler .postDelayed(autoScrollTask, 4000);
    }

    // 每张图片对应一个指示点
    private void initIndicators() {
        for (int i = 0; i < bannerList.size(); i++) {
            ImageView imageView = new ImageView(activity);
            LinearLayout.LayoutParams pagerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);//创建布局参数
            // Margins are in pixels, not dp.
            pagerParams.setMargins(10, 3, 10, 3);
            imageView.setLayoutParams(pagerParams);
            // The selector drawable switches on the selected state that onPageScrolled sets.
            imageView.setImageResource(R.drawable.selector_view_stars);
            line1Image.addView(imageView);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_home_banner;
    }

    /**
     * ButterKnife.bind runs on every bind so the fields follow the current view. Later binds also
     * rebuild the banner on that view. setData must come after the first bind, since initBanner
     * uses the injected views.
     */
    public void bindView(RelativeLayout rootView) {
        super.bind((Object) rootView);
        this.rootView = rootView;
        ButterKnife.bind(this, rootView);
        // adapter is still false during the first bind, so that bind only injects the views.
        if (adapter && bannerList != null && !bannerList.isEmpty()) {
            initBanner();
        }
        adapter = true;
    }

    @Override
    public void unbind(Object object) {
        super.unbind(object);
        // Stops the auto-advance so the task does not keep moving a pager that is no longer bound.
        handler.removeCallbacks(autoScrollTask);
    }

    /**
     * Set to true at the end of the first bindView, which lets later binds rebuild the banner.
     */
    private boolean adapter = false;

    /**
     * A null list throws in initIndicators when bannerList.size() is called; an empty list gives
     * no dots and blank pages.
     */
    public void setData(List<HomeRollsBean> list) {
        bannerList = list;
        initBanner();
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    @Override
    public void bind(Object object) {
        bindView((RelativeLayout) object);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Clears every dot and then selects one. For example, with 3 dots and position 4, 4 % 3 =
        // 1, so the second dot is selected.
        for(int i = 0;i < line1Image.getChildCount();i++){
            line1Image.getChildAt(i).setSelected(false);
        }
        // Skipping an empty row avoids a modulo by zero.
        if (line1Image.getChildCount() > 0) {
            line1Image.getChildAt(position%line1Image.getChildCount()).setSelected(true);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Every selection, manual swipe or auto-advance restarts the 4000 ms countdown.
        handler.removeCallbacks(autoScrollTask);
        handler.postDelayed(autoScrollTask, 4000);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Reports Integer.MAX_VALUE pages and maps each page to a list index by modulo. For example,
     * with 3 images, page 7 shows index 1.
     */
    class BannerPagerAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and added to the container by hand, so the view itself is
            // returned as the page key.
            View banner = LayoutInflater.from(activity).inflate(R.layout.item_image_layout, null);
            ImageView imageView = banner.findViewById(R.id.image);
            container.addView(banner);
            // With an empty list no image, tag or click handler is set.
            if (bannerList.isEmpty()) return banner;
            ImageLoader.load(imageView.getContext(), imageView, bannerList.get(position % bannerList.size()).getBannerImg(), 1, "0");
            // The tag stores the list index, and the click handler reads it back to pick the bean.
            imageView.setTag(position % bannerList.size());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, TravelListenActivity.class);
                    Bundle bundle = new Bundle();
                    // HomeRollsBean must implement Serializable, or this cast throws
                    // ClassCastException.
                    bundle.putSerializable("extra_data_Serializable", (Serializable) bannerList.get((Integer) v.getTag()));
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            });
            return banner;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page key is its own inflated view, as instantiateItem returns it.
            return view == object;
        }
    }

    @OnClick({R.id.main_layout_click1, R.id.main_layout_click2, R.id.main_layout_click3, R.id.gengduo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_layout_click1:
            case R.id.gengduo:
                // main_layout_click1 and gengduo both open ScenicRecommendActivity.
                activity.startActivity(new Intent(activity, ScenicRecommendActivity.class));
                break;
            case R.id.main_layout_click2:
                // Starts TranslationActivity from the consumer that receives the RECORD_AUDIO
                // request result, and stops VoiceServiceManager playback if it is playing.
                new RxPermissions(activity).request(Manifest.permission.RECORD_AUDIO)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(@NonNull Boolean aBoolean) throws Exception {
                                activity.startActivity(new Intent(activity, TranslationActivity.class));
                                if (VoiceServiceManager.isPlaying())
                                    VoiceServiceManager.stop();
                            }
                        });
                break;
            case R.id.main_layout_click3:
                ToastUtils.show("敬请期待");
                break;
        }
    }
}
