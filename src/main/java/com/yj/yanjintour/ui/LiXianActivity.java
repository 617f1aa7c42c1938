/*
 * Shows the albums stored in the local database as a list, lets the user play an album's
 * downloaded audio or delete albums, and subscribes a DownloadStatusConsumer for each audio whose
 * down flag is still false. initData uses the adapter and downloader that initView creates, so
 * initView has to run first. Each consumer holds the same album and audio objects the list shows,
 * so its updates to okCount and the down flag change the list's data directly. The Disposables
 * gathered in initData are released in onDestroy.
 */
package com.yj.yanjintour.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.AudioBean;
import com.yj.yanjintour.bean.LiXianZhuanJi;
import com.yj.yanjintour.services.PlayerController;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

import velvalia.obfuscated.ActivityLixianBinding;
import velvalia.obfuscated.Consumer;
import velvalia.obfuscated.DaoManager;
import velvalia.obfuscated.Disposable;
import velvalia.obfuscated.QuickAdapter;
import velvalia.obfuscated.RecyclerViewHelper;

import zlc.season.rxdownload2.entity.e;

public class LiXianActivity extends SwipeBackActivity<ActivityLixianBinding>{

    /**
     * Created in initView and shared with the handler's callbacks, which remove rows from it or
     * clear it.
     */
    private QuickAdapter adapter;
    /**
     * Loaded in initData, and the same list instance is handed to the adapter after the counts on
     * each album are set.
     */
    private List<LiXianZhuanJi> albums;
    private zlc.season.rxdownload2.a downloader;
    /**
     * Holds one Disposable for each audio that was not down when initData ran; it stays null until
     * initData runs.
     */
    private List<Disposable> subscriptions;

    public class LiXianItemHandler{
        /**
         * Collects only the album's audio with down set, marks each one bought, and plays them
         * from index 0 before opening PlayActivity. For example, an album with 5 entries of which
         * 2 are down plays a 2-item list; with 0 down, neither the player nor PlayActivity is
         * started.
         */
        public void playDownloaded(LiXianZhuanJi album){
            List<AudioBean> datas = new ArrayList<>();
            for (AudioBean audioBean : album.getLiXianList()) {
                if (audioBean.isDown()){
                    audioBean.setIsBuy(true);
                    datas.add(audioBean);
                }
            }
            if (datas.size() > 0) {  //有下载好的在播放
                PlayerController.play(datas, 0);
                startActivity(new Intent(LiXianActivity.this, PlayActivity.class));
            }
        }

        /**
         * Index 0 deletes only this album and any other index clears everything. Both paths pass
         * the album id as a string, with true, to the downloader, and change the adapter and the
         * database only inside the consumer's accept, so rows stay until that callback fires.
         * Returns false without waiting for a choice.
         */
        public boolean showDeleteDialog(final LiXianZhuanJi album){
            String[] items = {"删除","全部删除"};
            new AlertDialog.Builder(LiXianActivity.this)
                    .setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if(which == 0){
                                downloader.a(album.getId()+"",true).d(
                                        new Consumer<Object>() {
                                            @Override
                                            public void accept(Object o) throws Exception {
                                                // The row is removed and the list redrawn first;
                                                // then the album row is deleted, followed by all of
                                                // its audio rows through deleteInTx.
                                                adapter.getData().remove(album);
                                                adapter.notifyDataSetChanged();
                                                DaoManager.getInstance().getDaoSession().getLiXianZhuanJiDao().delete(album);
                                                DaoManager.getInstance().getDaoSession().getAudioBeanDao().deleteInTx(album.getLiXianList());
                                            }
                                        }
                                );
                            }else{
                                downloader.a(album.getId()+"",true).d(
                                        new Consumer<Object>() {
                                            @Override
                                            public void accept(Object o) throws Exception {
                                                // Clears every shown row and empties both tables,
                                                // not just the rows linked to this album.
                                                adapter.getData().clear();
                                                adapter.notifyDataSetChanged();
                                                DaoManager.getInstance().getDaoSession().getLiXianZhuanJiDao().deleteAll();
                                                DaoManager.getInstance().getDaoSession().getAudioBeanDao().deleteAll();
                                            }
                                        }
                                );
                            }
                        }
                    }).show();
            return false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lixian;
    }

    @Override
    protected void initView(){
        getToolbar().setTitle("离线下载");
        downloader = zlc.season.rxdownload2.a.a(this);

        RecyclerViewHelper.setup(this, binding.recyclerView);
        binding.recyclerView.setAdapter(adapter = new QuickAdapter<>(R.layout.item_lixian)
                .setHandler(new LiXianItemHandler())
        );
    }

    @Override
    protected void initData(){
        // Clears the DAO session before querying so albums and their audio are loaded anew rather
        // than reused from the session.
        DaoManager.getInstance().getDaoSession().clear();
        albums = DaoManager.getInstance().getDaoSession().getLiXianZhuanJiDao().queryBuilder().list();
        subscriptions = new ArrayList<>();
        for (final LiXianZhuanJi liXianZhuanJi : albums) {
            // count is the album's total audio, and okCount is rebuilt from zero by counting the
            // entries already down. For example, 4 entries with 3 down give count 4 and okCount 3;
            // the one remaining entry gets a consumer that may raise okCount later.
            liXianZhuanJi.setCount(liXianZhuanJi.getLiXianList().size());
            liXianZhuanJi.setOkCount(0);
            for (final AudioBean audio : liXianZhuanJi.getLiXianList()) {
                if (audio.isDown()){
                    liXianZhuanJi.setOkCount(liXianZhuanJi.getOkCount()+1);
                    continue;
                }
                // One subscription per remaining audio, keyed by its audio URL; keeping the
                // Disposable lets onDestroy release it.
                Disposable subscribe = downloader
                        .a(audio.getAudioUrl())
                        .d(new DownloadStatusConsumer(liXianZhuanJi,audio));
                subscriptions.add(subscribe);
            }
        }
        adapter.setData(albums);
        // Each record in the emitted list becomes its own one-element list, built from three of
        // the record's values, and is passed to the downloader with a fourth value, so 3 records
        // make 3 separate calls.
        downloader.a().d(new Consumer<List<e>>() {
            @Override
            public void accept(List<e> records) throws Exception {
                for (e record:records){
                    List<zlc.season.rxdownload2.entity.a> list = new ArrayList<>();
                    list.add(new zlc.season.rxdownload2.entity.a.a(record.a())
                            .a(record.b())
                            .b(record.c())
                            .a()
                    );
                    downloader.a(list,record.f());
                }
            }
        });
        downloader.b().f();
    }

    /**
     * Created in initData for one album and one audio. Every status it receives is printed with
     * the album name.
     */
    class DownloadStatusConsumer implements Consumer<zlc.season.rxdownload2.entity.b> {

        private LiXianZhuanJi album;
        private AudioBean audio;

        public DownloadStatusConsumer(LiXianZhuanJi album,AudioBean audio){
            this.album = album;
            this.audio = audio;
        }

        @Override
        public void accept(zlc.season.rxdownload2.entity.b status) throws Exception {
            // The !isDown() guard keeps a repeated 9995 status from counting the same audio twice:
            // okCount goes from 2 to 3 on the first such status and stays at 3 afterwards.
            if (status.a() == 9995 && !audio.isDown()) {
                audio.setDown(true);
                album.setOkCount(album.getOkCount()+1);
            }
            System.out.println(album.getAlbumName()+":"+status.a());
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes every subscription made in initData; the null check covers the case where
        // initData never ran.
        super.onDestroy();
        if (subscriptions != null){
            for (Disposable subscription : subscriptions) {
                subscription.dispose();
            }
        }
    }
}
