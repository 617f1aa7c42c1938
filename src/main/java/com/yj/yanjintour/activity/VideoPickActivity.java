/*
 * Lets the user pick videos from the device's media store and returns them to the caller.
 * initViews reads the extras, sets up a three-column video grid and a hidden folder list, and then
 * starts a loader whose results arrive in onResult. onResult puts a merged "全部视频" entry ahead of
 * the real folders and shows all videos. Selection is kept in two places at once: each VideoFile's
 * selected flag, which the grid draws, and the selected list, which is returned. onToggle keeps
 * the two in step and enforces the limit, and refreshDone updates the done button.
 */
package com.yj.yanjintour.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.holder.BaseAdapter;
import com.yj.yanjintour.adapter.holder.Directory;
import com.yj.yanjintour.adapter.holder.FileLoaderCallbacks;
import com.yj.yanjintour.adapter.holder.FilterResultCallback;
import com.yj.yanjintour.adapter.holder.FolderListAdapter;
import com.yj.yanjintour.adapter.holder.VideoFile;
import com.yj.yanjintour.utils.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 从媒体库选视频：网格列出本机视频（可按文件夹筛选），最多选 MaxNumber 个，
 * 点“完成”把所选 VideoFile 列表放在 "ResultPickVideo" 里以 RESULT_OK 返回。
 * extra：MaxNumber（最多几个）、isNeedFolderList（是否可切换文件夹）。
 */
public class VideoPickActivity extends BaseActivity implements FilterResultCallback<VideoFile> {

    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.tv_folder)
    TextView tvFolder;
    @BindView(R.id.rv_folder)
    RecyclerView rvFolder;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.tv_done)
    TextView tvDone;

    /**
     * The most videos that may be picked. It comes from the MaxNumber extra and defaults to 1.
     */
    private int maxNumber;
    /**
     * The folder entries the folder adapter is built with. onResult refills it and then calls
     * notifyDataSetChanged on that adapter.
     */
    private final ArrayList<Directory> folders = new ArrayList<>();
    /**
     * The chosen files in the order they were picked. This list is what goes back to the caller.
     */
    private final ArrayList<VideoFile> selected = new ArrayList<>();
    private FolderListAdapter folderAdapter;
    private VideoPickAdapter videoAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_video_pick;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        contentText.setText("选择视频");
        maxNumber = getIntent().getIntExtra("MaxNumber", 1);
        boolean isNeedFolderList = getIntent().getBooleanExtra("isNeedFolderList", false);

        videoAdapter = new VideoPickAdapter(this, new ArrayList<>());
        rvVideo.setLayoutManager(new GridLayoutManager(this, 3));
        rvVideo.setAdapter(videoAdapter);

        folderAdapter = new FolderListAdapter(this, folders);
        rvFolder.setLayoutManager(new LinearLayoutManager(this));
        rvFolder.setAdapter(folderAdapter);
        // The folder list starts hidden; tapping tvFolder opens and closes it.
        rvFolder.setVisibility(View.GONE);
        folderAdapter.setListener(directory -> {
            rvFolder.setVisibility(View.GONE);
            tvFolder.setText(directory.getName());
            // Picking a folder hides the list and shows only that folder's files. The selected
            // flag lives on the VideoFile objects, so picks carry over when the user switches
            // folders.
            videoAdapter.refresh(((Directory<VideoFile>) directory).getFiles());
        });
        // When isNeedFolderList is false, the folder label is hidden, so the list can never be
        // opened.
        tvFolder.setVisibility(isNeedFolderList ? View.VISIBLE : View.GONE);
        // Starts the button at "完成(0/N)" and disabled, before any files have loaded.
        refreshDone();

        // Loader id 0 with no arguments. This activity is passed in as the FilterResultCallback,
        // so the loaded directories come back through onResult.
        LoaderManager.getInstance(this).initLoader(0, null,
                new FileLoaderCallbacks(this, this, FileLoaderCallbacks.TYPE_VIDEO));
    }

    @Override
    public void onResult(List<Directory<VideoFile>> directories) {
        // 第一项是全部视频，后面是各个文件夹
        Directory<VideoFile> all = new Directory<>();
        all.setId("");
        all.setName("全部视频");
        // The merged entry holds the same VideoFile objects as their own folders. For example,
        // folders with 3 and 2 videos give an all-videos entry of 5, and folders ends up with 3
        // entries.
        for (Directory<VideoFile> directory : directories) {
            for (VideoFile file : directory.getFiles()) {
                all.addFile(file);
            }
        }
        // Cleared before refilling, so if onResult runs again the folder entries are not added
        // twice.
        folders.clear();
        folders.add(all);
        folders.addAll(directories);
        folderAdapter.notifyDataSetChanged();
        // Each load resets the label and the grid to all videos.
        tvFolder.setText(all.getName());
        videoAdapter.refresh(all.getFiles());
    }

    @OnClick({R.id.header_left, R.id.tv_folder, R.id.tv_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.tv_folder:
                // Flips the folder list between shown and hidden.
                rvFolder.setVisibility(rvFolder.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_done:
                Intent intent = new Intent();
                // selected is returned as it stands. The button is enabled only when the list is
                // not empty, so a tap here normally carries at least one file.
                intent.putParcelableArrayListExtra("ResultPickVideo", selected);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * A selected file can always be deselected. Otherwise the limit is checked first: with
     * maxNumber 1 and one file already picked, tapping another shows "最多只能选1个视频" and changes
     * nothing.
     */
    private void onToggle(VideoFile file) {
        if (file.isSelected()) {
            file.setSelected(false);
            selected.remove(file);
        } else if (selected.size() >= maxNumber) {
            CommonUtils.showToast(String.format(Locale.CHINA, "最多只能选%d个视频", maxNumber));
            return;
        } else {
            file.setSelected(true);
            selected.add(file);
        }
        // Rebinds the whole grid so the check marks match the flags. refreshDone then updates the
        // counter.
        videoAdapter.notifyDataSetChanged();
        refreshDone();
    }

    private void refreshDone() {
        // Shows the count and the limit; for example, 2 picked out of 3 reads "完成(2/3)".
        tvDone.setText(String.format(Locale.CHINA, "完成(%d/%d)", selected.size(), maxNumber));
        // The button is disabled and drawn unselected while nothing is picked.
        tvDone.setEnabled(!selected.isEmpty());
        tvDone.setSelected(!selected.isEmpty());
    }

    /**
     * 视频网格：缩略图、时长和勾选标记，点一格切换选中
     */
    class VideoPickAdapter extends BaseAdapter<VideoFile, VideoPickAdapter.VideoHolder> {

        VideoPickAdapter(Context context, ArrayList<VideoFile> list) {
            super(context, list);
        }

        @Override
        public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VideoHolder(LayoutInflater.from(mContext).inflate(R.layout.vw_layout_item_video_pick, parent, false));
        }

        @Override
        public void onBindViewHolder(VideoHolder holder, int position) {
            VideoFile file = mList.get(position);
            Glide.with(mContext).load(new File(file.getPath())).into(holder.thumbnail);
            // The duration is converted from milliseconds to whole seconds, with the remainder
            // dropped. For example, 125000 ms becomes 125 s and displays as "02:05". Minutes are
            // not capped, so 3725 s displays as "62:05".
            long seconds = file.getDuration() / 1000;
            holder.duration.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
            holder.check.setSelected(file.isSelected());
            // The file is looked up by the holder's position at the moment of the click, not the
            // position from binding time, so a recycled or moved holder toggles the file it
            // currently shows.
            holder.itemView.setOnClickListener(v -> onToggle(mList.get(holder.getAdapterPosition())));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class VideoHolder extends RecyclerView.ViewHolder {
            ImageView thumbnail;
            TextView duration;
            ImageView check;

            VideoHolder(View itemView) {
                super(itemView);
                thumbnail = itemView.findViewById(R.id.iv_thumbnail);
                duration = itemView.findViewById(R.id.tv_duration);
                check = itemView.findViewById(R.id.iv_check);
            }
        }
    }
}
