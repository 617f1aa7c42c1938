/*
 * Shows a screen of entry images above a list of items that is fetched from the server and then
 * scrolls itself on a timer. initViews sets a shared-preference flag, attaches a single-type
 * adapter to the list and starts the fetch. On success the items are appended, and when there are
 * at least four, autoScrollRunnable is posted to the list. The runnable reposts itself every three
 * seconds, onPause removes it and onRestart posts it again, and scrollPosition carries its state
 * between ticks. The first four entry images open their screens only after a login check, and
 * tapping any list item opens the full list screen.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.IWantBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.IWantItemView;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.WrapContentLinearLayoutManager;
import com.yj.yanjintour.widget.ZQRecyclerSingleTypeAdpater;
import com.yj.yanjintour.widget.ZQRecyclerTypeBaseAdpater;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class IWantToActivity extends BaseActivity implements View.OnClickListener, ZQRecyclerTypeBaseAdpater.OnItemClickListener {

    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.travel_recyclerview)
    XRecyclerView travelRecyclerview;
    protected ZQRecyclerSingleTypeAdpater<IWantBean> scenicListAdapter;
    /**
     * Counts ticks within the current pass of autoScrollRunnable and also scales each scroll
     * distance. It is not reset on pause, so the loop continues from the same point after
     * onRestart.
     */
    private int scrollPosition = 0;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("我想要");
        // Sets the flag to true every time this screen's views are initialised.
        UserEntityUtils.getSharedPre().setIsIWant(this, true);
        travelRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this));
        scenicListAdapter = new ZQRecyclerSingleTypeAdpater<>(this, IWantItemView.class);
        scenicListAdapter.setOnItemClickListener(this);
        travelRecyclerview.setAdapter(scenicListAdapter);
        travelRecyclerview.setOnClickListener(this);
        // The response is handled on the main thread after initViews returns, so switching off
        // loading-more and pull-to-refresh after this call still takes effect first.
        initData();
        travelRecyclerview.setLoadingMoreEnabled(false);
        travelRecyclerview.setPullRefreshEnabled(false);

    }
    private void initData() {
        // Runs the request on an IO thread and handles the reply on the main thread. The error
        // handler is empty, so a failure leaves the list empty and never posts the scroll loop.
        RetrofitHelper.FeedbackController(0, 10).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<IWantBean>>>(this, false) {
                    @Override
                    public void onSucceed(DataBean<List<IWantBean>> data) {
                        scenicListAdapter.addData(data.getData());
                        // Four items is the threshold for auto-scrolling; with fewer, the runnable
                        // is never posted here. The first tick waits 2 seconds, and later ticks
                        // wait 3.
                        if (data.getData().size() >= 4)
                            travelRecyclerview.postDelayed(autoScrollRunnable, 2000);

                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the loop while the screen is hidden; otherwise the runnable would keep reposting
        // itself every 3 seconds in the background.
        travelRecyclerview.removeCallbacks(autoScrollRunnable);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts the loop on return when the list holds four or more items, replacing any
        // pending run so only one loop is active.
        travelRecyclerview.removeCallbacks(autoScrollRunnable);
        if (scenicListAdapter.getItemCount() >= 4)
            travelRecyclerview.postDelayed(autoScrollRunnable, 3000);
    }

    /**
     * Images 1 to 4 open their screens only when isLoginAndPickup returns true for this activity.
     * Images 5 to 7 open without that check, and 6 and 7 go through WebActivity with a page
     * address and a title.
     */
    @OnClick({R.id.header_left, R.id.click_iamge1, R.id.click_iamge2, R.id.click_iamge3, R.id.click_iamge4, R.id.click_iamge5, R.id.click_iamge6, R.id.click_iamge7})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.click_iamge1: {
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(this))
                    startActivity(new Intent(this, IWantToScenicActivity.class));
            }
            break;
            case R.id.click_iamge2: {
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(this))
                    startActivity(new Intent(this, IWantToWrongActivity.class));
            }
            break;
            case R.id.click_iamge3: {
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(this))
                    startActivity(new Intent(this, IWantToAddInfoActivity.class));
            }
            break;
            case R.id.click_iamge4: {
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(this))
                    startActivity(new Intent(this, IWantToAddImageActivity.class));
            }
            break;
            case R.id.click_iamge5: {
                getContext().startActivity(new Intent(getContext(), MeActivity.class));
            }
            break;
            case R.id.click_iamge6: {
                WebActivity.starteWebActicity(this, "https://h5.tour.example/index.html#/businessCooperation","商务合作");
            }
            break;
            case R.id.click_iamge7: {
                WebActivity.starteWebActicity(this, "https://h5.tour.example/index.html#/contentOffering","讲解招募");
            }
            break;
            default:
                break;
        }
    }

    //自动向下滚动任务
    Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // With an empty adapter the tick returns without reposting, so the loop stays stopped
            // until onRestart posts it again.
            if (scenicListAdapter.getItemCount() == 0)
                return;
            // Worked example with 5 items: the ticks scroll by 0, 300, 600 and 900 pixels while
            // scrollPosition goes from 0 to 4. At 4, which equals the count minus 1, the list
            // scrolls back to the top and the counter restarts at 0.
            if (scenicListAdapter.getItemCount() - 1 == scrollPosition) {
                travelRecyclerview.smoothScrollToPosition(0);
                scrollPosition = 0;
            } else {
                travelRecyclerview.smoothScrollBy(0, scrollPosition * 300);
                scrollPosition++;
            }
            // Reposting itself means a single post keeps the loop running until removeCallbacks in
            // onPause or onRestart.
            travelRecyclerview.postDelayed(this, 3000);
        }
    };

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Position and item are ignored, so every item opens the same list screen.
        startActivity(new Intent(this, IWantToListActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_i_want_to;
    }
}
