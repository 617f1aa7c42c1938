package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 穿山甲原生广告接口（com.bytedance.sdk.openadsdk）的替身。替身加载器从不给出广告，
 * 这里只有应用用到的成员的声明。
 */
public interface TTNativeAd {

    String getTitle();

    String getDescription();

    TTImage getIcon();

    List<TTImage> getImageList();

    Bitmap getAdLogo();

    int getInteractionType();

    TTAdDislike getDislikeDialog(Activity activity);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                    List<View> creativeViews2, View dislikeView, AdInteractionListener listener);

    void render();

    void setActivityForDownloadApp(Activity activity);

    void setDownloadListener(TTAppDownloadListener listener);

    void setExpressRenderListener(ExpressRenderListener listener);

    interface AdInteractionListener {

        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    interface ExpressRenderListener {

        void onRenderSuccess(View view, float width, float height, boolean isExpress);
    }
}
