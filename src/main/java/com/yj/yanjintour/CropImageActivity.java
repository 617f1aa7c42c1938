/*
 * Lets the user crop and rotate an image whose path arrives in the "path" extra, saves the result
 * as a JPEG, and returns the saved file's path as the "path" result extra. onCreate decodes a
 * reduced copy of the image. It applies the "x"/"y" aspect ratio (default 1:1) and the "isFixed"
 * flag, then wires the back, rotate and confirm buttons. Confirm names the file by the current
 * millisecond time and finishes with RESULT_OK. If the file cannot be opened, a toast is shown and
 * the screen stays open.
 */
package com.yj.yanjintour;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import com.edmodo.cropper.CropImageView;
import com.umeng.analytics.MobclickAgent;
import com.yj.yanjintour.utils.lib.app.SwipeBackActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import org.xutils.common.util.DensityUtil;
import org.xutils.common.util.ToastUtils;

public class CropImageActivity extends SwipeBackActivity implements
        View.OnClickListener {

    private CropImageView cropImageView;
    private Button rotateButton, confirmButton;
    private String imagePath;
    private int aspectX = 1, aspectY = 1;
    private boolean isFixedAspect = true;
    /**
     * Cropped images are written here, and the same prefix plus the file name forms the returned
     * path.
     */
    private String saveDir = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + File.separator + "yanjing" + File.separator + "caijian" + File.separator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cropimage);
        imagePath = getIntent().getStringExtra("path");
        aspectX = getIntent().getIntExtra("x", 1);
        aspectY = getIntent().getIntExtra("y", 1);
        isFixedAspect = getIntent().getBooleanExtra("isFixed", true);
        cropImageView = (CropImageView) findViewById(R.id.CropImageView);
        rotateButton = (Button) findViewById(R.id.xuanzhuan_bt);
        confirmButton = (Button) findViewById(R.id.queding_bt);
        rotateButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cropImageView.setImageBitmap(decodeScaledBitmap(imagePath));
        cropImageView.setFixedAspectRatio(isFixedAspect);
        cropImageView.setAspectRatio(aspectX, aspectY);

        findViewById(R.id.back_btn).setOnClickListener(this);

    }

    /**
     * The first decode reads only the image bounds. A scale is computed only when both sides are
     * at least the screen's, and it comes from the longer side. For example, a 4000x2000 image on
     * a 1080x1920 screen gives 4000/1080 ≈ 3.70 and inSampleSize 4. A smaller image keeps
     * sampleSize 0, which gives inSampleSize 1, full size. Any exception is swallowed, and the
     * method then returns null.
     */
    public Bitmap decodeScaledBitmap(String pathName) {
        Bitmap bitmap = null;
        int w = 0;
        int h = 0;
        try {
            double sampleSize = 0;
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(pathName, decodeOptions);
            w = decodeOptions.outWidth;
            h = decodeOptions.outHeight;
            if ((w >= DensityUtil.getScreenWidth())
                    && (h >= DensityUtil.getScreenHeight())) {

                if (w > h) //原图宽度大于高度
                {
                    sampleSize = w / (double) DensityUtil.getScreenWidth();
                    w = DensityUtil.getScreenWidth();
                    h = (int) (h / sampleSize);
                } else {
                    sampleSize = h / (double) DensityUtil.getScreenHeight();
                    h = DensityUtil.getScreenHeight();
                    w = (int) (w / sampleSize);
                }

            }

            decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = (int) sampleSize + 1;
            decodeOptions.inJustDecodeBounds = false;
            decodeOptions.outHeight = h;
            decodeOptions.outWidth = w;
            bitmap = BitmapFactory.decodeFile(pathName, decodeOptions);
        } catch (Exception e) {

        }

        return bitmap;
    }

    public void saveBitmap(Bitmap bitmap, String name) throws IOException {
        File file = new File(saveDir + name);
        // The file is pre-created only when its directory had to be made; otherwise
        // FileOutputStream creates it.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
            if (!file.exists()) {
                file.createNewFile();
            }
        }
        FileOutputStream outStream = null;
        try {
            // An open failure is rethrown so the confirm handler can show its toast, while flush
            // and close failures are only logged.
            outStream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw e;
        }
        // Compresses at JPEG quality 100, the highest setting.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
        try {
            outStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            outStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.xuanzhuan_bt:
                // Each tap turns the image a further 90 degrees.
                cropImageView.rotateImage(90);
                break;
            case R.id.queding_bt:
                try {
                    // The millisecond timestamp makes the file name, so two saves within the same
                    // millisecond would share one file.
                    String str = new Date().getTime() + "";
                    String fileName = str + ".jpg";
                    saveBitmap(cropImageView.getCroppedImage(), fileName);
                    Intent intent = new Intent();
                    intent.putExtra("path", saveDir + fileName);
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (IOException e1) {
                    e1.printStackTrace();
                    ToastUtils.show(CropImageActivity.this, "裁剪图片保存出错~！");
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
