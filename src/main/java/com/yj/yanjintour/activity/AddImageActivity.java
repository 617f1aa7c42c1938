/*
 * Lets the user pick up to four photos, shows each as a removable thumbnail in a row, uploads the
 * new ones through OSSUtils and then submits the joined picture URLs as a city or scenic-spot
 * picture. Paths arrive first through the starting intent and later from the camera or gallery via
 * onActivityResult. Every path goes through initGridView, which adds a WantToImageParentView and
 * calls verifyImages to update the add icon and submit button. Removal comes back through
 * onClearItem. Submit uploads, swaps in the returned beans by name, joins the URLs and calls
 * addAreaPic or addScenicPic.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.ConstantValue;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.UserPictureSaveBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.DialogUtil;
import com.yj.yanjintour.utils.ImageUtils;
import com.yj.yanjintour.utils.OSSUtils;
import com.yj.yanjintour.utils.PhotoUtils;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.WantToImageParentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

public class AddImageActivity extends BaseActivity implements WantToImageParentView.onClearListiner {
    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.add_submit)
    Button mAddSubmit;
    @BindView(R.id.line1pare_images)
    LinearLayout mLine1pareImages;
    @BindView(R.id.image_add)
    ImageView mImageAdd;
    @BindView(R.id.texts)
    TextView mTexts;
    @BindView(R.id.images)
    LinearLayout mImages;
    @BindView(R.id.name)
    TextView names;
    @BindView(R.id.text1s)
    TextView textViews;

    private boolean isLogin = false;

    //网址
    private String imageurl = "";

    @Override
    public int getContentViewId() {
        return R.layout.activity_addimage;
    }

    private ArrayList<String> selPhotosPath;
    /**
     * Loading dialog shown for the upload and dismissed first thing in the upload callback.
     */
    private DialogUtil instance;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("加配图");
        // extra_data_int selects the mode throughout: 0 means city-picture text and addAreaPic,
        // any other value scenic-spot text and addScenicPic.
        names.setText(getIntent().getStringExtra("extra_data_string2"));
        textViews.setText(getIntent().getIntExtra("extra_data_int", 0) == 0 ? "想让你拍摄的照片成为城市配图，并展示在百万用户面前吗？赶快上传你的精美的照片吧！" :
                "想让你拍摄的照片成为景点配图，并展示在百万用户面前吗？赶快上传你的精美的照片吧！");
        // extra_data_string must be present, because it is split on commas and a null extra would
        // throw here.
        String joinedPaths = getIntent().getStringExtra("extra_data_string");
        String[] filePaths = joinedPaths.split(",");
        for (int i = 0; i < filePaths.length; i++) {
            // Empty segments are skipped; e.g. "/a/p1.jpg,,/a/p2.jpg" splits into three pieces and
            // only the two paths become thumbnails.
            if (!TextUtils.equals("", filePaths[i]) || !TextUtils.isEmpty(filePaths[i])) {
                // The name is the text after the last slash, e.g. "/sdcard/DCIM/p1.jpg" gives
                // "p1.jpg"; with no slash, lastIndexOf returns -1 and the whole path is kept.
                int keyStart = filePaths[i].lastIndexOf("/") + 1;
                String imageName = filePaths[i].substring(keyStart);
                // bitmap must be set before initGridView, which hands the field, not a parameter,
                // to the new thumbnail.
                bitmap = ImageUtils.getBitmapFromUri(Uri.fromFile(new File(filePaths[i])), this);
                initGridView(filePaths[i], imageName);
            }
        }
    }

    @OnClick({R.id.header_left, R.id.add_submit, R.id.line1pare_images, R.id.image_add, R.id.texts, R.id.images})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.image_add:
                // Asks for at most the free slots out of four, e.g. with one thumbnail shown the
                // picker may return three more.
                PhotoUtils.initGrantCamera(this, false, 4 - mLine1pareImages.getChildCount());
                break;
            case R.id.add_submit:
                sendReqst();
                break;
        }
    }

    private void sendReqst() {
        if (mLine1pareImages.getChildCount() == 0) {
            return;
        }
        ArrayList<UserPictureSaveBean> beans = new ArrayList<>();
        for (int i = 0; i < mLine1pareImages.getChildCount(); i++) {
            View view = mLine1pareImages.getChildAt(i);
            if (view instanceof WantToImageParentView) {
                WantToImageParentView gridView = (WantToImageParentView) view;
                // Only pictures flagged new are uploaded; the others keep their existing bean and
                // URL and are still included when URLs are joined below.
                if (gridView.isNewPicture()) {
                    beans.add(gridView.getDataBean());
                }
            }
        }
        instance = DialogUtil.getInstance(this);
        instance.showLoadingDialog();
        UserPictureSaveBean[] beans1 = new UserPictureSaveBean[beans.size()];
        beans.toArray(beans1);
        // The callback reports overall success and the beans after upload; the dialog is dismissed
        // whether the upload succeeded or not.
        OSSUtils.putObjectListRequest(beans1, 2, (success, beanList) -> {
            instance.dismissLoadingDialog();
            if (success) {
                imageurl = "";
                for (int i = 0; i < mLine1pareImages.getChildCount(); i++) {
                    WantToImageParentView v = (WantToImageParentView) mLine1pareImages.getChildAt(i);
                    UserPictureSaveBean dataBean = v.getDataBean();
                    for(UserPictureSaveBean bean:beanList){
                        // Returned beans are matched to thumbnails by getmNmae, so when several
                        // beans share a name the last match in beanList is the one a thumbnail
                        // keeps.
                        if (TextUtils.equals(bean.getmNmae(),dataBean.getmNmae())){
                            v.setDataBean(bean);
                        }
                    }

                }

                // Joins every thumbnail's URL in row order, with a comma only between entries;
                // e.g. u1 then u2 gives "u1,u2".
                for (int i = 0; i < mLine1pareImages.getChildCount(); i++) {
                    String a = ((WantToImageParentView) mLine1pareImages.getChildAt(i)).getDataBean().getmPictureUrl();
                    imageurl += ((TextUtils.isEmpty(imageurl)) ? "" : ",") + a;
                }
                if (getIntent().getIntExtra("extra_data_int", 0) == 0) {
                    // extra_data_string3 is the first argument of both requests; the scenic
                    // request also sends extra_data_string4.
                    RetrofitHelper.addAreaPic(getIntent().getStringExtra("extra_data_string3"), 0, imageurl)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<DataBean<Object>>(this) {
                                @Override
                                public void onSucceed(DataBean<Object> response) {
                                    Intent intent = new Intent(AddImageActivity.this, AddImageOkActivity.class);
                                    // AddImageOkActivity receives 5 after a city submission and 4
                                    // after a scenic one.
                                    intent.putExtra("extra_data_int", 5);
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                                }
                            });
                } else {
                    RetrofitHelper.addScenicPic(getIntent().getStringExtra("extra_data_string3"), 0,
                            imageurl, getIntent().getStringExtra("extra_data_string4"))
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<DataBean<Object>>(this) {
                                @Override
                                public void onSucceed(DataBean<Object> response) {
                                    Intent intent = new Intent(AddImageActivity.this, AddImageOkActivity.class);
                                    intent.putExtra("extra_data_int", 4);
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                                }
                            });
                }
            } else {
                // On upload failure the thumbnails stay in place, so submit can be tapped again.
                CommonUtils.showToast("图片上传失败");
            }
        });
    }

    private void verifyImages() {
        // Four thumbnails is the cap: at four or more the add icon hides; with at least one, the
        // hint hides and submit is enabled; with none, submit is disabled.
        mImageAdd.setVisibility(mLine1pareImages.getChildCount() >= 4 ? View.GONE : View.VISIBLE);
        if (mLine1pareImages.getChildCount() >= 1) {
            mTexts.setVisibility(View.GONE);
            mAddSubmit.setSelected(true);
            mAddSubmit.setEnabled(true);
        } else {
            mTexts.setVisibility(View.VISIBLE);
            mAddSubmit.setSelected(false);
            mAddSubmit.setEnabled(false);
        }
    }

    private Bitmap bitmap;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; only RESULT_OK with the camera or multi-photo request code
        // adds thumbnails.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ConstantValue.CAMERA_CRDE:
                    // PhotoUtils must process the result first, because the bitmap, path and name
                    // read next come from it.
                    PhotoUtils.onActivityResult(AddImageActivity.this, requestCode, resultCode, data);
                    bitmap = PhotoUtils.getBitmapHad();
                    initGridView(PhotoUtils.getKeyCameaPath(), PhotoUtils.getCropPic());
                    break;
                case ConstantValue.MORE_PHOTO_CODE:
                    PhotoUtils.onActivityResult(AddImageActivity.this, requestCode, resultCode, data);
                    selPhotosPath = PhotoUtils.getSelPhotosPath();
                    // Each gallery path is handled like the intent paths in initViews: empties are
                    // skipped, the name is taken after the last slash, the bitmap is decoded, then
                    // the thumbnail is added.
                    for (String selPhotosPath : selPhotosPath) {
                        if (!TextUtils.equals("", selPhotosPath) || !TextUtils.isEmpty(selPhotosPath)) {
                            int keyStart = selPhotosPath.lastIndexOf("/") + 1;
                            String imageName = selPhotosPath.substring(keyStart);
                            bitmap = ImageUtils.getBitmapFromUri(Uri.fromFile(new File(selPhotosPath)), this);
                            initGridView(selPhotosPath, imageName);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Adds one thumbnail for the path and name using the current bitmap field, registers this
     * activity for its clear callback, then refreshes the row's controls.
     */
    private void initGridView(String bitmapPath, String imageName) {
        WantToImageParentView parentView = new WantToImageParentView(this);
        parentView.init(bitmapPath, imageName, bitmap, this);
        parentView.setOnClearListiner(this);
        mLine1pareImages.addView(parentView);

        verifyImages();
    }

    @Override
    public void onClearItem(WantToImageParentView grid) {
        mLine1pareImages.removeView(grid);
        verifyImages();
    }
}
