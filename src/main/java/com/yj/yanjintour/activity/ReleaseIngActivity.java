/*
 * Runs the screen shown after a post is published. initViews sets the title and starts a
 * percentage animation. It then asks the server for the user's post count and for the first 10
 * recommendations, which fill a RecommendView added to recommend_layout. Both requests run on the
 * io scheduler and deliver on the main thread, and their error callbacks leave the views
 * unchanged. A Handler re-posts a message to itself every second from initViews until onDestroy
 * clears it. The back button finishes the screen, and "continue" opens ReleaseActivity and
 * finishes this one.
 */
package com.yj.yanjintour.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.RecommendBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.CirclePercentView;
import com.yj.yanjintour.widget.RecommendView;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ReleaseIngActivity extends BaseActivity {
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.progress)
    CirclePercentView progress;
    @BindView(R.id.fabugeshu)
    TextView fabugeshu;
    @BindView(R.id.recommend_layout)
    LinearLayout recommend_layout;
    /**
     * Animates progress from 0 to 100 over maxProgress seconds; it is started in setData.
     */
    private ObjectAnimator animator;
    private RecommendView view;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("发布成功");
        // Starts the one-second self-rescheduling loop. onDestroy is the only place that stops it.
        handler.sendEmptyMessage(0x123);
        setData();
        // The recommendation view is built in code and appended to recommend_layout, after the
        // bound views exist.
        view=new RecommendView(this,false);
        recommend_layout.addView(view);
        view.setOnClick(new RecommendView.OnClickLinearLayout() {
            @Override
            public void mOnClickLinearLayouts(int type) {
                // Only type 1 closes this screen; other click types are ignored here.
                if (type==1){
                    finish();
                }
            }
        });
        // Runs after view is assigned, because the success callback writes the result into view.
        initData();

    }
    private void initData(){
        // Requests page 0 with a page size of 10.
        RetrofitHelper.getRecommendList(0,10).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<RecommendBean>>>(getContext(), false) {
                    @Override
                    public void onSucceed(@NotNull DataBean<List<RecommendBean>> bean) {
                         view.setData(bean.getData());
                    }

                    @Override
                    public void onComplete() {

                    }
                    // A failed request leaves the recommendation view without data.
                    @Override
                    public void onError(@NotNull com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }

                });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        // Removes the pending message so the loop in handler stops and does not keep firing after
        // the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 返回
     */
    @OnClick({R.id.header_left})
    public void onViewClickeds(){
        finish();
    }
    /**
     * 继续发布
     */
    @OnClick({R.id.jixu})
    public void onJiXuViewClickeds(){
        // Finishing after starting the new screen means Back from it skips this one.
        startActivity(new Intent(this, ReleaseActivity.class));
        finish();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_release_ing;
    }
    /**
     * Animation length in seconds: 10 × 1000 gives a 10000 ms animation.
     */
    private int maxProgress=10;
    /**
     * The no-argument Handler binds to the looper of the creating thread. Here that is the main
     * thread, because activity fields are initialised there.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Each message schedules the next one 1000 ms later, so the single message sent in
            // initViews keeps a steady loop going.
            handler.sendEmptyMessageDelayed(0x123,1000);
        }
    };
    /**
     * 展示参数
     */
    private void setData(){
        // ObjectAnimator drives the "percentage" property through a setPercentage(float) setter on
        // CirclePercentView.
        animator = ObjectAnimator.ofFloat(progress, "percentage", 0, 100);
        animator.setDuration(maxProgress * 1000);
        animator.start();

        RetrofitHelper.getUserPostsNumber().subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<Integer>>(getContext(), false) {
                    @Override
                    public void onSucceed(@NotNull DataBean<Integer> bean) {
                        // For example, data 5 shows "这是你发布的第 5 篇动态". A null count is rendered as
                        // the text "null" by String.valueOf.
                        fabugeshu.setText("这是你发布的第 "+String.valueOf(bean.getData())+" 篇动态");
                    }

                    @Override
                    public void onComplete() {

                    }
                    @Override
                    public void onError(@NotNull com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }

                });
    }
}
