/*
 * Lets the user type feedback, attach images from the gallery or camera and submit both. Picked or
 * shot images come back through onActivityResult, and each one becomes a WantToImageParentView in
 * mLine1pareImages. That container's children are the only record of the chosen images, and its
 * child count sets both the add button's visibility and how many photos the picker may still
 * return. On submit, only new images are uploaded, their results are matched back to the views by
 * name, and the joined URLs go to RetrofitHelper.feedbackUserApi.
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
import android.widget.EditText;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈：反馈内容（至少 5 个字，最多 180 字）、联系方式和最多 5 张图片。图片先传到 OSS，
 * 再把图片地址（逗号分隔）连同内容和联系方式一起提交。
 */
public class FeedbackActivity extends BaseActivity implements TextWatcher, WantToImageParentView.onClearListiner {

    /**
     * Cap on the number of image views in mLine1pareImages, used both for the picker's remaining
     * count and for hiding the add button.
     */
    private static final int MAX_PICTURES = 5;

    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.feedback_content)
    EditText mFeedbackContent;
    @BindView(R.id.feedback_contact)
    EditText mFeedbackContact;
    @BindView(R.id.text_size)
    TextView mTextSize;
    @BindView(R.id.line1pare_images)
    LinearLayout mLine1pareImages;
    @BindView(R.id.image_add)
    ImageView mImageAdd;
    @BindView(R.id.add_submit)
    Button mAddSubmit;

    /**
     * Scratch bitmap: onActivityResult sets it just before initGridView reads it, so those two
     * steps must stay in that order.
     */
    private Bitmap bitmap;
    /**
     * Loading dialog shown during the upload and dismissed first thing in the upload callback.
     */
    private DialogUtil instance;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("意见反馈");
        mFeedbackContent.addTextChangedListener(this);
        // Starts the counter at zero, and onTextChanged updates it after each edit.
        mTextSize.setText("0/180");
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @OnClick({R.id.header_left, R.id.image_add, R.id.add_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.image_add:
                // Asks only for the free slots: with 3 images already added, the picker gets 5 - 3
                // = 2.
                PhotoUtils.initGrantCamera(this, false, MAX_PICTURES - mLine1pareImages.getChildCount());
                break;
            case R.id.add_submit:
                sendReqst();
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Counts the whole current text, spaces included; this method only displays the 180 and
        // does not enforce it.
        mTextSize.setText(s.length() + "/180");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks return here and add nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case ConstantValue.MORE_PHOTO_CODE: // 选择的图片
                PhotoUtils.onActivityResult(this, requestCode, resultCode, data);
                ArrayList<String> selPhotosPath = PhotoUtils.getSelPhotosPath();
                for (String path : selPhotosPath) {
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }
                    // The name is the part after the last slash, so /sdcard/DCIM/a.jpg gives
                    // a.jpg; a path with no slash stays whole because lastIndexOf returns -1.
                    String picName = path.substring(path.lastIndexOf("/") + 1);
                    bitmap = ImageUtils.getBitmapFromUri(Uri.fromFile(new File(path)), this);
                    initGridView(path, picName);
                }
                break;
            case ConstantValue.CAMERA_CRDE: // 拍照得到的图片
                PhotoUtils.onActivityResult(this, requestCode, resultCode, data);
                bitmap = PhotoUtils.getBitmapHad();
                initGridView(PhotoUtils.getKeyCameaPath(), PhotoUtils.getCropPic());
                break;
        }
    }

    /**
     * Builds one removable image view from the current bitmap, registers this activity for its
     * clear event and then rechecks the add button.
     */
    private void initGridView(String tempPath, String picName) {
        WantToImageParentView view = new WantToImageParentView(this);
        view.init(tempPath, picName, bitmap, this);
        view.setOnClearListiner(this);
        mLine1pareImages.addView(view);
        verifyImages();
    }

    @Override
    public void onClearItem(WantToImageParentView view) {
        // Removing the view is enough to drop the image, because submission reads only the
        // container's children.
        mLine1pareImages.removeView(view);
        verifyImages();
    }

    private void verifyImages() {
        // 满 5 张后隐藏添加按钮
        mImageAdd.setVisibility(mLine1pareImages.getChildCount() >= MAX_PICTURES ? View.GONE : View.VISIBLE);
    }

    /**
     * 检查内容，有图片时先上传图片，再提交反馈
     */
    private void sendReqst() {
        String content = mFeedbackContent.getText().toString().trim();
        // Catches empty input; the length check below counts inner spaces, so "ab cd", at 5
        // characters, passes.
        if (content.replace(" ", "").length() == 0) {
            CommonUtils.showToast("反馈内容不能为空");
            return;
        }
        if (content.length() < 5) {
            CommonUtils.showToast("描述不少于5个字");
            return;
        }
        // With no images, the upload step is skipped and an empty string is sent as the image
        // list.
        if (mLine1pareImages.getChildCount() == 0) {
            submit(content, "");
            return;
        }
        List<UserPictureSaveBean> list = new ArrayList<>();
        for (int i = 0; i < mLine1pareImages.getChildCount(); i++) {
            WantToImageParentView imageView = (WantToImageParentView) mLine1pareImages.getChildAt(i);
            // Only views flagged as new are uploaded; the others keep their current bean and URL.
            if (imageView.isNewPicture()) {
                list.add(imageView.getDataBean());
            }
        }
        instance = DialogUtil.getInstance(this);
        instance.showLoadingDialog();
        UserPictureSaveBean[] str = new UserPictureSaveBean[list.size()];
        list.toArray(str);
        // The callback receives the success flag and the uploaded beans, and it dismisses the
        // dialog on both outcomes before doing anything else.
        OSSUtils.putObjectListRequest(str, 2, (success, beans) -> {
            instance.dismissLoadingDialog();
            if (success) {
                StringBuilder imageurl = new StringBuilder();
                for (int i = 0; i < mLine1pareImages.getChildCount(); i++) {
                    WantToImageParentView imageView = (WantToImageParentView) mLine1pareImages.getChildAt(i);
                    UserPictureSaveBean dataBean = imageView.getDataBean();
                    // 按文件名把上传结果对回各自的图片
                    for (UserPictureSaveBean resultBean : beans) {
                        if (TextUtils.equals(resultBean.getmNmae(), dataBean.getmNmae())) {
                            imageView.setDataBean(resultBean);
                        }
                    }
                    // A comma goes before every URL except the first, so two images give "u1,u2".
                    if (imageurl.length() > 0) {
                        imageurl.append(",");
                    }
                    imageurl.append(imageView.getDataBean().getmPictureUrl());
                }
                submit(content, imageurl.toString());
            } else {
                CommonUtils.showToast("图片上传失败");
            }
        });
    }

    private void submit(String content, String imageurl) {
        // The contact text is sent as typed; only the content is checked before this call.
        activityObserve(RetrofitHelper.feedbackUserApi(mFeedbackContact.getText().toString(), content, imageurl))
                .subscribe(new RxSubscriber<DataBean<Object>>(this) {
                    @Override
                    public void onSucceed(DataBean<Object> data) {
                        // Shows the server's message when it has one, otherwise a fixed success
                        // text, and then closes the screen.
                        CommonUtils.showToast(TextUtils.isEmpty(data.getMessage()) ? "提交成功" : data.getMessage());
                        finish();
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });
    }
}
