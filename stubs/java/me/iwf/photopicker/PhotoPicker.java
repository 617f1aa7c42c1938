package me.iwf.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * PhotoPicker（me.iwf.photopicker）的替身：选图页 {@link PhotoPickerActivity} 的启动参数。
 * 结果 Intent 里 {@link #KEY_SELECTED_PHOTOS} 为选中图片的路径列表，{@link #KEY_CAMERA_PATH}
 * 为拍照或裁剪得到的（或选中的第一张）图片路径。
 */
public class PhotoPicker {

    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    public static final String KEY_CAMERA_PATH = "CAMEAR_PATH";

    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    static final String EXTRA_SHOW_GIF = "SHOW_GIF";
    static final String EXTRA_GRID_COLUMN = "column";
    static final String EXTRA_OPEN_CAMERA = "OPEN_CAMERA";
    static final String EXTRA_CROP = "CROP";
    static final String EXTRA_CROP_X = "CROP_X";
    static final String EXTRA_CROP_Y = "CROP_Y";
    static final String EXTRA_PREVIEW_ENABLED = "PREVIEW_ENABLED";

    private PhotoPicker() {
    }

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {

        private final Bundle options = new Bundle();

        PhotoPickerBuilder() {
            options.putInt(EXTRA_MAX_COUNT, 9);
            options.putInt(EXTRA_GRID_COLUMN, 3);
            options.putBoolean(EXTRA_SHOW_CAMERA, true);
            options.putBoolean(EXTRA_PREVIEW_ENABLED, true);
            options.putInt(EXTRA_CROP_X, 1);
            options.putInt(EXTRA_CROP_Y, 1);
        }

        /** 最多可选几张。 */
        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            options.putInt(EXTRA_MAX_COUNT, photoCount);
            return this;
        }

        /** 网格第一格是否为拍照。 */
        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            options.putBoolean(EXTRA_SHOW_CAMERA, showCamera);
            return this;
        }

        /** 是否列出 GIF 图。 */
        public PhotoPickerBuilder setShowGif(boolean showGif) {
            options.putBoolean(EXTRA_SHOW_GIF, showGif);
            return this;
        }

        public PhotoPickerBuilder setGridColumnCount(int columnCount) {
            options.putInt(EXTRA_GRID_COLUMN, columnCount);
            return this;
        }

        /** 打开后直接拍照。 */
        public PhotoPickerBuilder setOpenCamera(boolean openCamera) {
            options.putBoolean(EXTRA_OPEN_CAMERA, openCamera);
            return this;
        }

        /** 把得到的图片按 setCropXY 的宽高比居中裁剪。 */
        public PhotoPickerBuilder setCrop(boolean crop) {
            options.putBoolean(EXTRA_CROP, crop);
            return this;
        }

        public PhotoPickerBuilder setCropXY(int cropX, int cropY) {
            options.putInt(EXTRA_CROP_X, cropX);
            options.putInt(EXTRA_CROP_Y, cropY);
            return this;
        }

        /** 长按网格里的图片可预览。 */
        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            options.putBoolean(EXTRA_PREVIEW_ENABLED, previewEnabled);
            return this;
        }

        public Intent getIntent(Context context) {
            Intent intent = new Intent(context, PhotoPickerActivity.class);
            intent.putExtras(options);
            return intent;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(getIntent(activity), requestCode);
        }

        public void start(Activity activity, Fragment fragment, int requestCode) {
            fragment.startActivityForResult(getIntent(activity), requestCode);
        }
    }
}
