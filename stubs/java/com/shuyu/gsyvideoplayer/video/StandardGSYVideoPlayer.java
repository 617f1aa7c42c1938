/*
 * In this stub the view builds its controls in code and plays through GSYVideoManager, with no
 * touch gestures for seeking, volume or brightness, which the GSYVideoPlayer library's standard
 * player offers.
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.util.Locale;
import java.util.Map;

/**
 * StandardGSYVideoPlayer（com.shuyu.gsyvideoplayer.video）的替身：视频播放视图。画面为
 * TextureView，播放经 GSYVideoManager 共用的 android.media.MediaPlayer。上方有返回键和标题，
 * 中间为播放/暂停键，下方为进度条、时间和全屏键。全屏时视图移到 Activity 内容区的最上层铺满，
 * 返回键或再点全屏键退出全屏。
 */
public class StandardGSYVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final int PROGRESS_INTERVAL_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextureView textureView;
    private Surface surface;
    private TextView titleTextView;
    private ImageView backButton;
    private ImageView startButton;
    private ImageView fullscreenButton;
    private ProgressBar loading;
    private SeekBar progressBar;
    private TextView timeText;

    private String url;
    private String title;
    private Map<String, String> mapHeadData;
    private String playTag = "";
    private int playPosition = -1;
    private VideoAllCallBack videoAllCallBack;
    private int currentState = CURRENT_STATE_NORMAL;

    private boolean ifCurrentIsFullscreen;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalLayoutParams;
    private boolean hidActionBar;
    private boolean hidStatusBar;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (currentState == CURRENT_STATE_PLAYING) {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        int pad = dp(8);
        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setPadding(pad, pad, pad, pad);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setOnClickListener(v -> onBackClick());
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine(true);
        titleTextView.setPadding(pad, 0, 0, 0);
        top.addView(backButton, new LinearLayout.LayoutParams(dp(32), dp(32)));
        top.addView(titleTextView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(top, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> onStartClick());
        addView(startButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(dp(40), dp(40), Gravity.CENTER));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setPadding(pad, pad, pad, pad);
        progressBar = new SeekBar(context);
        progressBar.setMax(1000);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (isCurrentPlayer()) {
                    GSYVideoManager.instance().seekTo((int) ((long) getDuration() * seekBar.getProgress() / seekBar.getMax()));
                }
            }
        });
        timeText = new TextView(context);
        timeText.setTextColor(Color.WHITE);
        timeText.setText(format(0) + "/" + format(0));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        fullscreenButton.setOnClickListener(v -> {
            if (ifCurrentIsFullscreen) {
                quitFullscreen();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        });
        bottom.addView(progressBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bottom.addView(timeText);
        bottom.addView(fullscreenButton, new LinearLayout.LayoutParams(dp(32), dp(32)));
        addView(bottom, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    // ---- 播放参数（GSYVideoOptionBuilder.build 设入） ----

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // cacheWithPlay is ignored in this stub, so nothing is cached while playing, unlike the
        // library, where true plays the address through its caching proxy.
        this.url = url;
        this.title = title;
        titleTextView.setText(title == null ? "" : title);
        return url != null && !url.isEmpty();
    }

    public void setMapHeadData(Map<String, String> mapHeadData) {
        this.mapHeadData = mapHeadData;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag == null ? "" : playTag;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        // Here the flag only enables or disables the seek bar, while the library uses it to turn
        // the sliding gestures for progress, volume and brightness on or off in the normal,
        // non-full-screen view.
        progressBar.setEnabled(isTouchWiget);
    }

    // ---- 视图 ----

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** 当前显示画面的播放器：替身全屏时仍是这个视图本身。 */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return ifCurrentIsFullscreen;
    }

    // ---- 播放 ----

    /** 从头开始播放 setUp 给的地址。 */
    public void startPlayLogic() {
        if (url == null || url.isEmpty()) {
            setState(CURRENT_STATE_ERROR);
            return;
        }
        setState(CURRENT_STATE_PREPAREING);
        GSYVideoManager.instance().prepare(this, url, mapHeadData);
        if (surface != null) {
            GSYVideoManager.instance().setDisplay(this, surface);
        }
    }

    public int getDuration() {
        return isCurrentPlayer() ? GSYVideoManager.instance().getDuration() : 0;
    }

    public int getCurrentPositionWhenPlaying() {
        return isCurrentPlayer() && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)
                ? GSYVideoManager.instance().getCurrentPosition() : 0;
    }

    private boolean isCurrentPlayer() {
        return GSYVideoManager.instance().getCurrentPlayer() == this;
    }

    private void onStartClick() {
        switch (currentState) {
            case CURRENT_STATE_PLAYING:
                GSYVideoManager.instance().pause();
                setState(CURRENT_STATE_PAUSE);
                break;
            case CURRENT_STATE_PAUSE:
                GSYVideoManager.instance().start();
                setState(CURRENT_STATE_PLAYING);
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                startPlayLogic();
                break;
        }
    }

    private void onBackClick() {
        if (ifCurrentIsFullscreen) {
            quitFullscreen();
        } else {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    /** GSYVideoManager：准备完成，已开播。 */
    public void onVideoPrepared() {
        setState(CURRENT_STATE_PLAYING);
        if (videoAllCallBack != null) {
            videoAllCallBack.onPrepared(url, title, this);
        }
    }

    public void onVideoCompletion() {
        setState(CURRENT_STATE_AUTO_COMPLETE);
        updateProgress();
    }

    public void onVideoError(int what, int extra) {
        setState(CURRENT_STATE_ERROR);
    }

    public void onVideoSizeChanged(int width, int height) {
        if (width <= 0 || height <= 0 || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        // 按视频宽高比缩放画面，居中留黑边
        float scale = Math.min((float) getWidth() / width, (float) getHeight() / height);
        LayoutParams lp = (LayoutParams) textureView.getLayoutParams();
        lp.width = Math.round(width * scale);
        lp.height = Math.round(height * scale);
        textureView.setLayoutParams(lp);
    }

    /** GSYVideoManager：播放被停止释放（换了别的视频或整体释放）。 */
    public void onVideoReleased() {
        setState(CURRENT_STATE_NORMAL);
        progressBar.setProgress(0);
        timeText.setText(format(0) + "/" + format(0));
    }

    private void setState(int state) {
        currentState = state;
        loading.setVisibility(state == CURRENT_STATE_PREPAREING ? VISIBLE : GONE);
        startButton.setVisibility(state == CURRENT_STATE_PREPAREING ? GONE : VISIBLE);
        startButton.setImageResource(state == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        handler.removeCallbacks(progressTask);
        if (state == CURRENT_STATE_PLAYING) {
            handler.post(progressTask);
        }
    }

    private void updateProgress() {
        int duration = getDuration();
        int position = currentState == CURRENT_STATE_AUTO_COMPLETE ? duration : getCurrentPositionWhenPlaying();
        if (duration > 0) {
            progressBar.setProgress((int) ((long) position * progressBar.getMax() / duration));
        }
        timeText.setText(format(position) + "/" + format(duration));
    }

    private static String format(int ms) {
        // Hours are not split out here. For example, 3,725,000 ms gives 3725 s, shown as 62:05,
        // whereas the library's time text shows hours as a separate field.
        int seconds = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    // ---- 全屏 ----

    /**
     * 移到 Activity 内容区的最上层铺满；actionBar / statusBar 为 true 时全屏期间隐藏标题栏 / 状态栏。
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Unlike the library, which builds a second player for full screen and returns that one,
        // this stub moves this same view into android.R.id.content and returns this, so callers
        // keep talking to the one instance.
        Activity activity = findActivity(context);
        if (activity == null || ifCurrentIsFullscreen) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || !(getParent() instanceof ViewGroup)) {
            return this;
        }
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalLayoutParams = getLayoutParams();
        normalParent.removeView(this);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        hidStatusBar = statusBar;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        hidActionBar = false;
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null && bar.isShowing()) {
                bar.hide();
                hidActionBar = true;
            }
        }
        ifCurrentIsFullscreen = true;
        if (videoAllCallBack != null) {
            videoAllCallBack.onEnterFullscreen(url, title, this);
        }
        return this;
    }

    private void quitFullscreen() {
        if (!ifCurrentIsFullscreen) {
            return;
        }
        Activity activity = findActivity(getContext());
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (normalParent != null) {
            normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalLayoutParams);
        }
        if (activity != null) {
            if (hidStatusBar) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (hidActionBar && activity instanceof AppCompatActivity) {
                ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
                if (bar != null) {
                    bar.show();
                }
            }
        }
        ifCurrentIsFullscreen = false;
        normalParent = null;
        if (videoAllCallBack != null) {
            videoAllCallBack.onQuitFullscreen(url, title, this);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---- 画面 ----

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        GSYVideoManager.instance().setDisplay(this, surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
        GSYVideoManager.instance().setDisplay(this, null);
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(progressTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (currentState == CURRENT_STATE_PLAYING) {
            handler.post(progressTask);
        }
    }
}
