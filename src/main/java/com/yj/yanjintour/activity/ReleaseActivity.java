/*
 * Builds a post from a title, content, an optional topic, an optional location and either up to
 * nine pictures or one video, then sends it through RetrofitHelper.dynamicRelease and, on success,
 * opens ReleaseIngActivity and finishes. Attachments are kept only as children of
 * line1pare_images: one WantToImageParentView per picture, or a single ImageToImageParentView for
 * a video. sendReqst inspects those children to choose the post type and upload path: video
 * through OSSUtils.putMP4Request, new pictures through putObjectListRequest, or text only.
 * onActivityResult fills the location (1002/2002), the topic (1003/2003) and the attachments; a
 * video copied by this screen is tracked in videoCopyPath and deleted when replaced, cleared, or
 * on destroy.
 */
package com.yj.yanjintour.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj.yanjintour.ljframe.MLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.holder.VideoFile;
import com.yj.yanjintour.bean.ConstantValue;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.UserPictureSaveBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.AlertDialogUtils;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.DialogUtil;
import com.yj.yanjintour.utils.ImageUtils;
import com.yj.yanjintour.utils.OSSUtils;
import com.yj.yanjintour.utils.PhotoUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.ImageToImageParentView;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.WantToImageParentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * 发布
 */
public class ReleaseActivity extends BaseActivity {

    @BindView(R.id.images)
    LinearLayout images;
    @BindView(R.id.conten)
    TextView contenl;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.tiele)
    TextView tiele;
    @BindView(R.id.weizhiText)
    TextView weizhiText;
    @BindView(R.id.hauti)
    TextView hauti;
    /**
     * The one container for attachments: its child count sets the picture quota and the add
     * button's visibility, and its first child decides whether a post carries a video.
     */
    @BindView(R.id.line1pare_images)
    LinearLayout line1pare_images;
    /**
     * Hidden once nine previews exist or a video is shown.
     */
    @BindView(R.id.image_add)
    ImageView image_add;
    private DialogUtil instance;
    /**
     * sendReqst assigns 1, 2 or 3 right before each request, so this starting value is never the
     * one sent.
     */
    private int types = 1;//1 全文 2图片 3视频
    /**
     * Holds the most recently decoded picture; initGridView hands it to each new preview, and
     * onDestroy recycles whichever one is still held.
     */
    private Bitmap bitmap;
    private String imageurl = "";
    private ArrayList<String> selPhotosPath;
    ImageView[] imageViews = new ImageView[3];
    /**
     * Built by concatenating the map's doubles, e.g. 116.4 becomes "116.4"; a missing extra gives
     * "0.0". Empty means no location was chosen.
     */
    String lon = "";
    String lat = "";
    String locationName = "";
    String cityName = "";
    String cityCode = "";
    String marketId = "";
    //纯详细地址
    String thisaddress = "";
    //话题code
    String fenleiCode = "";
    String fenleiName = "";
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("发布");
        instance = DialogUtil.getInstance(ReleaseActivity.this);
        // A non-empty extra_data_string preselects a topic, and its name comes from
        // extra_data_string2 and is shown as "#name".
        if(!TextUtils.isEmpty(getIntent().getStringExtra("extra_data_string"))){
            fenleiCode = getIntent().getStringExtra("extra_data_string");
            fenleiName = getIntent().getStringExtra("extra_data_string2");
            hauti.setText("#"+fenleiName);
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_release;
    }


    @OnClick(2131296779)
    public void onViewClickeds() {
        // Closes the screen; nothing entered is kept.
        finish();
    }

    @OnClick({R.id.image_add, R.id.weizhi, R.id.fabu, R.id.huati})
    public void onClick(View view) {
        if (view.getId() == R.id.image_add) {
            // The picker may add only the remaining quota, e.g. with 4 previews already shown it
            // allows 5 more.
            PhotoUtils.initGrantCameras(this, false, 9 - line1pare_images.getChildCount(), line1pare_images);

        } else if (view.getId() == R.id.weizhi) {
            // Both location permissions are requested; the map opens only when they are granted
            // and the user is logged in, otherwise the register screen opens under the same
            // request code.
            new RxPermissions(this).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(granted -> {
                        if (granted) {
                            startActivityForResult(new Intent(getContext(), UserEntityUtils.getSharedPre().isLogin(getContext()) ? LocationMapActivity.class : RegisterActivity.class), 1002);
                        } else {
                            AlertDialogUtils.showAlertDialog(getContext(), false, getContext().getString(R.string.grant_fail_title), getContext().getString(R.string.grant_fail_phone1), "好的", (dialog, which) -> {
                                MLog.d("位置授权失败");
                                CommonUtils.showToast("位置授权失败");
                            });
                        }
                    });
        } else if (view.getId() == R.id.fabu) {
            sendReqst();
        }else if(view.getId()==R.id.huati){
            // The topic picker receives "1" and answers through request 1003 with result 2003.
            Intent intent = new Intent(ReleaseActivity.this, HuatiClassifyActivity.class);
            intent.putExtra("extra_data_string", "1");
            startActivityForResult(intent,1003);
        }
    }
    /**
     * 发布状态
     */
    private void sendReqst() {
        // Content is required; the title may be empty.
        if (TextUtils.isEmpty(contenl.getText().toString())) {
            CommonUtils.showToast("请输入内容");
        } else {
            if (line1pare_images.getChildCount() != 0) {
                // Only the first child is checked: the update runnable clears the row before
                // adding a video view and hides the add button, so a video is always the only
                // child.
                if (line1pare_images.getChildAt(0) instanceof ImageToImageParentView) {
                    instance.showLoadingDialog();
                    // Uploads the file at videoPhth under videoName; on success the returned
                    // string becomes the post's media field.
                    OSSUtils.putMP4Request(videoPhth, videoName, new OSSUtils.picResultCallback() {
                        @Override
                        public void getPicData(String imagStr) {
                            // Video posts send cityCode "3" in place of any code taken from the
                            // location result, with type 3.
                            cityCode = "3";
                            types = 3;
                            instance.dismissLoadingDialog();
                            RetrofitHelper.dynamicRelease(tiele.getText().toString(), contenl.getText().toString(),
                                    imagStr, locationName, cityCode, marketId, lon, lat, types,"1",fenleiCode,thisaddress)
                                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RxSubscriber<DataBean>(getContext(), false) {
                                        @Override
                                        public void onSucceed(DataBean dataBean) {
                                            ReleaseActivity.this.startActivity(new Intent(ReleaseActivity.this,ReleaseIngActivity.class));
                                            finish();
                                        }

                                        @Override
                                        public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                                        }
                                    });

                        }

                        @Override
                        public void getErrorData() {
                            instance.dismissLoadingDialog();
                            CommonUtils.showToast("上传失败");
                        }
                    });
                } else {
                    // Only previews marked as new are uploaded; the others are left out of the
                    // list.
                    final ArrayList<UserPictureSaveBean> picList = new ArrayList<UserPictureSaveBean>();
                    for (int i = 0; i < line1pare_images.getChildCount(); i++) {
                        View viewImage = line1pare_images.getChildAt(i);
                        if (viewImage instanceof WantToImageParentView) {
                            WantToImageParentView parentView = (WantToImageParentView) viewImage;
                            if (parentView.isNewPicture()) {
                                picList.add(parentView.getDataBean());
                            }
                        }
                    }
                    instance.showLoadingDialog();
                    UserPictureSaveBean[] list = new UserPictureSaveBean[picList.size()];
                    picList.toArray(list);
                    OSSUtils.putObjectListRequest(list, 2, ((success, path) -> {
                        if (success) {
                            // Reset first so the join starts empty on every upload, then URLs are
                            // joined with commas and no leading comma, e.g. a.jpg and b.jpg give
                            // "a.jpg,b.jpg".
                            imageurl = "";
                            instance.dismissLoadingDialog();
                            for (int i = 0; i < path.length; i++) {
                                imageurl = imageurl + (TextUtils.isEmpty(imageurl) ? "" : ",") + path[i].getmPictureUrl();
                            }
                            types = 2;
                            RetrofitHelper.dynamicRelease(tiele.getText().toString(), contenl.getText().toString(), imageurl, locationName, cityCode,
                                    marketId, lon, lat, types,"1",fenleiCode,thisaddress).compose(bindToLifecycle())
                                    .subscribeOn(Schedulers.io())
                                    .unsubscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RxSubscriber<DataBean>(getContext(), false) {
                                        @Override
                                        public void onSucceed(DataBean dataBean) {
                                            ReleaseActivity.this.startActivity(new Intent(ReleaseActivity.this,ReleaseIngActivity.class));
                                            finish();
                                        }

                                        @Override
                                        public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                                        }

                                    });
                        } else {
                            instance.dismissLoadingDialog();
                            CommonUtils.showToast("图片上传失败");
                        }
                    }));
                }

            } else {
                // With no attachments the media field is an empty string and the type is 1.
                types = 1;
                RetrofitHelper.dynamicRelease(tiele.getText().toString(), contenl.getText().toString(), "", locationName, cityCode, marketId,
                        lon, lat, types,"1",fenleiCode,thisaddress).compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<DataBean>(getContext()) {
                            @Override
                            public void onSucceed(DataBean dataBean) {
                                ReleaseActivity.this.startActivity(new Intent(ReleaseActivity.this,ReleaseIngActivity.class));
                                finish();
                            }

                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                            }

                        });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The map returns result code 2002. Request 1002 is also used for the register screen, and
        // any other result code falls through to the photo handling below.
        if (requestCode == 1002 && resultCode == 2002) {
            lon = data.getDoubleExtra("lon", 0) + "";
            lat = data.getDoubleExtra("lat", 0) + "";
            cityCode = data.getStringExtra("city_code");
            cityName = data.getStringExtra("city_name");
            // The keys differ from the field names: locationName comes from "thisaddress", while
            // thisaddress and the label both come from "address".
            locationName = data.getStringExtra("thisaddress");
            marketId = data.getStringExtra("marketId");
            thisaddress = data.getStringExtra("address");
            weizhiText.setText(data.getStringExtra("address"));
            return;
        }
        if(requestCode==1003&&resultCode==2003){
            // The picker returns the topic under the keys "Id" and "Nane".
            fenleiCode = data.getStringExtra("Id");
            fenleiName = data.getStringExtra("Nane");
            hauti.setText("#"+fenleiName);
            return;
        }

        // Every other result goes to PhotoUtils first, because the camera and album branches read the
        // state it keeps.
        PhotoUtils.onActivityResult(ReleaseActivity.this, requestCode, resultCode, data);
        // Attachments are added only on RESULT_OK; a cancelled pick or capture changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ConstantValue.CAMERA_CRDE) {
                // The camera path adds one preview, using the bitmap, path and crop name that
                // PhotoUtils kept from its own result handling.
                bitmap = PhotoUtils.getBitmapHad();
                initGridView(PhotoUtils.getKeyCameaPath(), PhotoUtils.getCropPic());

            } else if (requestCode == ConstantValue.MORE_PHOTO_CODE) {
                selPhotosPath = PhotoUtils.getSelPhotosPath();
                for (String imgPath : selPhotosPath) {
                    if (TextUtils.equals("", imgPath) && TextUtils.isEmpty(imgPath)) {
                        continue;
                    }
                    // The name is the text after the last slash, e.g. "/sdcard/DCIM/a.jpg" gives
                    // "a.jpg"; bitmap is decoded again for each path, so each preview gets its own
                    // image.
                    String imgName = imgPath.substring(imgPath.lastIndexOf("/") + 1);
                    bitmap = ImageUtils.getBitmapFromUri(Uri.fromFile(new File(imgPath)), ReleaseActivity.this);
                    initGridView(imgPath, imgName);

                }
            } else if (requestCode == ConstantValue.LUZHI_PHOTO_CODE) {
                // 复制所选视频到外部存储后检查时长
                try {
                    // A recorded video arrives as a content URI, so it is copied into a randomly
                    // named .mp4 in external storage; MediaPlayer can then read it by path and the
                    // upload uses the same file.
                    AssetFileDescriptor videoAsset =
                            ReleaseActivity.this.getContentResolver().openAssetFileDescriptor(data.getData(), "r");
                    FileInputStream fis = null;
                    FileOutputStream fos = null;
                    videoName = CommonUtils.getRandoms() + ".mp4";
                    File tmpFile = new File(Environment.getExternalStorageDirectory(), videoName);
                    try {
                        fis = videoAsset.createInputStream();
                        fos = new FileOutputStream(tmpFile);
                        // Copies 1 KB at a time until read returns -1 at end of stream.
                        byte[] buf = new byte[1024];
                        int len;
                        while ((len = fis.read(buf)) > 0) {
                            fos.write(buf, 0, len);
                        }
                    } finally {
                        // The streams and the descriptor are closed even when the copy throws.
                        if (fis != null) {
                            fis.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                        videoAsset.close();
                    }

                    String path = tmpFile.getPath();
                    Log.d("lalala", path);
                    MediaPlayer mp = new MediaPlayer();
                    int duration;
                    try {
                        mp.setDataSource(path);
                        mp.prepare();
                        duration = mp.getDuration();
                    } catch (Exception e) {
                        // A failed duration probe deletes the copy, then rethrows to the outer
                        // catch, which shows a toast.
                        tmpFile.delete();
                        throw e;
                    } finally {
                        // The player is released whether or not probing succeeded.
                        mp.release();
                    }
                    // Milliseconds are truncated to whole seconds: 299,900 ms gives 299 and is
                    // accepted, 300,000 ms gives 300 and is rejected. min feeds only the log line.
                    duration = duration / 1000;
                    int hour = duration / 3600;
                    int min = ((duration - hour * 3600) / 60);
                    int sec = (duration - hour * 3600 - min * 60);
                    Log.e("SSS", "视频文件长度," + "分钟: " + min + "视频有" + duration + "秒");
                    // The limit is 300 seconds; a rejected copy is deleted at once so it never
                    // becomes the tracked copy.
                    if (duration >= 300) {
                        CommonUtils.showToast("视频不能超过5分钟");
                        tmpFile.delete();
                    } else {
                        // Any earlier copy is deleted before the new path is adopted, so at most
                        // one copy made by this screen exists.
                        deleteVideoCopy();
                        videoPhth = path;
                        videoCopyPath = path;
                        // Posting onto a view runs the runnable on the main thread, where the
                        // preview row is rebuilt.
                        weizhiText.post(update);
                    }
                } catch (Exception e) {
                    Log.e("ReleaseActivity", "video attach failed", e);
                    CommonUtils.showToast("视频添加失败");
                }


            }
            else if (requestCode == ConstantValue.SHIPIN_PHOTO_CODE) {
                // Only the last picked file's path is kept; an empty list leaves path empty.
                ArrayList<VideoFile> files = data.getParcelableArrayListExtra("ResultPickVideo");
                String path = "";
                for (VideoFile videoFile : files) {
                    path = videoFile.getPath();
                }

                // The picked video is used in place and not copied, but it still gets a random
                // name that serves as the upload key.
                videoName = CommonUtils.getRandoms() + ".mp4";
                File tmpFile = new File(Environment.getExternalStorageDirectory(), videoName);
                try {
                    MediaPlayer mp = new MediaPlayer();
                    int duration;
                    try {
                        mp.setDataSource(path);
                        mp.prepare();
                        duration = mp.getDuration();
                    } finally {
                        mp.release();
                    }
                    duration = duration / 1000;
                    int hour = duration / 3600;
                    int min = ((duration - hour * 3600) / 60);
                    int sec = (duration - hour * 3600 - min * 60);
                    Log.e("SSS", "视频文件长度," + "分钟: " + min + "视频有" + duration + "秒");
                    if (duration >= 300) {
                        CommonUtils.showToast("视频不能超过5分钟");
                    } else {
                        // Clears an earlier recorded copy; videoCopyPath is left empty here, so
                        // the picked file itself is never deleted by this screen.
                        deleteVideoCopy();
                        videoPhth = path;
                        weizhiText.post(update);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Path of the video to upload and play; empty means no video is attached.
     */
    String videoPhth = "";
    String videoName = "";
    String videoCopyPath = "";
    /**
     * Replaces every preview with one video view and hides the add button; tapping the view plays
     * videoPhth in SimplePlayer, and clearing it resets the video state, deletes any copy and
     * shows the add button again.
     */
    private Runnable update = new Runnable() {
        @Override
        public void run() {

            line1pare_images.removeAllViews();
            ImageToImageParentView parentView = new ImageToImageParentView(ReleaseActivity.this);
            parentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ReleaseActivity.this, SimplePlayer.class);
                    intent.putExtra("path", videoPhth);
                    startActivity(intent);
                }
            });
            parentView.setOnClearListiner(new ImageToImageParentView.onClearListiner() {
                @Override
                public void onClearItem(ImageToImageParentView parentView) {
                    line1pare_images.removeAllViews();
                    videoPhth = "";
                    videoName = "";
                    deleteVideoCopy();
                    image_add.setVisibility(View.VISIBLE);
                }
            });
            line1pare_images.addView(parentView);
            image_add.setVisibility(View.GONE);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the bitmap still held is recycled; the leftover video copy is also deleted.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        instance = null;
        deleteVideoCopy();
    }


    /**
     * 添加图片预览
     */
    private void initGridView(String imgPathCallBAck, String imgName) {
        // Each new preview is inserted at index 0, so the newest picture appears first;
        // verifyImages runs after every add and every removal.
        final WantToImageParentView parentView = new WantToImageParentView(ReleaseActivity.this);
        parentView.init(imgPathCallBAck, imgName, bitmap);
        parentView.setOnClearListiner(new WantToImageParentView.onClearListiner() {
            @Override
            public void onClearItem(WantToImageParentView parentView) {
                line1pare_images.removeView(parentView);
                verifyImages();
            }
        });
        line1pare_images.addView(parentView, 0);
        verifyImages();
    }

    /**
     * 验证图片
     */
    private void verifyImages() {
        // The add button stays hidden while the row holds 9 or more children.
        image_add.setVisibility(line1pare_images.getChildCount() >= 9 ? View.GONE : View.VISIBLE);
    }

    private void deleteVideoCopy() {
        // Deletes only a file this screen created, then clears the path so a second call does
        // nothing.
        if (!TextUtils.isEmpty(videoCopyPath)) {
            new File(videoCopyPath).delete();
            videoCopyPath = "";
        }
    }
}
