/*
 * Loads, reshapes and encodes Android bitmaps, and fetches images over HTTP. Local images go
 * through getBitmapRotate: getBitmapFromUri subsamples and re-encodes the content, getBitmapDegree
 * reads the EXIF orientation from the file path, and rotateBitmapByDegree turns the pixels
 * upright. toRoundBitmap and centerSquareScaleBitmap each cut a centred square from an existing
 * bitmap, while bitmapToString and requestImage turn a bitmap into Base64 text or decode one from
 * a network stream. The methods are static and keep no shared state; the directory helpers only
 * prepare external storage for saved images.
 */
package com.yj.yanjintour.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;

import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.bean.ConstantValue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageUtils<T> {
    /**
     * Callback for requestImage; onSuccess runs on the worker thread, not the UI thread, and may
     * receive null when the stream is not a decodable image.
     */
    public interface requestResult<T> {
        void onSuccess(T object);
    }

    /**
     * bitmap转字符串
     *
     * @param bit
     * @return
     */
    public static String bitmapToString(Bitmap bit) {
        String string = null;
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect and the text can be large;
        // Base64.DEFAULT also breaks the output into lines.
        bit.compress(Bitmap.CompressFormat.PNG, 100, bStream);
        byte[] bytes = bStream.toByteArray();
        string = Base64.encodeToString(bytes, Base64.DEFAULT);
        return string;
    }

    public static void checkDir() {
        String state = Environment.getExternalStorageState();
        // SD卡如果存在
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File dir = new File(ConstantValue.IMAGE_DIR);
            // mkdir creates only the last path segment, so the parent of ConstantValue.IMAGE_DIR
            // must already exist.
            if (!dir.exists()) // 判断文件目录是否存在
                dir.mkdir();
        } else {
            Log.i("ERROR:", "SD卡不存在");
        }
    }

    /**
     * 初始化图片存放文件
     */
    public static void checkIdDir(String dir) {
        String state = Environment.getExternalStorageState();
        // SD卡如果存在
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File dir1 = new File(dir);
            // Same rule as checkDir for a caller-supplied path: nothing is created unless storage
            // is mounted, and only the final directory is made.
            if (!dir1.exists()) // 判断文件目录是否存在
                dir1.mkdir();
        } else {
            Log.i("ERROR:", "SD卡不存在");
        }
    }

    /**
     * 生成文件名
     *
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // Fourteen digits from year to second, so two calls within the same second return the same
        // name.
        return dateFormat.format(date);
    }

    public static int getResizeHeight(Context context, int width, int height) {
        // Scales the height to the screen width and keeps the aspect ratio: an 800x600 image on a
        // 1080-pixel-wide screen gives 1080*600/800 = 810. A zero side returns 0, which also
        // avoids dividing by zero.
        if (width != 0 && height != 0) {
            return getScreenWidth(context) * height / width;
        }
        return 0;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static void destoryBimap(Bitmap bitmap) {
        System.gc();
    }

    public static Bitmap getBitmapByPath(Bitmap bitmap) {
        Bitmap userImg = null;
        SoftReference<Bitmap> softReference = new SoftReference<Bitmap>(bitmap);
        userImg = softReference.get();
        return userImg;
    }


    /**
     * 将bitmap转换成圆形图片
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float roundPx;
        float left, top, right, bottom, dst_left, dst_top, dst_right, dst_bottom;
        // Chooses the source square. A portrait or square image uses its top width-by-width area,
        // and a landscape image uses a horizontally centred height-by-height area. Example:
        // 200x300 gives src (0,0,200,200) and radius 100, while 300x200 gives clip 50, src
        // (50,0,250,200) and a 200x200 output.
        if (width <= height) {
            // Integer division, so an odd side such as 201 gives a radius of 100.
            roundPx = width / 2;
            top = 0;
            bottom = width;
            left = 0;
            right = width;
            height = width;
            dst_left = 0;
            dst_top = 0;
            dst_right = width;
            dst_bottom = width;
        } else {
            roundPx = height / 2;

            float clip = (width - height) / 2;

            left = clip;
            right = width - clip;
            top = 0;
            bottom = height;
            width = height;

            dst_left = 0;
            dst_top = 0;
            dst_right = height;
            dst_bottom = height;
        }

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        // src crops the input while dst fills the whole square output, so the crop is drawn one to
        // one without scaling.
        final Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
        final Rect dst = new Rect((int) dst_left, (int) dst_top, (int) dst_right, (int) dst_bottom);
        final RectF rectF = new RectF(dst);

        paint.setAntiAlias(true);

        // The order matters: the canvas is cleared to transparent and the round rect drawn first,
        // so SRC_IN keeps bitmap pixels only where the circle has alpha. The mask colour itself
        // never shows and the corners stay transparent.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);// 画圆角矩形，第一个参数为图形显示区域，第二个参数和第三个参数分别是水平圆角半径和垂直圆角半径。
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint); //以Mode.SRC_IN模式合并bitmap和已经draw了的圆角矩形

        return output;
    }

    /**
     * Returns null when the content cannot be decoded; the real path is needed because the EXIF
     * data is read from a file, not from the Uri.
     */
    public static Bitmap getBitmapRotate(Uri imageUri, Context context) {
        Bitmap bitmap = getBitmapFromUri(imageUri, context);
        if (bitmap == null) return null;
        String path = FileUtil.getRealPathFromURI(context, imageUri);
        int degree = getBitmapDegree(path);
        return rotateBitmapByDegree(bitmap, degree);
    }
    public static <T> void requestImage(final Uri uri, final requestResult<T> result) {
        // The lambda cannot assign a captured local, so a one-element array holds the connection
        // and lets finally disconnect it.
        final HttpURLConnection[] urlConnection = {null};
        // The network work runs on a new thread; failures are only printed, so onSuccess is never
        // called on error.
        new Thread(() -> {
            try {
                URL picture_url = new URL(uri.toString());
                urlConnection[0] = (HttpURLConnection) picture_url.openConnection();
                try (InputStream in = urlConnection[0].getInputStream()) {
                    // The cast to T is unchecked, so T must be Bitmap or a supertype of it.
                    result.onSuccess((T) BitmapFactory.decodeStream(in));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (urlConnection[0] != null) urlConnection[0].disconnect();
            }
        }).start();
    }

    public static int getBitmapDegree(String path) {
        MLog.e("ImageUtils---path-------"+path);
        int degree = 0;
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(path);
            MLog.e("ExifInterface"+exifInterface.toString());
            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(
                    "Orientation",
                    ExifInterface.ORIENTATION_NORMAL
            );
            MLog.e("ImageUtils---orientation"+orientation);
            // Only the three pure rotations map to degrees; normal, flipped or transposed
            // orientations, a missing tag and an unreadable file all give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }


    public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        Bitmap returnBm = null;
        // 根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
            returnBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        // If createBitmap ran out of memory, the original is returned unrotated.
        if (returnBm == null) {
            returnBm = bm;
        }
        // The input is recycled once a new bitmap exists, so callers must not use bm afterwards;
        // the identity check keeps it alive when createBitmap hands back the same object.
        if (bm != returnBm) {
            bm.recycle();
        }
        return returnBm;
    }

    public static Bitmap getBitmapFromUri(Uri uri, Context context) {

        Bitmap bitmap = null;
        try {
            // The first pass decodes only the bounds, without pixels, to choose a sample size; the
            // stream is then reopened because this pass consumed it.
            InputStream input = context.getContentResolver().openInputStream(uri);
            BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
            onlyBoundsOptions.inJustDecodeBounds = true;
            onlyBoundsOptions.inDither = true;//optional
            onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
            BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
            input.close();
            int originalWidth = onlyBoundsOptions.outWidth;
            int originalHeight = onlyBoundsOptions.outHeight;
            // An outWidth or outHeight of -1 means the bounds decode failed, for example when the
            // content is not an image.
            if ((originalWidth == -1) || (originalHeight == -1))
                return null;
            //图片分辨率以960x1600为标准
            float hh = 1600f;//这里设置高度为1600f
            float ww = 960f;//这里设置宽度为960f
            //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
            int be = 1;//be=1表示不缩放
            // Example: 4000x3000 is landscape and wider than 960, so be = (int)(4000/960) = 4 and
            // the decoder returns about 1000x750. A 1000x3000 portrait gives (int)(3000/1600) = 1,
            // so it is not subsampled.
            if (originalWidth > originalHeight && originalWidth > ww) {//如果宽度大的话根据宽度固定大小缩放
                be = (int) (originalWidth / ww);
            } else if (originalWidth < originalHeight && originalHeight > hh) {//如果高度高的话根据高度固定大小缩放
                be = (int) (originalHeight / hh);
            }
            if (be <= 0) be = 1;
            //比例压缩
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            // The decoder uses a power of two at or below this value, so a be of 3 behaves like 2.
            bitmapOptions.inSampleSize = be;//设置缩放比例
            bitmapOptions.inDither = true;//optional
            bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
            input = context.getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
            input.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        //进行质量压缩
        return bitmap == null ? null : compressImage(bitmap);

    }

    /**
     * 质量压缩方法
     *
     * @param image
     * @return
     */
    public static Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // Size is counted in whole KiB by integer division, so up to 2000 KiB plus 1023 bytes
        // passes. The loop re-encodes at quality 100, then 90, 80 and so on until the output fits.
        while (baos.toByteArray().length / 1024 > 2000) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // The result is decoded from JPEG, so alpha is lost and even small images pass through a
        // lossy round trip.
        return BitmapFactory.decodeStream(isBm, null, null);
    }


    public static Bitmap centerSquareScaleBitmap(Bitmap bitmap) {
        try {
            if (null == bitmap) {
                return null;
            }

            int w = bitmap.getWidth();
            int h = bitmap.getHeight();

            int s = 0;
            if (w > h) {
                s = h;
            } else {
                s = w;
            }

            //small rectangle
            int m = Math.min(w, h);
            // s is the shorter side and m equals s, so s2 works out to the longer side and the
            // scaled copy keeps the original size. Example: for 300x200, s=200 and s2=300, and the
            // crop starts at (50,0) and returns the central 200x200 square.
            int s2 = Math.max(w, h) * s / m; //bigger


            int w1 = 0, h1 = 0;

            if (w > h) {
                w1 = s2;
                h1 = s;
            } else {
                w1 = s;
                h1 = s2;
            }

            Bitmap temp = null;

            try {
                temp = Bitmap.createScaledBitmap(bitmap, w1, h1, true);
            } catch (Exception e) {
                // A failed scale returns null, but a failed crop or any other error returns the
                // original bitmap, so callers must handle both outcomes.
                return null;
            }

            int cropWidth = w1 - s;
            int cropHeight = h1 - s;

            Bitmap cropped;
            try {
                cropped = Bitmap.createBitmap(temp, cropWidth / 2, cropHeight / 2, s, s);
            } catch (Exception e) {
                return bitmap;
            }
            return cropped;
        } catch (Exception e) {
            return bitmap;
        }
    }
}
