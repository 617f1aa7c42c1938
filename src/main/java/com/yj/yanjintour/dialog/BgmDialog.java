/*
 * Builds a full-screen popup around a RecyclerView, loads the music list once in the constructor,
 * and drives a single MediaPlayer for previews. player and playing are shared state: startPlay
 * calls stopPlay first, so at most one player exists, and the progress Runnable reschedules itself
 * only while both are non-null. Any dismissal runs stopPlay through the dismiss listener, which
 * releases the player.
 */
package com.yj.yanjintour.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.BgmAdapter;
import com.yj.yanjintour.bean.BGMBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;
import com.yj.yanjintour.widget.PopupWindowCompat;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 录音页的背景音乐选择弹框：列出后台的背景音乐，点播放键试听（再点暂停，同时只放一首，
 * 进度每秒刷新），点“使用”把这首交给 OnChooseListener 并关闭。关闭时停止试听。
 */
public class BgmDialog implements DefaultAdapter.OnRecyclerViewItemClickListener<BGMBean> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PopupWindowCompat popup;
    private Activity activity;
    private LifecycleProvider<ActivityEvent> lifecycle;
    private OnChooseListener listener;
    /**
     * Shared with BgmAdapter; loadData replaces its contents in place so the adapter keeps the
     * same reference.
     */
    private List<BGMBean> list = new ArrayList<>();
    private BgmAdapter adapter;
    private MediaPlayer player;
    /**
     * 正在试听的那一首，没有则为 null
     */
    private BGMBean playing;
    /**
     * Bound to the main looper so progress ticks update the adapter on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 试听时每秒把播放进度写回那一行
     */
    private Runnable progress = new Runnable() {
        @Override
        public void run() {
            // Checking both fields ends the loop by itself once stopPlay clears them, even if a
            // tick was already queued.
            if (player != null && playing != null) {
                playing.setTime(player.getCurrentPosition());
                // Passes "progress" as a RecyclerView payload so a payload-aware bind can refresh
                // just this row.
                adapter.notifyItemChanged(list.indexOf(playing), "progress");
                handler.postDelayed(this, 1000);
            }
        }
    };

    public BgmDialog(Activity activity, LifecycleProvider<ActivityEvent> lifecycle, OnChooseListener listener) {
        View popView = LayoutInflater.from(activity).inflate(R.layout.dialog_bgm, null);
        ButterKnife.bind(this, popView);
        popup = new PopupWindowCompat(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Every dismissal, from the close button, background, choosing a track or an outside
        // touch, stops the preview.
        popup.setOnDismissListener(this::stopPlay);
        this.activity = activity;
        this.lifecycle = lifecycle;
        this.listener = listener;
        adapter = new BgmAdapter(list);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        loadData();
    }

    public void showAsDropDown() {
        // A background drawable is set so outside touches and the back key can dismiss the popup.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void loadData() {
        // bindToLifecycle disposes the request with the activity, and observing on the main thread
        // lets onSucceed touch list and adapter directly.
        RetrofitHelper.getBackgroundMusic(0, 100)
                .compose(lifecycle.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<BGMBean>>>(activity, false) {
                    @Override
                    public void onSucceed(DataBean<List<BGMBean>> data) {
                        // Clearing first makes a repeated success replace rather than append; a
                        // null payload leaves the list empty.
                        list.clear();
                        if (data.getData() != null) {
                            list.addAll(data.getData());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });
    }

    @Override
    public void onItemClick(View view, int viewType, BGMBean data, int position) {
        // Tapping the play icon of the current track stops it; tapping another replaces it, since
        // startPlay stops first. The match is by reference, not equality.
        if (view.getId() == R.id.playImageView) {
            if (data == playing) {
                stopPlay();
            } else {
                startPlay(data);
            }
        } else if (view.getId() == R.id.chooseTextView) {
            if (listener != null) {
                listener.onChoose(data);
            }
            popup.dismiss();
        }
    }

    private void startPlay(BGMBean bean) {
        stopPlay();
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Playback and progress polling start only after asynchronous preparation ends, so the
        // first tick follows start.
        player.setOnPreparedListener(mp -> {
            mp.start();
            handler.post(progress);
        });
        player.setOnCompletionListener(mp -> stopPlay());
        player.setOnErrorListener((mp, what, extra) -> {
            CommonUtils.showToast("播放失败");
            stopPlay();
            // Returning true marks the error handled, so the completion listener is not also
            // called.
            return true;
        });
        try {
            player.setDataSource(bean.getAudioUrl());
            player.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            CommonUtils.showToast("播放失败");
            player.release();
            player = null;
            return;
        }
        playing = bean;
        playing.setIsplay(true);
        playing.setTime(0);
        adapter.notifyItemChanged(list.indexOf(playing), "progress");
    }

    private void stopPlay() {
        handler.removeCallbacks(progress);
        if (player != null) {
            player.release();
            player = null;
        }
        if (playing != null) {
            playing.setIsplay(false);
            playing.setTime(0);
            // The index is taken before playing is cleared; after a reload the old object is no
            // longer in list, so index is -1 and the notify is skipped.
            int index = list.indexOf(playing);
            playing = null;
            if (index >= 0) {
                adapter.notifyItemChanged(index, "progress");
            }
        }
    }

    @OnClick({R.id.bg_view, R.id.close})
    public void onClick(View v) {
        popup.dismiss();
    }

    public interface OnChooseListener {
        void onChoose(BGMBean bgm);
    }
}
