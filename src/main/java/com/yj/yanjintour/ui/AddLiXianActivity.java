/*
 * Loads a scenic spot's downloadable audio, grouped into parent entries that each hold child
 * audios, into an expandable list and lets the user download them. Outside edit mode, tapping a
 * child starts one download and flies an icon along a quadratic Bézier curve to the download view.
 * In edit mode, taps on children, the checkboxes and the select-all toggle change the selection,
 * and the download button submits every selected audio together. Each change to an audio's
 * selection goes through setAudioSelected, which keeps the observable selected count and byte size
 * in step with the audios' flags. The observables are bound to the layout in initView, and the
 * adapter is created only after loadData returns the list.
 */
package com.yj.yanjintour.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.ljly.commons.ToastUtils;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.TypeEvaluator;
import com.nineoldandroids.animation.ValueAnimator;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.AudioLiXian;
import com.yj.yanjintour.bean.LiXianBean;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import velvalia.obfuscated.ActivityAddLixianBinding;
import velvalia.obfuscated.ClickHandler;
import velvalia.obfuscated.GenericType;
import velvalia.obfuscated.HttpManager;
import velvalia.obfuscated.ItemLixianChildBinding;
import velvalia.obfuscated.ItemLixianParentBinding;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.ResultConsumer;
import velvalia.obfuscated.ResultObserver;

/**
 * 添加离线活动
 */
public class AddLiXianActivity extends SwipeBackActivity<ActivityAddLixianBinding> {

    private LiXianAdapter adapter;
    /**
     * Server result with one entry per group and its audios; it is null until loadData returns,
     * which is why the select-all and batch-download branches check it first.
     */
    private List<LiXianBean> liXianList;

    //是否处于编缉状态
    private ObservableBoolean editMode = new ObservableBoolean(false);

    //是否全选
    private ObservableBoolean selectAll = new ObservableBoolean(true);

    //下载完成的音频数目
    private ObservableInt downloadedCount = new ObservableInt(0);

    //待下载总共的音频所占的字节数
    private ObservableLong totalSize = new ObservableLong(0);

    //选择的音频所占的字节数
    private ObservableLong selectedSize = new ObservableLong(0);

    //选择的音频数目
    private ObservableInt selectedCount = new ObservableInt(0);

    /**
     * Read from the launching intent's "Id" extra, with 0 as the default, and sent as ScenicId in
     * loadData.
     */
    private int scenicId;

    //下载器
    private zlc.season.rxdownload2.a downloader;

    //待下载的音频
    private List<LiXianBean> pendingList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_lixian;
    }

    @Override
    protected void initView() {
        scenicId = getIntent().getIntExtra("Id", 0);
        getToolbar().setTitle("离线下载");

        // Built once per activity around the client that HttpManager supplies; both the batch
        // download and the single-row download go through this instance.
        downloader = zlc.season.rxdownload2.a.a(AddLiXianActivity.this)
                .a(HttpManager.getInstance().getClient())
                .a(3)
                .b(3)
                .c(5);

        // Once the observables are bound here, the later set calls on them update the layout
        // without any further view code.
        binding.setEditMode(editMode);
        binding.setSelectAll(selectAll);
        binding.setTotalSize(totalSize);
        binding.setSelectedSize(selectedSize);
        binding.setDownloadedCount(downloadedCount);
        binding.setSelectedCount(selectedCount);

        binding.setClickHandler(new ClickHandler() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.xuan_tv:
                        // Toggling edit mode does not clear any selection flags, so the earlier
                        // choices reappear when edit mode is entered again.
                        editMode.set(!editMode.get());
                        break;
                    case R.id.quan_tv:
                        if (liXianList == null) {
                            break;
                        }
                        // selectAll holds the value the next tap applies: with its initial true,
                        // the first tap selects every group and audio, then the flag flips to
                        // false so the following tap deselects them all.
                        for (LiXianBean parent : liXianList) {
                            parent.setSelect(selectAll.get());
                            for (AudioLiXian child : parent.getAudios()) {
                                setAudioSelected(child,selectAll.get());
                            }
                        }
                        selectAll.set(selectAll.get() ? false : true);
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.huancun_ll:
                        if (editMode.get()) {
                            if (liXianList == null) {
                                break;
                            }
                            //处于编辑模式,执行下载任务
                            //直接下载点击之前选择的音频
                            List<zlc.season.rxdownload2.entity.a> taskList = new ArrayList<>();
                            // Only the audios' own flags decide what is queued; the group flags
                            // are not read here.
                            for (LiXianBean parent : liXianList) {
                                for (AudioLiXian child : parent.getAudios()) {
                                    if (child.isSelect()) {
                                        taskList.add(buildDownloadTask(child));
                                    }
                                }
                            }
                            // The request is subscribed to and edit mode is switched off right
                            // away, without waiting for either callback; the selection flags stay
                            // set afterwards.
                            downloader.a(taskList, "1")
                                    .subscribe(new ResultConsumer() {
                                        @Override
                                        public void accept(Object o) throws Exception {
                                            // On success, the selection figures are added to the
                                            // totals, so counts from earlier single-row downloads
                                            // are kept.
                                            totalSize.set(totalSize.get() + selectedSize.get());
                                            downloadedCount.set(downloadedCount.get() + selectedCount.get());
                                        }
                                    }, new ResultConsumer() {
                                        @Override
                                        public void accept(Object o) throws Exception {
                                            // Errors arrive as a plain Object, are cast back to
                                            // Throwable and passed to onError, which prints the
                                            // stack trace and shows a failure toast.
                                            onError((Throwable) o);
                                        }

                                        public void onError(Throwable throwable) throws Exception {
                                            throwable.printStackTrace();
                                            ToastUtils.show(AddLiXianActivity.this, "下载任务失败");
                                        }
                                    });

                            //关闭编辑模式
                            editMode.set(false);
                        } else {
                            //跳到下载完成的离线列表
                            Intent intent = new Intent(AddLiXianActivity.this, LiXianActivity.class);
                            // Outside edit mode this button opens LiXianActivity instead of
                            // downloading anything.
                            startActivity(intent);
                        }
                        break;
                }
            }
        });

        //子项点击
        binding.expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                // The group and child positions index straight into liXianList, so the adapter and
                // this list must keep the same order.
                final AudioLiXian audio = liXianList.get(groupPosition).getAudios().get(childPosition);
                if (editMode.get()) {
                    // In edit mode a tap only flips this audio's selection, and the list is
                    // redrawn so its checkbox shows the new state.
                    setAudioSelected(audio, !audio.isSelect());
                    adapter.notifyDataSetChanged();
                } else {
                    // The tapped row's position in the window becomes the start point of the
                    // flying icon.
                    int[] location = new int[2];
                    view.getLocationInWindow(location);
                    playAnimation(location);
                    // On success, the counters grow by one audio and by this audio's size,
                    // independent of the selection figures.
                    downloader.b(buildDownloadTask(audio)).subscribe(new ResultConsumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            downloadedCount.set(downloadedCount.get() + 1);
                            totalSize.set(totalSize.get() + audio.getAudioSize());
                        }
                    }, new ResultConsumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Same error path as the batch download above.
                            onError((Throwable) o);
                        }

                        public void onError(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            ToastUtils.show(AddLiXianActivity.this, "下载任务失败");
                        }
                    });
                }
                // Returning false reports the click as not consumed.
                return false;
            }
        });

    }

    @Override
    protected void loadData() {

        // Requests the downloadable audios for scenicId; the anonymous GenericType subclass
        // carries the List<LiXianBean> type, so the result is parsed into that list.
        new PostBean<List<LiXianBean>>("Scenic", "ScenicDownloads",
                ParamsBuilder.create().put("ScenicId", scenicId)
                        .build()
        ).exec(new GenericType<List<LiXianBean>>() {
        }.getType()).subscribe(new ResultObserver<List<LiXianBean>>(AddLiXianActivity.this) {
            @Override
            public void onResult(List<LiXianBean> list) {
                // The adapter is created and attached only once the list exists, because each of
                // its methods reads liXianList directly.
                liXianList = list;
                adapter = new LiXianAdapter();
                binding.expandableListView.setAdapter(adapter);
            }
        });
    }

    /**
     * Reads the groups and children straight from liXianList rather than a copy, so changes made
     * to the beans show after notifyDataSetChanged.
     */
    class LiXianAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return liXianList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return liXianList.get(groupPosition).getAudios().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return liXianList.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return liXianList.get(groupPosition).getAudios().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Positions double as IDs, and hasStableIds returns false accordingly.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

            ItemLixianParentBinding binding;
            // A recycled row keeps its binding in the view tag, so inflation happens only when a
            // row is first created.
            if (convertView == null) {
                binding = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.item_lixian_parent,
                        parent, false);

                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (ItemLixianParentBinding) convertView.getTag();
            }

            binding.setLiXian(liXianList.get(groupPosition));
            binding.setExpanded(isExpanded);
            binding.setEditMode(editMode);
            // A new listener is made on each bind, so a recycled row's checkbox acts on the group
            // it now shows and not on the one it held before.
            binding.checkBox.setOnCheckedChangeListener(new GroupCheckListener(liXianList.get(groupPosition)));
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ItemLixianChildBinding binding;
            if (convertView == null) {
                binding = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.item_lixian_child,
                        parent, false);

                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (ItemLixianChildBinding) convertView.getTag();
            }

            AudioLiXian audio = liXianList.get(groupPosition).getAudios().get(childPosition);

            binding.setAudio(audio);
            binding.setEditMode(editMode);
            // As with groups, each bind ties the checkbox to the audio now shown in this row.
            binding.checkBox.setOnCheckedChangeListener(new AudioCheckListener(audio));
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Children must be selectable for the child click listener set in initView to fire.
            return true;
        }
    }

    /**
     * Keeps the flag and both totals together. Example: selecting a 2048-byte audio while
     * selectedSize and selectedCount are 0 gives 2048 and 1, selecting it again changes nothing,
     * and deselecting it brings both back to 0.
     */
    private void setAudioSelected(AudioLiXian audio, final boolean b) {
        //只有当状态改变了才更新
        if (audio.isSelect() != b) {
            audio.setSelect(b);
            selectedSize.set(b ? selectedSize.get() + audio.getAudioSize():
                    selectedSize.get() - audio.getAudioSize());
            selectedCount.set(b ? selectedCount.get() + 1:
                    selectedCount.get() -1);
        }
    }

    class AudioCheckListener implements CompoundButton.OnCheckedChangeListener {

        private AudioLiXian audio;

        public AudioCheckListener(AudioLiXian audio) {
            this.audio = audio;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Because setAudioSelected ignores unchanged values, a callback that repeats an
            // audio's current state leaves the totals as they are.
            setAudioSelected(audio, b);
            adapter.notifyDataSetChanged();
        }
    }

    class GroupCheckListener implements CompoundButton.OnCheckedChangeListener {

        private LiXianBean group;

        public GroupCheckListener(LiXianBean parent) {
            this.group = parent;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Checking or unchecking a group sets its flag and pushes the same value to each of
            // its audios; setAudioSelected skips audios that are already in that state.
            group.setSelect(b);
            for (AudioLiXian child : group.getAudios()) {
                setAudioSelected(child, b);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the task from the audio's fields; the one path passed in is a download folder inside
     * the app's private files directory, and the id and date are turned into strings by appending
     * an empty string.
     */
    private zlc.season.rxdownload2.entity.a buildDownloadTask(AudioLiXian audio) {
        return new zlc.season.rxdownload2.entity.a.a_2(audio.getAudioUrl())
                .a(audio.getId() + "")
                .b(new File(getFilesDir(), "download").getAbsolutePath())
                .c(audio.getName())
                .d(audio.getDateTime() + "")
                .e(audio.getHeadImg())
                .a();
    }

    //下载动画
    public void playAnimation(int[] start_location) {
        // A temporary icon is added to the decor view so it can move across the whole window; it
        // is removed again when the animation ends.
        final ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.lixian_paowuxian);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        rootView.addView(imageView);

        int[] end_location=new int[2];
        binding.downloadView.getLocationInWindow(end_location);

        Point startP = new Point(start_location[0], start_location[1]);
        // The curve ends at the centre of downloadView but starts at the tapped row's top-left
        // corner.
        Point endP = new Point(end_location[0] + binding.downloadView.getWidth() / 2, end_location[1] + binding.downloadView.getHeight() / 2);

        // 计算中间控制点的x，y
        int ctrlPointX = (startP.x + endP.x) / 2 - 100;
        // The control point sits halfway across, 100 px further left, and 200 px above the start.
        // Example: a start of (100, 800) and an end of (600, 100) give a control point of (250,
        // 600).
        int ctrlPointY = startP.y - 200;
        Point ctrlPointP = new Point(ctrlPointX, ctrlPointY);


        // 属性动画 从开始点到结束点
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierEvaluator(ctrlPointP), startP, endP);
        valueAnimator.start();

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                Point point = (Point) animation.getAnimatedValue();
                // The icon's position follows each point the evaluator produces.
                imageView.setX(point.x);
                imageView.setY(point.y);
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
                // Removing the icon at the end stops a new ImageView from piling up in the decor
                // view on every tap.
                rootView.removeView(imageView);
            }
        });

    }

    // 二阶贝塞尔曲线估值器，controlPoint为控制点
    class BezierEvaluator implements TypeEvaluator
    {
        private Point controlPoint;

        public BezierEvaluator(Point controlPoint)
        {
            this.controlPoint = controlPoint;
        }
        @Override
        public Object evaluate(float t, Object startValue, Object endValue)
        {

            // The start and end values must be Points, as passed to ofObject, for these casts to
            // hold.
            return interpolate(t, (Point) startValue, (Point) endValue);
        }

        public Point interpolate(float t, Point startValue, Point endValue)
        {
            // Quadratic Bézier B(t) = (1−t)²·P0 + 2t(1−t)·C + t²·P1, truncated to int. With P0
            // (100, 800), C (250, 600), P1 (600, 100) and t = 0.5, x = 25 + 125 + 150 = 300 and y
            // = 200 + 300 + 25 = 525.
            int x = (int) ((1 - t) * (1 - t) * startValue.x + 2 * t * (1 - t) * controlPoint.x + t * t * endValue.x);
            int y = (int) ((1 - t) * (1 - t) * startValue.y + 2 * t * (1 - t) * controlPoint.y + t * t * endValue.y);
            return new Point(x, y);
        }

    }
}
