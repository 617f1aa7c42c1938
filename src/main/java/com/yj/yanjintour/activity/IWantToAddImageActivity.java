/*
 * Collects two texts and up to four picked or photographed images, then uploads the images and
 * sends everything as feedback. The submit button is enabled only while both fields are non-empty
 * and at least one image view is present, and the text watcher and verifyImages reapply that rule.
 * Images arrive through onActivityResult as WantToImageParentView children of mLine1pareImages,
 * and each can remove itself through onClearItem. sendReqst uploads the views that report new
 * pictures and copies the returned beans back onto matching views by name. It then joins all
 * picture URLs with commas, sends them with both texts and opens AddImageOkActivity.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import java.util.List;

public class IWantToAddImageActivity extends BaseActivity implements TextWatcher, WantToImageParentView.onClearListiner {


    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.order_titlebar_layout)
    RelativeLayout mOrderTitlebarLayout;
    @BindView(R.id.clear_image)
    ImageView mClearImage;
    @BindView(R.id.images)
    LinearLayout mImages;
    @BindView(R.id.line1pare_images)
    LinearLayout mLine1pareImages;
    @BindView(R.id.image_add)
    ImageView mImageAdd;
    @BindView(R.id.add_submit)
    Button mAddSubmit;
    @BindView(R.id.clear_image2)
    ImageView mClearImage2;
    @BindView(R.id.real_name2)
    TextView real_name2;
    @BindView(R.id.real_name)
    TextView real_name;
    @BindView(R.id.texts)
    TextView mTexts;
    /**
     * Holds whether submit is allowed. It is recomputed on every text change and on every image
     * addition or removal.
     */
    private boolean isLogin = false;
    private ArrayList<String> selPhotosPath;
    /**
     * Shared between onActivityResult and initGridView: it is set just before each initGridView
     * call, which passes it to the new view.
     */
    private Bitmap bitmap;
    private DialogUtil instance;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("换配图");
        real_name2.addTextChangedListener(this);
        real_name.addTextChangedListener(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        initButtonClick();

    }

    /**
     * Example: with both fields filled and no image, isLogin is false and submit stays disabled.
     * Adding one image runs verifyImages, which calls this method again and enables submit. Each
     * clear icon depends only on its own field.
     */
    private void initButtonClick() {
        isLogin = !"".equals(real_name.getText().toString()) &&
                !"".equals(real_name2.getText().toString()) &&
                mLine1pareImages.getChildCount() >= 1;
        mAddSubmit.setSelected(isLogin);
        mAddSubmit.setEnabled(isLogin);
        mClearImage.setVisibility("".equals(real_name.getText().toString()) ? View.GONE : View.VISIBLE);
        mClearImage2.setVisibility("".equals(real_name2.getText().toString()) ? View.GONE : View.VISIBLE);
    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    // 末尾三个视图也绑定点击，但不做处理
    @OnClick({R.id.header_left, R.id.add_submit, R.id.clear_image, R.id.clear_image2, R.id.image_add, 2131296836, 2131298067, 2131296864})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.clear_image:
                real_name.setText("");
                break;
            case R.id.clear_image2:
                real_name2.setText("");
                break;
            case R.id.image_add:
                // Passes the remaining capacity, 4 minus the current count, so with 3 images only
                // 1 more may be chosen.
                PhotoUtils.initGrantCamera(this, false, 4 - mLine1pareImages.getChildCount());
                break;
            case R.id.add_submit:
                sendReqst();
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilt from empty on each successful upload and sent as the comma-joined picture URLs.
     */
    private String imageurl = "";

    private void verifyImages() {

        initButtonClick();
        // At 4 or more images the add button is hidden; the hint text shows only while there are
        // no images.
        mImageAdd.setVisibility(mLine1pareImages.getChildCount() >= 4 ? View.GONE : View.VISIBLE);
        if (mLine1pareImages.getChildCount() >= 1) {
            mTexts.setVisibility(View.GONE);
        } else {
            mTexts.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ConstantValue.MORE_PHOTO_CODE: // 选择的图片
                    PhotoUtils.onActivityResult(this, requestCode, resultCode, data);
                    selPhotosPath = PhotoUtils.getSelPhotosPath();
                    for (String path : selPhotosPath) {
                        if (TextUtils.equals("", path) && TextUtils.isEmpty(path)) {
                            continue;
                        }
                        // The name is the text after the last slash; for "/a/b/c.jpg" it is
                        // "c.jpg".
                        String picName = path.substring(path.lastIndexOf("/") + 1);
                        bitmap = ImageUtils.getBitmapFromUri(Uri.fromFile(
                                new File(path)), this);

                        initGridView(path, picName);
                    }
                    break;
                case ConstantValue.CAMERA_CRDE: // 拍照得到的图片
                    // A camera result adds exactly one view, using the path, name and bitmap that
                    // PhotoUtils keeps after processing the result.
                    PhotoUtils.onActivityResult(this, requestCode, resultCode, data);
                    bitmap = PhotoUtils.getBitmapHad();
                    String tempPath = PhotoUtils.getKeyCameaPath();//获取拍照得到的文件路径
                    String picName = PhotoUtils.getCropPic();//获取拍照得到的图片名称
                    initGridView(tempPath, picName);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Views are appended at the end, so upload order and URL order follow the order in which
     * images were added.
     */
    private void initGridView(String tempPath, String picName) {
        WantToImageParentView view = new WantToImageParentView(this);
        view.init(tempPath, picName, bitmap, this);
        view.setOnClearListiner(this);
        mLine1pareImages.addView(view);
        verifyImages();
    }

    /**
     * Called from an image view's clear action. Recomputing state here means that removing the
     * last image disables submit and shows the add button again.
     */
    @Override
    public void onClearItem(WantToImageParentView view) {
        mLine1pareImages.removeView(view);
        verifyImages();
    }

    /**
     * 提交建议到服务器：
     */
    private void sendReqst() {
        if (mLine1pareImages.getChildCount() == 0) {
            return;
        }

        List<UserPictureSaveBean> list = new ArrayList<>();
        for (int i = 0; i < mLine1pareImages.getChildCount(); i++) {
            View view = mLine1pareImages.getChildAt(i);
            if (view instanceof WantToImageParentView) {
                WantToImageParentView imageView = (WantToImageParentView) view;
                // Only views that report a new picture are uploaded; the others keep their
                // existing bean and URL.
                if (imageView.isNewPicture()) {
                    UserPictureSaveBean dataBean = imageView.getDataBean();//获取上传对象
                    list.add(dataBean);
                }
            }
        }
        instance = DialogUtil.getInstance(this);
        instance.showLoadingDialog();
        UserPictureSaveBean[] str = new UserPictureSaveBean[list.size()];
        list.toArray(str);
        OSSUtils.putObjectListRequest(str,2,(success,beans)->{
            // The loading dialog is dismissed first on both outcomes of the upload.
            instance.dismissLoadingDialog();
            if (success){

                imageurl = "";
                // Every child is cast without a check, so only WantToImageParentView children may
                // be added. Beans are matched to views by equal name; if two images share a name,
                // both views take the last matching bean.
                for (int i = 0; i < mLine1pareImages.getChildCount(); i++) {
                    WantToImageParentView imageView = (WantToImageParentView) mLine1pareImages.getChildAt(i);
                    UserPictureSaveBean dataBean = imageView.getDataBean();//获取上传对象
                    for (UserPictureSaveBean resultBean : beans) {
                        if (TextUtils.equals(resultBean.getmNmae(),dataBean.getmNmae())){
                            imageView.setDataBean(resultBean);
                        }
                    }
                }
                // Example: URLs "a" and "b" give "a,b"; a comma is added only once imageurl is
                // already non-empty.
                for (int i = 0; i < mLine1pareImages.getChildCount(); i++) {
                    imageurl += ((TextUtils.isEmpty(imageurl) ? "" : ",")
                            + ((WantToImageParentView) mLine1pareImages.getChildAt(i)
                    ).getDataBean().getmPictureUrl());
                }
                // Sends "3" as the first argument with the two texts and the joined URLs, and
                // empty strings for the remaining fields.
                RetrofitHelper.feedBack("3", "", real_name.getText().toString(), real_name2.getText().toString(), "", imageurl)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<DataBean<Object>>(this) {
                            @Override
                            public void onSucceed(DataBean<Object> data) {

                                Intent intent = new Intent(IWantToAddImageActivity.this, AddImageOkActivity.class);
                                // Passes 1 under extra_data_int, then finishes so that Back does
                                // not return to the filled form.
                                intent.putExtra("extra_data_int", 1);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                            }
                        });
            }else{
                // A failed upload only shows a toast; no feedback is sent and the form is kept.
                CommonUtils.showToast("图片上传失败");
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_i_want_to_addimage;
    }
}
