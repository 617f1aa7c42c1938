/*
 * Collects photos, start index and a delete-button flag (default true) in a Bundle that becomes
 * the PhotoPagerActivity Intent's extras; start waits for a result under REQUEST_CODE only while
 * that flag is set.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * PhotoPreview（me.iwf.photopicker）的替身：大图翻页预览页 {@link PhotoPagerActivity} 的启动参数。
 * 图片可以是本地路径或网址。显示删除按钮时以 {@link #REQUEST_CODE} 启动，删除后结果 Intent 的
 * {@link PhotoPicker#KEY_SELECTED_PHOTOS} 为剩下的图片。
 */
public class PhotoPreview {

    public static final int REQUEST_CODE = 6661;

    static final String EXTRA_PHOTOS = "photos";
    static final String EXTRA_CURRENT_ITEM = "current_item";
    static final String EXTRA_SHOW_DELETE = "show_delete";

    private PhotoPreview() {
    }

    public static PhotoPreviewBuilder builder() {
        return new PhotoPreviewBuilder();
    }

    public static class PhotoPreviewBuilder {

        private final Bundle options = new Bundle();

        PhotoPreviewBuilder() {
            options.putBoolean(EXTRA_SHOW_DELETE, true);
        }

        public PhotoPreviewBuilder setPhotos(ArrayList<String> photos) {
            options.putStringArrayList(EXTRA_PHOTOS, photos);
            return this;
        }

        /** 先显示第几张；超出范围时显示第一张。 */
        public PhotoPreviewBuilder setCurrentItem(int currentItem) {
            options.putInt(EXTRA_CURRENT_ITEM, currentItem);
            return this;
        }

        /** 是否显示删除按钮，默认显示。 */
        public PhotoPreviewBuilder setShowDeleteButton(boolean showDeleteButton) {
            options.putBoolean(EXTRA_SHOW_DELETE, showDeleteButton);
            return this;
        }

        public Intent getIntent(Context context) {
            Intent intent = new Intent(context, PhotoPagerActivity.class);
            intent.putExtras(options);
            return intent;
        }

        public void start(Activity activity) {
            if (options.getBoolean(EXTRA_SHOW_DELETE)) {
                activity.startActivityForResult(getIntent(activity), REQUEST_CODE);
            } else {
                activity.startActivity(getIntent(activity));
            }
        }

        /** 同 setShowDeleteButton(showDeleteButton) 后 start(activity)。 */
        public void start(Activity activity, boolean showDeleteButton) {
            setShowDeleteButton(showDeleteButton);
            start(activity);
        }
    }
}
