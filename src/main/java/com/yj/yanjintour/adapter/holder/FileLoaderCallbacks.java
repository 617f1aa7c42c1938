/*
 * Scans the device media store through a LoaderManager and groups the returned rows into folders
 * for a FilterResultCallback. The loader manager first calls onCreateLoader for a CursorLoader,
 * then onLoadFinished with its cursor. For the video type, each row becomes a VideoFile and is
 * filed into a Directory, and the finished folder list goes to the callback once per delivery. The
 * Context is held through a WeakReference, so this object does not keep it reachable. Suffix
 * arguments are turned into a regular expression when the object is built, for case-insensitive
 * file-name matching.
 */
package com.yj.yanjintour.adapter.holder;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.yj.yanjintour.utils.Util;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    //扫描图片
    public static final int TYPE_IMAGE = 0;
    //扫描视频
    public static final int TYPE_VIDEO = 1;
    //扫描音频
    public static final int TYPE_AUDIO = 2;
    //扫描文件
    public static final int TYPE_FILE = 3;

    private WeakReference<Context> context;
    private FilterResultCallback resultCallback;
    /**
     * Assigned only in onCreateLoader when the type is TYPE_VIDEO; for other types it keeps its
     * earlier value, which is null on the first call.
     */
    private CursorLoader mLoader;
    private String[] mSuffixArgs;
    /**
     * Set only when suffix arguments are given and non-empty; otherwise it stays null.
     */
    private String mSuffixRegex;

    private int mType = TYPE_IMAGE;

    public FileLoaderCallbacks(Context context, FilterResultCallback callback, int type) {
        // Passes no suffix filter, so mSuffixRegex stays null.
        this(context, callback, type, null);
    }

    public FileLoaderCallbacks(Context context, FilterResultCallback callback, int type, String[] suffixArgs) {
        this.context = new WeakReference<>(context);
        resultCallback = callback;
        mType = type;
        mSuffixArgs = suffixArgs;
        // A null or empty array leaves the regex unset.
        if (suffixArgs != null && suffixArgs.length > 0) {
            mSuffixRegex = obtainSuffixRegex(suffixArgs);
        }
    }


    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if (mType == TYPE_VIDEO) {
            mLoader = new VideoLoader(context.get());
        }

        return mLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A null cursor returns at once, and the callback is not invoked.
        if (data == null) {
            return;
        }
        switch (mType) {
            case TYPE_VIDEO:
                onVideoResult(data);
                break;
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    /**
     * 回调视频集合结果
     */
    private void onVideoResult(final Cursor cursor) {
        List<Directory<VideoFile>> mFolderList = new ArrayList<>();
        // A cursor that has already been moved is rewound to before its first row, so the loop
        // below visits every row even when the same cursor is delivered again.
        if (cursor.getPosition() != -1) {
            cursor.moveToPosition(-1);
        }
        while (cursor.moveToNext()) {
            final VideoFile videoFile = new VideoFile();
            // getColumnIndexOrThrow throws IllegalArgumentException if the loader's projection
            // lacks any of these columns.
            videoFile.setId(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)));
            videoFile.setName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)));
            videoFile.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
            videoFile.setSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)));
            videoFile.setBucketId(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID)));
            videoFile.setBucketName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)));
            videoFile.setDate(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)));
            videoFile.setDuration(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)));
            //判断该视频的文件夹是否已经添加过
            final Directory<VideoFile> folder = new Directory<>();
            // A fresh Directory is built for every row and matched against the list with contains
            // and indexOf, so grouping follows Directory.equals. On a match the video joins the
            // existing folder and the new object is dropped.
            folder.setId(videoFile.getBucketId());
            folder.setName(videoFile.getBucketName());
            folder.setPath(Util.extractPathWithoutSeparator(videoFile.getPath()));
            // This is a linear search per row, so n rows spread over k folders cost about n times
            // k comparisons.
            if (!mFolderList.contains(folder)) {
                //如果不包含,则新增一个文件夹,并把该视频放进去
                folder.addFile(videoFile);
                mFolderList.add(folder);
            } else {
                //如果已包含,就把该视频放进地址相匹配的文件夹中
                mFolderList.get(mFolderList.indexOf(folder)).addFile(videoFile);
            }
        }
        // The list is delivered even when it is empty, for example when the cursor has no rows.
        if (resultCallback != null) {
            resultCallback.onResult(mFolderList);
        }
    }


    /**
     * 根据文件后缀过滤文件
     *
     * @return 是否符合文件后缀
     */
    private boolean contains(String path) {
        // Requires suffix arguments to have been given, because mSuffixRegex is otherwise null.
        // The pattern is compiled on every call and must match the whole name, so with "mp4" the
        // name "clip.MP4" matches because of CASE_INSENSITIVE.
        String name = Util.extractFileNameWithSuffix(path);
        Pattern mPattern = Pattern.compile(mSuffixRegex, Pattern.CASE_INSENSITIVE);
        Matcher macher = mPattern.matcher(name);
        return macher.matches();
    }

    private String obtainSuffixRegex(String[] suffixArgs) {
        StringBuilder stringBuilder = new StringBuilder();
        // Every dot is stripped from each suffix, and entries after the first are joined with a
        // pipe and an escaped dot. For {".mp4", "avi"} the builder holds mp4|\.avi and the result
        // is .+(\.mp4|\.avi)$, which needs at least one character before the dot. A suffix such as
        // "tar.gz" becomes "targz".
        for (int i = 0; i < suffixArgs.length; i++) {
            if (i == 0) {
                stringBuilder.append(suffixArgs[i].replace(".", ""));
            } else {
                stringBuilder.append("|\\.").append(suffixArgs[i].replace(".", ""));
            }
        }
        return ".+(\\." + stringBuilder.toString() + ")$";
    }
}
