/*
 * Shows the signed-in user's own posts in a swipe-to-refresh list, loaded from the server ten at a
 * time, with a new page appended when the user scrolls to the bottom. initViews wires up the
 * adapter, a video helper for inline playback, two scroll listeners, click handling for items and
 * the refresh gesture, then requests page 0. The fields page, canLoadMore and loading are shared
 * by the refresh listener, the bottom-scroll listener and myDynamics, which uses them to page
 * through results and to drop stale responses. Like, collect and delete requests update the
 * in-memory list by position and redraw the adapter. Lifecycle callbacks pause, resume and release
 * playback through the static GSYVideoManager.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.MyDynamicAdapter;
import com.yj.yanjintour.bean.RecommendBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.dialog.DeleteDynamicDialog;
import com.yj.yanjintour.mediacodec.MediaCodecVideo;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyDynamicActivity extends BaseActivity {

    @BindView(R.id.content_text)
    TextView content_text;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    /**
     * Kept as a field so the scroll listener can ask it for the first and last visible positions.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Backing list handed to the adapter; it is changed in place and followed by
     * notifyDataSetChanged, and click positions index straight into it.
     */
    private List<RecommendBean> list;
    private MyDynamicAdapter adapter;

    /**
     * Shared with the adapter; its play position and play tag are read when the small window
     * closes.
     */
    private GSYVideoHelper smallVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    /**
     * Written by the first scroll listener on every scroll and read in onQuitSmallWidget; both
     * stay 0 until the first scroll event.
     */
    private int firstVisibleItem, lastVisibleItem;

    /**
     * Zero-based page index sent to the server: set to 0 on refresh, incremented before a
     * load-more, and decremented again if that load fails.
     */
    private int page = 0;
    /**
     * Cleared by myDynamics when a page comes back with fewer than 10 items, which stops
     * bottom-scroll loads until a refresh sets it back.
     */
    private boolean canLoadMore = true;
    /**
     * Set for the length of a page request so the bottom-scroll listener does not start a second
     * one.
     */
    private boolean loading = false;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        content_text.setText("我的动态");

        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        list = new ArrayList<>();
        adapter = new MyDynamicAdapter(list);
        recyclerView.setAdapter(adapter);

        // The helper plays through a MediaCodecVideo instance created for this context.
        smallVideoHelper = new GSYVideoHelper(getContext(), new MediaCodecVideo(getContext()));

        gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        gsySmallVideoHelperBuilder
                .setHideActionBar(true)
                .setHideStatusBar(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setLockLand(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        Debuger.printfLog("Duration " + smallVideoHelper.getGsyVideoPlayer().getDuration() + " CurrentPosition " + smallVideoHelper.getGsyVideoPlayer().getCurrentPositionWhenPlaying());
                    }

                    @Override
                    public void onQuitSmallWidget(String url, Object... objects) {
                        super.onQuitSmallWidget(url, objects);
                        //大于0说明有播放,//对应的播放列表TAG
                        if (smallVideoHelper.getPlayPosition() >= 0 && smallVideoHelper.getPlayTAG().equals("RecommendNewHolder")) {
                            //当前播放的位置
                            int position = smallVideoHelper.getPlayPosition();
                            //不可视的时候
                            if (position < firstVisibleItem || position > lastVisibleItem) {
                                //释放掉视频
                                smallVideoHelper.releaseVideoPlayer();
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);

        // The adapter gets the same helper and builder, so playback started from a row uses these
        // options and shares the play position checked above.
        adapter.setVideoHelper(smallVideoHelper, gsySmallVideoHelperBuilder);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Either value can be RecyclerView.NO_POSITION (-1), for example while the list is
                // empty.
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                Debuger.printfLog("firstVisibleItem " + firstVisibleItem + " lastVisibleItem " + lastVisibleItem);
            }
        });

        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<RecommendBean>() {
            @Override
            public void onItemClick(View view, int viewType, RecommendBean data, int position) {
                // Handlers are chosen by the id of the child view that was tapped; like, collect,
                // profile and content taps act only when isLoginAndPickup returns true, while the
                // topic link opens without that check.
                if (view.getId() == R.id.likeLinearLayout) { // 点赞
                    if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                        // Type "1" is the only type for which giveLike updates the local count and
                        // state.
                        giveLike(data.getId() + "", data.getUserId(), "1", position);
                    }
                } else if (view.getId() == R.id.shoucangLinearLayout) { // 收藏
                    if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                        dynamicCollection(data.getId() + "", data.getUserId() + "", position);
                    }
                } else if (view.getId() == R.id.headImageView || view.getId() == R.id.nickNameTextView) { // 头像
                    if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                        YongHuActivity.stActivity(getContext(),data.getUserId());
                    }
                } else if (view.getId() == R.id.huati1) { // 话题
                    Intent intent = new Intent(getContext(), HuaTiDetailActivity.class);
                    intent.putExtra("id", String.valueOf(data.getTopicId()));
                    startActivity(intent);
                } else if (view.getId() == R.id.deleteImageView) { // 删除
                    // The dialog is kept in a field so a successful deleteDynamic can dismiss it;
                    // each delete tap replaces the reference.
                    dialog = new DeleteDynamicDialog(MyDynamicActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteDynamic(data.getId(), position);
                        }
                    });
                    dialog.showAsDropDown();
                } else { // 动态内容、视频
                    // Category 3 opens the video detail screen with the current page, the row
                    // position and the whole bean; every other category opens UserDetailActivity
                    // with just the id.
                    if (data.getEnclosureCategory() == 3) { // 视频
                        if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                            Intent intent = new Intent(getContext(), VideoDetailActivity.class);
                            intent.putExtra("id", data.getId());
                            // page holds the latest requested page, not necessarily the page this
                            // item came from.
                            intent.putExtra("page", page);
                            intent.putExtra("position", position);
                            intent.putExtra("bean", data);
                            startActivity(intent);
                        }
                    } else {
                        if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                            Intent intent = new Intent(getContext(), UserDetailActivity.class);
                            intent.putExtra("id", data.getId());
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Paging is reset before the request; loading is not checked, so a refresh can
                // start while a load-more is pending, and the page check in myDynamics then drops
                // the older response.
                page = 0;
                canLoadMore = true;
                myDynamics(UserEntityUtils.getSharedPre().getUserId(MyDynamicActivity.this));
            }
        });

        // A separate listener handles load-more; the one above only records visible positions.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // A load starts only at the bottom, when none is running and canLoadMore is set.
                // myDynamics clears canLoadMore after a short page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (canLoadMore && !loading && !recyclerView.canScrollVertically(1)) {
                        // page is increased before the call so myDynamics requests the new index.
                        page++;
                        myDynamics(UserEntityUtils.getSharedPre().getUserId(MyDynamicActivity.this));
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }
        });

        // First load uses page 0, which clears the list when it arrives.
        myDynamics(UserEntityUtils.getSharedPre().getUserId(this));
    }

    private DeleteDynamicDialog dialog;

    /**
     * Deletes on the server, then removes the row at the position captured when it was tapped and
     * redraws the list, so later rows move up by one; on error nothing happens and the dialog is
     * not dismissed here.
     */
    public void deleteDynamic(String dynamicId, int position) {
        RetrofitHelper.deleteDynamic(dynamicId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<Object>>(getContext()) {
                    @Override
                    public void onSucceed(DataBean<Object> dataBean) {
                        list.remove(position);
                        adapter.notifyDataSetChanged();

                        dialog.dismiss();
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });
    }

    public void myDynamics(String userId) {
        loading = true;
        // Snapshot of the requested page so both handlers can tell a response made stale by a
        // refresh or a later page change.
        final int requestPage = page;
        RetrofitHelper.myDynamics(userId, String.valueOf(page), "10")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<RecommendBean>>>(getContext(), false) {
                    @Override
                    public void onSucceed(DataBean<List<RecommendBean>> dataBean) {
                        // A stale response leaves list, spinner and loading to the request that
                        // replaced it.
                        if (requestPage != page) return;
                        // Page 0 replaces the list; any later page appends to it.
                        if (page == 0) {
                            list.clear();
                        }

                        // canLoadMore ends up true only for a full page of 10; for example 7 items
                        // are appended and further loads stop, while 0 items append nothing and
                        // also stop them.
                        if (dataBean.getData().size() == 0) {
                            canLoadMore = false;
                        } else {
                            if (dataBean.getData().size() == 10) {
                                canLoadMore = true;
                            } else {
                                canLoadMore = false;
                            }
                            list.addAll(dataBean.getData());
                        }
                        adapter.notifyDataSetChanged();
                        refresh.setRefreshing(false);
                        // Clearing loading last lets the next bottom scroll start another request.
                        loading = false;
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        if (requestPage != page) return;
                        // Example: a failed page 3 sets page back to 2, so the next bottom scroll
                        // asks for page 3 again; a failed page 0 stays at 0.
                        if (page > 0) {
                            page--;
                        }
                        refresh.setRefreshing(false);
                        loading = false;
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_dynamic;
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player the static manager holds once the screen is gone.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Closes the screen when the header's left view is tapped.
     */
    @OnClick({R.id.header_left})
    public void onViewClickeds() {
        finish();
    }

    /**
     * 点赞
     */
    private void giveLike(final String dynamicId, final String userId, final String type, final int position) {
        // On success with type "1", likes is a numeric string changed according to the state
        // before the toggle: for example state 0 and "5" becomes "6" with state 1, and state 1
        // goes back down by one to 0. onComplete only stops the refresh spinner, and errors are
        // ignored.
        RetrofitHelper.giveLike(dynamicId, userId, type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<Object>>(getContext(), false) {
                    @Override
                    public void onSucceed(DataBean<Object> baseEntity) {
                        if (TextUtils.equals(type, "1")) {// 点赞
                            if (list.get(position).getState() == 0) {
                                list.get(position).setLikes((Integer.parseInt(list.get(position).getLikes()) + 1) + "");
                            } else {
                                list.get(position).setLikes((Integer.parseInt(list.get(position).getLikes()) - 1) + "");
                            }

                            list.get(position).setState(list.get(position).getState() == 0 ? 1 : 0);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onComplete() {
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });
    }

    /**
     * 收藏、取消收藏
     */
    private void dynamicCollection(final String dynamicId, String userId, final int position) {
        RetrofitHelper.dynamicCollection(dynamicId, userId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<Object>>(getContext(), false) {
                    @Override
                    public void onSucceed(DataBean<Object> baseEntity) {
                        // The count is changed by one according to the status before the toggle,
                        // then the status flips between 0 and 1 and the list is redrawn; errors
                        // leave the list unchanged.
                        if (list.get(position).getCollectiontatus() == 1) {
                            list.get(position).setCollectionNumber((Integer.parseInt(list.get(position).getCollectionNumber()) + 1) + "");
                        } else {
                            list.get(position).setCollectionNumber((Integer.parseInt(list.get(position).getCollectionNumber()) - 1) + "");
                        }

                        list.get(position).setCollectiontatus(list.get(position).getCollectiontatus() == 0 ? 1 : 0);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });
    }
}
