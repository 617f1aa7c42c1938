/*
 * Shows a list of background-music tracks from the server and lets the user preview, download or
 * pick one. Tapping a track's preview icon plays it through the shared player. Tapping a track row
 * either returns an already downloaded track to the caller, or downloads it into the app's
 * external "AudioBg" folder behind a progress dialog. After a download the track is saved in the
 * local database with its URL pointing at the local file. At start the list loads with an empty
 * name and the categories are fetched, and the menu item reloads the list filtered by a chosen
 * category.
 */
package com.yj.yanjintour.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.ljly.commons.ToastUtil;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.AddAudioBean;
import com.yj.yanjintour.bean.FenLeiBean;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;

import velvalia.obfuscated.ActivityAddBgMusicBinding;
import velvalia.obfuscated.AudioPlayer;
import velvalia.obfuscated.BackgroundSchedulers;
import velvalia.obfuscated.BindingAdapter;
import velvalia.obfuscated.CompletionAction;
import velvalia.obfuscated.ConsumerCallback;
import velvalia.obfuscated.DbManager;
import velvalia.obfuscated.HttpObserver;
import velvalia.obfuscated.ItemDecorations;
import velvalia.obfuscated.MainSchedulers;
import velvalia.obfuscated.OnItemClickListener;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.RecyclerViewHelper;
import velvalia.obfuscated.TypeHolder;

import zlc.season.rxdownload2.RxDownload;
import zlc.season.rxdownload2.entity.DownloadStatus;

public class AddBgMusic extends SwipeBackActivity<ActivityAddBgMusicBinding> {
    /**
     * Filled by loadAudios and read again when a download finishes, so the finished track's row
     * can be refreshed.
     */
    private BindingAdapter<AddAudioBean> musicAdapter;
    /**
     * A single dialog reused by every download; it is shown before a download starts and dismissed
     * on error or completion.
     */
    private ProgressDialog progressDialog;
    private AudioPlayer player;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bg_music;
    }

    @Override
    protected void initView() {
        getToolbar().setTitle("添加配乐");
        setSupportActionBar(getToolbar());
        // Not cancelable, so the back key cannot hide the dialog while a download is still
        // reporting progress.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("下载中");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        player = new AudioPlayer(this);
        RecyclerViewHelper.setupList(this, binding.recyclerView);
        binding.recyclerView.addItemDecoration(ItemDecorations.create(this, 1));
        binding.recyclerView.setAdapter(musicAdapter = new BindingAdapter<AddAudioBean>(R.layout.item_add_bg_music)
                .setOnItemClickListener(new OnItemClickListener<AddAudioBean>() {
            @Override
            public void onItemClick(View view, final AddAudioBean audio) {
                // The listener gets the tapped child view, so the view id picks between preview
                // and select/download for the same track.
                switch (view.getId()) {
                    case R.id.shiting_iv:
                        player.play(audio);
                        break;
                    case R.id.layou_rl:
                        // A downloaded track goes back to the caller as the "data" extra with
                        // RESULT_OK, and this screen closes.
                        if (audio.isDown()) {
                            Intent intent = new Intent();
                            intent.putExtra("data", audio);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            // The name starts with a separator, so folder plus name gives the full
                            // file path, e.g. track "rain" becomes <folder>/rain.mp3.
                            String path = getExternalFilesDir("AudioBg").getAbsolutePath();
                            String name = File.separator + audio.getName() + ".mp3";
                            final String localPath = getExternalFilesDir("AudioBg").getAbsolutePath() + name;
                            // Compares canonical paths so a track name containing ".." or
                            // separators cannot place the file outside the folder; e.g. "../x"
                            // resolves outside, shows the failure toast, and break leaves the
                            // switch without downloading.
                            if (!isInsideFolder(path, localPath)) {
                                ToastUtil.show(AddBgMusic.this, "下载失败");
                                break;
                            }
                            // Shown only if hidden, so a second tap during a download does not
                            // show it again.
                            if (!progressDialog.isShowing()) {
                                progressDialog.show();
                            }
                            // The download runs on a background scheduler, and its callbacks run
                            // on the main thread, so the dialog can be updated directly inside
                            // them.
                            RxDownload.getInstance(AddBgMusic.this).a(audio.getAudioUrl(), name, path)
                                    .subscribeOn(BackgroundSchedulers.worker())
                                    .observeOn(MainSchedulers.mainThread()).subscribeCallbacks(new ConsumerCallback<DownloadStatus>() {
                                @Override
                                public void accept(DownloadStatus downloadStatus) throws Exception {
                                    updateProgress(downloadStatus);
                                }

                                void updateProgress(DownloadStatus downloadStatus) throws Exception {
                                    // Maximum and current progress each come from a status value,
                                    // narrowed to int for the dialog.
                                    progressDialog.setMax((int) downloadStatus.a());
                                    progressDialog.setProgress((int) downloadStatus.b());
                                }

                            }, new ConsumerCallback<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    onDownloadError(throwable);
                                }

                                void onDownloadError(Throwable throwable) throws Exception {
                                    // On error the dialog closes and the bean keeps its remote
                                    // URL, so tapping the row again starts a new download.
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }
                            }, new CompletionAction() {
                                @Override
                                public void run() throws Exception {
                                    // The URL is replaced by the local path before the database
                                    // write, so the stored record points at the downloaded file;
                                    // insertOrReplace overwrites any earlier record for the same
                                    // key.
                                    audio.setAudioUrl(localPath);
                                    DbManager.getInstance().getDaoSession().getAddAudioBeanDao().insertOrReplace(audio);
                                    // Refreshes only this track's row, found by its position in
                                    // the adapter data.
                                    musicAdapter.notifyItemChanged(musicAdapter.getData().indexOf(audio));
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    ToastUtil.show(AddBgMusic.this, "下载成功");
                                }
                            });
                        }
                        break;
                }
            }
        }));
    }

    /**
     * Canonical paths resolve ".." and links before comparing. The appended separator stops a
     * sibling folder from matching by prefix, e.g. ".../AudioBgX/a.mp3" does not match
     * ".../AudioBg". An IOException counts as outside the folder.
     */
    private static boolean isInsideFolder(String folder, String filePath) {
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(filePath).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected void initData() {
        // Sends an empty name, the same request the category picker later sends with a category
        // name.
        loadAudios("");
        new PostBean<List<FenLeiBean>>("BackgroundMusicType").exec(new TypeHolder<List<FenLeiBean>>() {
        }.getType()).subscribe(new HttpObserver<List<FenLeiBean>>(this) {
            @Override
            public void onSuccess(List<FenLeiBean> object) {
                setCategories(object);
            }

            // Builds labels that line up with categories by index, e.g. "Name(12)", so the index
            // the dialog returns maps straight back to its category.
            private void setCategories(List<FenLeiBean> data) {
                categories = data;
                typeNames = new String[categories.size()];
                for (int i = 0; i < categories.size(); i++) {
                    typeNames[i] = categories.get(i).getLName() + "(" + categories.get(i).getCount() + ")";
                }
            }
        });
    }

    /**
     * Posts the name as "Name" and, on success, replaces the whole adapter list with the result.
     */
    private void loadAudios(String name) {
        new PostBean<List<AddAudioBean>>("BackgroundMusic",
                ParamsBuilder.create().put("Name", name).build()).exec(
                new TypeHolder<List<AddAudioBean>>() {
                }.getType()).subscribe(new HttpObserver<List<AddAudioBean>>(this) {
            @Override
            public void onSuccess(List<AddAudioBean> object) {
                showAudios(object);
            }

            private void showAudios(List<AddAudioBean> data) {
                musicAdapter.setData(data);
            }
        });
    }

    /**
     * Both stay null until the category request succeeds; the menu handler checks typeNames before
     * opening the picker.
     */
    private List<FenLeiBean> categories;
    private String[] typeNames;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_set, menu);
        // Reuses a shared menu resource and renames its item for this screen.
        menu.findItem(R.id.baocun).setTitle("更多");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.baocun:
                // Before categories have arrived the tap does nothing, but it still counts as
                // handled.
                if (typeNames != null && typeNames.length > 0)
                    new AlertDialog.Builder(this).a("请选择音乐类型").setItems(typeNames, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            FenLeiBean fl = categories.get(which);
                            loadAudios(fl.getLName());
                        }
                    }).c();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released after the base teardown, so playback does not outlive the screen.
        player.release();
    }
}
