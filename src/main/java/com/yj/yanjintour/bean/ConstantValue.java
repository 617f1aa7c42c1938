/*
 * Shared constants: storage folder paths, string keys named for extra data, and integer request
 * codes.
 */
package com.yj.yanjintour.bean;

import android.os.Environment;

import java.io.File;

/**
 * Holds only static values and is never instantiated by the code here.
 */
public class ConstantValue {
    /**
     * A bare folder name with no parent path.
     */
    public final static String DOWN_PATH = "download";
    /**
     * Computed once at class initialization from the external storage root, so the path is fixed
     * for the process. IMAGE_AUTO nests one folder below it.
     */
    public final static String IMAGE_DIR = Environment.getExternalStorageDirectory() + File.separator + "lianjing";
    public final static String IMAGE_AUTO = IMAGE_DIR + File.separator + "yanzheng";

    /**
     * Each key is a distinct string, so values stored under different keys never overwrite one
     * another.
     */
    public static final String EXTRA_DATA_STRING = "extra_data_string";
    public static final String EXTRA_DATA_STRING2 = "extra_data_string2";
    public static final String EXTRA_DATA_STRING3 = "extra_data_string3";
    public static final String EXTRA_DATA_STRING4 = "extra_data_string4";
    public static final String EXTRA_DATA_STRING5 = "extra_data_string5";
    public static final String EXTRA_DATA_STRING6 = "extra_data_string6";
    public static final String EXTRA_DATA_BOOLEAN = "extra_data_boolean";
    public static final String SERIALIZABLE = "extra_data_Serializable";

    /**
     * The request codes below (111, 999, 882, 666, 333, 222, 883) are all distinct, so a handler
     * comparing them can tell which request returned.
     */
    public static final String EXTRA_DATA_INT = "extra_data_int";

    /**
     * 单图的请求码
     */
    public static final int SINGLE_PHOTO_CODE = 111;

    /**
     * 多图的请求码
     */
    public static final int MORE_PHOTO_CODE = 999;

    /**
     * 录制视频的请求码
     */
    public static final int LUZHI_PHOTO_CODE = 882;

    /**
     * 打开相机的请求码
     */
    public static final int CAMERA_CRDE = 666;
    /**
     * 裁剪图片后方法的requestCode
     */
    public static final int CROP_CODE = 333;
    /**
     * 裁剪头像的请求码
     */
    public static final int SINGLE_PHOTO_CROP_CODE = 222;
    /**
     * 视频预览的请求码
     */
    public static final int SHIPIN_PHOTO_CODE = 883;

}
