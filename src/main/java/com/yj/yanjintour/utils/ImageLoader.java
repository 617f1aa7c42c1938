package com.yj.yanjintour.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * 圆角网络图加载（Glide），同 Tools.showImageCorners
 */
public class ImageLoader {

    /**
     * 居中裁剪后切 cornerPixel 像素的圆角。imageType 选占位图："0" 首页横幅，"1" 音频，"2" 目的地，"3" 省份。
     */
    public static void load(Context context, ImageView imageView, String url, int cornerPixel, String imageType) {
        Tools.showImageCorners(context, imageView, url, cornerPixel, imageType);
    }
}
