/*
 * Shows a feed of recommended posts in a RecyclerView and plays video posts inline with one shared
 * VideoView. When built with isRecommend true, it fetches pages of 10 items through RetrofitHelper
 * and asks for the next page when the list is scrolled to its exact end; otherwise the items come
 * only from setData. Taps on a row's like, collect or follow controls send a request, and its
 * success handler edits the shared list in place and refreshes the adapter; other taps open a
 * detail screen. mCurPos holds the adapter position that is playing, or -1, and the host should
 * call onPause and onDestor so the player is released.
 */
package com.yj.yanjintour.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.UserDetailActivity;
import com.yj.yanjintour.activity.VideoDetailActivity;
import com.yj.yanjintour.activity.YongHuActivity;
import com.yj.yanjintour.adapter.RecommendNewAdapter;
import com.yj.yanjintour.adapter.holder.RecommendNewHolder;
import com.yj.yanjintour.bean.RecommendBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;
import com.yj.yanjintour.video.CompleteView;
import com.yj.yanjintour.video.ErrorView;
import com.yj.yanjintour.video.GestureView;
import com.yj.yanjintour.video.StandardVideoController;
import com.yj.yanjintour.video.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;
import xyz.doikki.videoplayer.util.L;

public class RecommendView extends LinearLayout {

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private RecommendNewAdapter adapter;
    /**
     * The adapter is given this same instance, so adding or removing items here followed by
     * notifyDataSetChanged is how the rows change; it is never reassigned.
     */
    private List<RecommendBean> list;
    /**
     * Zero-based page index sent to the server; a successful page 0 replaces the list, and later
     * pages append to it.
     */
    private int page = 0;
    /**
     * Becomes false when a page comes back empty; from then on reaching the end plays the last
     * item instead of fetching more.
     */
    private boolean canLoadMore = true;
    /**
     * Optional; when set, it is told 1 after a row tap opens a detail screen.
     */
    OnClickLinearLayout mOnClickLinearLayout;

    /**
     * Used to start activities and build the player; releaseVideoView casts it to Activity, so the
     * view must be created with an Activity context.
     */
    private Context context;

    public void setOnClick(OnClickLinearLayout onClickLinearLayout){
        this.mOnClickLinearLayout = onClickLinearLayout;

    }



    /**
     * Inflates the layout and binds the views before initView, because initView uses recyclerView
     * at once; isRecommend decides both the first fetch and whether scrolling to the end fetches
     * more.
     */
    public RecommendView(Context context, boolean isRecommend) {
        super(context);
        this.context = context;
        inflate(getContext(), R.layout.include_new_recommend, this);
        ButterKnife.bind(this);
        initView(isRecommend);
    }

    public interface OnClickLinearLayout{
        void mOnClickLinearLayouts(int i);
    }

    private void initView(boolean isRecommend) {
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        list = new ArrayList<>();
        adapter = new RecommendNewAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<RecommendBean>() {
            @Override
            public void onItemClick(View view, int viewtype, RecommendBean data, int position) {
                // Which child view was tapped decides the action; a tap anywhere else in the row
                // opens a detail screen.
                if (view.getId() == R.id.likeLinearLayout) {
                    // The type is always "1" here, which is the only type whose success handler
                    // changes the like count.
                    giveLike(data.getId() + "", data.getUserId(), "1", position);
                } else if (view.getId() == R.id.shoucangLinearLayout) {
                    dynamicCollection(data.getId() + "", data.getUserId() + "", position);
                } else if (view.getId() == R.id.followTextView) {
                    follow(data.getUserId(), position);
                } else if (view.getId() == R.id.headImageView) {
                    YongHuActivity.stActivity(getContext(), data.getUserId());
                } else {
                    // Category 3 is the same value this class uses to decide that an item can be
                    // played inline, and those items open VideoDetailActivity.
                    if (data.getEnclosureCategory() == 3) {
                        Intent intent = new Intent(getContext(), VideoDetailActivity.class);
                        intent.putExtra("id", data.getId());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), UserDetailActivity.class);
                        intent.putExtra("id", data.getId());
                        context.startActivity(intent);
                    }
                    if (mOnClickLinearLayout !=null){
                        mOnClickLinearLayout.mOnClickLinearLayouts(1);
                    }

                }
            }
        });
        if (isRecommend) {
            initData();
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Playback is checked only once the scroll has stopped, not on every scrolled
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView);
                }
            }

            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Takes the last attached child, which for this vertical LinearLayoutManager is
                // the lowest row on screen.
                View lastChildView = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
                if (lastChildView == null) {
                    return;
                }
                int lastChildBottom = lastChildView.getBottom();
                int recyclerBottom = recyclerView.getBottom() - recyclerView.getPaddingBottom();
                int lastPosition = layoutManager.getPosition(lastChildView);
                // The end counts as reached only when that row is the last item and its bottom
                // matches the list's inner bottom exactly; e.g. getBottom 1800 with paddingBottom
                // 0 needs a child bottom of exactly 1800.
                if (lastChildBottom == recyclerBottom && lastPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                    if (canLoadMore && isRecommend) {
                        // The page is raised before the request; if the request fails, onError
                        // lowers it again, so the same page is asked for next time.
                        page++;
                        initData();
                    }
                    // The list cannot be empty here, because an attached last child means the
                    // adapter holds at least one item; startPlay does nothing if that position is
                    // already playing.
                    if (!canLoadMore && list.get(list.size() - 1).getEnclosureCategory() == 3) {
                        startPlay(list.size() - 1);
                    }

                }


            }

            // First stops the current video if its row is attached but no longer fully visible. It
            // then starts the first attached row in layout order whose player area is fully
            // visible and whose item is category 3.
            private void autoPlayVideo(RecyclerView view) {
                if (view == null) {
                    return;
                }
                int childCount = view.getChildCount();
                L.d("ChildCount:" + childCount);
                if (mCurPos != -1) {
                    View item = linearLayoutManager.findViewByPosition(mCurPos);
                    // mCurPos is an adapter position and its row may not be attached
                    if (item != null) {
                        // Each row view's tag is cast to RecommendNewHolder; a row whose tag is
                        // something else would throw here.
                        RecommendNewHolder viewHolder = (RecommendNewHolder) item.getTag();
                        Rect rect = new Rect();
                        viewHolder.mPlayerContainer.getLocalVisibleRect(rect);
                        int videoheight = viewHolder.mPlayerContainer.getHeight();
                        // getLocalVisibleRect gives the visible part in the container's own
                        // coordinates; e.g. a 600-pixel container clipped by 100 at the top gives
                        // a top of 100, so it counts as not fully visible.
                        if (rect.top != 0 || rect.bottom != videoheight) {
                            releaseVideoView();
                        }
                    }
                }

                for (int i = 0; i < childCount; i++) {
                    View item = view.getChildAt(i);
                    if (item != null) {
                        RecommendNewHolder viewHolder = (RecommendNewHolder) item.getTag();
                        Rect rect = new Rect();
                        viewHolder.mPlayerContainer.getLocalVisibleRect(rect);
                        int videoheight = viewHolder.mPlayerContainer.getHeight();
                        if (rect.top == 0 && rect.bottom == videoheight
                                && list.get(viewHolder.mPosition).getEnclosureCategory() == 3) {
                            startPlay(viewHolder.mPosition);
                            // Returning after the first match keeps at most one video playing.
                            return;
                        }
                    }
                }
            }
        });
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Every row is expected to have a player_container; startPlay puts the shared
                // VideoView at index 0, which is the child checked here.
                FrameLayout frameLayout = view.findViewById(R.id.player_container);
                View v = frameLayout.getChildAt(0);
                // A row that scrolls off while holding the player releases it, unless the player
                // is in full screen.
                if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }

            }


        });

        initVideoView();

    }

    /**
     * Copies into the existing list instead of replacing it, so the adapter keeps the reference it
     * was given.
     */
    public void setData(List<RecommendBean> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Requests 10 items for the current page. A failed later page steps page back, so the same
     * page is requested again.
     */
    private void initData() {
        RetrofitHelper.getRecommendList(page, 10)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<RecommendBean>>>(getContext(), false) {
                    @Override
                    public void onSucceed(DataBean<List<RecommendBean>> data) {
                        // The clear happens only after a successful reply, so the old rows stay on
                        // screen until page 0 arrives.
                        if (page == 0) {
                            list.clear();
                        }
                        // An empty page turns paging off, and any non-empty page turns it back on.
                        if (data.getData().size() == 0) {
                            canLoadMore = false;
                        } else {
                            canLoadMore = true;
                            list.addAll(data.getData());
                            adapter.notifyDataSetChanged();

                        }


                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        if (page > 0) {
                            page--;
                        }
                    }
                });
    }

    /**
     * On success with type "1", the count moves according to the state before the toggle: likes
     * "12" with state 0 becomes "13" with state 1, and the reverse lowers it. The count string
     * must parse as an int.
     */
    private void giveLike(String id, String userId, String type, int position) {
        RetrofitHelper.giveLike(id, userId, type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<Object>>(getContext(), false) {
                    @Override
                    public void onSucceed(DataBean<Object> data) {
                        if (TextUtils.equals(type, "1")) {
                            if (list.get(position).getState() == 0) {
                                list.get(position).setLikes(Integer.parseInt(list.get(position).getLikes()) + 1 + "");
                            } else {
                                list.get(position).setLikes(Integer.parseInt(list.get(position).getLikes()) - 1 + "");
                            }
                            list.get(position).setState(list.get(position).getState() ==0?1:0);
                            adapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });

    }

    /**
     * On success, a collection status of 1 raises the count by one and a status of 0 lowers it,
     * and then the status flips; e.g. "5" with status 1 becomes "6" with status 0.
     */
    private void dynamicCollection(String typeid, String userId, int position) {
        RetrofitHelper.dynamicCollection(typeid, userId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<Object>>(getContext(), false) {
                    @Override
                    public void onSucceed(DataBean<Object> data) {
                        if (list.get(position).getCollectiontatus()==1) {
                            list.get(position).setCollectionNumber(Integer.parseInt(list.get(position).getCollectionNumber()) + 1 + "");
                        } else {
                            list.get(position).setCollectionNumber(Integer.parseInt(list.get(position).getCollectionNumber()) - 1 + "");
                        }
                        list.get(position).setCollectiontatus(list.get(position).getCollectiontatus() ==0 ? 1 : 0);
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });

    }

    /**
     * On success, every row by the same author is toggled, not just the tapped one, so all their
     * follow buttons stay the same.
     */
    private void follow(String userId, int position) {
        RetrofitHelper.follow(userId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<Object>>(getContext(), false) {
                    @Override
                    public void onSucceed(DataBean<Object> data) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getUserId().equals(list.get(position).getUserId())) {
                                // An isAttention of "0" becomes the given userId, and any other
                                // value becomes "0".
                                list.get(i).setIsAttention(TextUtils.equals(list.get(i).getIsAttention(), "0") ? userId : "0");
                            }
                        }
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });

    }

    /********************************视频**************************************/
    protected StandardVideoController mController;
    protected ErrorView mErrorView;
    protected CompleteView mCompleteView;
    protected VideoView mVideoView;
    /**
     * Adapter position of the row holding the player, or -1 when none; startPlay sets it and
     * releaseVideoView and the idle listener reset it.
     */
    protected int mCurPos = -1;
    protected int mLastPos = mCurPos;


    /**
     * Builds the one VideoView and controller that every video row shares; the views are moved
     * between rows, not recreated.
     */
    protected void initVideoView() {
        mVideoView = new VideoView(context);
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoViewManager释放，重置状态
                if (playState == VideoView.STATE_IDLE) {
                    // On idle, the player is taken out of whatever row held it, so the next
                    // startPlay can add it to a new row.
                    Utils.removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;

                }
            }
        });
        mController = new StandardVideoController(context);
        mErrorView = new ErrorView(context);
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(context);
        mController.addControlComponent(mCompleteView);
        mController.addControlComponent(new GestureView(context));
        // Orientation changes are enabled here, and releaseVideoView puts the activity back to
        // portrait.
        mController.setEnableOrientation(true);
        mVideoView.setVideoController(mController);
    }

    /**
     * Does nothing if the position is already playing and stops any other video first. It needs
     * the row to be laid out: if findViewByPosition returns null it returns after setUrl without
     * starting, and mCurPos stays unchanged.
     */
    protected void startPlay(int position) {
        if (mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }
        RecommendBean dates = list.get(position);
        if (dates.getEnclosureCategory() != 3)return;
        mVideoView.setUrl(dates.getUrl());
        View itemView = linearLayoutManager.findViewByPosition(position);
        if (itemView == null) return;
        RecommendNewHolder viewHolder = (RecommendNewHolder) itemView.getTag();
        // The row's own prepare view is added to the shared controller, so the cover belongs to
        // the row that is playing.
        mController.addControlComponent(viewHolder.mPrepareView, true);
        Utils.removeViewFormParent(mVideoView);
        // Index 0 puts the player under the row's other children, and it is the index the detach
        // listener checks.
        viewHolder.mPlayerContainer.addView(mVideoView, 0);
        // Registers the player with VideoViewManager under the "list" tag before starting it.
        VideoViewManager.instance().add(mVideoView, "list");
        mVideoView.start();
        mCurPos = position;
    }

    /**
     * 释放播放器
     */
    private void releaseVideoView() {
        // Throws ClassCastException if the view was built with a context that is not an Activity.
        Activity activity = (Activity)context;
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        // Any orientation left over from full-screen playback is set back to portrait.
        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }


    /**
     * Host lifecycle hook; the video stops when the screen pauses.
     */
    public void onPause() {
        releaseVideoView();
    }

    /**
     * Host teardown hook; it does the same release as onPause.
     */
    public void onDestor() {
        releaseVideoView();
    }
}
