/*
 * A lazily created singleton downloads bitmaps and files with one shared OkHttp client, using 30 s
 * connect and 60 s read timeouts. Callers set the listener for a download kind first, then start
 * the request. The listener present at that moment is captured, so a later setter call does not
 * redirect a request already in flight. Listener fields are single slots, so two callers of the
 * same kind replace each other's listener. Every outcome is posted to the main thread as either
 * the success callback or onResponseFailure: an unusable URL, a network error, a non-2xx status,
 * an undecodable image or a file write error.
 */
package com.yj.yanjintour.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载工具：图片（通知栏封面、地图手绘图）和背景音乐文件。
 * 结果和失败都在主线程回调给对应的监听。
 */
public class OkHttpSquareup {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile OkHttpSquareup mInstance;

    private final OkHttpClient mClient;
    /**
     * Every listener call goes through this main-looper handler, because OkHttp runs callbacks on
     * its own background threads.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private OkManagerBitmapListner mBitmapListner;
    private OkManagerBitmapListner mMipmapListner;
    private OkManagerMp4Listener mMp4Listener;

    private OkHttpSquareup() {
        mClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static OkHttpSquareup getInstance() {
        if (mInstance == null) {
            synchronized (OkHttpSquareup.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpSquareup();
                }
            }
        }
        return mInstance;
    }

    /**
     * getBitmap 的结果监听（通知栏封面）
     */
    public void setOkManagerBitmapListner(OkManagerBitmapListner listner) {
        mBitmapListner = listner;
    }

    /**
     * getBitmapMap 的结果监听（地图手绘图）
     */
    public void setMipmapListnerListner(OkManagerBitmapListner listner) {
        mMipmapListner = listner;
    }

    /**
     * getMp4 的结果监听
     */
    public void setOkManagerMp4Listener(OkManagerMp4Listener listener) {
        mMp4Listener = listener;
    }

    public void getBitmap(String url) {
        // getBitmap and getBitmapMap differ only in which listener receives the result.
        loadBitmap(url, mBitmapListner);
    }

    public void getBitmapMap(String url) {
        loadBitmap(url, mMipmapListner);
    }

    /**
     * 下载文件到 外部存储/Bgm/fileName，成功后回调本地路径
     */
    public void getMp4(String url, String fileName) {
        // The listener is read once here, so changing mMp4Listener after this call does not affect
        // this download.
        final OkManagerMp4Listener listener = mMp4Listener;
        Call call = newCall(url);
        if (call == null) {
            // The Call argument is null in this failure because no request was ever built.
            if (listener != null) post(() -> listener.onResponseFailure(null, new IOException("bad url: " + url)));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) post(() -> listener.onResponseFailure(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(Environment.getExternalStorageDirectory(), "Bgm");
                // The target is external storage/Bgm/fileName; FileOutputStream truncates an
                // existing file of the same name.
                File file = new File(dir, fileName);
                // try-with-resources closes the response, and with it the body, on success and on
                // every thrown IOException.
                try (Response r = response) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    // The directory is created only when missing; a failed mkdirs becomes an
                    // ordinary failure callback.
                    if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        // The body is copied 8 KB at a time, so the whole file is never held in
                        // memory.
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                    }
                    // The path is posted only after the inner try has closed the output stream, so
                    // the file is complete when the listener sees it.
                    if (listener != null) post(() -> listener.onResponseMp4(file.getAbsolutePath()));
                } catch (IOException e) {
                    if (listener != null) post(() -> listener.onResponseFailure(call, e));
                }
            }
        });
    }

    private void loadBitmap(String url, final OkManagerBitmapListner listener) {
        Call call = newCall(url);
        if (call == null) {
            if (listener != null) post(() -> listener.onResponseFailure(null, new IOException("bad url: " + url)));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) post(() -> listener.onResponseFailure(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    // decodeStream returns null for data that is not an image, and the next line
                    // turns that into a failure callback.
                    Bitmap bitmap = BitmapFactory.decodeStream(r.body().byteStream());
                    if (bitmap == null) throw new IOException("not an image: " + url);
                    // The bitmap is decoded on OkHttp's thread and handed to the listener only on
                    // the main thread.
                    if (listener != null) post(() -> listener.onResponseBitmap(bitmap));
                } catch (IOException e) {
                    if (listener != null) post(() -> listener.onResponseFailure(call, e));
                }
            }
        });
    }

    /**
     * 地址为空或不合法时返回 null
     */
    private Call newCall(String url) {
        try {
            // OkHttp's Request.Builder.url throws IllegalArgumentException for a malformed URL and
            // NullPointerException for null; both map to a null Call here.
            return mClient.newCall(new Request.Builder().url(url).get().build());
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    private void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    public interface OkManagerBitmapListner {
        void onResponseBitmap(Bitmap bitmap);

        /**
         * call is null when the URL was rejected before any request was made.
         */
        void onResponseFailure(Call call, IOException e);
    }

    public interface OkManagerMp4Listener {
        void onResponseMp4(String result);

        void onResponseFailure(Call call, IOException e);
    }
}
