/*
 * Lists an album's audio items fetched from the server and lets the user queue them for offline
 * download. Items can be queued one at a time by tapping, which also plays a flying-icon
 * animation, or as a multi-selection. Selection state lives in observable fields bound to the
 * layout, and setAudioSelected keeps selectedSize and selectedCount in step with each item's
 * select flag. Each queued item becomes a task from buildDownloadTask. When the downloader accepts
 * a task, SaveDownloadConsumer writes the album and audio records to the database and raises the
 * running totals. loadData clears the selection state whenever the list is refreshed.
 */
package com.yj.yanjintour.ui;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ljly.commons.ToastUtils;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.TypeEvaluator;
import com.nineoldandroids.animation.ValueAnimator;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.AudioLiXian;
import com.yj.yanjintour.bean.BaseBean;
import com.yj.yanjintour.bean.LiXianZhuanJi;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.bean.greendao.AudioBeanDao;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import velvalia.obfuscated.ActivityAddZhuanjiLixianBinding;
import velvalia.obfuscated.BaseBindingAdapter;
import velvalia.obfuscated.Consumer;
import velvalia.obfuscated.DbHelper;
import velvalia.obfuscated.DividerUtils;
import velvalia.obfuscated.HttpManager;
import velvalia.obfuscated.ItemLixianChildBinding;
import velvalia.obfuscated.OnItemClickListener;
import velvalia.obfuscated.OnViewClickListener;
import velvalia.obfuscated.RequestParams;
import velvalia.obfuscated.ResponseCallback;
import zlc.season.rxdownload2.RxDownload;
import zlc.season.rxdownload2.entity.DownloadBean;

public class AddZhuanJiLiXianActivity extends SwipeBackActivity<ActivityAddZhuanjiLixianBinding> {

    /**
     * Read from the intent's "Id" extra, defaulting to 0, and used as the album record id, the
     * request parameter and, as a string, the group key passed with every download submission.
     */
    private int albumId;
    private LiXianZhuanJi album;
    private ObservableBoolean selectMode = new ObservableBoolean(false);
    /**
     * True means the next tap on the select-all control selects every item, and it flips after
     * each tap: the first tap selects all and sets it false, and the second tap deselects all.
     */
    private ObservableBoolean selectAll = new ObservableBoolean(true);
    /**
     * Running totals for downloads started on this screen; only SaveDownloadConsumer changes them.
     */
    private ObservableLong totalSize = new ObservableLong(0L);
    /**
     * Sums over the items whose select flag is set; only setAudioSelected changes them, apart from
     * the reset in loadData.
     */
    private ObservableLong selectedSize = new ObservableLong(0L);
    private ObservableInt selectedCount = new ObservableInt(0);
    private ObservableInt downloadedCount = new ObservableInt(0);

    private BaseBindingAdapter adapter;
    private AudioBeanDao audioDao;
    private RxDownload downloader;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_zhuanji_lixian;
    }

    @Override
    protected void initView() {
        albumId = getIntent().getIntExtra("Id", 0);
        getToolbar().setTitle("离线下载");
        audioDao = DbHelper.getInstance().getDaoSession().getAudioBeanDao();
        downloader = RxDownload.getInstance(this).a(HttpManager.getInstance().getRetrofit()).a(3).b(3).c(5);

        // Album record built from the intent extras; every success callback stores it, and its id
        // becomes the parent id of each stored audio.
        album = new LiXianZhuanJi();
        album.setId((long) albumId);
        album.setAlbumImage(getIntent().getStringExtra("image"));
        album.setAlbumName(getIntent().getStringExtra("name"));

        binding.setSelectMode(selectMode);
        binding.setSelectAll(selectAll);
        binding.setTotalSize(totalSize);
        binding.setSelectedSize(selectedSize);
        binding.setDownloadedCount(downloadedCount);
        binding.setSelectedCount(selectedCount);
        binding.setClickListener(new OnViewClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.xuan_tv:
                        // Toggling the mode leaves each item's select flag and the selection
                        // totals as they are.
                        selectMode.set(!selectMode.get());
                        break;
                    case R.id.quan_tv:
                        // setAudioSelected skips items already in the target state, so mixed
                        // selections count correctly: with 5 items of which 2 are selected, one
                        // tap adds only the other 3, and the count ends at 5.
                        List<AudioLiXian> list = adapter.getData();
                        for (AudioLiXian dataBean : list) {
                            setAudioSelected(dataBean, selectAll.get());
                        }
                        selectAll.set(!selectAll.get());
                        break;
                    case R.id.huancun_ll:
                        // Outside select mode this button opens LiXianActivity instead of starting
                        // a download.
                        if (!selectMode.get()) {
                            startActivity(new Intent(AddZhuanJiLiXianActivity.this, LiXianActivity.class));
                            return;
                        }
                        List<AudioLiXian> lixianAudios = new ArrayList<>();
                        List<DownloadBean> tasks = new ArrayList<>();
                        List<AudioLiXian> list1 = adapter.getData();
                        // Each selected item is linked to the album (pid) and keyed by its own id
                        // before it is queued, so the stored rows point back to the album record.
                        for (AudioLiXian dataBean : list1) {
                            if (dataBean.isSelect()) {
                                dataBean.setPid(album.getId());
                                dataBean.setKey((long) dataBean.getId());
                                lixianAudios.add(dataBean);
                                tasks.add(buildDownloadTask(dataBean));
                            }
                        }
                        // The whole selection goes in as one submission. On success the list is
                        // stored; on failure the error is printed and a toast is shown.
                        downloader.a(tasks, albumId + "").a(new SaveDownloadConsumer(lixianAudios),
                                new Consumer() {
                                    @Override
                                    public void accept(Object o) throws Exception {
                                        // The error arrives as a plain Object and is cast to
                                        // Throwable here.
                                        onError((Throwable) o);
                                    }

                                    public void onError(Throwable throwable) throws Exception {
                                        throwable.printStackTrace();
                                        ToastUtils.show(AddZhuanJiLiXianActivity.this, "下载任务失败");
                                    }
                                });
                        // Select mode ends as soon as the tasks are submitted, without waiting for
                        // the result, and the items' select flags stay set.
                        selectMode.set(false);
                        break;
                }
            }
        });
        binding.recyclerLayout.getRecyclerView().addItemDecoration(DividerUtils.create(this, 1));
        adapter = new BaseBindingAdapter<AudioLiXian, ItemLixianChildBinding>(R.layout.item_lixian_child) {
            @Override
            public void onBindItem(ItemLixianChildBinding binding, AudioLiXian item, int position) {
                super.onBindItem(binding, item, position);
                // Every row is bound to the same selectMode instance, so all rows follow one flag.
                binding.setSelectMode(selectMode);
            }
        }.setOnItemClickListener(new OnItemClickListener<AudioLiXian>() {
            @Override
            public void onItemClick(View v, AudioLiXian audio) {
                // In select mode a tap only toggles the item's selection; otherwise the item is
                // queued at once, and the animation starts from the row's position in the window.
                if (selectMode.get()) {
                    setAudioSelected(audio, !audio.isSelect());
                } else {
                    int[] location = new int[2];
                    v.getLocationInWindow(location);
                    playAnimation(location);
                    audio.setKey((long) audio.getId());
                    audio.setPid(album.getId());
                    List<DownloadBean> tasks = new ArrayList<>();
                    tasks.add(buildDownloadTask(audio));
                    downloader.a(tasks, albumId + "").a(new SaveDownloadConsumer(audio),
                            new Consumer() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    onError((Throwable) o);
                                }

                                public void onError(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                    ToastUtils.show(AddZhuanJiLiXianActivity.this, "下载任务失败");
                                }
                            });
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // The request sends AlbumId, and recyclerLayout fills the adapter with the response; the
        // callback adds only the selection reset.
        binding.recyclerLayout.request(new PostBean("Scenic", "UserDownAlbumAudio",
                        RequestParams.getInstance().create()
                                .put("AlbumId", albumId)
                                .build()
                                .toJson()),
                adapter,
                new ResponseCallback<List<AudioLiXian>>() {
                    @Override
                    public void onResponse(BaseBean<List<AudioLiXian>> baseBean) {
                        // Only a refresh resets the selection, so the counters start from zero
                        // with the new list; other loads keep the current selection.
                        if (binding.recyclerLayout.isRefresh()) {
                            selectedSize.set(0);
                            selectedCount.set(0);
                            selectAll.set(true);
                            selectMode.set(false);
                        }
                    }
                });
    }

    private void setAudioSelected(AudioLiXian audio, boolean select) {
        // The early return stops double counting: selecting an already selected item of size 300
        // leaves selectedSize unchanged.
        if (audio.isSelect() == select) return;
        audio.setSelect(select);
        selectedSize.set(select ? selectedSize.get() + audio.getAudioSize() : selectedSize.get() - audio.getAudioSize());
        selectedCount.set(select ? selectedCount.get() + 1 : selectedCount.get() - 1);
    }

    private DownloadBean buildDownloadTask(AudioLiXian audio) {
        // The file is named after the audio id inside the app's files directory under "download",
        // so the same audio always maps to the same path.
        return new DownloadBean.Builder(audio.getAudioUrl())//指定下载地址
                .a("" + audio.getId())//指定保存的文件名
                .b(new File(getFilesDir(), "download").getAbsolutePath())//指定保存的路径
                .build();
    }

    // Stores the album and its audio records after the download task has been added
    class SaveDownloadConsumer implements Consumer<Object> {
        /**
         * Only one of these two fields is set, depending on the constructor used, and accept
         * branches on which one is non-null.
         */
        private AudioLiXian audio;
        private List<AudioLiXian> audios;

        public SaveDownloadConsumer(AudioLiXian audio) {
            this.audio = audio;
        }

        public SaveDownloadConsumer(List<AudioLiXian> audios) {
            this.audios = audios;
        }

        @Override
        public void accept(Object o) throws Exception {
            // insertOrReplace keeps a single album row per id across repeated downloads; the album
            // is written even when the audio list is empty.
            DbHelper.getInstance().getDaoSession().getLiXianZhuanJiDao().insertOrReplace(album);
            if (audio != null) {
                downloadedCount.set(downloadedCount.get() + 1);
                totalSize.set(totalSize.get() + audio.getAudioSize());
                audio.setPid(album.getId());
                audioDao.insertOrReplace(audio);
            }

            if (audios != null && audios.size() > 0) {
                // A batch download adds the current selection totals to the running totals.
                totalSize.set(totalSize.get() + selectedSize.get());
                downloadedCount.set(downloadedCount.get() + selectedCount.get());
                // The batch is written in a single transaction.
                audioDao.insertOrReplaceInTx((ArrayList) audios);
            }
        }
    }

    // Quadratic Bezier curve from the start to the end point through the control point
    class BezierEvaluator implements TypeEvaluator {

        private Point controlPoint;

        public BezierEvaluator(Point controlPoint) {
            this.controlPoint = controlPoint;
        }

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            return interpolate(fraction, (Point) startValue, (Point) endValue);
        }

        public Point interpolate(float t, Point startValue, Point endValue) {
            // Quadratic Bezier (1-t)²P0 + 2t(1-t)P1 + t²P2. With start (0,0), control (100,-200),
            // end (200,0) and t=0.5: x = 0 + 50 + 50 = 100, y = -100.
            int x = (int) ((1 - t) * (1 - t) * startValue.x + 2 * t * (1 - t) * controlPoint.x + t * t * endValue.x);
            int y = (int) ((1 - t) * (1 - t) * startValue.y + 2 * t * (1 - t) * controlPoint.y + t * t * endValue.y);
            return new Point(x, y);
        }
    }

    // Throws an icon along a curve from the tapped item to the center of the cache view
    public void playAnimation(int[] viewPosition) {
        int[] cartLocation = new int[2];
        binding.cacheView.getLocationInWindow(cartLocation);
        int startX = viewPosition[0];
        int startY = viewPosition[1];
        Point startP = new Point(startX, startY);
        Point endP = new Point(cartLocation[0] + binding.cacheView.getWidth() / 2, cartLocation[1] + binding.cacheView.getHeight() / 2);
        // The control point sits 100 px left of the midpoint and 200 px above the start, so the
        // path bows upward. With start (100,800) and end (500,100), the control point is
        // (200,600).
        int controllerX = (startP.x + endP.x) / 2 - 100;
        int controllerY = startP.y - 200;
        Point controlP = new Point(controllerX, controllerY);

        // A new icon is added to the window's decor view for each tap, so overlapping taps each
        // animate their own view.
        final ImageView ball = new ImageView(this);
        ball.setImageResource(R.drawable.lixian_paowuxian);
        ball.setScaleType(ImageView.ScaleType.MATRIX);
        // Only y is preset to the row's position; x stays at its default until the first animation
        // frame.
        ball.setY(viewPosition[1]);
        ((ViewGroup) getWindow().getDecorView()).addView(ball);

        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierEvaluator(controlP), startP, endP);
        valueAnimator.start();

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Point value = (Point) animation.getAnimatedValue();
                ball.setX(value.x);
                ball.setY(value.y);
            }

        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the icon at the end keeps icons from piling up in the decor view.
                super.onAnimationEnd(animation);
                ((ViewGroup) getWindow().getDecorView()).removeView(ball);
            }
        });
    }
}
