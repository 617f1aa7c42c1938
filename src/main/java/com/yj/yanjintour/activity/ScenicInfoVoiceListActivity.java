/*
 * Shows the audio guide list for one scenic spot and keeps each item's highlight in step with the
 * shared music player. initViews requests the list using the intent's extra_data_string2 value,
 * and on success stores the bean and calls initData. initData builds one item view per audio, tags
 * each view with its index, and registers a player listener. A tap plays the whole list from that
 * index, highlights the item and reports a play count. Item views in arrayList share their order
 * with getAudios(), and onDestroy removes the listener that initData registered.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.PlayerListener;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.aidlbase.AudioBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.ScenicInfoVoiceListBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.services.MusicPlayer;
import com.yj.yanjintour.services.PlayerService.PlayerState;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.ScenicInfoVoiceItemView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ScenicInfoVoiceListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.line1)
    LinearLayout line1;
    /**
     * Set only in onSucceed; item views exist only after that, so onClick always finds it set.
     */
    ScenicInfoVoiceListBean scenicInfoBean;
    /**
     * Holds one view per audio in getAudios() order, so index j here matches audio j and the
     * view's tag.
     */
    private ArrayList<ScenicInfoVoiceItemView> arrayList = new ArrayList<>();
    /**
     * Stays null until a successful response reaches initData; onDestroy passes it to
     * removePlayerListener in either case.
     */
    private PlayerListener listener;

    @Override
    public void initViews(Bundle savedInstanceState) {
        contentText.setText("景点讲解");
        // bindToLifecycle ties the request to this activity's lifecycle; the work runs on the io
        // scheduler and the result comes back on the main thread, so onSucceed may touch views.
        RetrofitHelper.getScenicInfoVoiceListAPI(getIntent().getStringExtra("extra_data_string2"))
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<ScenicInfoVoiceListBean>>(getBaseContext()) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable tr) {

                    }

                    @Override
                    public void onSucceed(DataBean<ScenicInfoVoiceListBean> data) {
                        scenicInfoBean = data.getData();
                        initData(scenicInfoBean);
                    }
                });
    }

    private void initData(ScenicInfoVoiceListBean scenicInfoBean) {
        for (int i = 0; i < scenicInfoBean.getAudios().size(); i++) {
            ScenicInfoVoiceItemView itemView = new ScenicInfoVoiceItemView(this);
            // Each item also receives the extra_data_string2 and extra_data_string3 intent values
            // together with its audio.
            itemView.intDataVoiceListItem(scenicInfoBean.getAudios().get(i), getIntent().getStringExtra("extra_data_string2"), getIntent().getStringExtra("extra_data_string3"));
            itemView.setOnClickListener(this);
            // The tag is the audio's index; onClick reads it back with (int) v.getTag().
            itemView.setTag(i);
            line1.addView(itemView);
            arrayList.add(itemView);
        }
        // Player callbacks may arrive off the main thread, so each state is passed through
        // Observable.just and observeOn(mainThread) before any view is changed.
        listener = new PlayerListener.Stub() {
            @Override
            public void onChangState(final int state) throws RemoteException {
                Observable.just(state)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            // Drops the update when getContext() returns null.
                            if (getContext() == null)
                                return;
                            switch (integer) {
                                // States STOP, PAUSE and LOADING clear every highlight. State PLAY
                                // re-highlights from the player's current info.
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
            public void onChangPlayer(AudioBean bean) throws RemoteException {
            }
        };
        // The listener reports only later changes, so an audio that is already in state PLAY is
        // highlighted here, before registering.
        if (MusicPlayer.getPlayinfo() != null && MusicPlayer.getPlayerState() == PlayerState.PLAY) {
            startPlay(MusicPlayer.getPlayinfo());
        }
        // Registered only after the initial highlight check, so the current state is shown once
        // before later changes arrive.
        MusicPlayer.addPlayerListener(listener);
    }

    @OnClick(R.id.header_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // An empty or null audio list makes a tap do nothing.
        if (scenicInfoBean.getAudios() == null || scenicInfoBean.getAudios().size() == 0)
            return;
        if (scenicInfoBean.getAudios().size() > 0) {
            try {
                // playAll gets the full list and the tapped index. Tapping the third item (tag 2)
                // queues every audio and starts at index 2. If playAll throws, listSelecter is
                // skipped and the stack trace is printed.
                MusicPlayer.playAll(scenicInfoBean.getAudios(), (int) v.getTag());
                listSelecter((int) v.getTag());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            CommonUtils.showToast("暂时不能播讲");
        }
        // The count is sent for the tapped audio's scenic id and audio id even if playAll threw. A
        // reply message is logged and errors are ignored.
        RetrofitHelper.addPlayCount(scenicInfoBean.getAudios().get((int) v.getTag()).getScenicId(), scenicInfoBean.getAudios().get((int) v.getTag()).getAudioId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataBean -> {
                    MLog.d(dataBean.getMessage());
                }, Throwable -> {
                });
    }

    /**
     * Highlights only index i. For three items and i = 1, the tags become false, true, false.
     */
    private void listSelecter(int i) {
        for (int j = 0; j < arrayList.size(); j++) {
            arrayList.get(j).setImageTag(i == j ? true : false);
        }
    }

    /**
     * Highlights every item whose scenic id equals the playing audio's scenic id. TextUtils.equals
     * also counts two nulls as equal, so several items can light up at once.
     */
    private void startPlay(AudioBean audioBean) {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setImageTag(TextUtils.equals(audioBean.getScenicId(), arrayList.get(i).getScenicId()));
        }
    }

    private void clearPlay() {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setImageTag(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the player from calling into this activity after it is destroyed.
        MusicPlayer.removePlayerListener(listener);
    }

    @Override
    public int getContentViewId() {
        // This layout must provide content_text, line1 and header_left, which the binding class
        // looks up.
        return R.layout.activity_scenic_voice_list;
    }

}
