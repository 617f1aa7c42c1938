/*
 * Manages the audio in one album, passed in as the DingYue parcelable extra "data". It lists the
 * album's audio from "MyAudioByAlbumId" and shows the response's extend text when there is any.
 * Tapping an audio priced 0 or less explains the free trial. Upload checks the storage read
 * permission and then picks an audio file, which onActivityResult hands to AddYinPingActivity.
 * Record sends the album's fields to LuYinActivity, and batch opens a guide page. The menu item
 * opens the user's "MyAudios" list in MyYinPinActivity.
 */
package com.yj.yanjintour.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.ljly.commons.TextUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.AddAudioBean;
import com.yj.yanjintour.bean.AudioLiXian;
import com.yj.yanjintour.bean.BaseBean;
import com.yj.yanjintour.bean.DingYue;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.util.List;

import velvalia.obfuscated.ActivityMyZhuanjiYpBinding;
import velvalia.obfuscated.DataListAdapter;
import velvalia.obfuscated.GuidePage;
import velvalia.obfuscated.IntentBuilder;
import velvalia.obfuscated.ItemClickListener;
import velvalia.obfuscated.ItemDecorations;
import velvalia.obfuscated.ListPageBuilder;
import velvalia.obfuscated.LoadCallback;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.ResultConsumer;
import velvalia.obfuscated.UriUtils;
import velvalia.obfuscated.ViewClickHandler;

public class MyZhuanJiYPActivity extends SwipeBackActivity<ActivityMyZhuanjiYpBinding> {


    private DataListAdapter audioAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_zhuanji_yp;
    }

    /**
     * The extra must be present, because initView calls getAlbumName on it straight away;
     * loadData, the record button and onActivityResult all read it later.
     */
    private DingYue album;
    private int pendingCount = 0;

    @Override
    protected void initView() {
        album = getIntent().getParcelableExtra("data");
        getToolbar().setTitle(album.getAlbumName());
        setSupportActionBar(getToolbar());

        binding.listView.getRecyclerView().addItemDecoration(ItemDecorations.createDivider(this, 1, R.drawable.list_divider_l16r16));

        binding.setClickListener(new ViewClickHandler() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.updata_tv:
                        new RxPermissions(MyZhuanJiYPActivity.this)
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                                .d(new ResultConsumer() {
                                    @Override
                                    public void accept(Object o) throws Exception {
                                        // The consumer receives the permission result as a
                                        // Boolean.
                                        pickAudioIfGranted((Boolean) o);
                                    }

                                    public void pickAudioIfGranted(Boolean aBoolean) throws Exception {
                                        // The picker opens only when the permission is granted; a
                                        // denial does nothing and shows nothing.
                                        if (aBoolean) {
                                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                            intent.setType("audio/*");
                                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                                            startActivityForResult(intent, 1001);
                                        }
                                    }
                                });
                        break;
                    case R.id.piliang_tv:
                        new GuidePage(MyZhuanJiYPActivity.this).open(GuidePage.TYPE_PILIANG);
                        break;
                    case R.id.luyin_tv:
                        // The recording screen gets a bean prefilled with this album's id, name
                        // and scenic id, the same three fields onActivityResult sets for an
                        // upload.
                        AddAudioBean audioBean = new AddAudioBean();
                        audioBean.setAlbumId(album.getId());
                        audioBean.setAlbumName(album.getAlbumName());
                        audioBean.setSid(album.getScenicId());
                        new IntentBuilder(MyZhuanJiYPActivity.this, LuYinActivity.class)
                                .putObject("data", audioBean)
                                .start();
                        break;
                }

            }
        });
    }

    @Override
    protected void loadData() {

        // The request combines the base and user parameters with AlbumId, so the request is tied
        // to this album.
        binding.listView.loadWithCallback(new PostBean("MyAudioByAlbumId", ParamsBuilder.create().withBase().withUser().put("AlbumId", album.getId()).build()),

                audioAdapter = new DataListAdapter(R.layout.item_my_zhuanji_yp)
                        .setOnItemClickListener(new ItemClickListener<AudioLiXian>() {
                            @Override
                            public void onItemClick(AudioLiXian o) {
                                // A price of zero or less counts as free, so tapping such a row
                                // shows the free-trial notice; tapping a paid row does nothing.
                                if (o.getPrice() <= 0) {
                                    new AlertDialog.Builder(MyZhuanJiYPActivity.this)
                                            .setTitle("免费说明")
                                            .setMessage("专辑内【先上传】的2条音频系统默认设置为免费试听，这样有利于用户对专辑的了解噢！")
                                            .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    dialogInterface.dismiss();
                                                }
                                            })
                                            .show();
                                }
                            }
                        })
                ,
                new LoadCallback<List<AudioLiXian>>() {
                    @Override
                    public void onLoaded(BaseBean<List<AudioLiXian>> bean) {
                        // The extend text is shown only when it is non-empty; otherwise extendText
                        // keeps the visibility it has from the layout.
                        if (!TextUtil.isEmpty(bean.getExtend())) {
                            binding.extendText.setVisibility(View.VISIBLE);
                            binding.extendText.setText(bean.getExtend());
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.yj.yanjintour.R.menu.activity_set, menu);
        menu.findItem(R.id.baocun).setTitle("审核中音频");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean b = true;
        switch (item.getItemId()) {
            case R.id.baocun:
                // Opens MyYinPinActivity as a list page for the "Voice" / "MyAudios" API with
                // CType 0, using item_my_yinpin rows and the same divider as this list.
                ListPageBuilder.newBuilder()
                        .setTitle("我的声音")
                        .setApi("Voice", "MyAudios",
                                ParamsBuilder.create().withBase().withUser()
                                        .put("CType", 0)
                                        .toParams())
                        .setItemLayout(R.layout.item_my_yinpin)
                        .setDivider(R.drawable.list_divider_l16r16)
                        .start(this, MyYinPinActivity.class);
                break;
            default:
                b = super.onOptionsItemSelected(item);
                break;
        }
        return b;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only a result for request 1001 with RESULT_OK is handled; a cancelled pick is ignored
        // before data is touched.
        if (requestCode == 1001 &&
                resultCode == RESULT_OK) {
            Uri uri = (Uri) data.getData();

            AddAudioBean audioBean = new AddAudioBean();
            audioBean.setAlbumId(album.getId());
            audioBean.setAlbumName(album.getAlbumName());
            audioBean.setSid(album.getScenicId());
            // UriUtils.getPath turns the picked content Uri into a path, and that path becomes the
            // bean's audio URL.
            audioBean.setAudioUrl(UriUtils.getPath(this, uri));

            // Opens the edit screen with type 1, unlike the type 2 that MyYinPinActivity passes
            // when it reopens rejected audio; no result is requested here.
            new IntentBuilder(this, AddYinPingActivity.class)
                    .putInt("type", 1)
                    .putObject("data", audioBean)
                    .start();


        }
    }
}
