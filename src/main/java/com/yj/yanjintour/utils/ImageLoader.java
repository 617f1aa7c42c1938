package com.yj.yanjintour.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.yj.yanjintour.R;

/**
 * 圆角网络图加载（Glide）
 */
public class ImageLoader {

    /**
     * 居中裁剪后切 cornerPixel 像素的圆角。imageType 选占位图："0" 首页横幅，"1" 音频，"2" 目的地，"3" 省份，
     * 其它值不用占位图；加载失败也显示占位图。url 为空时只显示占位图。
     */
    public static void load(Context context, ImageView imageView, String url, int cornerPixel, String imageType) {
        int placeImg = 0;
        switch (imageType) {
            case "0":
                placeImg = R.mipmap.homepage_banner_image;
                break;
            case "1":
                placeImg = R.mipmap.music_place_image;
                break;
            case "2":
                placeImg = R.mipmap.destination_place_image;
                break;
            case "3":
                placeImg = R.mipmap.province_place_image;
                break;
        }
        if (TextUtils.isEmpty(url)) {
            if (placeImg != 0) imageView.setImageResource(placeImg);
            return;
        }
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(cornerPixel))
                .placeholder(placeImg)
                .error(placeImg);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }
}
