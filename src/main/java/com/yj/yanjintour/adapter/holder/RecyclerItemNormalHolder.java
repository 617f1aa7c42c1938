/*
 * Binds one recommended-video row of a RecyclerView: onBind copies a RecommendBean into the text,
 * icon and follow views and configures the embedded GSY list player with that item's URL, title,
 * position and a shared play tag. Clicks on like, collect, follow and the avatar act only after a
 * login check, while the comment area opens a popup whose text is posted as a comment. Each
 * request runs on an IO thread and returns to the main thread. There, like and collect results
 * update the model they were started for, and a result changes the row's views only while the
 * holder still shows the matching item. The videoModel field is the state shared by binding,
 * clicks and these callbacks, so onBind must run before any click is handled.
 */
package com.yj.yanjintour.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.YongHuActivity;
import com.yj.yanjintour.bean.RecommendBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.video.SampleCoverVideo;
import com.yj.yanjintour.widget.PopopWindowAppralseList;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {


    /**
     * Passed to the player as its play tag, so every row built by this class uses the same tag,
     * with the adapter position given to onBind set alongside it.
     */
    public static final String TAG = "RecyclerView2List";

    protected Context context = null;

    @BindView(R.id.video_item_player)
    SampleCoverVideo gsyVideoPlayer;

    @BindView(R.id.headImageView)
    ImageView headImageView;
    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.contentTextView)
    TextView contentTextView;
    @BindView(R.id.placeTextView)
    TextView placeTextView;


    @BindView(R.id.likeNumberTextView)
    TextView likeNumberTextView;
    @BindView(R.id.shoucangNumberTextView)
    TextView shoucangNumberTextView;
    @BindView(R.id.commentNumberTextView)
    TextView commentNumberTextView;
    @BindView(R.id.followImageView)
    ImageView followImageView;

    @BindView(R.id.likeImageView)
    ImageView likeImageView;
    @BindView(R.id.commentImageView)
    ImageView commentImageView;
    @BindView(R.id.shoucangImageView)
    ImageView shoucangImageView;
    @BindView(R.id.placeLayout)
    LinearLayout placeLayout;

    ImageView imageView;
    GSYVideoOptionBuilder gsyVideoOptionBuilder;

    /**
     * The item currently bound. It is replaced on each onBind and read by the click handlers and
     * by the network callbacks to decide whether the views still belong to their item.
     */
    private RecommendBean videoModel;
    private float mPosX;
    private float mPosY;
    private float mCurPosX;
    private float mCurPosY;

    public RecyclerItemNormalHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
        imageView = new ImageView(context);
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();

    }

    /**
     * Holders are recycled, so each view state set in one branch is reset in the other. Replacing
     * videoModel here makes later clicks act on this item.
     */
    public void onBind(final int position, RecommendBean videoModel) {
        this.videoModel = videoModel;

        Tools.roundnessImgUrl(context, videoModel.getHeadImg(), headImageView);
        titleTextView.setText(videoModel.getTitle());
        contentTextView.setText(videoModel.getContent());
        if (TextUtils.isEmpty(videoModel.getPosition())) {
            placeLayout.setVisibility(View.INVISIBLE);
            placeTextView.setText("");
        } else {
            placeLayout.setVisibility(View.VISIBLE);
            placeTextView.setText(videoModel.getPosition());
        }

        likeNumberTextView.setText(String.valueOf(videoModel.getLikes()));
        shoucangNumberTextView.setText(String.valueOf(videoModel.getCollectionNumber()));
        commentNumberTextView.setText(String.valueOf(videoModel.getCommentNumber()));

        // The follow icon is shown only when isAttention is exactly "0"; any other value,
        // including null, hides it.
        followImageView.setVisibility(TextUtils.equals("0", videoModel.getIsAttention()) ? View.VISIBLE : View.GONE);
        // Runs after the isAttention check, so a post by the logged-in user never shows a follow
        // button, whatever isAttention says.
        if (TextUtils.equals(videoModel.getUserId(), UserEntityUtils.getSharedPre().getUserId(context))) {
            followImageView.setVisibility(View.GONE);
        }

        // The two icons use opposite encodings: a like is on when state is 1, while collect is on
        // when collectiontatus is 0. The request callbacks below keep to the same encodings.
        likeImageView.setSelected(videoModel.getState() == 1);
        shoucangImageView.setSelected(videoModel.getCollectiontatus() == 0);
        // The address wins when it is non-empty; a null or empty address falls back to getUrl().
        String url = TextUtils.isEmpty(videoModel.getAddress()) ? videoModel.getUrl() : videoModel.getAddress();
        String title = videoModel.getTitle();


        Map<String, String> headers = new HashMap<>();
        headers.put("ee", "33");


        // The same builder instance is reconfigured on each bind and applied to this row's player
        // by build().
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(url)
                .setVideoTitle(title)
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setMapHeadData(headers)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Sound is turned on here only while the list player is not fullscreen;
                        // entering or leaving fullscreen also turns it on in the callbacks below.
                        if (!gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // getCurrentPlayer() gives the player now on screen, so in fullscreen the
                        // title goes to the fullscreen view. The first extra callback argument is
                        // cast to String for that title.
                        gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                }).build(gsyVideoPlayer);

        // The inline player shows no title of its own while its back button stays visible; the
        // fullscreen title is set in onEnterFullscreen instead.
        gsyVideoPlayer.getTitleTextView().setVisibility(View.INVISIBLE);
        gsyVideoPlayer.getBackButton().setVisibility(View.VISIBLE);

        //设置全屏按键功能
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener is set again on every bind, replacing the one from the previous
                // item.
                resolveFullBtn(gsyVideoPlayer);
            }
        });

    }

    /**
     * Returns the row's player so code holding this holder can control its playback.
     */
    public SampleCoverVideo getPlayer() {
        return gsyVideoPlayer;
    }

    /**
     * 全屏幕按键处理
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        // Opens a fullscreen window from the row's player using the holder's context; the two true
        // flags are passed straight to the library.
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true);
    }

    /**
     * Like, collect, follow and avatar clicks act only when isLoginAndPickup returns true, while
     * the comment area opens its popup without that check. Every branch reads the bound videoModel
     * at click time.
     */
    @OnClick({R.id.likeImageView, R.id.shoucangImageView, R.id.followImageView, R.id.chatLayout, R.id.headImageView})
    public void onClick(View v) {
        if (v.getId() == R.id.likeImageView) {
            if (UserEntityUtils.getSharedPre().isLoginAndPickup(context)) {
                // The third argument is always "1". The callback toggles the like from the model's
                // current state rather than reading anything from the response.
                giveLike(videoModel.getId(), videoModel.getUserId(), "1");
            }


        } else if (v.getId() == R.id.shoucangImageView) {
            if (UserEntityUtils.getSharedPre().isLoginAndPickup(context)) {
                dynamicCollection(videoModel.getId(), videoModel.getUserId());
            }

        } else if (v.getId() == R.id.followImageView) {
            if (UserEntityUtils.getSharedPre().isLoginAndPickup(context)) {
                follow(videoModel.getUserId());
            }
        } else if (v.getId() == R.id.chatLayout) {
            // The popup hands back the typed comment, which searchTopic posts against the item id
            // and then counts on screen.
            new PopopWindowAppralseList(context, videoModel.getId(), videoModel.getUserId(), new PopopWindowAppralseList.onString() {
                @Override
                public void getString(String comment) {
                    searchTopic(comment);
                }
            });

        } else if (v.getId() == R.id.headImageView) {
            if (UserEntityUtils.getSharedPre().isLoginAndPickup(context)) {
                YongHuActivity.stActivity(context, videoModel.getUserId());
            }
        }
    }

    /**
     * Posts a comment on the bound item. Empty or null text returns before any request is made.
     */
    private void searchTopic(String s) {

        if (TextUtils.isEmpty(s)) {
            return;
        }
        // Captured so the success callback can tell whether the holder was rebound while the
        // request ran.
        final RecommendBean commentedModel = videoModel;
        RetrofitHelper.commentReplyDynamic(videoModel.getId(), s, "", "")
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new RxSubscriber<DataBean<Object>>(context, false) {

                    @Override
                    public void onSucceed(DataBean<Object> bean) {
                        CommonUtils.showToast("评论成功");
                        // A holder rebound to another item keeps that item's count.
                        if (commentedModel != videoModel) {
                            return;
                        }
                        try {
                            // Increments whatever the count view shows, e.g. "12" becomes "13";
                            // the model's comment number is not changed.
                            int anInt = Integer.parseInt(commentNumberTextView.getText().toString());

                            commentNumberTextView.setText(String.valueOf(anInt + 1));
                        } catch (Exception e) {
                            // Text that does not parse as an int, such as an empty string, is
                            // replaced by "1".
                            commentNumberTextView.setText("1");
                        }

                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        CommonUtils.showToast("评论失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Sends a like request and, on success, toggles the like on the model it was started for.
     */
    private void giveLike(String objectId, String userid, String isGiveLike) {
        final RecommendBean likedModel = videoModel;
        RetrofitHelper.giveLike(objectId, userid, isGiveLike)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new RxSubscriber<DataBean<Object>>(context, false) {

                    @Override
                    public void onSucceed(DataBean<Object> bean) {
                        RecommendBean videoModel = likedModel;
                        // State 0 means not liked: likes "7" with state 0 becomes "8" and state 1.
                        // Any other state subtracts one and becomes 0.
                        if (videoModel.getState() == 0) {
                            videoModel.setLikes("" + (1 + Integer.parseInt(videoModel.getLikes())));
                        } else {
                            videoModel.setLikes("" + (Integer.parseInt(videoModel.getLikes()) - 1));
                        }
                        videoModel.setState(videoModel.getState() == 0 ? 1 : 0);

                        // The model is updated even after the holder has been rebound, so the item
                        // shows the new count when it is bound again. Only the visible icon and
                        // number wait for this reference match.
                        if (videoModel == RecyclerItemNormalHolder.this.videoModel) {
                            likeImageView.setSelected(videoModel.getState() == 1);
                            likeNumberTextView.setText(String.valueOf(videoModel.getLikes()));
                        }
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Toggles the collection of the item bound at click time; the response body is not read.
     */
    private void dynamicCollection(String objectId, String userid) {
        final RecommendBean collectedModel = videoModel;
        RetrofitHelper.dynamicCollection(objectId, userid)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new RxSubscriber<DataBean<Object>>(context, false) {

                    @Override
                    public void onSucceed(DataBean<Object> bean) {

                        RecommendBean videoModel = collectedModel;
                        // A reference comparison: true only while the holder still shows the item
                        // the request was made for.
                        boolean bound = videoModel == RecyclerItemNormalHolder.this.videoModel;
                        // Here collectiontatus 1 means not collected. Status 1 with count "4"
                        // becomes count "5", icon on, status 0. Status 0 with count "5" becomes
                        // "4", icon off, status 1. Any value other than 1 is treated like 0 and
                        // ends as 1.
                        if (videoModel.getCollectiontatus() != 1) {
                            videoModel.setCollectionNumber("" + (Integer.parseInt(videoModel.getCollectionNumber()) - 1));
                            if (bound) shoucangImageView.setSelected(false);
                        } else {
                            if (bound) shoucangImageView.setSelected(true);
                            videoModel.setCollectionNumber("" + (1 + Integer.parseInt(videoModel.getCollectionNumber())));
                        }

                        videoModel.setCollectiontatus(videoModel.getCollectiontatus() == 1 ? 0 : 1);
                        if (bound) shoucangNumberTextView.setText(String.valueOf(videoModel.getCollectionNumber()));
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows the given user; on success it posts an event and may hide this row's follow icon.
     */
    private void follow(String Userid) {
        RetrofitHelper.follow(Userid)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new RxSubscriber<DataBean<Object>>(context, false) {

                    @Override
                    public void onSucceed(DataBean<Object> bean) {
                        // The event carries the followed user id so other screens can react. This
                        // row's button is hidden only while it still shows that user; isAttention
                        // in the model is unchanged.
                        EventBus.getDefault().post(new EventAction(EventType.GUANZHUS, Userid));

                        // Compares the id with the item bound when the response arrives, not when
                        // the click happened, so a rebound holder showing another post by the same
                        // user also hides its icon.
                        if (TextUtils.equals(Userid, videoModel.getUserId())) {
                            followImageView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
