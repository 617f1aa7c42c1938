/*
 * Loads native ads through TTAdSdk and binds them to app views. addView loads one ad and renders
 * it; on render success, showAd puts the ad's first image into the RelativeLayout it was given and
 * registers that layout for clicks. addViewChaPing loads in the same way but only caches the
 * rendered ad in nativeAd, which adds later binds to views the caller passes in. setAdData binds a
 * fuller feed layout with title, icon, dislike button and a creative button whose text
 * mDownloadListener updates during an app download. Loading is asynchronous, so the views change
 * after the public calls have returned.
 */
package com.yj.yanjintour.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.R;

import java.util.ArrayList;
import java.util.List;

public class ADUtils {

    /**
     * Created once per instance from the Activity and reused by both load paths.
     */
    private TTAdNative mTTAdNative;
    /**
     * Container passed to addView; showAd fills it, and choosing a dislike reason clears it.
     */
    private RelativeLayout mRes;
    public Activity mContext;
    /**
     * Set by setAdData and read by mDownloadListener, so download progress is shown on the
     * creative button of the last bound feed view.
     */
    private Button mCreativeButton;

    public ADUtils(Activity mContext) {
        this.mContext = mContext;
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext);

    }

    public void addView(RelativeLayout mRes) {
        this.mRes = mRes;
        // Both load paths use this same code id string.
        loadBannerAd("945757363");
    }


    private void loadBannerAd(String codeId) {
        float expressViewWidth = 600;
        float expressViewHeight = 900;
        // Requests a single ad with setAdCount(1), so only element 0 of the loaded list is used.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(600, 257)
                .supportRenderControl()
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setNativeAdType(1)
                .setAdCount(1).setSupportDeepLink(true)
                .build();
        mTTAdNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                MLog.d("SSS" + message);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                // A null first element ends the load silently; load errors are only logged.
                if (ads.get(0) == null)
                    return;
                TTNativeAd ttNativeAd = ads.get(0);
                // The listener is attached before render() is called, and the ad goes into mRes
                // only after rendering succeeds.
                ttNativeAd.setExpressRenderListener(new TTNativeAd.ExpressRenderListener() {
                    @Override
                    public void onRenderSuccess(View view, float v, float v1, boolean b) {
                        showAd(ttNativeAd);
                    }
                });
                ttNativeAd.render();
            }
        });
    }

    /**
     * Set by the addViewChaPing path once rendering succeeds. It stays null until then, and each
     * later successful load replaces it.
     */
    private TTNativeAd nativeAd;

    public void addViewChaPing() {
        loadBannerAdChaPing("945757363");
    }

    private void loadBannerAdChaPing(String codeId) {
        float expressViewWidth = 600;
        float expressViewHeight = 900;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(600, 257)
                .supportRenderControl()
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setNativeAdType(1)
                .setAdCount(1).setSupportDeepLink(true)
                .build();
        mTTAdNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                MLog.d("SSS" + message);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                if (ads.get(0) == null)
                    return;
                TTNativeAd ttNativeAd = ads.get(0);
                ttNativeAd.setExpressRenderListener(new TTNativeAd.ExpressRenderListener() {
                    @Override
                    public void onRenderSuccess(View view, float v, float v1, boolean b) {
                        // 渲染完成后缓存，供adds使用
                        nativeAd = ttNativeAd;
                    }
                });
                ttNativeAd.render();
            }
        });
    }


    /**
     * Binds into mRes, which addView stores before it starts the load.
     */
    private void showAd(TTNativeAd ad) {
        add(mRes, ad);
    }

    private void setAdData(View adView, TTNativeAd ad) {
        MLog.d("SSSsetAdData");
        //可根据广告类型，为renderView设置不同数据
        TextView title = adView.findViewById(R.id.tv_native_ad_title);
        MLog.d("SSSsetData" + ad.getTitle());
        MLog.d("SSSsetData" + ad.getIcon());
        MLog.d("SSSsetData" + ad.getDescription());
        MLog.d("SSSsetData" + ad.getImageList());
        title.setText(ad.getTitle());
        TextView description = adView.findViewById(R.id.tv_native_ad_desc);
        description.setText(ad.getDescription());
        ImageView mDislike = adView.findViewById(R.id.img_native_dislike);
        bindDislikeAction(ad, mDislike);
        //为视图绑定可点击的view
        List<View> clickViewList = new ArrayList<>();
        //feed类型中，feed中内容，如文本、图片等可点击
        if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
            // Only the first image is used, and only when it is valid; that image view also
            // becomes a click view.
            TTImage image = ad.getImageList().get(0);
            if (image != null && image.isValid()) {
                ImageView img = adView.findViewById(R.id.iv_native_image);
                clickViewList.add(img);
                Glide.with(mContext)
                        .load(image.getImageUrl())
                        .into(img);
            }
        }
        TTImage icon = ad.getIcon();
        if (icon != null && icon.isValid()) {
            ImageView iv_native_icon = adView.findViewById(R.id.iv_native_icon);
            Glide.with(mContext)
                    .load(icon.getImageUrl())
                    .into(iv_native_icon);
        }
        mCreativeButton = adView.findViewById(R.id.btn_native_creative);
        int interactionType = ad.getInteractionType();
        // Case 4 attaches the Activity for downloading, shows the button and registers
        // mDownloadListener so the button text follows the download. Cases 5, 2 and 3 show the
        // button with a fixed label, and every other type hides it.
        switch (interactionType) {
            case 4:
                ad.setActivityForDownloadApp(mContext);
                mCreativeButton.setVisibility(View.VISIBLE);
                ad.setDownloadListener(mDownloadListener); // 注册下载监听器
                break;
            case 5:
                mCreativeButton.setVisibility(View.VISIBLE);
                mCreativeButton.setText("立即拨打");
                break;
            case 2:
            case 3:
                mCreativeButton.setVisibility(View.VISIBLE);
                mCreativeButton.setText("查看详情");
                break;
            default:
                mCreativeButton.setVisibility(View.GONE);
                break;
        }
        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(adView);
        List<View> cretiveViewList2 = new ArrayList<>();
        ImageView iv_native_ad_logo = adView.findViewById(R.id.iv_native_ad_logo);
        iv_native_ad_logo.setImageBitmap(ad.getAdLogo());
        cretiveViewList2.add(mCreativeButton);
        // The whole adView is the creative view and the button is the second creative list. The
        // image, if one was bound, is the click view, and mDislike is passed as the dislike view.
        ad.registerViewForInteraction((ViewGroup) adView, clickViewList, creativeViewList, cretiveViewList2, mDislike, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
            }
        });
        MLog.d("SSSsetAdData完");
    }


    public void adds(ImageView img, TextView title, TextView des, LinearLayout adView) {
        // Leaves the views unchanged until addViewChaPing has cached a rendered ad that has at
        // least one image.
        if (nativeAd == null || nativeAd.getImageList() == null || nativeAd.getImageList().size() == 0)
            return;
        title.setText(nativeAd.getTitle());
        des.setText(nativeAd.getDescription());
        List<View> clickViewList = new ArrayList<>();
        TTImage image = nativeAd.getImageList().get(0);
        Glide.with(mContext)
                .load(image.getImageUrl())
                .into(img);
        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(adView);
        List<View> cretiveViewList2 = new ArrayList<>();
        // The LinearLayout serves as both the only creative view and the dislike view; the click
        // list and the second creative list stay empty.
        nativeAd.registerViewForInteraction(adView, clickViewList, creativeViewList, cretiveViewList2, adView, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
            }
        });
        MLog.d("SSSsetAdData完");
    }

    public void add(RelativeLayout adView, TTNativeAd ad) {
        // Expects the ad to carry at least one image. The first image is logged and then loaded
        // into the view with id image inside adView.
        MLog.d("SSSA" + ad.getImageList().get(0).getImageUrl());
        ImageView img = adView.findViewById(R.id.image);
        List<View> clickViewList = new ArrayList<>();
        Glide.with(mContext)
                .load(ad.getImageList().get(0).getImageUrl())
                .into(img);
        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(adView);
        List<View> cretiveViewList2 = new ArrayList<>();
        // Here the image view is passed as the dislike view, and the container is the only
        // creative view.
        ad.registerViewForInteraction(adView, clickViewList, creativeViewList, cretiveViewList2, img, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
            }
        });
        MLog.d("SSSsetAdData完");
    }


    /**
     * Shared by every ad that setAdData binds with the download interaction type. Each callback
     * writes to mCreativeButton only when that field has been set.
     */
    private final TTAppDownloadListener mDownloadListener = new TTAppDownloadListener() {
        @Override
        public void onIdle() {
            if (mCreativeButton != null) {
                mCreativeButton.setText("开始下载");
            }
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (mCreativeButton != null) {
                if (totalBytes <= 0L) {
                    mCreativeButton.setText("下载中 percent: 0");
                } else {
                    // The percent uses long math and multiplies first to keep precision: 512 of
                    // 2048 bytes gives 512*100/2048 = 25. A total of zero or less shows 0 instead
                    // of dividing.
                    mCreativeButton.setText("下载中 percent: " + (currBytes * 100 / totalBytes));
                }
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            if (mCreativeButton != null) {
                if (totalBytes <= 0L) {
                    mCreativeButton.setText("下载暂停 percent: 0");
                } else {
                    mCreativeButton.setText("下载暂停 percent: " + (currBytes * 100 / totalBytes));
                }
            }
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            if (mCreativeButton != null) {
                mCreativeButton.setText("重新下载");
            }
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            if (mCreativeButton != null) {
                mCreativeButton.setText("点击打开");
            }
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            if (mCreativeButton != null) {
                mCreativeButton.setText("点击安装");
            }
        }
    };


    private void bindDislikeAction(TTNativeAd ad, View dislikeView) {
        //使用默认个性化模板中默认dislike弹出样式
        final TTAdDislike ttAdDislike = ad.getDislikeDialog(mContext);
        if (ttAdDislike != null) {
            ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value) {
                    mRes.removeAllViews();
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onRefuse() {
                }
            });
        }
        dislikeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ttAdDislike != null)
                    ttAdDislike.showDislikeDialog();
            }
        });
    }

}
