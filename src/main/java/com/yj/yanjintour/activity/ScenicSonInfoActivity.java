/*
 * Shows the detail screen for one scenic sub-spot. On creation it fetches the record using two
 * string extras from the launching intent, stores it in the data field and then fills the bound
 * views from it. All clicks go through onViewClicked: the header closes the screen, the image
 * opens a photo preview, line1 plays the spot's audio and reports a play, and the share button
 * opens a share popup. The data field stays null until the request succeeds, so the image and
 * line1 cases return early before then.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.aidlbase.AudioBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.ScenicSonInfoBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.services.MusicPlayer;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.DataUtlis;
import com.yj.yanjintour.utils.ShareUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.WXShareUtils;
import com.yj.yanjintour.widget.PopupWinddowShare;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

/**
 * 景点详情,次级
 */
public class ScenicSonInfoActivity extends BaseActivity {


    /**
     * The fields below are assigned by ScenicSonInfoActivity_ViewBinding from the id in each
     * annotation, and are set back to null when that binding is unbound.
     */
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.image_size)
    TextView imageSize;
    @BindView(R.id.scene_name)
    TextView sceneName;
    @BindView(R.id.scene_nunber)
    TextView sceneNunber;
    @BindView(R.id.scene_time)
    TextView sceneTime;
    @BindView(R.id.scene_info)
    TextView sceneInfo;
    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.share_share)
    ImageView shareShare;
    @BindView(R.id.line1)
    LinearLayout line1;
    /**
     * Holds the response from the last successful fetch; null until onSucceed runs, and every
     * click case except the header reads it.
     */
    private ScenicSonInfoBean data;

    @Override
    public int getContentViewId() {
        return R.layout.activity_scenic_son_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The two extras "extra_data_string" and "extra_data_string2" are passed in order as the
        // request arguments. bindToLifecycle ends the subscription with the activity's lifecycle,
        // the call runs on the io scheduler, and results are delivered on the main thread so
        // initData can touch views.
        RetrofitHelper.getScenicSonInfoAPI(getIntent().getStringExtra("extra_data_string"), getIntent().getStringExtra("extra_data_string2"))
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<ScenicSonInfoBean>>(this, true) {
                    @Override
                    public void onSucceed(DataBean<ScenicSonInfoBean> data) {
                        // The field must be set before initData, which reads it. The qualified
                        // form is needed because the parameter named data hides the field.
                        ScenicSonInfoActivity.this.data = data.getData();
                        initData();
                    }

                    // On failure nothing happens: data stays null and the views keep their layout
                    // defaults.
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                    }
                });
    }

    /**
     * Requires data and its scenic, audio and sceniclongpics parts to be non-null, because each is
     * dereferenced without checks.
     */
    private void initData() {
        Tools.showAdClearImage(image, data.getScenic().getSquarePicUrl());
        sceneName.setText(data.getAudio().getAudioName());
        // The play count is formatted with %s, so a count of 120 reads "120人听过".
        sceneNunber.setText(String.format("%s人听过", data.getAudio().getPlayCount()));
        // The audio length is turned into a string before formatting, because
        // DataUtlis.formatSecondfm takes a String.
        sceneTime.setText(DataUtlis.formatSecondfm(String.valueOf(data.getAudio().getAudioLong())));
        sceneInfo.setText(data.getScenic().getIntroduce());
        contentText.setText(data.getScenic().getSName());
        // The share button becomes visible only here, after data has been set; the share callbacks
        // below rely on that to read data without a null check.
        shareShare.setVisibility(View.VISIBLE);

        // %d takes the list size, so three pictures give "3张图片". An empty list shows 0, and a null
        // list would throw.
        imageSize.setText(String.format("%d张图片", data.getSceniclongpics().size()));
    }

    @OnClick({R.id.header_left, R.id.image, R.id.line1, R.id.share_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.image:
                // the details may not be loaded yet
                if (data == null) {
                    return;
                }
                // Previews the record's image strings from the first item, with deletion hidden.
                PhotoPreview.builder()
                        .setPhotos(data.getImageStrings())
                        .setCurrentItem(0)
                        .setShowDeleteButton(false)
                        .start(this);
                break;
            case R.id.line1:
                if (data == null) {
                    return;
                }
                // Wraps the single audio item in a one-element list because MusicPlayer.playAll
                // takes a list and a start index; index 0 starts that item.
                List<AudioBean> data1 = new ArrayList<>();
                data1.add(data.getAudio());
                if (data1.size() > 0) {
                    // Any exception from playback is only printed, so the play-count report below
                    // is still sent.
                    try {
                        MusicPlayer.playAll(data1, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    CommonUtils.showToast("暂时不能播讲");
                }
                // Reports the play using the audio's scenic id and audio id, whether or not
                // playback threw. The response message is logged, and errors are swallowed by the
                // empty handler.
                RetrofitHelper.addPlayCount(data.getAudio().getScenicId(), data.getAudio().getAudioId())
                        .compose(this.bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ashResultDataBean -> MLog.d(ashResultDataBean.getMessage()), throwable1 -> {
                        });


                break;
            case R.id.share_share: {
                // The popup calls back one method per share target. Three of them pass codes 1, 2
                // and 3 to ShareUtils.showShare. All four send the same share-detail fields: head
                // image, title, brief introduction and jump link.
                PopupWinddowShare popupWinddowShare = new PopupWinddowShare(ScenicSonInfoActivity.this, new PopupWinddowShare.intfaceClickListener() {
                    @Override
                    public void sharePal() {
                        ShareUtils.showShare(1, data.getShareDetail().getHeadDiagram(), data.getShareDetail().getTitle(),
                                data.getShareDetail().getBriefIntroduction(),
                                data.getShareDetail().getJumpLink(), getBaseContext(), new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        CommonUtils.showToast("分享成功");
                                    }

                                    // Failed shares show no toast; only completion and
                                    // cancellation give feedback.
                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {
                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        CommonUtils.showToast("分享取消");
                                    }
                                });
                    }

                    @Override
                    public void shareGroup() {
                        ShareUtils.showShare(2, data.getShareDetail().getHeadDiagram(), data.getShareDetail().getTitle(),
                                data.getShareDetail().getBriefIntroduction(),
                                data.getShareDetail().getJumpLink(), getBaseContext(), new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        CommonUtils.showToast("分享成功");
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {

                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        CommonUtils.showToast("分享取消");

                                    }
                                });
                    }

                    @Override
                    public void shareWeiBo() {
                        // The returned instance is discarded. This call only hands the activity to
                        // WXShareUtils before the static shareWeiBo call runs.
                        WXShareUtils.getInstance(ScenicSonInfoActivity.this);
                        WXShareUtils.shareWeiBo(data.getShareDetail().getHeadDiagram(), data.getShareDetail().getTitle(),
                                data.getShareDetail().getBriefIntroduction(),
                                data.getShareDetail().getJumpLink());
                    }

                    @Override
                    public void shareWeiQQ() {
                        ShareUtils.showShare(3, data.getShareDetail().getHeadDiagram(), data.getShareDetail().getTitle(),
                                data.getShareDetail().getBriefIntroduction(),
                                data.getShareDetail().getJumpLink(), getBaseContext(), new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        CommonUtils.showToast("分享成功");
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {
                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        CommonUtils.showToast("分享取消");

                                    }
                                });
                    }
                });
            }
            break;
            default:
                break;
        }
    }
}
