/*
 * Plays a vertically paged feed of videos that begins at the video whose id arrived in the
 * launching intent. getDynamicDetails loads the list, keeps the chosen entry and all entries after
 * it, refreshes the adapter, and starts playback on the first page once it is laid out. Page
 * changes start the newly shown player through GSYVideoManager. The activity's pause, resume and
 * destroy callbacks are forwarded to that shared manager.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.ViewPagerAdapter;
import com.yj.yanjintour.adapter.holder.RecyclerItemNormalHolder;
import com.yj.yanjintour.bean.RecommendBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailActivity extends BaseActivity {

    @BindView(R.id.view_pager2)
    ViewPager2 viewPager2;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Backs the adapter; it is filled once, when the video list arrives.
     */
    List<RecommendBean> dataList = new ArrayList<>();
    /**
     * Stays null when there is no extra; TextUtils.equals then matches only an entry whose id is
     * also null.
     */
    private String id;

    @Override
    public int getContentViewId() {
        return R.layout.activity_video_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getIntent()!=null){
            id = getIntent().getStringExtra("id");
        }
        viewPagerAdapter = new ViewPagerAdapter(VideoDetailActivity.this,dataList);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager2.setAdapter(viewPagerAdapter);
        // Switches playback only when a video is already playing (position 0 or more) under the
        // "RecyclerView2List" tag and the selected page differs from the one playing; otherwise
        // nothing starts.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                int playPosition = GSYVideoManager.instance().getPlayPosition();
                if (playPosition >= 0) {
                    if (GSYVideoManager.instance().getPlayTag().equals("RecyclerView2List")) {
                        if (position != playPosition) {
                            playPosition(position);
                        }
                    }
                }
            }
        });
        getDynamicDetails();
    }


    /**
     * ViewPager2 keeps its pages in an internal RecyclerView at child 0, so the holder for a page
     * is looked up there. A page not yet laid out gives a null holder, and nothing plays.
     */
    private void playPosition(int position) {
        RecyclerView child = (RecyclerView) viewPager2.getChildAt(0);
        RecyclerView.ViewHolder holder = child.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            ((RecyclerItemNormalHolder) (holder)).getPlayer().startPlayLogic();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all players on teardown so no video keeps playing after the activity is gone.
        GSYVideoManager.releaseAllVideos();
    }

    private void getDynamicDetails() {
        Observable<DataBean<List<RecommendBean>>> obs = RetrofitHelper.getVideoList(0, 30);

        obs.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<RecommendBean>>>(getContext(), false) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSucceed(DataBean<List<RecommendBean>> bean) {
                        // Keep the selected video and every one after it
                        boolean isId = false;
                        // Once the id matches, isId stays true. For example, a list a, b, c, d
                        // with id b yields b, c, d; an id that never matches leaves dataList
                        // empty.
                        for (int i = 0; i < bean.getData().size(); i++) {
                             if (TextUtils.equals(bean.getData().get(i).getId(), id)) {
                                 isId = true;
                             }
                            if (isId){
                                dataList.add(bean.getData().get(i));
                            }
                        }
                        viewPagerAdapter.notifyDataSetChanged();
                        // Posted so it runs after the pager lays out the new items; a direct call
                        // could still find no holder for position 0.
                        viewPager2.post(new Runnable() {
                            @Override
                            public void run() {
                                playPosition(0);
                            }
                        });
                    }
                });
    }
}
