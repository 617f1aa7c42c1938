/*
 * Shows a scenic spot's audio guides as item views inside an Epoxy LinearLayout and keeps their
 * highlight in step with the shared MusicPlayer. bind rebuilds the items from the bean's album and
 * audio lists whenever its layout changes. initView registers one PlayerListener the first time it
 * runs. Tapping an item plays the whole audio list from that index, highlights it and reports a
 * play count. Player state changes clear the highlights or mark the items whose scenic id matches
 * the current track.
 */
package com.yj.yanjintour.adapter.model;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.PlayerListener;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.ScenicInfoVoiceListActivity;
import com.yj.yanjintour.bean.aidlbase.AudioBean;
import com.yj.yanjintour.bean.database.ScenicInfoBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.services.MusicPlayer;
import com.yj.yanjintour.services.PlayerService.PlayerState;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.widget.ScenicInfoVoiceItemView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * description：景区详情 View 语音播放页
 **/

public class ScenicInfoVoiceModel extends EpoxyModel<LinearLayout> implements View.OnClickListener {
    @BindView(R.id.parentPanel_Layout)
    LinearLayout parentPanelLayout;
    @BindView(R.id.parentPanel_Layout2)
    LinearLayout parentPanel_Layout2;
    /**
     * Stays false until the first bind builds the items.
     */
    private Boolean initialized = false;
    /**
     * Layout the items were last built into; bind compares against it and the player callback
     * checks it.
     */
    private LinearLayout view;
    private ScenicInfoBean scenicInfoBean;
    /**
     * Item views in album order; position j holds tag j, which is also the audio index played on
     * tap.
     */
    private ArrayList<ScenicInfoVoiceItemView> arrayList = new ArrayList<>();
    /**
     * Created once per model and never replaced, so MusicPlayer receives at most one registration
     * from this model.
     */
    private PlayerListener listener;


    public ScenicInfoVoiceModel(ScenicInfoBean scenicInfoBean) {
        this.scenicInfoBean = scenicInfoBean;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_scenic_info_voice;
    }

    @Override
    public void bind(LinearLayout view) {
        super.bind(view);
        // Views are bound and filled again whenever the layout is new or its items were taken
        // by another model.
        if (!initialized || this.view != view || arrayList.isEmpty() || arrayList.get(0).getParent() == null) {
            this.view = view;
            ButterKnife.bind(this, view);
            initialized = true;
            parentPanel_Layout2.removeAllViews();
            arrayList.clear();
            initView();
        }
    }

    private void initView() {
        // Album and audio are indexed together, so the audio list must be at least as long as the
        // album list or get(i) throws.
        for (int i = 0; i < scenicInfoBean.getMultiStyleAlbum().size(); i++) {
            ScenicInfoVoiceItemView itemView = new ScenicInfoVoiceItemView(view.getContext());
            itemView.intData(scenicInfoBean.getMultiStyleAlbum().get(i), scenicInfoBean.getAudio().get(i).getScenicId());
            parentPanel_Layout2.addView(itemView);
            itemView.setTag(i);
            itemView.setOnClickListener(this);
            arrayList.add(itemView);
        }
        boolean firstInit = listener == null;
        if (firstInit) listener = new PlayerListener.Stub() {
            @Override
            public void onChangState(int state) throws RemoteException {
                // Stub callbacks can arrive off the main thread, so the state is handed to the
                // main thread before any view is touched.
                Observable.just(state).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                    // Assumes the layout's context is an Activity; a null view or a finishing
                    // Activity skips the update.
                    if (view == null || ((Activity) view.getContext()).isFinishing()) return;
                    // player state codes
                    switch (integer) {
                        // States STOP, PAUSE and LOADING clear every highlight. State PLAY highlights
                        // the items matching the current track.
                        case PlayerState.STOP:
                        case PlayerState.PAUSE:
                        case PlayerState.LOADING:
                            clearPlay();
                            break;
                        case PlayerState.PLAY:
                            startPlay(MusicPlayer.getPlayinfo());
                            break;
                    }
                });
            }

            @Override
            public void onChangPlayer(AudioBean songbean) throws RemoteException {
            }
        };
        // Syncs the highlight with a track already in state PLAY before listening for later
        // changes.
        if (MusicPlayer.getPlayinfo() != null && MusicPlayer.getPlayerState() == PlayerState.PLAY) {
            startPlay(MusicPlayer.getPlayinfo());
        }
        // Registration comes after the initial sync, so a listener added by a later initView call
        // is never added twice.
        if (firstInit) MusicPlayer.addPlayerListener(listener);
    }


    /**
     * Opens the voice list screen with the scenic id in "extra_data_string2" and its grade in
     * "extra_data_string3".
     */
    @OnClick(R.id.sendlist)
    public void onViewClicked(View view1) {
        switch (view1.getId()) {
            case R.id.sendlist:
                Intent intent=new Intent(view1.getContext(), ScenicInfoVoiceListActivity.class);
                intent.putExtra("extra_data_string2", scenicInfoBean.getScenic().getId());
                intent.putExtra("extra_data_string3",scenicInfoBean.getScenic().getGrade());
                view1.getContext().startActivity(intent);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // An empty or null audio list ignores the tap entirely.
        if (scenicInfoBean.getAudio() == null || scenicInfoBean.getAudio().size() == 0) return;
        if (scenicInfoBean.getAudio().size() > 0) {
            try {
                // Playback starts at the tapped item's tag within the audio list. A failure is
                // printed and shown, and no play count is sent.
                MusicPlayer.playAll(scenicInfoBean.getAudio(), (int) view.getTag());
                listSelecter((int) view.getTag());
            } catch (Exception e) {
                e.printStackTrace();
                CommonUtils.showToast("暂时不能播讲");
                return;
            }
        } else {
            CommonUtils.showToast("暂时不能播讲");
        }
        // Example: tapping the item with tag 2 plays from audio[2] and sends audio[2]'s scenic id
        // and audio id. The request runs on the io scheduler, the reply message is logged, and
        // errors are ignored.
        RetrofitHelper.addPlayCount(scenicInfoBean.getAudio().get((int) view.getTag()).getScenicId(), scenicInfoBean.getAudio().get((int) view.getTag()).getAudioId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(basesBean -> {
                    MLog.d(basesBean.getMessage());
                }, throwable -> {

                });
    }

    /**
     * 设置选中样式
     * true 已选中
     * false 未选中
     */
    private void listSelecter(int i) {
        // Example with three items and i = 1: the tags become false, true, false.
        for (int j = 0; j < arrayList.size(); j++) {
            arrayList.get(j).setImageTag(i == j);
        }
    }

    /**
     * Matches by scenic id, not by index, so every item sharing the playing track's scenic id is
     * highlighted.
     */
    private void startPlay(final AudioBean songBean) {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setImageTag(TextUtils.equals(songBean.getScenicId(), arrayList.get(i).getScenicId()));
        }
    }

    private void clearPlay() {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setImageTag(false);
        }
    }
}
