/*
 * A bottom mini-player bar that mirrors the app's music service (MusicPlayer) and lets the user
 * toggle playback, stop it, or open the full player screen. The constructor inflates and binds the
 * layout, registers on EventBus and records the hosting activity's class name. initView, run from
 * onResume or an INIT_PLAVE event, creates a one-second timer once and registers a PlayerListener.
 * That listener moves each state change to the main thread and routes it to startplay or
 * clearplay, and init then sets the first visibility. While the timer runs, each tick refreshes
 * title, progress text, play button and cover; onPause stops ticking, and the host must call
 * onDestroy to unregister from EventBus and MusicPlayer.
 */
package com.yj.yanjintour.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.PlayerListener;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.PlayerAcivity;
import com.yj.yanjintour.bean.aidlbase.AudioBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.services.MusicPlayer;
import com.yj.yanjintour.services.PlayerService.PlayerState;
import com.yj.yanjintour.utils.DataUtlis;
import com.yj.yanjintour.utils.Tools;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayView extends LinearLayout implements View.OnClickListener {


    /**
     * Clear button. It is hidden while the play button is selected and shown otherwise (see
     * initplaybotton); clicking it stops playback and hides the bar.
     */
    @BindView(R.id.clear_image)
    ImageView mclear_image;

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.info)
    TextView infoName;
    @BindView(R.id.playbotton)
    ImageView playbotton;

    @BindView(R.id.paly_layout)
    RelativeLayout paly_layout;


    /**
     * Replaced by onChangPlayer and re-read from MusicPlayer on every state change and in init.
     * startplay and every tick read it without a null check, so it must be set before the timer
     * runs.
     */
    AudioBean bean = null;//当前播放的实体bean

    /**
     * Class name of the hosting activity, taken in the constructor. Each tick compares it with the
     * context's activity class name and touches views only when the two match.
     */
    private String canonicalName = "";
    /**
     * True while the countdown timer runs. startplay sets it and clearplay resets it. State PLAY
     * restarts the timer only when this is false, and the show/hide animations run only when it is
     * true.
     */
    private boolean mCancelled = false;

    /**
     * Created once by rxCountDownTimer and set back to null by onDestroy. startplay and clearplay
     * leave it alone while it is null.
     */
    private CountDownTimer countDownTimer;

    private int millisUntil = 0;
    /**
     * The callback registered with MusicPlayer, kept so it can be removed when initView runs again
     * or in onDestroy.
     */
    private PlayerListener listener;
    /**
     * Changed only by the two animation methods, so each fade runs once per change of direction
     * rather than on every call.
     */
    private boolean isViewVISIBLE = true;//view是否已经显示

    public PlayView(Context context) {
        this(context,null);
    }

    public PlayView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The layout must be inflated into this view before ButterKnife.bind, because binding looks up
     * the child ids inside it. The context is cast to Activity here and in later methods, so the
     * view must be created with an Activity context.
     */
    public PlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.view_player, this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        canonicalName = ((Activity) getContext()).getClass().getCanonicalName();
    }


    /**
     * Runs again from onResume and from the INIT_PLAVE event. The timer is built only once, and
     * every call replaces the previously registered listener. Only the latest one is kept in
     * listener, and that is the one onDestroy removes.
     */
    public void initView() {

        rxCountDownTimer();
        setOnClickListener(this);
        if (listener != null)
            MusicPlayer.removePlayerListener(listener);
        // Callbacks are not assumed to arrive on the UI thread; each one is passed through
        // observeOn(mainThread) before any view is touched.
        MusicPlayer.addPlayerListener(listener = new PlayerListener.Stub() {
            @Override
            public void onChangState(int playerState) throws RemoteException {
                Observable
                        .just(playerState)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                             // The current track is fetched again on each state change, so the
                             // next tick shows the right title even if onChangPlayer was missed.
                             bean = MusicPlayer.getPlayinfo();
                            if (getContext() == null)
                                return;
                            // States STOP, PAUSE and LOADING stop the timer and reset the view. State
                            // PLAY starts it unless it is already running.
                            switch (integer) {
                                case PlayerState.STOP:
                                case PlayerState.PAUSE:
                                case PlayerState.LOADING:
                                    clearplay();
                                    break;
                                case PlayerState.PLAY:
                                    if (!mCancelled)
                                        startplay();
                                    break;
                                default:
                                    break;
                            }
                        });
            }

            @Override
            public void onChangPlayer(AudioBean bean) throws RemoteException {
                Observable
                        .just(bean)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<AudioBean>() {
                            @Override
                            public void accept(AudioBean audioBean) throws Exception {
                                // Only the field changes here; the title and cover update on the
                                // next timer tick.
                                PlayView.this.bean = audioBean;
                            }
                        });
            }
        });

        init();

    }


    /**
     * Runs on the main thread. Only INIT_PLAVE matters; any other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventAction action) {
        if (action.getType() == EventType.INIT_PLAVE) {//初始化
            initView();
        }
    }


    private void init() {
        bean = MusicPlayer.getPlayinfo();
        // The bar is shown and the timer started only when there is a current bean and the state
        // is PAUSE, PLAY or LOADING.
        if (bean != null && (MusicPlayer.getPlayerState() == PlayerState.PLAY || MusicPlayer.getPlayerState() == PlayerState.PAUSE || MusicPlayer.getPlayerState() == PlayerState.LOADING)) {
            //有正在播放的音乐 显示播放视图
            initPlayVisibility(View.VISIBLE);
            startplay();
        } else {
            initPlayVisibility(View.GONE);
        }
    }



    /**
     * 当前元素销毁时调用
     */
    public void onDestroy() {
        // clearplay must run before the timer is set to null so that cancel is actually called.
        // The listener is removed before the field is cleared so the right instance is
        // unregistered.
        EventBus.getDefault().unregister(this);
        clearplay();//把倒计时器停掉
        countDownTimer = null;
        MusicPlayer.removePlayerListener(listener);
        listener = null;
        removeAllViews();
    }

    /**
     * 当前元素显示
     */
    public void onResume() {
        initView();
    }

    /**
     * 当前元素隐藏
     */
    public void onPause() {
        clearplay();//停止倒计时 防止后台继续刷新View
    }


    /**
     * 开启一个倒计时器
     */
    private void rxCountDownTimer() {
        // Makes repeated initView calls reuse the same timer instead of stacking several timers.
        if (countDownTimer != null)
            return;
        // Integer.MAX_VALUE milliseconds with a 1000 ms interval gives one tick per second for
        // about 24.8 days, so the timer in effect runs until cancelled.
        countDownTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {

            @Override
            public void onTick(long millisUntilFinished2) {

                // The value passes through the io scheduler but is observed on the main thread, so
                // all view updates below run on the UI thread.
                Observable
                        .just(millisUntilFinished2)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(millisUntilFinished -> {
                            if (TextUtils.equals(canonicalName,
                                    ((Activity) getContext()).getClass().getCanonicalName())) {//不是当前界面 不刷新view
                                // The position is in milliseconds and is turned into whole seconds
                                // before formatting; for example, 83500 ms becomes 83.
                                int currentPosition = MusicPlayer.currentPosition();
                                String str;
                                // With no SName the text reads "position | duration"; otherwise "
                                // - " and the SName are appended, e.g. "01:23 | 04:10 - Name".
                                if (TextUtils.isEmpty(bean.getSName())) {
                                    str =initLeftText(DataUtlis.formatSecondfm("" + currentPosition / 1000))+ " | " +
                                            initRightText();
                                } else
                                    str =initLeftText(DataUtlis.formatSecondfm("" + currentPosition / 1000))+ " | " +
                                            initRightText() + " - " + bean.getSName();
                                infoName.setText(str);
                                mName.setText(bean.getAudioName());
                                playbotton.setSelected(MusicPlayer.isPlaying());
                                //图片地址变化时才重新加载
                                Object tag = playbotton.getTag();
                                String squarePicUrl = bean.getSquarePicUrl();
                                // The cover is reloaded only when its URL differs from the one
                                // stored as the play button's tag. A null tag and a null URL count
                                // as equal, so nothing is loaded when both are null.
                                if (tag == null ? squarePicUrl != null : !tag.equals(squarePicUrl)) {
                                    playbotton.setTag(bean.getSquarePicUrl());
                                    // No image load is started once the activity is finishing.
                                    if (!((Activity) getContext()).isFinishing()) {
                                        Tools.showImageCorners(getContext(), image, bean.getSquarePicUrl(), 20, "3");
                                    }

                                }
                                // Keeps the clear button in step with the play button state that
                                // was just set.
                                initplaybotton();
                            }
                        });

            }

            @Override
            public void onFinish() {

            }


        };
    }

    /**
     * Formats the track duration in seconds. If the formatted text is seven or more characters
     * after trimming, "00:00" is shown instead.
     */
    private String initRightText(){
        String f = DataUtlis.formatSecondfm(String.valueOf(MusicPlayer.duration() / 1000));
        if(f.trim().length()>=7){
            return "00:00";
        }else
          {
          return   DataUtlis.formatSecondfm(String.valueOf(MusicPlayer.duration() / 1000));
        }
    }
    /**
     * The same seven-character rule as initRightText, applied to the already formatted position
     * text.
     */
    private String initLeftText(String str){
        if(str.trim().length()>=7){
            return "00:00";
        }else
        {
            return   str;
        }
    }

    /**
     * 开始播放
     * 初始化view
     */
    public void startplay() {
        // Shows the bar with the clear button hidden and the play button selected, then (re)starts
        // the timer. It reads bean's name, so bean must be non-null here.
        mclear_image.setVisibility(View.GONE);
        initPlayVisibility(View.VISIBLE);
        playbotton.setSelected(true);
        mName.setText(bean.getAudioName());

        if (countDownTimer != null) {
            // CountDownTimer.start restarts the countdown from its full length. mCancelled becomes
            // true only when a timer actually exists.
            countDownTimer.start();
            mCancelled = true;
        }
    }

    private void initPlayVisibility(int visibility) {
        paly_layout.setVisibility(visibility);
    }

    /**
     * 停止播放
     * 重置view
     */
    public void clearplay() {
        // State STOP hides the whole bar and PAUSE shows the clear button; other states leave
        // visibility unchanged.
        playbotton.setSelected(false);
        // The visibility choice uses MusicPlayer's current state, not the state value passed into
        // the listener callback.
        if (MusicPlayer.getPlayerState() == PlayerState.STOP)
        {
            paly_layout.setVisibility(View.GONE);
        } else if (MusicPlayer.getPlayerState() == PlayerState.PAUSE) {
            mclear_image.setVisibility(View.VISIBLE);
        }
        if (countDownTimer != null) {
            // cancel stops further ticks, and resetting mCancelled lets the next PLAY state start
            // the timer again.
            countDownTimer.onFinish();
            countDownTimer.cancel();
            mCancelled = false;
        }

    }


    /**
     * 渐显并上移播放view
     */
    public void startAnimationVISIBLE() {
        // Runs only while the timer is running and the bar is not already marked visible. It fades
        // in from alpha 0 and slides up 200 px over 400 ms.
        if (mCancelled) {
            if (!isViewVISIBLE) {
                isViewVISIBLE = true;
                ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder.ofFloat("alpha", 0, 1),
                        PropertyValuesHolder.ofFloat("translationY", 200, 0))
                        .setDuration(400).start();
            }
        }
    }

    /**
     * 渐隐并下移播放view
     */
    public void startAnimationGONE() {
        // The mirror of startAnimationVISIBLE: it fades out and slides down 200 px over 400 ms,
        // only while the timer runs and the bar is marked visible.
        if (mCancelled) {
            if (isViewVISIBLE) {
                isViewVISIBLE = false;
                ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder.ofFloat("alpha", 1, 0),
                        PropertyValuesHolder.ofFloat("translationY", 0, 200))
                        .setDuration(400).start();
            }//隐藏播放view
        }
    }

    /**
     * The clear button is visible exactly when the play button is not selected, that is, when
     * playback is not running.
     */
    private void initplaybotton() {
        if (playbotton.isSelected()) {
            mclear_image.setVisibility(View.GONE);
        } else {
            mclear_image.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reached both from setOnClickListener(this) on the whole view and from the six child
     * bindings; the view id picks the action.
     */
    @OnClick({R.id.playbotton, R.id.clear_image, R.id.image, R.id.name, R.id.info, R.id.paly_layout})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.name:
            case R.id.info:
            case R.id.paly_layout:
                // The name, the info text and the bar itself all open PlayerAcivity, with the
                // up_in enter animation and no exit animation.
                getContext().startActivity(new Intent(getContext(), PlayerAcivity.class));
                ((Activity) getContext()).overridePendingTransition(R.anim.up_in, 0);
                break;
            case R.id.playbotton:
                // After the toggle, the icon is set from MusicPlayer.isPlaying rather than by
                // flipping it, so it follows the actual player state.
                MusicPlayer.playOrPause();
                playbotton.setSelected(MusicPlayer.isPlaying());
                initplaybotton();
                break;
            case R.id.clear_image:
                // The bar is hidden right away instead of waiting for a state callback.
                MusicPlayer.stop();
                paly_layout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

}
