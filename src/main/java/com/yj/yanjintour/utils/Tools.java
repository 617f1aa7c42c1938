/*
 * Static helpers that mostly build Glide requests, loading a URL, bitmap or resource into an
 * ImageView or CardView with placeholders, error images, cropping, or rounded and circular
 * transforms; the rest rewrite image URLs with a resize query, clear Glide's photo cache, test a
 * char against fixed ranges and look up a device id. Several loaders wait for the view's first
 * pre-draw through a one-shot OnPreDrawListener, and showImage(ImageView, String, int) uses the
 * measured size there to ask transformImgUrl for a resized URL. No state is kept between calls;
 * some methods use the application instance as Glide's context instead of the caller's.
 */
package com.yj.yanjintour.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;
import com.yj.yanjintour.MyApplication;
import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.GlideCircleTransform;

import java.io.File;
import java.util.List;

public class Tools {

    public static String clipImage(String str, String imagePath) {

        StringBuilder sb = new StringBuilder();
        sb.append(imagePath);
        sb.append("@h_");
        sb.append(str);
        return sb.toString();
    }

    /**
     * Builds a square fixed-size resize request, e.g. pixel 100 on "a.jpg" gives
     * "a.jpg?x-oss-process=image/resize,m_fixed,h_100,w_100".
     */
    public static String clipImageAddOSS(int pixel,String imagePath){
        return imagePath + "?x-oss-process=image/resize,m_fixed,h_" + pixel + ",w_" + pixel;
    }

    /**
     * Maps imageType 0 to 3 to a placeholder drawable; any other value leaves the id at 0, which
     * is passed to placeholder as it is.
     */
    public static void showImageP(final ImageView imageView, final Object url, int imageType) {
        final int finalImageType;
        switch (imageType){
            case 0:
                finalImageType = R.mipmap.homepage_banner_image;
                break;
            case 1:
                finalImageType = R.mipmap.music_place_image;
                break;
            case 2:
                finalImageType = R.mipmap.destination_place_image;
                break;
            case 3:
                finalImageType = R.mipmap.province_place_image;
                break;
                default:
                    finalImageType = 0;
        }
        // url.toString() throws NullPointerException for a null url; an empty string returns
        // before any listener is added, so the view keeps whatever it showed.
        if (TextUtils.isEmpty(url.toString())) return;
        // The request is started from the first pre-draw pass, once the view is laid out and about
        // to draw.
        imageView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // RequestOptions made with new is changed in place by these calls, so
                        // options carries them although the chain's result is not kept.
                        RequestOptions options = new RequestOptions();
                        options.centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(finalImageType);
                        Glide.with(MyApplication.getInstance())
                                .load(url)
                                .apply(options)
                                .into(imageView);
                        // The listener removes itself so the load runs once; left registered,
                        // every later frame would start the request again. Returning true lets the
                        // current draw go ahead.
                        imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }
                });
    }

    /**
     * 原比例，不压缩
     * @param imageView
     * @param url
     */
    public static void showImageCar(final ImageView imageView, final String url){
        // Same one-shot pre-draw load as showImageP but with Glide's default options, so no crop,
        // placeholder or cache strategy is set here.
        if (TextUtils.isEmpty(url)) return;
        imageView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener(){

                    @Override
                    public boolean onPreDraw() {

                        Glide.with(MyApplication.getInstance())
                                .load(url)
                                .into(imageView);
                        imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }
                }
        );
    }

    /**
     * Same placeholder mapping as showImageP, but the request starts at once, without waiting for
     * layout and without centerCrop.
     */
    public static void showAdImage(ImageView imageView, Object url, int imageType) {
        int finalImageType = 0;
        switch (imageType) {
            case 0:
                finalImageType = R.mipmap.homepage_banner_image;
                break;
            case 1:
                finalImageType = R.mipmap.music_place_image;
                break;
            case 2:
                finalImageType = R.mipmap.destination_place_image;
                break;
            case 3:
                finalImageType = R.mipmap.province_place_image;
                break;
        }
        if (TextUtils.isEmpty(url.toString())) return;
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(finalImageType);
        Glide.with(MyApplication.getInstance())
                .load(url)
                .apply(options)
                .into(imageView);

    }

    public static void showAdClearImage(ImageView imageView, Object url) {
        if (TextUtils.isEmpty(url.toString())) return;
        // Keeps only the text before the first "?", dropping any query, e.g. "a.jpg?x=1" loads
        // "a.jpg".
        String[] str = url.toString().split("\\?");

        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(MyApplication.getInstance())
                .load(str[0])
                .apply(options)
                .into(imageView);

    }

    public static void showImage(final ImageView imageView, final String url, final int resId) {
        // An empty url shows resId directly and starts no request.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(resId);
            return;
        }
        // Built outside the listener so the anonymous class can read it as a final local.
        final RequestOptions options = new RequestOptions();
        options.centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(resId);
        imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {

                // The view's size is read at pre-draw time, when it is already measured, so
                // transformImgUrl can add a resize query for that size.
                Glide.with(MyApplication.getInstance())
                        .load(transformImgUrl(imageView,url))
                        .apply(options)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Sets resId itself and returns false, so Glide still goes on to
                                // apply the error drawable from options.
                                imageView.setImageResource(resId);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // 返回false，继续原本加载动作 返回true，则终止原动作
                                imageView.setBackgroundResource(0);
                                // Clears any background resource, then false lets Glide place the
                                // drawable in the view as usual.
                                return false;
                            }
                        })
                        .into(imageView);
                imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    /**
     * Applies centerCrop like showImage but loads the raw url at once: no pre-draw wait, no size
     * rewriting, no explicit disk cache strategy, and an empty url leaves the view untouched.
     */
    public static void showImageNotCenterCrop(ImageView imageView, String url, int resId) {
        if (TextUtils.isEmpty(url)) return;
        final RequestOptions options = new RequestOptions();
        options.centerCrop()
                .error(resId);

        Glide.with(MyApplication.getInstance())
                .load(url)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imageView.setImageResource(resId);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // 返回false，继续原本加载动作 返回true，则终止原动作
                        imageView.setBackgroundResource(0);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Loads with the caller's context, so the request follows that context's lifecycle rather than
     * the application's.
     */
    @Deprecated
    public static void showImage(Context context, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) return;
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }

    /**
     * The placeholder is resolved before the url check; a null imageType makes the string switch
     * throw NullPointerException. Corners are fixed at 34 pixels.
     */
    public static void showImageCorners(Context context, ImageView imageView, String url, String imageType) {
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
        if (TextUtils.isEmpty(url)) return;

        /**
         * 圆角等，只适用于bitmap
         */
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(34))
                .placeholder(placeImg);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 设置视频封面
     *
     * @param videoImage
     * @param imageUrl
     * @param context
     */
    public static void loadCover(final ImageView videoImage, final String imageUrl, final Context context) {

        // frame() takes microseconds, so 1000000 picks the frame at one second into the video.
        // These options are applied to this request only.
        videoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Placeholder and error are the same black colour, so the view stays black until the frame
        // is ready or when the load fails.
        Glide.with(context)
                .load(imageUrl)
                .apply(new RequestOptions()
                        .frame(1000000)
                        .centerCrop()
                        .error(R.color.basic_black)
                        .placeholder(R.color.basic_black))
                .into(videoImage);
    }

    /**
     * The switch sits outside the try, so a null imageType still throws; only failures while
     * building or starting the request are caught and ignored.
     */
    public static void showImageCorners(Context context, ImageView imageView, String url, int cornerPixel, String imageType) {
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

        if (TextUtils.isEmpty(url)) return;

        try {
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(cornerPixel))
                    .placeholder(placeImg);
            // The request is only made on the main thread; a call from any other thread returns
            // without loading anything.
            if (Util.isOnMainThread()) {
                Glide.with(context)
                        .load(url)
                        .apply(options)
                        .into(imageView);
            }
        }catch (Exception e){

        }
    }

    /**
     * Uses 34-pixel corners and, unlike the four-argument overload, adds no resize query to the
     * url.
     */
    public static void showImageCornersAddOSS(Context context,ImageView imageView, String url){
        if (TextUtils.isEmpty(url)) return;
        showImageCorners(context,imageView, url, 34);
    }

    public static void showImageCorners(Context context, ImageView imageView, String url, int cornerPixel) {
        if (TextUtils.isEmpty(url)) return;

        /**
         * 圆角等，只适用于bitmap
         */
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(cornerPixel));

        // Any exception while starting the request is caught and ignored, leaving the view as it
        // was.
        try {
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }catch (Exception e){

        }
    }

    /**
     * There is no null check on bitmap; it is handed to Glide as given.
     */
    public static void showImageBitmapCorners(Context context, ImageView imageView, Bitmap bitmap, int cornerPixel) {
        /**
         * 圆角等，只适用于bitmap
         */
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(cornerPixel));

            Glide.with(context)
                    .load(bitmap)
                    .apply(options)
                    .into(imageView);

    }

    public static void showImageCornersAddOSS(Context context, ImageView imageView, String url, int cornerPixel) {
        if (TextUtils.isEmpty(url)) return;


        /**
         * 圆角等，只适用于bitmap
         */
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(cornerPixel))
                .placeholder(R.mipmap.user_image);
        // Always asks for a fixed 200 by 200 image, whatever the view size, by appending the query
        // with "?".
        Glide.with(context)
                .load(url + "?x-oss-process=image/resize,m_fixed,h_200,w_200")
                .apply(options)
                .into(imageView);

        // Removes any colour filter, such as the one showImageCornersAddOSSIsFilter sets, so a
        // reused view does not keep an old tint.
        imageView.setColorFilter(null);
    }

    public static void showImageCornersAddOSSIsFilter(Context context, ImageView imageView, String url, int cornerPixel) {
        if (TextUtils.isEmpty(url)) return;


        /**
         * 圆角等，只适用于bitmap
         */
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(cornerPixel))
                .placeholder(R.mipmap.user_image);
        // Asks for a fixed 100 by 100 image, half the size used by showImageCornersAddOSS.
        Glide.with(context)
                .load(url + "?x-oss-process=image/resize,m_fixed,h_100,w_100")
                .apply(options)
                .into(imageView);

        // Tints the view with the translucent white colour; showImageCornersAddOSS clears this
        // filter again.
        imageView.setColorFilter(context.getResources().getColor(R.color.translucent_white));
    }

    public static void showImageClearCorners(Context context, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) return;

        // Drops any query so the original file is loaded, then rounds it with 34-pixel corners.
        String[] str = url.split("\\?");

        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(34))
                .placeholder(R.mipmap.destination_place_image);
        Glide.with(context)
                .load(str[0])
                .apply(options)
                .into(imageView);
    }

    public static void showCardCorners(Context context, final CardView cardView, String url) {
        if (TextUtils.isEmpty(url)) return;

        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(34));

        // The rounded drawable becomes the card's background, not an image, so the card's own
        // children stay on top of it.
        SimpleTarget target = new SimpleTarget<Drawable>(){
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                cardView.setBackground(resource);
            }
        };
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(target);
    }

    /**
     * 下载图片
     */
    public static File downLoadImage(Context context, String sourcePath) {
        // downloadOnly fetches the source into Glide's cache, targeting 500 by 500, and returns a
        // future for the cached file.
        FutureTarget<File> future = Glide.with(context)
                .load(sourcePath)
                .downloadOnly(500, 500);
        try {
            // get() blocks until the download ends, so call this off the main thread; any failure
            // is printed and null returned.
            return future.get();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void deleteCache(){
        File file = null;
        try {
            // Any exception here, including from delete, is caught and ignored, so the method
            // never reports failure.
            file  = Glide.getPhotoCacheDir(MyApplication.getInstance());
            String fileName = file.getPath();
            File cacheDir = new File(fileName);
            if (cacheDir!=null && cacheDir.exists()){
                delete(file);
            }
        }catch (Exception e){
        }
    }

    public static void delete(File file)
    {
        // Removes every file in the tree but no directory, so the folders stay in place empty; a
        // plain file passed in is not deleted.
        if (file.isDirectory())
        {
            File[] files = file.listFiles();
            // listFiles gives null when the directory can't be read, and the loop then throws
            // NullPointerException, which deleteCache catches.
            for (File f : files)
            {
                if (f.isDirectory())
                {
                    delete(f);
                }
                else
                {
                    f.delete();
                }
            }
        }
    }

    public static String transformImgUrl(ImageView imageView, String url){
        // Before layout both sizes are 0, so no resize query is added.
        return transformImgUrl(imageView.getWidth(),imageView.getHeight(),url);
    }

    public static String transformImgUrl(int width, int height, String url) {
        if (TextUtils.isEmpty(url)) return url;
        Uri uri = Uri.parse(url);
        List<String> pathSegments = uri.getPathSegments();
        // Input without a path, a host, a dot in the host, or a first host label equal to "hbcdn"
        // comes back unchanged.
        if (pathSegments == null || pathSegments.size()<=0)return url;

        String host = uri.getHost();
        if (TextUtils.isEmpty(host))return url;
        int dotIndex = host.indexOf(".");
        if (dotIndex < 0)return url;
        String substring = host.substring(0, dotIndex);
        if (!TextUtils.equals(substring,"hbcdn"))return url;
        String f = pathSegments.get(0);
        String resultUrl;

        // A host hbcdn.<rest> with first path segment fr-img becomes fr-img.<rest> with that
        // segment removed; replace acts on every match in the whole url, not just the host.
        if (f.contains("fr-")) {
            resultUrl = url.replace("/" + f, "").replace("hbcdn",f);
        } else {
            // Without such a segment only "hbcdn" is changed to "fr-static" and the path is kept.
            resultUrl = url.replace("hbcdn","fr-static");
        }
        //过滤类似于这种的：thumbnail_icon_v3.jpg!yellow_dot
        String s = pathSegments.get(pathSegments.size()-1);
        // Cuts from the last "!" in the rewritten url, so any suffix after it in the file name is
        // dropped.
        if (!TextUtils.isEmpty(s) && s.contains("!")){
            resultUrl = resultUrl.substring(0,resultUrl.lastIndexOf("!"));
        }

        // With width 300 and height 200 the query becomes
        // "x-oss-process=image/resize,m_fill,h_200,w_300,limit_0"; height fills %1$s and width
        // %2$s.
        if (width>0 && height>0) {
            //根据控件大小，压缩图像
            String processStr = "x-oss-process=image/resize,m_fill,h_%1$s,w_%2$s,limit_0";
            String temHeightStr = height+"";
            String temWidthStr = width+"";
            processStr = String.format(processStr,temHeightStr,temWidthStr);
            // The query is appended straight after what CommonUtils.getBaseUrl returns for the
            // rewritten url.
            String baseUrl = CommonUtils.getBaseUrl(resultUrl);
            resultUrl = baseUrl + processStr;
        }

        // Logs the input and the result on every call that reaches this point.
        Log.i("imgUrl","url = "+url+" --- resultUrl = "+resultUrl);

        return resultUrl;
    }


    public static boolean isEmojiCharacter(char codePoint) {
        // True only for NUL, tab, line feed, carriage return, 0x20 to 0xD7FF and 0xE000 to 0xFFFD;
        // surrogate halves (0xD800 to 0xDFFF), 0xFFFE, 0xFFFF and the other control chars give
        // false.
        return (codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD));
    }


    /**
     * 获取设备的IMEI
     */
    public static String getDeviceIMEI(Context context) {
        // Tries the telephony device id first, then ANDROID_ID, then "Unknown", so the result is
        // never null.
        String deviceId;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            deviceId = telephonyManager.getDeviceId();
        } catch (SecurityException e) {
            deviceId = null;
        }
        if (null == deviceId) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (null == deviceId) {
            deviceId = "Unknown";
        }
        return deviceId;
    }

    /**
     * 切图成正方形，并转成圆形图
     * @param context
     * @param url
     * @param imageView
     */
    public static void roundnessImgUrl(final Context context, String url, final ImageView imageView) {
        // An empty url or any exception while starting the request shows the default avatar
        // instead.
        try {
            if (TextUtils.isEmpty(url)) {
                imageView.setImageResource(R.mipmap.img_morentouxiang_dl);
                return;
            }
            RequestOptions options = new RequestOptions();
            // The image is cropped centred and made circular by GlideCircleTransform; dontAnimate
            // shows it without the default fade.
            options.centerCrop()
                    .transform(new GlideCircleTransform(context))//将获取到的图片转变成圆形
                    .dontAnimate(); //不使用默认的动画

            //glide 缓存
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .dontAnimate()
                    .skipMemoryCache(false) //是否跳过内存缓存，默认false
                    .into(imageView);
        }catch (Exception e){
            imageView.setImageResource(R.mipmap.img_morentouxiang_dl);
        }
    }

    public static void roundnessNullImgUrl(final Context context, String url, final ImageView imageView) {
        try {
            // Unlike roundnessImgUrl there is no empty-url check and no fallback image: an
            // exception leaves the view unchanged.
            RequestOptions options = new RequestOptions();
            options.centerCrop()
                    .transform(new GlideCircleTransform(context))//将获取到的图片转变成圆形
                    .dontAnimate(); //不使用默认的动画

            //glide 缓存
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }catch (Exception e){
        }
    }

    /**
     * 切图成正方形，并转成圆形图
     * @param context
     * @param resId
     * @param imageView
     */
    public static void roundnessImgUrl(final Context context, int resId, final ImageView imageView) {
        // Loads a drawable resource, not a URL, with the default avatar as placeholder while
        // loading and as fallback on exception.
        try {
            RequestOptions options = new RequestOptions();
            options.centerCrop()
                    .placeholder(R.mipmap.img_morentouxiang_dl)
                    .transform(new GlideCircleTransform(context))//将获取到的图片转变成圆形
                    .dontAnimate(); //不使用默认的动画

            //glide 缓存
            Glide.with(context)
                    .load(resId)
                    .apply(options)
                    .into(imageView);
        }catch (Exception e){
            imageView.setImageResource(R.mipmap.img_morentouxiang_dl);
        }
    }

    public static void roundnesPlayerImgUrl(final Context context, String url, final ImageView imageView) {
        try {
            // Like roundnessImgUrl but without dontAnimate, the empty-url check or a placeholder;
            // exceptions still fall back to the default avatar.
            RequestOptions options = new RequestOptions();
            options.centerCrop() //将获取到的图片转变成圆形
                    .transform(new GlideCircleTransform(context));

            //glide 缓存
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }catch (Exception e){
            imageView.setImageResource(R.mipmap.img_morentouxiang_dl);
        }
    }

}
