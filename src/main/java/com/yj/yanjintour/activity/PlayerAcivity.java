/*
 * Shows the audio guide that MusicPlayer is currently playing: cover images, names, intro text, a
 * seek bar with elapsed and total times, and a playback speed button. initViews registers a
 * PlayerListener stub. Its callbacks move to the main thread, re-read playinfo from MusicPlayer,
 * and redraw through initState and mapPlayer, and onDestroy removes that same listener. Progress
 * comes from the self-reposting mUpdateProgress runnable, which state PLAY starts and STOP, PAUSE
 * and LOADING remove. zero() and the runnable share the isNext counter to hold back position
 * updates after a track change. Clicks send transport commands, switch tabs, open other screens,
 * or fetch share data before showing a share popup, and a ZHIFUJIESHU event leads through a pay
 * popup to pushScene.
 */
package com.yj.yanjintour.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.PlayerListener;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.aidlbase.AudioBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.ScenicSonInfoBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.services.MusicPlayer;
import com.yj.yanjintour.services.PlayerService.PlayerState;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.DataUtlis;
import com.yj.yanjintour.utils.ShareUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.PopopWindowPay;
import com.yj.yanjintour.widget.PopopWindowPlayList;
import com.yj.yanjintour.widget.PopupWinddowShareMiuce;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.SwipeBackLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class PlayerAcivity extends BaseActivityTwo implements ViewPager.OnPageChangeListener {
    /**
     * Tick counter for mUpdateProgress. zero() sets it to 1, and each run below 3 increments it
     * and refreshes only the total time. From 1, ticks go 1→2 and 2→3, so two ticks (about 1.4 s)
     * pass before position updates resume. The initial 3 means updates start on the first tick.
     */
    private int isNext = 3;

    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.playMess)
    ImageView playMess;
    @BindView(R.id.text1)
    TextView contentText;
    @BindView(R.id.text_left)
    TextView textLeft;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.play_bar)
    SeekBar playBar;
    @BindView(R.id.relativeLayoutpare)
    SwipeBackLayout relativeLayoutpare;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.play_comtent)
    ImageView playComtent;
    @BindView(R.id.image_view_header_card)
    CardView kCardView;
    @BindView(R.id.image_button)
    ImageView mImageButton;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.info)
    TextView mInfo;
    @BindView(R.id.text2)
    TextView contentText2;
    @BindView(R.id.playpingl)
    ImageView playpingl;
    @BindView(R.id.relativeLayouts1)
    RelativeLayout relativeLayouts1;
    @BindView(R.id.relativeLayouts2)
    LinearLayout relativeLayouts2;
    @BindView(R.id.textInfo)
    TextView textInfo;
    @BindView(R.id.mScrollView)
    ScrollView mScrollView;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    @BindView(R.id.image_com1)
    ImageView imageCom1;
    @BindView(R.id.image_com2)
    ImageView imageCom2;
    /**
     * Mirrors the player speed as one of 1.0, 1.2, 1.5 or 2.0. mapPlayer syncs it from
     * MusicPlayer.getSpeed, and the playpingl click advances it.
     */
    private float beiSu = 1.0f;
    private SwipeBackLayout mSwipeBackLayout;
    /**
     * Kept so onDestroy can remove exactly the instance that was added.
     */
    private PlayerListener listener;
    /**
     * The current track, or null when nothing is loaded. mapPlayer, initPlayerBar and most click
     * cases return early or show a toast on null.
     */
    private AudioBean playinfo;


    /**
     * The seek bar starts disabled, and only mapPlayer re-enables it once playinfo is non-null.
     * The listener is registered before playinfo is read, so a change that arrives right after the
     * first read still triggers a redraw.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViews(Bundle savedInstanceState) {
        init();
        setSeekBarClickable(false);
        playBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Seeks once when the finger lifts, not on every progress change while dragging.
                // Progress uses the same units as currentPosition and duration, which the code
                // divides by 1000 before formatting.
                MusicPlayer.seek(seekBar.getProgress());
            }
        });
        playComtent.setSelected(MusicPlayer.isPlaying());
        initState(MusicPlayer.getPlayerState());
        MusicPlayer.addPlayerListener(listener = new PlayerListener.Stub() {
            @Override
            public void onChangState(int state) {
                // Stub callbacks arrive on a binder thread, so the state is re-emitted on the main
                // thread before any view is touched.
                Observable.just(state).observeOn(AndroidSchedulers.mainThread()).subscribe((st)->{
                    initState(st);
                    // The track is re-read from MusicPlayer rather than taken from a callback
                    // argument, so playinfo always matches the player's current view.
                    playinfo = MusicPlayer.getPlayinfo();
                    mapPlayer();
                });
            }

            @Override
            public void onChangPlayer(AudioBean audioBean) {
                Observable.just(audioBean).observeOn(AndroidSchedulers.mainThread()).subscribe((ab)->{
                    playinfo = MusicPlayer.getPlayinfo();
                    mapPlayer();
                });
            }
        });
        playinfo = MusicPlayer.getPlayinfo();
        mapPlayer();
        initPlayerBar();
    }

    /**
     * Fills the bar and time texts for a track already in progress when the screen opens. Any
     * exception from the player calls is logged and leaves the bar as it was.
     */
    private void initPlayerBar() {
        if (playinfo == null)
            return;
        try {
            int time = MusicPlayer.currentPosition();
            textLeft.setText(initLeftText(DataUtlis.formatSecondfm(time / 1000 + "")));
            textRight.setText(initRightText());
            playBar.setProgress(time);
        } catch (Exception e) {
            MLog.e("\u64ad\u653e\u5668\u8fdb\u5165\u95ee\u9898");
        }
    }

    /**
     * Formats the duration in seconds. Any formatted value whose trimmed length is 7 or more is
     * shown as "00:00" instead, and initLeftText applies the same rule to elapsed time.
     */
    @SuppressLint("DefaultLocale")
    private String initRightText() {
        return DataUtlis.formatSecondfm(MusicPlayer.duration() / 1000 + "").trim().length() >= 7 ? "00:00" : DataUtlis.formatSecondfm(MusicPlayer.duration() / 1000 + "");
    }

    private String initLeftText(String time) {
        return time.trim().length() >= 7 ? "00:00" : time;
    }

    /**
     * Redraws all track-dependent views and enables the seek bar. It does nothing while playinfo
     * is null, so the bar stays disabled until a track exists.
     */
    void mapPlayer() {
        if (playinfo == null)
            return;
        Tools.showImageCorners(this, image, playinfo.getSquarePicUrl(), 20, "3");
        // The button image prefers the image URL the user has stored and falls back to the track's
        // square picture when that URL is empty.
        if (TextUtils.isEmpty(UserEntityUtils.getSharedPre().getImageUrl(this))) {
            Tools.showImageCorners(this, mImageButton, playinfo.getSquarePicUrl(), 20, "3");
        } else
            Tools.showImageCorners(this, mImageButton, UserEntityUtils.getSharedPre().getImageUrl(this), 20, "3");
        mName.setText(playinfo.getSName());
        mInfo.setText(MusicPlayer.getPlayinfos().size() + "\u4e2a\u666f\u70b9");
        setSeekBarClickable(true);
        contentText.setText(playinfo.getAudioName());
        // The bar's max is set from the duration each time, so progress values from
        // currentPosition map straight onto it.
        playBar.setMax(MusicPlayer.duration());
        textInfo.setText(playinfo.getIntroduce());
        //倍速
        float speed = MusicPlayer.getSpeed();
        // Exact float matches pick the icon. Any speed other than 1.2, 1.5 or 2.0 shows as 1.0 and
        // resets beiSu to 1.0.
        if (speed == 1.2f) {
            beiSu = 1.2f;
            playpingl.setImageResource(R.mipmap.icon_125bei_zj);
        } else if (speed == 1.5f) {
            beiSu = 1.5f;
            playpingl.setImageResource(R.mipmap.icon_15bei_zj);

        } else if (speed == 2.0f) {
            beiSu = 2.0f;
            playpingl.setImageResource(R.mipmap.icon_2bei_zj);
        } else {
            beiSu = 1.0f;
            playpingl.setImageResource(R.mipmap.icon_1bei_zj);
        }
    }

    /**
     * Only states STOP to NEXT are handled. Any other value leaves the screen unchanged.
     */
    private void initState(int state) {
        switch (state) {
            case PlayerState.STOP:
                playBar.removeCallbacks(mUpdateProgress);
                playerStop();
                break;
            case PlayerState.PAUSE:
                playComtent.setSelected(MusicPlayer.isPlaying());
                playBar.removeCallbacks(mUpdateProgress);
                break;
            case PlayerState.PLAY:
                MusicPlayer.duration();
                // Removing before posting keeps a single pending loop when state PLAY is reported
                // more than once.
                playBar.removeCallbacks(mUpdateProgress);
                playBar.postDelayed(mUpdateProgress, 700);
                break;
            case PlayerState.LOADING:
                playBar.removeCallbacks(mUpdateProgress);
                break;
            case PlayerState.NEXT:
                // NEXT leaves mUpdateProgress posted. zero() only clears the display and sets
                // isNext so the next two ticks skip position reads.
                zero();
                break;
        }
    }

    /**
     * Resets only the display (progress 0, "00:00", play button unselected). It sends no command
     * to MusicPlayer.
     */
    private void playerStop() {
        playBar.setProgress(0);
        textLeft.setText("00:00");
        playComtent.setSelected(false);
    }

    /**
     * Reposts itself every 700 ms while the player stays in state PLAY. initState removes it on
     * every other handled state except NEXT, which only resets the bar.
     */
    private Runnable mUpdateProgress = new Runnable() {

        // The loop continues only while playBar is non-null, and both branches repost after 700
        // ms.
        public void run() {
            if (playBar != null) {
                if (isNext < 3) {
                    isNext += 1;
                    textRight.setText(initRightText());
                    playBar.postDelayed(mUpdateProgress, 700);
                } else {
                    int progress = MusicPlayer.currentPosition();
                    textLeft.setText(initLeftText(DataUtlis.formatSecondfm(progress / 1000 + "")));
                    textRight.setText(initRightText());
                    playBar.setProgress(progress);
                    // The play button is forced to its selected look on every tick, which keeps it
                    // in sync while the state is PLAY.
                    playComtent.setSelected(true);
                    playBar.postDelayed(mUpdateProgress, 700);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After removal MusicPlayer no longer calls into this activity's views.
        MusicPlayer.removePlayerListener(listener);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_player;
    }


    @OnClick({R.id.header_left, R.id.play_left, R.id.play_comtent, R.id.play_right, R.id.playMess, R.id.recyView1, R.id.recyView2, R.id.share_share, R.id.playpingl, R.id.playList, R.id.relativeLayoutBottom})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.play_left:
                if (playinfo == null) {
                    CommonUtils.showToast("\u5df2\u7ecf\u662f\u7b2c\u4e00\u9996\u4e86");
                    return;
                }
                // next(false) steps backward and next(true) forward. Both are refused with a toast
                // while playinfo is null.
                MusicPlayer.next(false);
                break;
            case R.id.play_comtent:
                if (playinfo != null) {
                    MusicPlayer.playOrPause();
                    // The selected look is read back from isPlaying right after the toggle instead
                    // of being flipped locally.
                    playComtent.setSelected(MusicPlayer.isPlaying());
                } else {
                    CommonUtils.showToast("\u6682\u65e0\u6b4c\u66f2");
                }
                break;
            case R.id.play_right:
                if (playinfo == null) {
                    CommonUtils.showToast("\u5df2\u7ecf\u662f\u6700\u540e\u4e00\u9996\u4e86");
                    return;
                }
                MusicPlayer.next(true);
                break;
            case R.id.playpingl:
                // Speed can only change in state PLAY. The cycle is 1.0 → 1.2 → 1.5 → 2.0 → 1.0,
                // and beiSu must hold one of these four values or no branch runs.
                if (MusicPlayer.getPlayerState() == PlayerState.PLAY) {
                    if (beiSu == 1.0f) {
                        beiSu = 1.2f;
                        MusicPlayer.speed(1.2f);
                        playpingl.setImageResource(R.mipmap.icon_125bei_zj);
                    } else if (beiSu == 1.2f) {
                        beiSu = 1.5f;
                        MusicPlayer.speed(1.5f);
                        playpingl.setImageResource(R.mipmap.icon_15bei_zj);
                    } else if (beiSu == 1.5f) {
                        beiSu = 2.0f;
                        MusicPlayer.speed(2f);
                        playpingl.setImageResource(R.mipmap.icon_2bei_zj);
                    } else if (beiSu == 2.0f) {
                        beiSu = 1.0f;
                        MusicPlayer.speed(1f);
                        playpingl.setImageResource(R.mipmap.icon_1bei_zj);
                    }
                } else {
                    CommonUtils.showToast("\u8bf7\u5148\u64ad\u653e\u8bb2\u89e3");
                }
                break;
            case R.id.playList:
                if (playinfo == null)
                    return;
                // The current index is converted to int through its string form. A value that does
                // not parse as an integer would throw NumberFormatException.
                new PopopWindowPlayList(this, MusicPlayer.getPlayinfos(), Integer.parseInt(String.valueOf(MusicPlayer.position())));
                break;
            case R.id.playMess:
                // Opens the feedback screen only when a track is loaded and isLoginAndPickup
                // returns true. It passes the scenic name with a suffix and the parent scenic id.
                if (playinfo != null && UserEntityUtils.getSharedPre().isLoginAndPickup(this)) {
                    Intent intent1 = new Intent(this, IWantToWrongActivity.class);
                    intent1.putExtra("extra_data_int", 1);
                    intent1.putExtra("extra_data_string", playinfo.getSName() + "\u666f\u533a");
                    intent1.putExtra("extra_data_string2", playinfo.getScenicIdPid());
                    startActivity(intent1);
                }
                break;
            case R.id.recyView2:
                // Both tabs are reset to grey at 16 before the chosen one is set to black at 20
                // and its underline shown. initPlay(true) switches to the intro text view.
                initViews();
                contentText2.setTextColor(ContextCompat.getColor(getContext(), R.color.basic_black));
                contentText2.setTextSize(20);
                view2.setVisibility(View.VISIBLE);
                initPlay(true);
                break;
            case R.id.recyView1:
                initViews();
                contentText.setTextColor(ContextCompat.getColor(getContext(), R.color.basic_black));
                contentText.setTextSize(20);
                view1.setVisibility(View.VISIBLE);
                initPlay(false);
                break;
            case R.id.share_share:
                share();
                break;
            case R.id.relativeLayoutBottom:
                if (playinfo == null)
                    return;
                // PLAYJUMP is posted before the scenic screen opens, and this activity then
                // finishes.
                EventBus.getDefault().post(new EventAction(EventType.PLAYJUMP));
                Intent intent = new Intent(view.getContext(), ScenicInfoActivity.class);
                intent.putExtra("extra_data_string", playinfo.getScenicId());
                startActivity(intent);
                finish();
                break;
        }
    }

    private void initViews() {
        contentText.setTextColor(ContextCompat.getColor(getContext(), R.color.basic_grey));
        contentText2.setTextColor(ContextCompat.getColor(getContext(), R.color.basic_grey));
        contentText.setTextSize(16);
        contentText2.setTextSize(16);
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
    }

    /**
     * When is is true, the player controls go INVISIBLE (keeping their space) and the intro text
     * and scroll view appear. When false, the intro views go GONE and the controls return.
     */
    private void initPlay(boolean is) {
        playBar.setVisibility(is ? View.INVISIBLE : View.VISIBLE);
        playMess.setVisibility(is ? View.INVISIBLE : View.VISIBLE);
        relativeLayouts2.setVisibility(is ? View.INVISIBLE : View.VISIBLE);
        relativeLayouts1.setVisibility(is ? View.INVISIBLE : View.VISIBLE);
        kCardView.setVisibility(is ? View.INVISIBLE : View.VISIBLE);
        textInfo.setVisibility(is ? View.VISIBLE : View.GONE);
        mScrollView.setVisibility(is ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes the current track straight from MusicPlayer and does nothing when none is loaded.
     * bindToLifecycle ties the request to this activity. Network work runs on io and the result on
     * the main thread, and an error does nothing.
     */
    private void share() {
        AudioBean audioBean = MusicPlayer.getPlayinfo();
        if (audioBean == null)
            return;
        RetrofitHelper.getScenicSonInfoAPI(audioBean.getScenicIdPid(), audioBean.getScenicId())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<ScenicSonInfoBean>>(this, true) {
                    @Override
                    public void onSucceed(DataBean<ScenicSonInfoBean> bean) {
                        ScenicSonInfoBean info = bean.getData();
                        initPlayShare(info);
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });

    }

    /**
     * The two popup choices differ only in the first argument to showShareMusic (1 or 2). Both
     * share the head image, title, brief introduction, jump link and audio URL from the fetched
     * data. Success and cancel show toasts, and errors do nothing.
     */
    private void initPlayShare(ScenicSonInfoBean data) {
        new PopupWinddowShareMiuce(this, new PopupWinddowShareMiuce.intfaceClickListener() {
            @Override
            public void sharePal() {
                ShareUtils.showShareMusic(1,data.getShareDetail().getHeadDiagram(), data.getShareDetail().getTitle(), data.getShareDetail().getBriefIntroduction(), data.getShareDetail().getJumpLink(), data.getAudio().getAudioUrl(),getBaseContext(), new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        CommonUtils.showToast("\u5206\u4eab\u6210\u529f");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        CommonUtils.showToast("\u5206\u4eab\u53d6\u6d88");
                    }
                });
            }

            @Override
            public void shareGroup() {
                ShareUtils.showShareMusic(2,data.getShareDetail().getHeadDiagram(), data.getShareDetail().getTitle(), data.getShareDetail().getBriefIntroduction(), data.getShareDetail().getJumpLink(), data.getAudio().getAudioUrl(), getBaseContext(), new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        CommonUtils.showToast("\u5206\u4eab\u6210\u529f");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        CommonUtils.showToast("\u5206\u4eab\u53d6\u6d88");
                    }
                });
            }
        });
    }

    /**
     * Only ZHIFUJIESHU is handled, and only when isLoginAndPickup returns true. The displayed bar
     * is reset with playerStop, and the pay popup then shows album image, name, price and a guide
     * line.
     */
    @Override
    public void onEvent(EventAction eventAction) {
        super.onEvent(eventAction);
        switch (eventAction.getType()) {
            case ZHIFUJIESHU: //进入支付订单
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(this)) {
                    PopopWindowPay popopWindowPay = new PopopWindowPay(this, new PopopWindowPay.intfaceClickOrderClear() {
                        @Override
                        public void okPopup() {
                            // Confirming the pay popup goes to the order screen. Clearing it does
                            // nothing.
                            pushScene();
                        }

                        @Override
                        public void clearPopup() {
                        }
                    });

                    playerStop();
                    String  guide = "";
                    // The guide line is "albumName|albumLabelName" only when official is 2. Every
                    // other value gives an empty string.
                    if (playinfo.getOfficial() == 2) {
                        guide =playinfo.getAlbumName()+"|"+playinfo.getAlbumLabelName();
                    }
                    popopWindowPay.initView(playinfo.getAlbumImage(), playinfo.getAlbumName(),guide, playinfo.getAudioPrice());
                }
                break;
        }
    }

    /**
     * Re-checks login, then passes price, album name, image, guide, album id and scenic id to the
     * order screen, all as strings, and finishes. The guide is empty when official is 1 and
     * "stageName|albumLabelName" for any other value.
     */
    public void pushScene() {
        if (!UserEntityUtils.getSharedPre().isLoginAndPickup(this))
            return;
        Intent intent = new Intent(this, PayAlbumOrderActivity.class);
        intent.putExtra("extra_data_string", String.valueOf(playinfo.getAudioPrice()));
        intent.putExtra("extra_data_string2", playinfo.getAlbumName());
        intent.putExtra("extra_data_string3", playinfo.getAlbumImage());
        if (playinfo.getOfficial() == 1) {
            intent.putExtra("extra_data_string4", "");

        } else {
            intent.putExtra("extra_data_string4",playinfo.getStageName()+"|"+playinfo.getAlbumLabelName());
        }
        intent.putExtra("extra_data_string5",String.valueOf(playinfo.getAlbumId()));
        intent.putExtra("extra_data_string6",String.valueOf(playinfo.getScenicId()));
        startActivity(intent);
        finish();
    }

    /**
     * Called on state NEXT. Setting isNext to 1 makes mUpdateProgress refresh only the total time
     * for two ticks before reading the position again.
     */
    public void zero() {
        playBar.setProgress(0);
        textLeft.setText("00:00");
        isNext = 1;
    }

    /**
     * Toggles clickable, enabled, selected and focusable together, so the bar is either fully
     * interactive or fully inert.
     */
    private void setSeekBarClickable(boolean z) {
        if (z) {
            playBar.setClickable(true);
            playBar.setEnabled(true);
            playBar.setSelected(true);
            playBar.setFocusable(true);
        } else {
            playBar.setClickable(false);
            playBar.setEnabled(false);
            playBar.setSelected(false);
            playBar.setFocusable(false);
        }
    }

    /**
     * Fades relativeLayout while page 0 scrolls toward page 1. For example, an offset of 0.25
     * gives alpha 0.75, and scrolls from other pages leave the alpha unchanged.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position == 0) {
            relativeLayout.setAlpha(1 - positionOffset);
        }
    }

    /**
     * Only indexes 0 and 1 have indicators. Any other index unselects both.
     */
    @Override
    public void onPageSelected(int position) {
        imageCom1.setSelected(position == 0);
        imageCom2.setSelected(position == 1);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Swipe-to-close uses drag type 0, and a completed swipe finishes the activity.
     */
    private void init() {
        mSwipeBackLayout = findViewById(R.id.relativeLayoutpare);
        mSwipeBackLayout.setDragType(0);
        mSwipeBackLayout.setSwipeBackLayoutListener(new SwipeBackLayout.SwipeBackLayoutListener() {
            @Override
            public void finishActivity() {
                finish();
                // This runs after finish(), which has already set the up_out exit animation. This
                // later call with 0, 0 overrides it, so a swipe closes with no animation.
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.up_out);
    }

    /**
     * Pages come from the fragment list the base activity provides, and the count comes from its
     * size helper, so both follow whatever that list holds.
     */
    public class PlayerPagerAdapter extends FragmentPagerAdapter {
        PlayerPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return getFragmentList().get(position);
        }

        @Override
        public int getCount() {
            return getFragmentsSize();
        }
    }
}
