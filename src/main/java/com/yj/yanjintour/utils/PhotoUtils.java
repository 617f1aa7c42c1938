/*
 * Gets images or a video from the camera or gallery and keeps the last result in static fields.
 * The initGrant methods and initFragmentCamera request camera and storage permission, then show a
 * popup whose choice opens the photo picker or a video screen with a request code. The host must
 * later pass its activity result to this class's onActivityResult, which branches on that code and
 * stores the file path, name, decoded bitmap or list of chosen paths. Callers read these through
 * the getters, which return the values from the most recent matching result; older values stay
 * until they are overwritten.
 */
package com.yj.yanjintour.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.VideoPickActivity;
import com.yj.yanjintour.bean.ConstantValue;
import com.yj.yanjintour.widget.PopopWindowGender;
import com.yj.yanjintour.widget.PopopWindowGenders;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

/**
 * @description：图片选择工具类
 */
public class PhotoUtils {
    //选取的照片
    private static ArrayList<String> selPhotosPath;
    /**
     * File name part of keyCameaPath, for example a.jpg.
     */
    private static String cropPic;
    /**
     * Bitmap decoded from keyCameaPath; null when decoding fails.
     */
    private static Bitmap bitmapHad;
    private static String keyCameaPath;//裁剪上传的图片 在相机的路径

    /**
     * @ 开启Camea
     */
    public static void initGrantCamera(Activity activity, boolean crop, int number) {
        // Choice 1 takes a photo and choice 2 picks from the gallery. With crop set, either choice
        // is limited to one image and uses a crop request code; otherwise number sets the maximum
        // count.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(granted -> {
                    if (granted) {
                        new PopopWindowGender(activity, "拍照", "从相册中选取", integer -> {
                            if (integer == 1) {//拍照片
                                if (crop) {
                                    initphotopicker(activity, true, false, crop, 1, ConstantValue.CROP_CODE);
                                } else {
                                    initphotopicker(activity, true, false, crop, number, ConstantValue.CAMERA_CRDE);
                                }
                            } else if (integer == 2) {//选取照片
                                if (crop) {
                                    initphotopicker(activity, false, true, crop, 1, ConstantValue.SINGLE_PHOTO_CROP_CODE);
                                } else {
                                    initphotopicker(activity, false, true, crop, number, ConstantValue.MORE_PHOTO_CODE);
                                }
                            }
                        });
                    } else {
                        // Denial only shows an explanation dialog whose button does nothing else;
                        // no picker opens.
                        AlertDialogUtils.showAlertDialog(activity, false, activity.getString(R.string.grant_fail_title),
                                activity.getString(R.string.grant_fail_phone1), "好的", (dialog, which) -> {
                                });
                    }
                });
    }

    /**
     * @ 开启Camea
     */
    public static void initGrantCameras(Activity activity, boolean crop, int number, LinearLayout mSelectedImageGroup) {
        // Same flow as initGrantCamera, plus choices 3 (record a video) and 4 (pick a video). Both
        // are refused while mSelectedImageGroup holds any child.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(granted -> {
                    if (granted) {
                        new PopopWindowGenders(activity, "拍照", "从相册中选取", integer -> {
                            if (integer == 1) {//拍照片
                                if (crop) {
                                    initphotopicker(activity, true, false, crop, 1, ConstantValue.CROP_CODE);
                                } else {
                                    initphotopicker(activity, true, false, crop, number, ConstantValue.CAMERA_CRDE);
                                }
                            } else if (integer == 2) {//选取照片
                                if (crop) {
                                    initphotopicker(activity, false, true, crop, 1, ConstantValue.SINGLE_PHOTO_CROP_CODE);
                                } else {
                                    initphotopicker(activity, false, true, crop, number, ConstantValue.MORE_PHOTO_CODE);
                                }
                            } else if (integer == 3) {//视频录制

                                if (mSelectedImageGroup.getChildCount() == 0) {
                                    Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
                                    //设置视频录制的画质
                                    intent.putExtra("android.intent.extra.videoQuality", 0.5);
                                    //设置视频录制的最长时间
                                    intent.putExtra("android.intent.extra.durationLimit", 70);
                                    activity.startActivityForResult(intent, ConstantValue.LUZHI_PHOTO_CODE);
                                } else {
                                    CommonUtils.showToast("图片和视频不可以同时发布哦");
                                }
                            } else if (integer == 4) {//视频选择
                                if (mSelectedImageGroup.getChildCount() == 0) {
                                    // Picker limited to one video, with the folder list and
                                    // without a camera tile; the result comes back under
                                    // SHIPIN_PHOTO_CODE.
                                    Intent intent12 = new Intent(activity, VideoPickActivity.class);
                                    intent12.putExtra("IsNeedCamera", false);
                                    intent12.putExtra("MaxNumber", 1);
                                    intent12.putExtra("isNeedFolderList", true);
                                    activity.startActivityForResult(intent12, ConstantValue.SHIPIN_PHOTO_CODE);
                                } else {
                                    CommonUtils.showToast("图片和视频不可以同时发布哦");
                                }
                            }
                        });
                    } else {
                        AlertDialogUtils.showAlertDialog(activity, false, activity.getString(R.string.grant_fail_title),
                                activity.getString(R.string.grant_fail_phone1), "好的", (dialog, which) -> {
                                });
                    }
                });
    }

    /**
     * @ 开启Camea
     */
    public static void initFragmentCamera(Activity activity, Fragment fragment, boolean crop, int number) {
        // Same choices and request codes as initGrantCamera; only the way the picker is started
        // differs, using the fragment passed in.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(granted -> {
                    if (granted) {
                        new PopopWindowGender(activity, "拍照", "从相册中选取", integer -> {
                            if (integer == 1) {//拍照片
                                if (crop) {
                                    initphotopickerFromfragment(activity, fragment, true, false, crop, 1, ConstantValue.CROP_CODE);
                                } else {
                                    initphotopickerFromfragment(activity, fragment, true, false, crop, number, ConstantValue.CAMERA_CRDE);
                                }
                            } else if (integer == 2) {//选取照片
                                if (crop) {
                                    initphotopickerFromfragment(activity, fragment, false, true, crop, 1, ConstantValue.SINGLE_PHOTO_CROP_CODE);
                                } else {
                                    initphotopickerFromfragment(activity, fragment, false, true, crop, number, ConstantValue.MORE_PHOTO_CODE);
                                }
                            }
                        });
                    } else {
                        AlertDialogUtils.showAlertDialog(activity, false, activity.getString(R.string.grant_fail_title),
                                activity.getString(R.string.grant_fail_phone1), "好的", (dialog, which) -> {
                                });
                    }
                });
    }

    /**
     * @ 开启PhotoPicker
     */
    public static void initphotopicker(Activity activity, boolean openCamea, boolean showCameara, boolean crop, int maxCount, int requestCode) {
        // The picker returns under requestCode, which onActivityResult uses to choose between
        // storing a single path and storing a list; it shows 3 columns, shows GIFs and enables
        // preview.
        PhotoPicker.builder()
                .setOpenCamera(openCamea)//是否开启相机
                .setShowCamera(showCameara)//是否显示相机
                .setGridColumnCount(3)
                .setShowGif(true)
                .setPhotoCount(maxCount)//可以选择照片的数量
                .setCrop(crop)
                .setCropXY(100, 100)//裁剪的宽高比
                .setPreviewEnabled(true)
                .start(activity, requestCode);
    }

    /**
     * @ 开启PhotoPicker
     */
    public static void initphotopickerFromfragment(Activity activity, Fragment fragment, boolean openCamea, boolean showCameara, boolean crop, int maxCount, int requestCode) {
        // Same settings as initphotopicker; the only difference is that it is started with the
        // given fragment.
        PhotoPicker.builder()
                .setOpenCamera(openCamea)//是否开启相机
                .setShowCamera(showCameara)//是否显示相机
                .setGridColumnCount(3)
                .setShowGif(true)
                .setPhotoCount(maxCount)//可以选择照片的数量
                .setCrop(crop)
                .setCropXY(100, 100)//裁剪的宽高比
                .setPreviewEnabled(true)
                .start(activity, fragment, requestCode);
    }

    /**
     * Returns null when the file cannot be opened. Any other IO error, such as one on close, is
     * logged and the bitmap decoded so far is returned, which is null if the stream is not a
     * decodable image.
     */
    private static Bitmap decodeUriAsBitmap(Context context, Uri uri) {
        Bitmap bitmap = null;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * @ 获取选择的照片和拍的照片
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // A result other than RESULT_OK, or one with no data, leaves every stored value unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The four single-image codes read one path; any other code is treated as a
                // multi-select result.
                if (requestCode == ConstantValue.CROP_CODE || requestCode == ConstantValue.CAMERA_CRDE || requestCode == ConstantValue.SINGLE_PHOTO_CROP_CODE || requestCode == ConstantValue.SINGLE_PHOTO_CODE) {//拍照和单独
                    keyCameaPath = data.getStringExtra("CAMEAR_PATH"); //接受回传在相机的图片 同选择图片上传
                    // Only a non-empty path updates cropPic and bitmapHad; otherwise both keep
                    // their previous values.
                    if (!(TextUtils.equals("", keyCameaPath)) && !TextUtils.isEmpty(keyCameaPath)) {
                        // The name is everything after the last slash: /sdcard/DCIM/a.jpg gives
                        // pos 13 and cropPic a.jpg.
                        int pos = keyCameaPath.lastIndexOf("/") + 1;
                        cropPic = keyCameaPath.substring(pos);
                        bitmapHad = decodeUriAsBitmap(activity, Uri.fromFile(new File(keyCameaPath)));
                    }
                    // Only the two camera codes are rotated; gallery picks keep their orientation.
                    // The check matches the exact lowercase brand string.
                    if ((requestCode == ConstantValue.CROP_CODE || requestCode == ConstantValue.CAMERA_CRDE) && Build.BRAND.equals("samsung")) {//三星拍照会旋转90度 所以转正
                        bitmapHad = ImageUtils.rotateBitmapByDegree(bitmapHad, 90);
                    }
                } else {//多选
                    // Read from the SELECTED_PHOTOS extra, which gives null if the extra is
                    // missing; the single-image fields keep their old values.
                    selPhotosPath = data.getStringArrayListExtra("SELECTED_PHOTOS");
                }
            }
        }
    }

    public static String getCropPic() {
        return cropPic;
    }

    public static String getKeyCameaPath() {
        return keyCameaPath;
    }

    /**
     * Returns the stored list itself, so changes made by the caller affect later reads.
     */
    public static ArrayList<String> getSelPhotosPath() {
        return selPhotosPath;
    }

    public static Bitmap getBitmapHad() {
        return bitmapHad;
    }
}
