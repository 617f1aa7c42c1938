/*
 * Shows one audio album's recording page. loadData sets the tip text and builds a fresh list and
 * adapter. initAlbum then fetches the album header, and on success initScience fetches that
 * album's scenic-spot rows into the shared list. Row clicks are routed by the clicked view's id to
 * re-record (which opens RecordActivity), delete, off-shelf reason, play/stop or set-as-audition,
 * and a successful delete or audition change reruns initViews to reload everything. Every request
 * reuses the album id from the intent extra "extra_data_int", which defaults to 1.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.ScienceRecordAdapter;
import com.yj.yanjintour.bean.AudioManagementBean;
import com.yj.yanjintour.bean.ScenicRecordBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.dialog.OffReasonDialog;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.MediaPlayerUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;
import com.yj.yanjintour.widget.PopopWindowHintStyle;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 景点录制列表
 */
public class ScenicRecordActivity extends BaseActivity implements MediaPlayerUtils.interfaceMediaPlayer{

    @BindView(R.id.content_text)
    TextView content_text;
    @BindView(R.id.tipsTextView)
    TextView tipsTextView;
    @BindView(R.id.scenicImageView)
    ImageView scenicImageView;
    @BindView(R.id.scenicNameTextView)
    TextView scenicNameTextView;
    @BindView(R.id.placeTextView)
    TextView placeTextView;
    @BindView(R.id.statusTextView)
    TextView statusTextView;
    @BindView(R.id.priceTextView)
    TextView priceTextView;
    @BindView(R.id.numberTextView)
    TextView numberTextView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Album returned by initAlbum; it stays null until that request succeeds.
     */
    AudioManagementBean data;
    /**
     * Rows shared with the adapter; each loadData replaces this with a new list, so only the
     * adapter built alongside it reflects changes.
     */
    private List<ScenicRecordBean> list;
    private ScienceRecordAdapter adapter;


    /**
     * Both the ex view and the header back view simply close the page.
     */
    @OnClick({R.id.ex, R.id.header_left})
    public void onClk(View v) {
        switch (v.getId()) {
            case R.id.ex:
            case R.id.header_left:
                finish();
                break;

        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_scenic_record;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        content_text.setText("景点录制");
        // Registers this activity with MediaPlayerUtils for its start and stop callbacks;
        // onDestroy removes it again.
        MediaPlayerUtils.instantiation(this).addInterfaceMediaPlayer(this);
        loadData();
    }

    @Override
    public void loadData() {
        // The image span covers range 0 to 1, so the first character of the tip string is drawn as
        // the img_yinhao_zjlz drawable.
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.scenic_record));
        spannableString.setSpan(new ImageSpan(this, R.mipmap.img_yinhao_zjlz),
                0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipsTextView.setText(spannableString);
        // A fresh list and adapter on every call means a reload starts empty. initScience
        // replaces the list's contents with each response.
        list = new ArrayList<>();
        initRecyclerView(recyclerView);
        adapter = new ScienceRecordAdapter(list);
        recyclerView.setAdapter(adapter);

        // This must come after the adapter exists, because its success chain calls initScience,
        // which fills list and notifies adapter.
        initAlbum();
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<ScenicRecordBean>() {
            @Override
            public void onItemClick(View view, int viewType, ScenicRecordBean data, int position) {
                // Inside this listener, data is the clicked row's ScenicRecordBean parameter, not
                // the album field.
                if (view.getId() == R.id.reRecordTextView) {//重新录制
                    // A row with no audio URL has nothing to replace, so it goes straight to
                    // RecordActivity; otherwise the user must first confirm replacing the existing
                    // audio.
                    if (TextUtils.isEmpty(list.get(position).getAudioUrl())) {
                        Intent i = new Intent(ScenicRecordActivity.this, RecordActivity.class);
                        // RecordActivity receives the album id as an int, then the row's id, name
                        // and audio id, under the extra_data_string keys.
                        i.putExtra("extra_data_string", getIntent().getIntExtra("extra_data_int", 1));
                        i.putExtra("extra_data_string2", data.getId());
                        i.putExtra("extra_data_string3", data.getSName());
                        i.putExtra("extra_data_string4", data.getAudioId());
                        startActivity(i);
                    } else {
                        new PopopWindowHintStyle(ScenicRecordActivity.this, "重新录制将替换您原有的音频讲解，是否重新录制？", "提示", "取消", "确定", new PopopWindowHintStyle.intfaceClickOrderClear() {
                            @Override
                            public void okPopup() {
                                Intent i = new Intent(ScenicRecordActivity.this, RecordActivity.class);
                                i.putExtra("extra_data_string", getIntent().getIntExtra("extra_data_int", 1));
                                i.putExtra("extra_data_string2", data.getId());
                                i.putExtra("extra_data_string3", data.getSName());
                                i.putExtra("extra_data_string4", data.getAudioId());
                                startActivity(i);
                            }

                            @Override
                            public void clearPopup() {

                            }
                        }).showAsDropDown();
                    }
                } else if (view.getId() == R.id.reDeleteTextView) {//删除录制
                    new PopopWindowHintStyle(ScenicRecordActivity.this, "确定要删除音频讲解吗？", "提示", "取消", "确定", new PopopWindowHintStyle.intfaceClickOrderClear() {
                        @Override
                        public void okPopup() {
                            RetrofitHelper.deleteAudio(data.getAudioId())
                                    .subscribeOn(Schedulers.io())
                                    .unsubscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RxSubscriber<DataBean<Object>>(activity, false) {
                                        @Override
                                        public void onSucceed(DataBean<Object> result) {
                                            // initViews(null) reruns loadData, so the list is
                                            // fetched again without the deleted audio.
                                            initViews(null);
                                        }

                                        @Override
                                        protected void noNetwork(Throwable e) {
                                            super.noNetwork(e);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                        }
                                    });
                        }

                        @Override
                        public void clearPopup() {

                        }
                    }).showAsDropDown();
                } else if (view.getId() == R.id.status3Layout) {//已下架
                    new OffReasonDialog(ScenicRecordActivity.this, data.getReasonUndercarriage()).showAsDropDown();
                }else if (view.getId() == R.id.selectorimage) {//播放，停止
                    // Tapping the row whose URL the player holds while isaBoolean() is true stops
                    // playback and clears every row's isPlay flag. Any other tap marks only the
                    // tapped position and starts its URL. Example: with three rows, tapping row 1
                    // while row 0 plays sets the flags to 0, 1, 0.
                    if (MediaPlayerUtils.instantiation(ScenicRecordActivity.this).isaBoolean() &&
                            TextUtils.equals(MediaPlayerUtils.instantiation(ScenicRecordActivity.this).getUrl(),data.getAudioUrl())){
                        MediaPlayerUtils.instantiation(ScenicRecordActivity.this).mMediaPlayerStop();
                        for (int j = 0; j < list.size(); j++) {
                            list.get(j).setIsPlay(0);
                            // The non-null payload "" makes RecyclerView ask for a partial rebind
                            // of the row instead of a full one.
                            adapter.notifyItemChanged(j, "");
                        }
                    }else {
                        for (int j = 0; j < list.size(); j++) {
                            list.get(j).setIsPlay(j == position ? 1 : 0);
                            adapter.notifyItemChanged(j, "");
                        }
                        MediaPlayerUtils.instantiation(ScenicRecordActivity.this).initMediaPlayer(data.getAudioUrl());
                    }
                }else if (view.getId() == R.id.image_button) {//设为试听
                    // Marks this row's audio as the album's audition clip for the intent's album
                    // id; on success the page reloads to show the change.
                    RetrofitHelper.setAsAudition(getIntent().getIntExtra("extra_data_int", 1),data.getAudioId())
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<DataBean<Object>>(getContext()) {

                                @Override
                                public void onSucceed(DataBean<Object> result) {
                                    initViews(null);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            });
                }
            }
        });
    }

    /**
     * Fetches the album summary, fills the header views and stores it in data, then chains to
     * initScience with its scenic id, so rows load only after the header succeeds.
     */
    private void initAlbum() {
        RetrofitHelper.audioManagement(getIntent().getIntExtra("extra_data_int", 1))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<AudioManagementBean>>(activity, false) {
                    @Override
                    public void onSucceed(DataBean<AudioManagementBean> result) {
                        data = result.getData();
                        Tools.roundnessImgUrl(ScenicRecordActivity.this, data.getAlbumImage(), scenicImageView);
                        scenicNameTextView.setText(data.getAlbumName());
                        priceTextView.setText(String.format("%s", data.getAudioPrice()));
                        placeTextView.setText(data.getAreaName());
                        // States 2 and 3 show the same label; any other value leaves the status
                        // text unchanged.
                        if (data.getCurrentState() == 1) {
                            statusTextView.setText("待上架");
                        } else if (data.getCurrentState() == 2) {
                            statusTextView.setText("已上架");
                        } else if (data.getCurrentState() == 3) {
                            statusTextView.setText("已上架");
                        } else if (data.getCurrentState() == 4) {
                            statusTextView.setText("修改上架");
                        }
                        // Example: a count of 10 and a number of 4 render as (共10个景点，已录制4个).
                        numberTextView.setText(String.format("(共%s个景点，已录制%s个)", data.getCount().getCount(), data.getCount().getNumber()));
                        initScience(data.getScenicId());
                    }

                    @Override
                    protected void noNetwork(Throwable e) {
                        super.noNetwork(e);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Requests rows for the given scenic id and the intent's album id, passing 0 and 400 as the
     * last two arguments.
     */
    private void initScience(String getScenicId) {
        RetrofitHelper.audioAttractionsList(getScenicId, getIntent().getIntExtra("extra_data_int", 1),
                0, 400)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<ScenicRecordBean>>>(activity, false) {
                    @Override
                    public void onSucceed(DataBean<List<ScenicRecordBean>> result) {
                        // The response replaces the list contents, so overlapping reloads do not
                        // leave duplicate rows.
                        list.clear();
                        list.addAll(result.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void noNetwork(Throwable e) {
                        super.noNetwork(e);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Coming back to this page, for example from RecordActivity, reloads it so a new recording
     * shows up.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
    }

    @Override
    public void mMediaPlayerStart() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the shared player, then stops any playback so audio does not outlive
        // the page.
        MediaPlayerUtils.instantiation(this).removePlayerListener(this);
        MediaPlayerUtils.instantiation(this).mMediaPlayerStop();
    }

    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        switch (event.getType()) {
            case SHUAXINLUZHI:
                loadData();
                break;
        }
    }

    @Override
    public void mMediaPlayerStop() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIsPlay(0);
            adapter.notifyDataSetChanged();
        }
    }
}
