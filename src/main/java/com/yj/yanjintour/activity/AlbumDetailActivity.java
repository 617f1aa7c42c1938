/*
 * Shows the detail page of one audio album: the album id from the launching intent is used to load
 * the album, which fills the header, reward, price and trial views and builds a two-column grid of
 * track tiles grouped under section titles. Tapping a tile reports the click to the server. The
 * album's track list is then handed to MusicPlayer, starting at the tapped track, and the player
 * screen opens. A PlayerListener registered with MusicPlayer keeps the tiles' play marks in step
 * with the player. It is replaced on each reload and removed in onDestroy. Login events and
 * onRestart rerun initViews, which reloads the whole page. Purchase, tipping and sharing start
 * from the click handlers, and the stored tip fields are cleared by the pay-result events.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.PlayerListener;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.aidlbase.AudioBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.PlayDetaListBean;
import com.yj.yanjintour.bean.database.ScenicIInfoBean;
import com.yj.yanjintour.bean.database.WXpayBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.dialog.GiveGiftDialog;
import com.yj.yanjintour.dialog.GiveGiftSuccessDialog;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.services.MusicPlayer;
import com.yj.yanjintour.services.PlayerService.PlayerState;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.JsonUtils;
import com.yj.yanjintour.utils.PayUtils;
import com.yj.yanjintour.utils.ShareUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.WXShareUtils;
import com.yj.yanjintour.widget.AlbumView;
import com.yj.yanjintour.widget.PopopWindowPay;
import com.yj.yanjintour.widget.PopupWinddowShare;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Also acts as the tile click callback for every AlbumView and as the amount and selection
 * callback for GiveGiftDialog.
 */
public class AlbumDetailActivity extends BaseActivity implements AlbumView.onClickRefresh, GiveGiftDialog.intfaceClickListener {

    @BindView(R.id.recyclerView)
    LinearLayout mRecyclerView;
    @BindView(R.id.recyclerView2)
    LinearLayout mRecyclerView2;
    @BindView(R.id.shiting)
    LinearLayout mShiting;
    @BindView(R.id.audition_start_layout)
    LinearLayout mAuditionStartLayout;
    @BindView(R.id.audition_end_text)
    TextView mAuditionEndText;
    @BindView(R.id.button_layout)
    RelativeLayout buttonLayout;
    @BindView(R.id.reward_number_text)
    TextView mRewardNumberText;
    @BindView(R.id.point_text)
    TextView mPointText;
    @BindView(R.id.reward_layout)
    LinearLayout mRewardLayout;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.share_share)
    ImageView mShareShare;
    @BindView(R.id.header_image)
    ImageView mHeaderImage;
    @BindView(R.id.info)
    TextView mInfo;
    @BindView(R.id.rezheng_text)
    TextView mRezhengText;
    @BindView(R.id.nameimage)
    ImageView mNameimage;
    @BindView(R.id.scene_nunber)
    TextView mSceneNunber;
    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.name_layout)
    LinearLayout mNameLayout;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.order_titlebar_layout)
    RelativeLayout mOrderTitlebarLayout;
    @BindView(R.id.userinfo_layout)
    RelativeLayout mUserinfoLayout;
    @BindView(R.id.qianbao_image)
    ImageView mQianbaoImage;
    @BindView(R.id.imageGift)
    ImageView mImageGift;
    @BindView(R.id.jiage)
    TextView jiage;
    @BindView(R.id.jinpai)
    ImageView jinpai;
    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.header_recycler)
    RelativeLayout mHeaderRecycler;
    /**
     * Holds one AlbumView per track tile, in the same order initListView visits sections and
     * tracks. initState and ViewList walk this list, and initState compares each index with the
     * player position.
     */
    ArrayList<AlbumView> mAlbumViewList = new ArrayList<>();
    /**
     * Holds the album response. Every method after initViews reads it on the assumption that a
     * load has already succeeded.
     */
    ScenicIInfoBean mScenicIInfoBean;
    /**
     * Holds the callback currently registered with MusicPlayer, so that initPlay can unregister
     * the previous one before adding a new one and onDestroy can unregister it.
     */
    private PlayerListener listener;
    /**
     * Holds the last track info read from MusicPlayer. It is refreshed on every state or track
     * change, and initListView uses it to find the playing track's URL.
     */
    private AudioBean playinfo;
    /**
     * Holds the tip amount and label set by onClickData. Both pay-result events in onEvent reset
     * them to 0 and "".
     */
    private int dashangInt = 0;
    private String dashangString = "";

    @Override
    public int getContentViewId() {
        return R.layout.activity_album_detail;
    }


    /**
     * Runs on creation, and again with a null bundle from onRestart and the login events. Each run
     * sends a new request and rebuilds the page through init.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Shows the share icon before the data arrives. Its click handler returns early while
        // mScenicIInfoBean is still null.
        mShareShare.setVisibility(View.VISIBLE);
        // The same "extra_data_string" extra is the key for albumDetails, auditionTimes and
        // audioList. Everything in init runs only after this request succeeds, and an error before
        // any load closes the page. mScenicIInfoBean stays null until then.
        RetrofitHelper.albumDetails(getIntent().getStringExtra("extra_data_string"), 0, 120)
                .compose(this.<DataBean<ScenicIInfoBean>>bindToLifecycle())
                .subscribeOn(Schedulers.io())//在异步线程请求数据
                .unsubscribeOn(Schedulers.io())//在异步线程 取消请求状态
                .observeOn(AndroidSchedulers.mainThread())//在主线程处理数据
                .subscribe(new RxSubscriber<DataBean<ScenicIInfoBean>>(getContext()) {
                    @Override
                    public void onSucceed(DataBean<ScenicIInfoBean> bean) {
                        // Each reload replaces the previous album data, and init rebuilds every
                        // view from the new data.
                        mScenicIInfoBean = bean.getData();

                        init();
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        if (mScenicIInfoBean == null)
                            finish();
                    }
                });

    }

    /**
     * Fills the page from mScenicIInfoBean in this order: header, purchase button, login-dependent
     * price and trial row, counts, then player sync and the grid. initPlay runs before
     * initListView so that playinfo is current when the tiles are marked.
     */
    private void init() {
        // An official value of 1 gives the official layout, with fixed images and with the
        // subtitle, reward row and medal hidden. Any other value shows the narrator's image, stage
        // name, real name, album name, subtitle and reward row.
        if (mScenicIInfoBean.getAudioalbum().getOfficial() == 1) {
            mName.setText(mScenicIInfoBean.getAudioalbum().getAlbumName());
            mNameimage.setImageResource(R.mipmap.icon_guangfangjieshuo_jqxq);
            mHeaderImage.setImageResource(R.mipmap.icon_lianjingguanfang_zjxq);
            mRezhengText.setVisibility(View.INVISIBLE);
            mInfo.setVisibility(View.INVISIBLE);
            mRewardLayout.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
            jinpai.setVisibility(View.GONE);
        } else {
            Tools.showImageCorners(getContext(), mHeaderImage, mScenicIInfoBean.getAudioalbum().getAlbumImage(), 20, "3");
            mRewardLayout.setVisibility(View.VISIBLE);
            mName.setText(mScenicIInfoBean.getAudioalbum().getStageName());
            mRezhengText.setText(mScenicIInfoBean.getAudioalbum().getName());
            mRezhengText.setVisibility(View.VISIBLE);
            contentText.setText(mScenicIInfoBean.getAudioalbum().getAlbumName());
            mNameimage.setImageResource(R.mipmap.icon_jieshuoren_zjxq);
            mInfo.setText(mScenicIInfoBean.getAudioalbum().getSubtitle());
            // The reward head images arrive as one comma-separated string. An empty value hides
            // the whole avatar strip.
            if (TextUtils.isEmpty(mScenicIInfoBean.getReward().getHeadImg())) {
                mHeaderRecycler.setVisibility(View.GONE);
            } else {
                mHeaderRecycler.setVisibility(View.VISIBLE);
                String[] headImgs = mScenicIInfoBean.getReward().getHeadImg().split(",");
                // Each child slot i shows URL i if it exists and is hidden otherwise. For example,
                // "a,b" with five slots shows slots 0 and 1 and hides slots 2 to 4, and any URLs
                // beyond the slot count are ignored. The image sits at child index 1 of each slot.
                for (int i = 0; i < mHeaderRecycler.getChildCount(); i++) {
                    RelativeLayout mRelativeLayout = (RelativeLayout) mHeaderRecycler.getChildAt(i);
                    if (headImgs.length - 1 >= i) {
                        mRelativeLayout.setVisibility(View.VISIBLE);
                        ImageView mImageViewHeader = (ImageView) mRelativeLayout.getChildAt(1);
                        Tools.roundnessImgUrl(this, headImgs[i], mImageViewHeader);
                    } else {
                        mRelativeLayout.setVisibility(View.GONE);
                    }
                }
            }
        }

        // The bottom button bar is visible only when permanentState is 1.
        buttonLayout.setVisibility(mScenicIInfoBean.getPermanentState() == 1 ? View.VISIBLE : View.GONE);
        // When logged in, the button shows the price and the trial row stays hidden until the
        // audition check answers. When logged out, the trial row shows its start layout and the
        // button asks the user to log in.
        if (UserEntityUtils.getSharedPre().isLogin(this)) {
            mSceneNunber.setText("¥" + mScenicIInfoBean.getAudioalbum().getAudioPrice());
            mShiting.setVisibility(View.GONE);
            // This check runs quietly in the background, which is what the false flag passed to
            // RxSubscriber is used for here.
            RetrofitHelper.auditionTimes(getIntent().getStringExtra("extra_data_string"))
                    .compose(this.<DataBean<Integer>>bindToLifecycle())
                    .subscribeOn(Schedulers.io())//在异步线程请求数据
                    .unsubscribeOn(Schedulers.io())//在异步线程 取消请求状态
                    .observeOn(AndroidSchedulers.mainThread())//在主线程处理数据
                    .subscribe(new RxSubscriber<DataBean<Integer>>(getContext(), false) {
                        @Override
                        protected void onIncorrect(DataBean<Integer> bean) {
                            super.onIncorrect(bean);
                        }

                        @Override
                        public void onSucceed(DataBean<Integer> bean) {
                            // The trial row reappears only when the server returns 1 and
                            // permanentState is also 1. Any other value leaves it hidden.
                            if (bean.getData() == 1) {
                                if (mScenicIInfoBean.getPermanentState() == 1) {
                                    mShiting.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // A failed check is ignored, so the trial row stays hidden.
                        @Override
                        public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        }
                    });
        } else {
            mShiting.setVisibility(View.VISIBLE);
            mAuditionStartLayout.setVisibility(View.VISIBLE);
            mAuditionEndText.setVisibility(View.GONE);
            mSceneNunber.setText("去登录");
        }

        // The price label is filled whether or not the user is logged in.
        jiage.setText("¥" + mScenicIInfoBean.getAudioalbum().getAudioPrice());
        mPointText.setText(mScenicIInfoBean.getAudioalbum().getNumber() + "个讲解点");
        mRewardNumberText.setText("等" + mScenicIInfoBean.getReward().getNumber() + "人已打赏");
        // initPlay runs first so that initListView sees a fresh playinfo.
        initPlay();
        initListView();
    }

    /**
     * Applies the current player state at once to whatever tiles mAlbumViewList holds at that
     * moment, which is none on the first load. It then swaps in a fresh listener.
     */
    private void initPlay() {
        initState(MusicPlayer.getPlayerState());
        // Removing the old listener first keeps repeated reloads from leaving several callbacks
        // registered with MusicPlayer.
        if (listener != null)
            MusicPlayer.removePlayerListener(listener);
        // Binder callbacks of an AIDL Stub may arrive off the main thread. Each callback therefore
        // posts its value to the main thread before touching views or fields.
        MusicPlayer.addPlayerListener(listener = new PlayerListener.Stub() {
            @Override
            public void onChangState(int name) {

                Observable
                        .just(name)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            // The state is applied to the tiles first, and the track info is
                            // re-read afterwards.
                            initState(integer);
                            playinfo = MusicPlayer.getPlayinfo();
                        });
            }

            @Override
            public void onChangPlayer(AudioBean bean) {
                Observable
                        .just(bean)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            // The bean passed in is ignored, and the current info is read again
                            // from MusicPlayer instead.
                            playinfo = MusicPlayer.getPlayinfo();
                        });
            }
        });
        // Takes an initial snapshot so that the grid built next can mark a track that is already
        // playing.
        playinfo = MusicPlayer.getPlayinfo();
    }


    /**
     * Fetches the album's full track list and plays it starting at audioId, then marks that tile
     * and opens the player screen.
     */
    private void addPlayData(String audioId) {
        RetrofitHelper.audioList(getIntent().getStringExtra("extra_data_string")).compose(this.<DataBean<PlayDetaListBean>>bindToLifecycle())
                .subscribeOn(Schedulers.io())//在异步线程请求数据
                .unsubscribeOn(Schedulers.io())//在异步线程 取消请求状态
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<PlayDetaListBean>>(getContext(), false) {
                    @Override
                    public void onSucceed(DataBean<PlayDetaListBean> bean) {
                        // Goes ahead only when the getAudio overload that takes the stage name
                        // returns a non-empty list. Otherwise a toast says the track can't be
                        // played right now.
                        if (bean.getData().getAudio(mScenicIInfoBean.getAudioalbum().getStageName()).size() > 0) {
                            try {
                                int mIntPosition = 0;
                                // Searches the full getAudio() list for the tapped id and flags
                                // each match with DISHITING 2. If there is no match, playback
                                // starts at index 0. If the id appears twice, the last match sets
                                // the start index, so with ids [a, b, a] and "a" it starts at 2.
                                for (int i = 0; i < bean.getData().getAudio().size(); i++) {
                                    if (TextUtils.equals(bean.getData().getAudio().get(i).getId(), audioId)) {
                                        bean.getData().getAudio().get(i).setDISHITING(2);
                                        mIntPosition = i;
                                    }
                                }

                                MLog.d(bean.getData().getAudio().size() + "个 , " + mIntPosition);

                                // The whole list is queued, so the player can move on to the
                                // following tracks.
                                MusicPlayer.playAll(bean.getData().getAudio(), mIntPosition);
                                ViewList(audioId);

                                // Opens the player screen from this activity's context after the
                                // queue is set.
                                AlbumDetailActivity.this.getContext().startActivity(new Intent(AlbumDetailActivity.this.getContext(), PlayerAcivity.class));
                            } catch (Exception e) {
                                // Any exception in this block is only printed, so the player
                                // screen does not open.
                                e.printStackTrace();
                            }

                        } else {
                            CommonUtils.showToast("暂时不能播讲");
                        }
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                    }
                });
    }

    /**
     * Compares ids with TextUtils.equals, which marks exactly the tiles whose bean id equals
     * audioId and clears all the others.
     */
    private void ViewList(String audioId) {
        for (int i = 0; i < mAlbumViewList.size(); i++) {
            mAlbumViewList.get(i).initControlImage(TextUtils.equals(mAlbumViewList.get(i).getAudioBean().getId(), audioId));
        }
    }

    /**
     * Rebuilds the grid from scratch. The old tiles are dropped from the container, and the list
     * is replaced.
     */
    private void initListView() {
        mAlbumViewList = new ArrayList<>();
        //渲染图谱
        mRecyclerView2.removeAllViews();
        // Each section adds a title row, then its tracks two per row.
        for (int i = 0; i < mScenicIInfoBean.getAudio().size(); i++) {
            RelativeLayout mRelativeLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_scenic_title, null);
            TextView mTextView = mRelativeLayout.findViewById(R.id.textteb);
            mTextView.setText(mScenicIInfoBean.getAudio().get(i).getName());

            // A section with no name keeps its row but hides the title text.
            if (TextUtils.isEmpty(mScenicIInfoBean.getAudio().get(i).getName())) {
                mTextView.setVisibility(View.GONE);
            }

            // The label color, when present, must be a string that Color.parseColor accepts.
            if (!TextUtils.isEmpty(mScenicIInfoBean.getAudio().get(i).getLabelColor())) {
                mTextView.setTextColor(Color.parseColor(mScenicIInfoBean.getAudio().get(i).getLabelColor()));
            }

            // The title row is added only for sections that have tracks.
            if (mScenicIInfoBean.getAudio().get(i).getAudioSort().size() != 0) {
                mRecyclerView2.addView(mRelativeLayout);
            }
            // audioUrl is filled only while the player state is PLAY, and
            // playinfo is known. Each row uses it to mark the track that is currently playing.
            String audioUrl = "";
            if (playinfo != null) {
                if (MusicPlayer.getPlayerState() == PlayerState.PLAY)
                    audioUrl = playinfo.getAudioUrl();
            }

            // The tile count is the same as the track count. For example, three tracks give rows
            // [t0, t1] and [t2, empty].
            for (int ij = 0; ij < mScenicIInfoBean.getAudio().get(i).getAudioSort().size(); ij++) {
                AlbumView mAlbumView = new AlbumView(this);
                mAlbumView.setOnClickImageView(this);
                // Copies the album's permanentState into each track bean before the tile reads the
                // bean.
                mScenicIInfoBean.getAudio().get(i).getAudioSort().get(ij).setPermanentState(mScenicIInfoBean.getPermanentState());
                mAlbumView.initViewImage(mScenicIInfoBean.getAudio().get(i).getAudioSort().get(ij), audioUrl);
                // Even indices 0, 2, 4 start a new row and fill its first column.
                if ((ij + 1) % 2 != 0) {
                    LinearLayout mInearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_scenic_linerlsyout, null);
                    RelativeLayout mRelativeLayout2 = (RelativeLayout) mInearLayout.getChildAt(0);
                    mRelativeLayout2.addView(mAlbumView);
                    mRecyclerView2.addView(mInearLayout);
                } else {
                    // Odd indices fill the second column of the last row added. That is always the
                    // row just created for the previous track of this same section.
                    LinearLayout mInearLayout = (LinearLayout) mRecyclerView2.getChildAt(mRecyclerView2.getChildCount() - 1);
                    RelativeLayout mRelativeLayout2 = (RelativeLayout) mInearLayout.getChildAt(1);
                    mRelativeLayout2.addView(mAlbumView);
                }
                // Tiles are appended in grid order, and initState relies on this order.
                mAlbumViewList.add(mAlbumView);
            }
        }
    }

    /**
     * Handles app-wide events that affect this page: logins, pay results and the pay prompt.
     */
    @Override
    public void onEvent(EventAction MAction) {
        super.onEvent(MAction);
        switch (MAction.getType()) {
            case CLICK_USER_LOGIN:
            case WECHAT_LOGIN_CODE:
                // After either kind of login, the page reloads so that the price, trial and
                // login-dependent views update.
                initViews(null);
                break;
            case ADD_MONEY_PAY_SUCCEED:
                //用于打赏
                if (!TextUtils.isEmpty(dashangString)) {
                    // A success dialog is built only if a tip label was stored. The fields are
                    // then cleared, so a second success event does nothing.
                    GiveGiftSuccessDialog mGiveGiftSuccessDialog = new GiveGiftSuccessDialog(this, dashangInt, dashangString);
                    dashangInt = 0;
                    dashangString = "";
                }
                break;
            case ADD_MONEY_PAY_DEFEAT:
                //用于打赏
                dashangInt = 0;
                // A failed payment drops the pending tip.
                dashangString = "";
                break;
            case ZHIFUJIESHU:
                // When isLoginAndPickup passes, this shows the trial row and opens a pay popup.
                // Confirming it goes to pushScene.
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(this)) {
                    mShiting.setVisibility(View.VISIBLE);
                    PopopWindowPay mPopopWindowPay = new PopopWindowPay(this, new PopopWindowPay.intfaceClickOrderClear() {
                        @Override
                        public void okPopup() {
                            pushScene();
                        }

                        @Override
                        public void clearPopup() {

                        }
                    });
                    String mUsername = "";
                    // Only an official value of 2 adds the creator label "stage | name". Otherwise
                    // the label stays "".
                    if (mScenicIInfoBean.getAudioalbum().getOfficial() == 2) {
                        mUsername = mScenicIInfoBean.getAudioalbum().getStageName() + " | " + mScenicIInfoBean.getAudioalbum().getName();
                    }
                    mPopopWindowPay.initView(mScenicIInfoBean.getAudioalbum().getAlbumImage(),
                            mScenicIInfoBean.getAudioalbum().getAlbumName(),
                            mUsername,
                            String.valueOf(mScenicIInfoBean.getAudioalbum().getAudioPrice()));
                }
                break;
        }
    }

    /**
     * Returning to this page, for example from login or the player, reloads the album and
     * registers a fresh player listener.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Passing null is enough because initViews never reads the bundle.
        initViews(null);
    }

    /**
     * One handler serves all the bound clicks. The gift check runs before the switch, independent
     * of it.
     */
    @OnClick({2131296830, 2131296779, 2131296583, 2131297851, 2131297247, 2131296778, 2131297169, 2131297173,
            2131297172, 2131297725, 2131297318, 2131296980, 2131297378, 2131296781, 2131297724, 2131297723, 2131296878,
            2131298419, 2131296993, 2131296421, 2131296420, 2131297762, 2131297856, 2131297642, 2131296460})
    public void onClick(View view) {
        // Tapping the gift icon opens the gift dialog. That dialog later calls onClickData and
        // onClick(String) on this activity.
        if (view.getId() == R.id.imageGift) {
            if (UserEntityUtils.getSharedPre().isLoginAndPickup(this)) {
                GiveGiftDialog mGiveGiftDialog = new GiveGiftDialog(this, this);
                mGiveGiftDialog.showAsDropDown();
            }
        }
        switch (view.getId()) {
            // The price button falls through to the bottom case, so both go to pushScene.
            case R.id.scene_nunber:
                //购买
            case R.id.bottom: {
                pushScene();
            }
            break;
            // Opens the tip web page for this album's creator, using the creator's user id, stage
            // name, portrait and the album id.
            case R.id.header_recycler: {
                WebDaShangActivity.starteWebActicity(this,
                        mScenicIInfoBean.getAudioalbum().getUserId(),
                        mScenicIInfoBean.getAudioalbum().getStageName(),
                        mScenicIInfoBean.getAudioalbum().getHeadPortrait(),
                        mScenicIInfoBean.getAudioalbum().getId());
            }
            break;
            case R.id.header_image: {
                // The creator's home page opens only for non-official albums with an official
                // value of 2.
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(this)){
                    if (mScenicIInfoBean.getAudioalbum().getOfficial() == 2) {
                        Intent mIntent2 = new Intent(this, UserHomeActivity.class);
                        mIntent2.putExtra("extra_data_string", mScenicIInfoBean.getAudioalbum().getUserId());
                        startActivity(mIntent2);
                    }
                }
            }
            break;
            case R.id.header_left:
                finish();
                break;
            case R.id.share_share: {
                // Sharing needs a login and loaded data. Otherwise the tap is ignored.
                if (!UserEntityUtils.getSharedPre().isLoginAndPickup(this))
                    return;
                if (mScenicIInfoBean == null)
                    return;

                // Each share choice sends the same four shareDetail fields: image, title, summary
                // and link. The three ShareUtils targets differ only by their first argument, and
                // the Weibo choice goes through WXShareUtils instead.
                PopupWinddowShare mPopupWinddowShare = new PopupWinddowShare(activity, new PopupWinddowShare.intfaceClickListener() {
                    @Override
                    public void sharePal() {
                        // Success and cancel show a toast, and errors are ignored.
                        ShareUtils.showShare(1, mScenicIInfoBean.getShareDetail().getHeadDiagram(),
                                mScenicIInfoBean.getShareDetail().getTitle(),
                                mScenicIInfoBean.getShareDetail().getBriefIntroduction(),
                                mScenicIInfoBean.getShareDetail().getJumpLink(), activity, new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        CommonUtils.showToast("分享成功");
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {

                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        CommonUtils.showToast("分享取消");
                                    }
                                });
                    }

                    @Override
                    public void shareGroup() {
                        ShareUtils.showShare(2, mScenicIInfoBean.getShareDetail().getHeadDiagram(),
                                mScenicIInfoBean.getShareDetail().getTitle(),
                                mScenicIInfoBean.getShareDetail().getBriefIntroduction(),
                                mScenicIInfoBean.getShareDetail().getJumpLink(), activity, new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        CommonUtils.showToast("分享成功");
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {

                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        CommonUtils.showToast("分享取消");
                                    }
                                });
                    }

                    @Override
                    public void shareWeiBo() {
                        WXShareUtils.shareWeiBo(mScenicIInfoBean.getShareDetail().getHeadDiagram(),
                                mScenicIInfoBean.getShareDetail().getTitle(),
                                mScenicIInfoBean.getShareDetail().getBriefIntroduction(),
                                mScenicIInfoBean.getShareDetail().getJumpLink());
                    }

                    @Override
                    public void shareWeiQQ() {
                        ShareUtils.showShare(3, mScenicIInfoBean.getShareDetail().getHeadDiagram(),
                                mScenicIInfoBean.getShareDetail().getTitle(),
                                mScenicIInfoBean.getShareDetail().getBriefIntroduction(),
                                mScenicIInfoBean.getShareDetail().getJumpLink(), activity, new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        CommonUtils.showToast("分享成功");
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {

                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        CommonUtils.showToast("分享取消");
                                    }
                                });
                    }
                });
            }
            break;
        }
    }

    /**
     * Opens the album order page with six string extras, then finishes this page, so going back
     * does not return here. Nothing happens if isLoginAndPickup fails.
     */
    public void pushScene() {
        if (UserEntityUtils.getSharedPre().isLoginAndPickup(this)) {
            Intent mIntent = new Intent(this, PayAlbumOrderActivity.class);
            mIntent.putExtra("extra_data_string",
                    String.valueOf(mScenicIInfoBean.getAudioalbum().getAudioPrice()));
            mIntent.putExtra("extra_data_string2",
                    mScenicIInfoBean.getAudioalbum().getAlbumName());
            mIntent.putExtra("extra_data_string3",
                    mScenicIInfoBean.getAudioalbum().getAlbumImage());
            // Official albums send an empty creator label.
            if (mScenicIInfoBean.getAudioalbum().getOfficial() == 1) {
                // 官方
                mIntent.putExtra("extra_data_string4",
                        "");
            } else {
                // A real name of exactly "" sends the stage name alone. Any other value, including
                // null, sends "stage|name" with no spaces, which differs from the " | " used in
                // the pay popup.
                if ("".equals(mScenicIInfoBean.getAudioalbum().getName())) {
                    mIntent.putExtra("extra_data_string4",
                            mScenicIInfoBean.getAudioalbum().getStageName());
                } else {
                    mIntent.putExtra("extra_data_string4",
                            mScenicIInfoBean.getAudioalbum().getStageName() + "|" + mScenicIInfoBean.getAudioalbum().getName());
                }
            }
            // The album id and scenic id are sent as strings through String.valueOf.
            mIntent.putExtra("extra_data_string5",
                    String.valueOf(mScenicIInfoBean.getAudioalbum().getId()));
            mIntent.putExtra("extra_data_string6",
                    String.valueOf(mScenicIInfoBean.getAudioalbum().getScenicId()));
            startActivity(mIntent);
            // Finishing right after startActivity removes this page from the back stack.
            finish();
        }
    }

    /**
     * Maps a player state onto the tile marks. States other than STOP, PAUSE and PLAY leave the
     * marks as they are.
     */
    private void initState(int name) {
        switch (name) {
            // States STOP and PAUSE clear every row's playing mark.
            case PlayerState.STOP:
            case PlayerState.PAUSE:
                if (mAlbumViewList != null) {
                    for (int i = 0; i < mAlbumViewList.size(); i++) {
                        mAlbumViewList.get(i).initControlImage(false);
                    }
                }
                break;
            case PlayerState.PLAY://播放中
                // During PLAY, only the tile whose list index equals the player's current position
                // is marked. For example, position 2 marks the third tile in grid order.
                int mPosition = (int) MusicPlayer.position();
                if (mAlbumViewList != null) {
                    for (int i = 0; i < mAlbumViewList.size(); i++) {
                        mAlbumViewList.get(i).initControlImage(i == mPosition);
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Unregisters the player callback so that MusicPlayer stops calling into this destroyed page.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (listener != null)
            MusicPlayer.removePlayerListener(listener);
    }

    /**
     * Handles a tap on a track tile. Trial tracks play at once, and other tracks wait for the
     * server's answer.
     */
    @Override
    public void onClick(AlbumView mAlbumView) {
        // For trial tracks, the click report is sent and its result ignored, and playback starts
        // without waiting for it.
        if (mAlbumView.getAudioBean().getIsAudition() == 1) {
            RetrofitHelper.albumClick(mAlbumView.getAudioBean().getId())
                    .compose(this.<DataBean<Object>>bindToLifecycle())
                    .subscribeOn(Schedulers.io())//在异步线程请求数据
                    .unsubscribeOn(Schedulers.io())//在异步线程 取消请求状态
                    .observeOn(AndroidSchedulers.mainThread())//在主线程处理数据
                    .subscribe(new RxSubscriber<DataBean<Object>>(getContext(), false) {
                        @Override
                        protected void onIncorrect(DataBean<Object> bean) {
                            super.onIncorrect(bean);

                        }

                        @Override
                        public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                        }

                        @Override
                        public void onSucceed(DataBean<Object> bean) {
                        }
                    });
            addPlayData(mAlbumView.getAudioBean().getId());
        } else {
            // For other tracks, success starts playback. A rejected response goes to onIncorrect
            // instead.
            RetrofitHelper.albumClick(mAlbumView.getAudioBean().getId())
                    .compose(this.<DataBean<Object>>bindToLifecycle())
                    .subscribeOn(Schedulers.io())//在异步线程请求数据
                    .unsubscribeOn(Schedulers.io())//在异步线程 取消请求状态
                    .observeOn(AndroidSchedulers.mainThread())//在主线程处理数据
                    .subscribe(new RxSubscriber<DataBean<Object>>(getContext(), true) {

                        @Override
                        protected void onIncorrect(DataBean<Object> bean) {
                            super.onIncorrect(bean);
                            // After the base handling, a logged-in user gets the same pay popup
                            // that the ZHIFUJIESHU event opens.
                            if (UserEntityUtils.getSharedPre().isLoginAndPickup(AlbumDetailActivity.this)) {
                                mShiting.setVisibility(View.VISIBLE);
                                PopopWindowPay mPopopWindowPay = new PopopWindowPay(AlbumDetailActivity.this, new PopopWindowPay.intfaceClickOrderClear() {
                                    @Override
                                    public void okPopup() {
                                        pushScene();
                                    }

                                    @Override
                                    public void clearPopup() {

                                    }
                                });
                                String mUsername = "";
                                if (mScenicIInfoBean.getAudioalbum().getOfficial() == 2) {
                                    mUsername = mScenicIInfoBean.getAudioalbum().getStageName() + " | " + mScenicIInfoBean.getAudioalbum().getName();
                                }
                                mPopopWindowPay.initView(mScenicIInfoBean.getAudioalbum().getAlbumImage(),
                                        mScenicIInfoBean.getAudioalbum().getAlbumName(),
                                        mUsername,
                                        String.valueOf(mScenicIInfoBean.getAudioalbum().getAudioPrice()));
                            }
                        }

                        @Override
                        public void onSucceed(DataBean<Object> bean) {
                            // Playback starts only after the server accepts the click.
                            addPlayData(mAlbumView.getAudioBean().getId());
                        }

                        @Override
                        public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                        }
                    });
        }

    }

    // 打赏接口
    public void daShang(String shang) {
        // Sends the album id, the amount and the creator's user id. The response data is converted
        // to a WXpayBean and passed to PayUtils.wxPay, and errors are ignored.
        RetrofitHelper.payMent(mScenicIInfoBean.getAudioalbum().getId(), shang, mScenicIInfoBean.getAudioalbum().getUserId())
                .subscribeOn(Schedulers.io())//在异步线程请求数据
                .unsubscribeOn(Schedulers.io())//在异步线程 取消请求状态
                .observeOn(AndroidSchedulers.mainThread())//在主线程处理数据
                .subscribe(new RxSubscriber<DataBean<Object>>(this) {
                    @Override
                    public void onSucceed(DataBean<Object> bean) {
                        // getData returns the raw payload, which JsonUtils maps into the payment
                        // fields.
                        WXpayBean wXpayBean = JsonUtils.fromJson(bean.getData(), WXpayBean.class);
                        PayUtils.wxPay(AlbumDetailActivity.this, wXpayBean);
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                    }
                });
    }

    /**
     * Checks the amount typed into the gift dialog before starting a tip payment.
     */
    @Override
    public void onClick(String shang) {
        try {
            // A decimal such as "12.5" is caught here with the integer-only hint before any parse
            // happens. A null amount throws and reaches the catch below.
            if (shang.contains(".")) {
                CommonUtils.showToast("请输入整数");
            } else {
                // The parse is repeated in each branch. Input that is not a number throws here,
                // and the catch below shows the positive-integer hint. The accepted amounts are 1
                // to 199, so "200" and "0" are refused.
                if (Integer.parseInt(shang) >= 200) {
                    CommonUtils.showToast("打赏金额不能超过200元");
                } else if (Integer.parseInt(shang) <= 0) {
                    CommonUtils.showToast("请输入正整数");
                } else
                    daShang(shang);
            }
        } catch (Exception e) {
            CommonUtils.showToast("请输入正整数");
        }

    }

    /**
     * Stores the amount and label chosen in the gift dialog. The pay-success event needs a
     * non-empty label to show the success dialog.
     */
    @Override
    public void onClickData(int dashangInt, String dashangString) {
        this.dashangInt = dashangInt;
        this.dashangString = dashangString;
    }

}
