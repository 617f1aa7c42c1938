/*
 * Shows a paged feed of RecommendBean rows in a RecyclerView. The "type" argument picks the
 * source: 0 is the follow feed plus a recommended-user strip, 1 is the recommend list and 2 is the
 * video list. Pages of 10 are fetched through RetrofitHelper on the io scheduler, delivered on the
 * main thread and added to the one list that backs the adapter; page, canLoadMore and isLoadMore
 * tie swipe-refresh, scroll-to-bottom paging and visibility reloads together. A single VideoView
 * moves between rows' player containers, with mCurPos recording which row holds it, so startPlay
 * and releaseVideoView must keep that field in step. Item clicks either send like, collect and
 * follow requests that patch rows in place, or open detail screens.
 */
package com.yj.yanjintour.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.HuaTiDetailActivity;
import com.yj.yanjintour.activity.UserDetailActivity;
import com.yj.yanjintour.activity.VideoDetailActivity;
import com.yj.yanjintour.activity.YongHuActivity;
import com.yj.yanjintour.adapter.RecommendNewAdapter;
import com.yj.yanjintour.adapter.holder.RecommendNewHolder;
import com.yj.yanjintour.bean.RecommendBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.UserFensiBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;
import com.yj.yanjintour.video.CompleteView;
import com.yj.yanjintour.video.ErrorView;
import com.yj.yanjintour.video.GestureView;
import com.yj.yanjintour.video.StandardVideoController;
import com.yj.yanjintour.video.Utils;
import com.yj.yanjintour.widget.GuanzhuView;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

public class FgRecommend extends BaseFragment {

    @BindView(R.id.video_full_container)
    FrameLayout video_full_container;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sr_refresh)
    SwipeRefreshLayout refresh;
    /**
     * Empty-state text for the follow feed: getAttentionList shows it when page 0 comes back empty
     * and hides it as soon as any rows arrive.
     */
    @BindView(R.id.tuijiannull)
    TextView tuijiannull;



    /**
     * Holds the recommended-user strip built by initGuanZhu; pull-to-refresh empties it before a
     * type 0 reload.
     */
    @BindView(R.id.guanzhuLayout)
    LinearLayout guanzhuLayout;

    /**
     * Created once in initCreateView around list, so later changes to list reach the screen only
     * through this adapter's notify calls.
     */
    private RecommendNewAdapter adapter;
    /**
     * The same manager is set on recyclerView, which lets startPlay and autoPlayVideo turn adapter
     * positions into attached row views.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Zero-based page index sent with a page size of 10; refresh and visibility reset it to 0,
     * load-more raises it by one, and a failed load-more lowers it again.
     */
    private int page = 0;
    /**
     * Rows shown by the adapter; this exact list object is handed to RecommendNewAdapter, so every
     * add, clear or field change here needs a notify call before the screen updates.
     */
    private List<RecommendBean> list;

    /**
     * Set to false when a page ends the feed, which stops scroll-triggered paging until a refresh
     * sets it back to true.
     */
    private boolean canLoadMore = true;
    /**
     * Blocks a second load-more while one is in flight; the request callbacks clear it again.
     */
    private boolean isLoadMore = false;
    /**
     * Feed kind: 0 calls getGuanzhu and getAttentionList, 1 calls initData, 2 calls getVideoList;
     * any other value loads nothing.
     */
    private int type;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_new_recommend;
    }

    @Override
    public void initCreateView(Bundle savedInstanceState) {
        // With no arguments type keeps its default of 0, so the fragment shows the follow feed.
        if (getArguments()!=null){
            type = this.getArguments().getInt("type");
        }

        initEvent();






        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        list = new ArrayList<>();

        adapter = new RecommendNewAdapter(list);
        recyclerView.setAdapter(adapter);

        // One listener serves every clickable child and branches on the tapped view's id; the
        // like, collect, follow and profile actions run only when isLoginAndPickup returns true.
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<RecommendBean>() {
            @Override
            public void onItemClick(View view, int viewType, RecommendBean data, int position) {
                if (view.getId() == R.id.likeLinearLayout) {
                    if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                        // Type "1" is the only kind whose success handler patches the row; the
                        // position is used later to index list, so that row must still be at the
                        // same index when the reply arrives.
                        giveLike(data.getId() + "", data.getUserId(), "1",position);
                    }
                } else if (view.getId() == R.id.shoucangLinearLayout) {
                    if(UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())){
                        dynamicCollection(data.getId() + "",
                                data.getUserId() + "",
                                position);
                    }
                } else if (view.getId() == R.id.followTextView) {
                    if(UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())){
                        // The reply updates every row by this author, not only the tapped one.
                        follow(data.getUserId());
                    }
                } else if (view.getId() == R.id.headImageView || view.getId() == R.id.nickNameTextView) {
                    if(UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())){
                        YongHuActivity.stActivity(getContext(), data.getUserId());
                    }
                }else if(view.getId()== R.id.huati1){
                    // Opens the topic screen with the row's topic id passed as a string.
                    Intent intent = new Intent(getContext(), HuaTiDetailActivity.class);
                    intent.putExtra("id", String.valueOf(data.getTopicId()));
                    startActivity(intent);
                } else if (view.getId() == R.id.prepare_view) {
                    // The cover and player areas open the video screen only for category 3 rows;
                    // for other rows these two taps do nothing, unlike the catch-all branch below.
                    if(data.getEnclosureCategory()==3){
                        Intent intent = new Intent(getContext(), VideoDetailActivity.class);
                        intent.putExtra("id", data.getId());
                        // The current page and the row position are sent along with the whole
                        // bean.
                        intent.putExtra("page", page);
                        intent.putExtra("position", position);
                        intent.putExtra("bean",data);
                        startActivity(intent);
                    }

                } else if (view.getId() == R.id.player_container) {
                    if(data.getEnclosureCategory()==3){
                        Intent intent = new Intent(getContext(), VideoDetailActivity.class);
                        intent.putExtra("id", data.getId());
                        intent.putExtra("page", page);
                        intent.putExtra("position", position);
                        intent.putExtra("bean",data);
                        startActivity(intent);
                    }
                } else {
                    //跳转详情
                    if (data.getEnclosureCategory() == 3) {
                        Intent intent = new Intent(getContext(), VideoDetailActivity.class);
                        intent.putExtra("id", data.getId());
                        intent.putExtra("page", page);
                        intent.putExtra("position", position);
                        intent.putExtra("bean",data);
                        startActivity(intent);
                    } else {
                        // Rows that are not category 3 open UserDetailActivity with only the row
                        // id.
                        Intent intent = new Intent(getContext(), UserDetailActivity.class);
                        intent.putExtra("id", data.getId());
                        startActivity(intent);
                    }
                }
            }
        });

        // Pull-to-refresh goes back to page 0 and turns paging on again; the list is cleared only
        // when the page-0 reply arrives, so the old rows stay visible while the request runs.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                canLoadMore = true;
                // The strip is removed right away and rebuilt only for type 0, and only when
                // getGuanzhu gets at least one user back.
                guanzhuLayout.removeAllViews();
                if(type == 0){
                    getGuanzhu();
                    getAttentionList();
                }else if(type == 1){
                    initData();
                }else if(type == 2){
                    getVideoList();
                }




            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The cast relies on this RecyclerView using a LinearLayoutManager, which
                // initCreateView sets.
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());


                // All work waits until scrolling stops, so one fling leads to at most one page
                // request and one auto-play check.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // Paging starts only when the adapter's last item is fully visible. With an
                    // empty list both sides are -1, because the manager returns NO_POSITION when
                    // nothing is fully shown.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        //判断是否可以加载更多
                        if (canLoadMore) {
                            if (isLoadMore) {
                                return;
                            } else {
                                isLoadMore = true;
                                Log.d("lalala", "111111");
                                // page is raised before the request is sent. If it fails, onError
                                // lowers it again, so the same page is asked for next time: page 2
                                // becomes 3, the request fails, and page is back at 2.
                                page = page + 1;
                                //加载更多
                                if (type == 0) {
                                    getAttentionList();
                                } else if (type == 1) {
                                    initData();
                                } else if (type == 2) {
                                    getVideoList();
                                }
                            }

                        }
                    }



                    //当RecyclerView停止滚动，去检查并播放播放区域的视频
                    try {
                        // The paging check runs first; auto-play runs inside try/catch so a failed
                        // holder lookup cannot crash the scroll callback.
                        autoPlayVideo(recyclerView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }

            // Stops the current player if its row is no longer fully shown, then walks the
            // attached children from top to bottom and starts the first category 3 row whose
            // player container is completely visible.
            private void autoPlayVideo(RecyclerView view) throws Exception {
                if (view == null) return;
                int count = view.getChildCount();//有多少个子view
                L.d("ChildCount:" + count);

                //当之前播放过且滑出了屏幕就释放
                if (mCurPos != -1) {
                    // Returns the row that now holds the player, or null when that row has been
                    // recycled away; in the null case the detach listener has already dealt with
                    // it.
                    View viewChildAt = linearLayoutManager.findViewByPosition(mCurPos);
                    if (viewChildAt != null) {
                        // Each row keeps its RecommendNewHolder as the view tag, and this cast
                        // depends on the adapter setting that tag.
                        RecommendNewHolder holder = (RecommendNewHolder) viewChildAt.getTag();
                        Rect rect = new Rect();
                        holder.mPlayerContainer.getLocalVisibleRect(rect);
                        int videoHeight = holder.mPlayerContainer.getHeight();
                        // getLocalVisibleRect gives coordinates inside the container, so a fully
                        // shown 300px container yields top 0 and bottom 300; clipping at either
                        // edge changes one of them, and the player is released.
                        if (rect.top != 0 || rect.bottom != videoHeight) {
                            releaseVideoView();
                        }
                    }
                }

                for (int i = 0; i < count; i++) { //查找播放区域的item的view
                    //遍历子view 准备自动播放
                    View itemView = view.getChildAt(i);
                    if (itemView == null) {
                        continue;
                    }
                    // holder.mPosition indexes list below, so it has to match the row's place in
                    // the current data.
                    RecommendNewHolder holder = (RecommendNewHolder) itemView.getTag();

                    Rect rect = new Rect();
                    //getLocalVisibleRect - 如果在item中，返回true，否则返回false
                    //rect - 局部可见矩形
                    holder.mPlayerContainer.getLocalVisibleRect(rect);//这个view内容的可视区rect
                    int videoHeight = holder.mPlayerContainer.getHeight();
                    // Only a fully visible player container qualifies; a half-hidden one is
                    // skipped even when it is the only video on screen.
                    if (rect.top == 0 && rect.bottom == videoHeight) {
                        try {
                            //根据EnclosureCategory判断视频还是动态  3代表视频
                            int type = list.get(holder.mPosition).getEnclosureCategory();
                            if (type == 3) {
                                //可视区内 开始自动播放

                                //播放指定条目item view的视频
                                startPlay(holder.mPosition);
                                // Returning after the first match gives at most one start per
                                // scroll stop; startPlay also does nothing when that row is
                                // already playing.
                                return;
                            }
                        } catch (Exception e) {
                        }


                    }
                    //利用Rect来获取当前View的可见范围
                    //如果当前View被容器Container挡住了，rect.top会变大，代表向下移动了，
                    // rect.bottom会变小，代表当前View可见底部边框向下移动了
                }
            }
        });
        // Stops the player when its row scrolls off and is detached from the window.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {

                // startPlay inserts the shared VideoView at index 0 of the player container, so
                // child 0 is where it would be found.
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                View v = playerContainer.getChildAt(0);
                // A row leaving the screen while the player is full screen does not stop playback.
                if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });

        //点击播放
        initVideoView();

    }
    //初始化VideoView
    protected VideoView mVideoView;
    /**
     * One controller is shared by every row; startPlay attaches the current row's prepare view to
     * it before each playback.
     */
    protected StandardVideoController mController;
    protected ErrorView mErrorView;
    protected CompleteView mCompleteView;

    /**
     * Builds the single VideoView used by all rows, with error, completion and gesture layers. It
     * must run before startPlay or releaseVideoView, because both use mVideoView without a null
     * check.
     */
    protected void initVideoView() {
        mVideoView = new VideoView(getActivity());
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // On STATE_IDLE the player is taken out of its row and mCurPos is cleared, so a
                // later startPlay for any row, even the same one, goes ahead instead of returning
                // early.
                if (playState == VideoView.STATE_IDLE) {
                    Utils.removeViewFormParent(mVideoView);
                    //播放完毕 释放
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });

        StandardVideoController controller = new StandardVideoController(getActivity());
        this.mController = controller;
        ErrorView errorView = new ErrorView(getActivity());
        this.mErrorView = errorView;
        controller.addControlComponent(errorView);
        CompleteView completeView = new CompleteView(getActivity());
        this.mCompleteView = completeView;
        controller.addControlComponent(completeView);
        controller.addControlComponent(new GestureView(getActivity()));
        // Lets the controller rotate the activity; releaseVideoView switches back to portrait for
        // this reason.
        controller.setEnableOrientation(true);

        mVideoView.setVideoController(controller);
    }



    /**
     * Adapter position of the row that holds the player, or -1 when none does; startPlay sets it,
     * and releaseVideoView and the idle state clear it.
     */
    protected int mCurPos = -1;
    protected int mLastPos = -1;

    /**
     * Last value from setUserVisibleHint or dianji; only the follow feed's delayed auto-play reads
     * it.
     */
    boolean isVisible = false;
    //开始指定位置的item view
    protected void startPlay(int position) {
        // Tapping or scrolling onto the row already playing leaves it running rather than starting
        // it over.
        if (mCurPos == position) return;
        // Any other playing row is stopped first, so only one video plays at a time.
        if (mCurPos != -1) {
            releaseVideoView();
        }
        // position has to be a valid index into list; callers pass an adapter position, or the
        // first row of a page that was just added.
        RecommendBean videoInfoBean = list.get(position);
        //根据EnclosureCategory判断视频还是动态
        int type = videoInfoBean.getEnclosureCategory();
        if (type != 3){
            return;
        }

        // The URL is set before the row lookup, so when the row is not attached the URL is stored,
        // nothing starts, and mCurPos keeps -1.
        mVideoView.setUrl(videoInfoBean.getAddress());

        //显示点击播放的view
        View itemView = linearLayoutManager.findViewByPosition(position);
        if (itemView == null) return;
        RecommendNewHolder viewHolder = (RecommendNewHolder) itemView.getTag();
        //点击播放更改封面
        mController.addControlComponent(viewHolder.mPrepareView, true);
        // A view can have only one parent, so the player is detached from its old row before
        // addView.
        Utils.removeViewFormParent(mVideoView);

        // Index 0 draws the video beneath the container's other children.
        viewHolder.mPlayerContainer.addView(mVideoView, 0);
        //保存视频播放器状态 恢复播放
        getVideoViewManager().add(mVideoView, "list");

        // The view is registered under the "list" key before start is called.
        mVideoView.start();


        mCurPos = position;
    }
    /**
     * Stops playback, leaves full screen and returns the activity to portrait. It resets mCurPos
     * but does not itself take the view out of its row.
     */
    private void releaseVideoView() {
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;


    }






    /**
     * Every time the page becomes visible the list is emptied and the current feed is loaded again
     * from page 0; when it is hidden the player is stopped.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        MLog.d("SSSSSS"+"FgRecommend setUserVisibleHint" + isVisibleToUser);
        isVisible = isVisibleToUser;

        if (isVisible) { //界面显示
            //刷新界面

            if(isShouCangVisible){
                page = 0;
                isShouCangVisible = false;
            }
            // list is null until initCreateView has run, so clearing is skipped when visibility
            // changes that early.
            if(list!=null){
                list.clear();
                adapter.notifyDataSetChanged();
                page = 0;
            }
            if(type == 0){
                getGuanzhu();
                getAttentionList();
            }else if(type == 1){
                initData();
            }else if(type == 2){
                getVideoList();
            }

        } else { //界面退出
            // mVideoView may not exist yet when visibility changes before initCreateView.
            if (mVideoView != null) {
                releaseVideoView();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    boolean isShouCangVisible = false;

    /**
     * Reloads the current feed from page 0 and marks the page visible. It does not clear the list
     * or reset canLoadMore; each fetch clears the list when its page-0 reply arrives.
     */
    public void dianji(){
        isVisible = true;
        page = 0;

        if (type == 0) {
            getGuanzhu();
            getAttentionList();
        } else if (type == 1) {
            initData();
        } else if (type == 2) {
            getVideoList();
        }





    }
    /**
     * Fetches page `page` of the video feed, 10 rows per request.
     */
    private void getVideoList() {
        RetrofitHelper.getVideoList(page,10)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<RecommendBean>>>(getContext(),false) {

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        // Only a failed load-more rolls page back; a failed refresh keeps page at
                        // 0.
                        if (isLoadMore && page > 0) {
                            page = page - 1;
                        }
                        isLoadMore = false;
                    }

                    @Override
                    public void onSucceed(DataBean<List<RecommendBean>> t) {
                        isLoadMore = false;
                        // A page-0 reply replaces the list, and any later page is added to the
                        // end.
                        if(page == 0){
                            list.clear();
                        }
                        // A page shorter than 10 ends the feed. Example: 7 rows on page 2 are
                        // added and canLoadMore becomes false, so scrolling to the bottom no
                        // longer requests page 3.
                        if (t.getData().size() == 0) {
                            canLoadMore = false;
                        } else if (t.getData().size() < 10) {
                            canLoadMore = false;
                            list.addAll(t.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            canLoadMore = true;
                            list.addAll(t.getData());
                            adapter.notifyDataSetChanged();
                        }

                        // After a refresh, playback starts on row 0 when it is a video. The post
                        // waits for layout so that startPlay can find the row view.
                        if (page == 0 && list.size() > 0) {
                            int type = list.get(0).getEnclosureCategory();
                            if (type == 3) {
                                recyclerView.post(() -> startPlay(0));
                            }
                        }

                    }

                    @Override
                    public void onComplete() {
                        // Clears the load-more guard and stops the refresh spinner.
                        isLoadMore = false;
                        refresh.setRefreshing(false);

                    }

                });
    }

    /**
     * Leaving the screen stops playback and restores portrait.
     */
    @Override
    public void onPause() {
        super.onPause();
        releaseVideoView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback when the fragment is destroyed, which calls getActivity inside
        // releaseVideoView.
        releaseVideoView();
    }

    /**
     * Main-thread handler for follow changes sent as GUANZHUS events, whose data is the affected
     * user id as a String.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAction event) {
        switch (event.getType()) {
            case GUANZHUS:
                //关注
                String mdata = (String) event.getData();
                followList(mdata);
                break;
            default:
                break;
        }
    }

    /**
     * Flips isAttention on every row by the given user: "0" becomes the user id and any other
     * value becomes "0". Example: for user "42", rows holding "0" change to "42" and rows holding
     * "42" go back to "0".
     */
    private void followList(String userid) {
        if (list!=null){
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getUserId().equals(userid)) {
                    list.get(i).setIsAttention(TextUtils.equals(list.get(i).getIsAttention(), "0") ? userid : "0");
                }
            }
        }
        // A full refresh is used because any number of rows may have changed.
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }



    }

    /**
     * Loads recommended users for the follow feed's strip; an empty reply leaves the strip as it
     * is, and errors are ignored.
     */
    public void getGuanzhu() {
        RetrofitHelper.recommendUser()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<UserFensiBean>>>(getContext(), false) {

                    @Override
                    public void onSucceed(DataBean<List<UserFensiBean>> t) {
                        if (t.getData().size() > 0) {
                            initGuanZhu(t.getData());
                        }
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }

                });

    }
    private void initGuanZhu(List<UserFensiBean> data) {

        // The bound view can be gone if the reply arrives after the view was torn down.
        if(guanzhuLayout == null){
            return;
        }
        guanzhuLayout.removeAllViews();

        GuanzhuView guanzhuView = new GuanzhuView(getContext());
        guanzhuView.init(data);
        // The cast requires guanzhuLayout's parent to be a LinearLayout; the params are set to
        // full width and wrap height so the strip sizes to its content.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) guanzhuLayout.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;


        guanzhuLayout.addView(guanzhuView);
        guanzhuLayout.setLayoutParams(layoutParams);

    }
    /**
     * Sends a like toggle. When type is "1", success flips the row locally instead of reloading
     * it: state 0 with likes "5" becomes state 1 with "6", and state 1 with "6" goes back to 0
     * with "5".
     */
    private void giveLike(String id, String userid, String type,int position) {
        RetrofitHelper.giveLike(id, userid, type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<Object>>(getContext(), false) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }

                    @Override
                    public void onSucceed(DataBean<Object> t) {
                        if (TextUtils.equals(type, "1")) {
                            if(list.get(position).getState() == 0){
                                // The like count is stored as a string and parsed with
                                // Integer.parseInt, so a non-numeric count throws here.
                                list.get(position).setLikes(Integer.parseInt(list.get(position).getLikes())+1+"");
                            }else{
                                list.get(position).setLikes(Integer.parseInt(list.get(position).getLikes())-1+"");
                            }
                            list.get(position).setState(list.get(position).getState()==0?1:0);

                            // A non-null payload lets the adapter do a partial bind of this single
                            // row; the payload's value is not read in this file.
                            adapter.notifyItemChanged(position,"123132");


                        }

                    }

                    @Override
                    public void onComplete() {
                        refresh.setRefreshing(false);
                    }
                });
    }

    /**
     * Sends a collection toggle and then patches the row. When the current status is 1 the count
     * goes up by one, otherwise it goes down, and afterwards the status flips between 0 and 1.
     */
    private void dynamicCollection(String id, String userId, int position) {
        RetrofitHelper.dynamicCollection(id, userId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<Object>>(getContext(), false) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {


                    }

                    @Override
                    public void onSucceed(DataBean<Object> t) {
                        if (list.get(position).getCollectiontatus() == 1) {
                            // Example: status 1 with "3" collections becomes "4" and then status
                            // 0.
                            list.get(position).setCollectionNumber(Integer.parseInt(list.get(position).getCollectionNumber()) + 1 + "");
                        } else {
                            list.get(position).setCollectionNumber(Integer.parseInt(list.get(position).getCollectionNumber()) - 1 + "");
                        }

                        list.get(position).setCollectiontatus(list.get(position).getCollectiontatus() == 0 ? 1 : 0);
                        adapter.notifyItemChanged(position, "123132");

                    }

                    @Override
                    public void onComplete() {
                        refresh.setRefreshing(false);
                    }
                });
    }
    /**
     * Sends a follow toggle for the author; success flips that author's rows the same way
     * followList does.
     */
    private void follow(String userId) {
        RetrofitHelper.follow(userId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<Object>>(getContext(), false) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }

                    @Override
                    public void onSucceed(DataBean<Object> t) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getUserId().equals(userId)) {
                                // Rows holding "0" switch to the user id and any other value
                                // switches to "0", applied to every row by this author.
                                list.get(i).setIsAttention(TextUtils.equals(list.get(i).getIsAttention(), "0") ? userId : "0");
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        refresh.setRefreshing(false);
                    }
                });
    }

    private ArrayList<Integer> heightList;
    private void setHeightList() {
        if (recyclerView != null && (heightList == null || heightList.size() == 0)) {
            heightList = new ArrayList<>();
            int size = 0;
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                size = size + recyclerView.getChildAt(i).getHeight();
                heightList.add(size);
            }
        }
    }
    private int judgmentPosition(int dy) {
        //上滑顶部偏移修正
        if (heightList != null) {
            for (int i = 0; i < heightList.size(); i++) {
                if (i == 0) {
                    //top
                    if (heightList.size() > 1 && dy < heightList.get(1)) {
                        if (dy > heightList.get(0) && dy < heightList.get(1)) {
                            //第二个view 在top和bottom之间
                            return 1;
                        } else if (dy < heightList.get(0)) {
                            //top就在顶部
                            return 0;
                        }
                    }
                } else if (i == heightList.size() - 1) {
                    //bottom
                    return heightList.size() - 1;
                } else {
                    if (dy >= heightList.get(i) && dy <= heightList.get(i + 1)) {
                        return i + 1;
                    }
                }
            }

        }
        return 0;
    }
    /**
     * Fetches a follow-feed page. A null data list counts as empty, and paging stops only on an
     * empty page, so after a short page the next scroll to the bottom still requests one more
     * page.
     */
    private void getAttentionList() {
        RetrofitHelper.getAttentionList(page,10)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<RecommendBean>>>(getContext(),false) {

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        // Only a failed load-more rolls page back, as in the other feeds.
                        if (isLoadMore && page > 0) {
                            page = page - 1;
                        }
                        isLoadMore = false;
                    }

                    @Override
                    public void onSucceed(DataBean<List<RecommendBean>> t) {
                        isLoadMore = false;
                        // Every access to list and adapter here is guarded, because this feed can
                        // also be fetched from setUserVisibleHint before initCreateView.
                        if(page == 0 && list != null){
                            list.clear();
                        }
                        if (t.getData() == null || t.getData().size() == 0) {

                            canLoadMore = false;
                        } else {
                            // Any rows at all hide the empty-state text, even on later pages.
                            if (tuijiannull!=null){
                                tuijiannull.setVisibility(View.GONE);
                            }
                            canLoadMore = true;
                            if(list!=null){
                                list.addAll(t.getData());
                            }
                            if(adapter!=null){
                                adapter.notifyDataSetChanged();
                            }

                        }
                        // The empty-state text appears only when the first page is empty; an empty
                        // later page simply ends paging.
                        if (page == 0 && (t.getData() == null || t.getData().size() == 0)) {
                            if (tuijiannull!=null){
                                tuijiannull.setVisibility(View.VISIBLE);
                            }

                        }

                        if (list!=null){
                            if (t.getData() != null && t.getData().size() > 0) {
                                int type = t.getData().get(0).getEnclosureCategory();
                                int start = list.size() - t.getData().size();
                                if (type == 3) {
                                    //页面显示并且list顶部是视频，视频加载完成才能自动播放
                                    recyclerView.post(() -> {
                                        //判断当前页面是否是显示状态
                                        if (isVisible) {
                                            // start is the index of the first row of the page
                                            // just appended, taken from the list size after the
                                            // rows were added. The post waits until the adapter has laid out
                                            // the new rows, because startPlay needs
                                            // findViewByPosition to return a view.
                                            startPlay(start);
                                        }
                                    });
                                }

                            }
                        }

                    }

                    @Override
                    public void onComplete() {
                        // The null check on refresh covers a reply that arrives after the view
                        // bindings are gone.
                        isLoadMore = false;
                        if (refresh != null) {
                            refresh.setRefreshing(false);
                        }
                    }

                });
    }
    /**
     * Fetches a recommend-feed page. It uses the same short-page rule as getVideoList, but checks
     * auto-play for every page whose first new row is category 3, not only page 0.
     */
    private void initData() {
        RetrofitHelper.getRecommendList(page, 10)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<RecommendBean>>>(getContext(), false) {

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        // A failed load-more rolls page back so the same page is requested again.
                        if (isLoadMore && page > 0) {
                            page = page - 1;
                        }
                        isLoadMore = false;
                    }

                    @Override
                    public void onSucceed(DataBean<List<RecommendBean>> t) {
                        isLoadMore = false;
                        // A page-0 reply replaces the current rows; later pages are added to the
                        // end.
                        if (page == 0) {
                            list.clear();

                        }

                        // Example: a 10-row page keeps paging on, while 4 rows are added and end
                        // it.
                        if (t.getData().size() == 0) {
                            canLoadMore = false;
                        } else if (t.getData().size() < 10) {
                            canLoadMore = false;
                            list.addAll(t.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            canLoadMore = true;
                            list.addAll(t.getData());
                            adapter.notifyDataSetChanged();
                        }

                        if (t.getData().size() > 0) {
                            int type = t.getData().get(0).getEnclosureCategory();
                            if (type == 3) {
                                //list顶部是视频，视频加载完成才能自动播放
                                recyclerView.post(() -> {
                                    // page * 10 is the first row of the new page: page 1 starts
                                    // playback at position 10. Unlike the follow feed, this posted call
                                    // does not check isVisible first.
                                    startPlay(page * 10);
                                });
                            }

                        }

                    }

                    @Override
                    public void onComplete() {
                        // Clears the load-more guard and stops the refresh spinner.
                        isLoadMore = false;
                        refresh.setRefreshing(false);

                    }

                });

    }





}
