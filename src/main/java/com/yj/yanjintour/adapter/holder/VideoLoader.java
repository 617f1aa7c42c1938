/*
 * Queries the device's external video collection through a CursorLoader. It asks for eight columns
 * of MPEG and MP4 files only, newest first. All of this is configured in the public constructor,
 * so the loader is ready to start as soon as it is created.
 */
package com.yj.yanjintour.adapter.holder;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

public class VideoLoader extends CursorLoader {

    /**
     * The column order here sets the column indexes in the returned cursor, so any reader that
     * goes by position depends on this order.
     */
    private static final String[] VIDEO_PROJECTION = {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DURATION,
    };

    private VideoLoader(Context context, Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
    }

    public VideoLoader(Context context) {
        super(context);

        setProjection(VIDEO_PROJECTION);
        setUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        // Sorting DATE_ADDED in descending order puts the most recently added videos first.
        setSortOrder(MediaStore.Video.Media.DATE_ADDED + " DESC");
        // The two placeholders are filled in order from the selection arguments below. This keeps
        // rows whose MIME type equals either value.
        setSelection(MediaStore.Video.Media.MIME_TYPE + "=? or "
                + MediaStore.Video.Media.MIME_TYPE + "=?");
        setSelectionArgs(new String[]{"video/mpeg", "video/mp4"});
    }

}
