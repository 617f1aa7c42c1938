/*
 * Writes bitmaps to disk as JPEG and reads local files. Both save methods go through writeJpeg,
 * which rejects a null bitmap, creates missing parent folders and reports success as a boolean;
 * compressBitmapGetPuth turns that boolean into the file path or null. getRealPathFromURI maps a
 * file or content Uri to a path by asking the content resolver for the media data column, and
 * getNativeFile returns a whole file as UTF-8 text. Errors are logged through MLog and come back
 * as null or false instead of being thrown.
 */
package com.yj.yanjintour.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import com.lj.yanjintour.ljframe.MLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 图片保存与本地文件读取
 */
public class FileUtil {

    /**
     * 保存并压缩（yasuo）时的 JPEG 质量
     */
    private static final int YASUO_QUALITY = 80;

    /**
     * 把 bitmap 按 quality（0-100）压成 JPEG 写到 path（缺的上级目录会建好）。
     *
     * @return 写好的文件路径，写失败时为 null
     */
    public static String compressBitmapGetPuth(Bitmap bitmap, String path, int quality) {
        File file = new File(path);
        return writeJpeg(bitmap, file, quality) ? file.getPath() : null;
    }

    /**
     * 把 bitmap 压成 JPEG 存为 path 目录下的 fileName。
     *
     * @return 是否写成功
     */
    public static boolean saveBitmapToFileAndYasuo(Bitmap bitmap, String path, String fileName) {
        return writeJpeg(bitmap, new File(path, fileName), YASUO_QUALITY);
    }

    public static Drawable BitmapToDrawable(Bitmap bitmap) {
        return new BitmapDrawable(null, bitmap);
    }

    /**
     * content:// 或 file:// 的 Uri 对应的本地文件路径；查不到时为 null
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A Uri with no scheme is treated like a file Uri, so a bare path such as /sdcard/a.jpg is
        // returned as it is.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor, and it also accepts a null cursor from the query.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // getColumnIndex gives -1 when the provider has no such column; that case maps to
                // null instead of an error from getString.
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (Exception e) {
            MLog.e("getRealPathFromURI: " + e.getMessage());
        }
        return null;
    }

    /**
     * 以 UTF-8 读出本地文件 path 的全部文字；读不了时为 null
     */
    public static String getNativeFile(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            // Bytes are decoded only after the whole file is read, so a multi-byte UTF-8 character
            // split across two 8192-byte reads stays intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            MLog.e("getNativeFile: " + e.getMessage());
            return null;
        }
    }

    private static boolean writeJpeg(Bitmap bitmap, File file, int quality) {
        if (bitmap == null) {
            return false;
        }
        File parent = file.getParentFile();
        // The mkdirs result is not checked; if the folder still cannot be made, opening the stream
        // fails and the IOException branch returns false.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // compress returns false when encoding fails, and try-with-resources closes the stream
            // either way.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            MLog.e("writeJpeg: " + e.getMessage());
            return false;
        }
    }
}
