/*
 * Collects a text entry in real_name and mEditText with up to four pictures and submits it through
 * RetrofitHelper.feedBack. Edits in either text field rerun initButtonClick, which enables submit
 * only when both are non-empty and refreshes the character counter. Pictures return through
 * onActivityResult from PhotoUtils, and each one is wrapped in a WantToImageParentView child of
 * mLine1pareImages. That child count decides whether the add button and hint show and whether an
 * upload is needed. Submitting uploads new pictures through OSSUtils first and then sends the
 * comma-joined URLs, or sends at once when there are no pictures.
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
import com.yj.yanjintour.widget.ContainsEmojiEditText;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.WantToImageParentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IWantToAddInfoActivity extends BaseActivity implements TextWatcher, WantToImageParentView.onClearListiner {

    /**
     * Loading dialog shown during the upload; assigned in sendReqst and dismissed at the start of
     * the upload callback.
     */
    private DialogUtil instance;
    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.add_submit)
    Button mAddSubmit;
    @BindView(R.id.order_titlebar_layout)
    RelativeLayout mOrderTitlebarLayout;
    @BindView(R.id.real_name)
    TextView real_name;
    @BindView(R.id.editText)
    ContainsEmojiEditText mEditText;
    @BindView(R.id.textBottom)
    TextView mTextBottom;
    @BindView(R.id.line1pare_images)
    LinearLayout mLine1pareImages;
    @BindView(R.id.image_add)
    ImageView mImageAdd;
    @BindView(R.id.texts)
    TextView mTexts;
    @BindView(R.id.images)
    LinearLayout mImages;
    /**
     * Empties real_name when tapped; initButtonClick shows it only while real_name has text.
     */
    @BindView(R.id.clear_image)
    ImageView clearImage;

    @Override
    public int getContentViewId() {
        return R.layout.activity_i_want_to_addinfo;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("创内容");
        // Both text fields share this activity as watcher, so an edit in either one reruns the
        // button and counter check.
        mEditText.addTextChangedListener(this);
        real_name.addTextChangedListener(this);
    }


    /**
     * Mirrors the submit button's enabled state from the most recent initButtonClick call.
     */
    private boolean isLogin = false;


    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        initButtonClick();
    }

    private void initButtonClick() {
        // The text is not trimmed, so a field holding only spaces counts as filled and can enable
        // submit.
        boolean isLogin = !"".equals(real_name.getText().toString()) && !"".equals(mEditText.getText().toString());
        this.isLogin = isLogin;
        mAddSubmit.setSelected(isLogin);
        mAddSubmit.setEnabled(isLogin);

        clearImage.setVisibility(!"".equals(real_name.getText().toString()) ? View.VISIBLE : View.GONE);

        // The counter uses the raw length, e.g. 12 characters shows 12/400; the toast below uses
        // the trimmed length and fires only at exactly 400.
        mTextBottom.setText(String.format("%d/400", mEditText.getText().length()));
        if (mEditText.getText().toString().trim().length() == 400) {
            CommonUtils.showToast("字数以达到上限");
        }
    }


    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * One handler covers every bound click; ids whose case is empty still get a listener from the
     * binding, but tapping them does nothing.
     */
    @OnClick({R.id.header_left, R.id.add_submit, R.id.order_titlebar_layout, R.id.editText, R.id.textBottom, R.id.line1pare_images,
            R.id.image_add, R.id.texts, R.id.images, R.id.clear_image})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                //返回
                finish();
                break;
            case R.id.add_submit:
                sendReqst();
                break;
            case R.id.order_titlebar_layout:
                break;
            case R.id.editText:
                break;
            case R.id.textBottom:
                break;
            case R.id.line1pare_images:
                break;
            case R.id.image_add:
                // Requests only as many pictures as there are free slots: with one picture already
                // added, 4 - 1 allows up to 3 more.
                PhotoUtils.initGrantCamera(this, false, 4 - mLine1pareImages.getChildCount());
                break;
            case R.id.texts:
                break;
            case R.id.images:
                break;
            case R.id.clear_image:
                // Emptying real_name fires the watcher, which hides this button and disables
                // submit.
                real_name.setText("");
                break;
        }
    }

    /**
     * Keeps the add button and the hint in step with the picture count: the add button hides at
     * four pictures, and mTexts shows only while there are none.
     */
    private void verifyImages() {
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
        // PhotoUtils receives every result before the branches below read its getters; those
        // branches run only for RESULT_OK.
        PhotoUtils.onActivityResult(IWantToAddInfoActivity.this, requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // camera result
                case ConstantValue.CAMERA_CRDE:
                    // bitmap has to be set before initGridView, because that method reads the
                    // field rather than taking it as a parameter.
                    bitmap = PhotoUtils.getBitmapHad();
                    initGridView(PhotoUtils.getKeyCameaPath(), PhotoUtils.getCropPic());
                    break;
                // gallery selection result
                case ConstantValue.MORE_PHOTO_CODE:
                    List<String> selPhotosPath = PhotoUtils.getSelPhotosPath();
                    this.selPhotosPath = (ArrayList<String>) selPhotosPath;
                    for (String sel : selPhotosPath) {
                        // Empty path strings are skipped; every other path becomes one picture
                        // view.
                        if (TextUtils.equals("", sel) && TextUtils.isEmpty(sel)) {
                            continue;
                        }
                        // The display name is the text after the last slash, e.g.
                        // /sdcard/DCIM/a.jpg gives a.jpg; a path with no slash is used whole,
                        // since lastIndexOf returns -1 and -1 + 1 is 0.
                        String name = sel.substring(sel.lastIndexOf("/") + 1);
                        Uri uri = Uri.fromFile(new File(sel));
                        bitmap = ImageUtils.getBitmapFromUri(uri, IWantToAddInfoActivity.this);
                        initGridView(sel, name);
                    }
                    break;
            }


        }
    }

    private ArrayList<String> selPhotosPath;
    private Bitmap bitmap;

    private void initGridView(String path, String name) {
        // Each picture view registers this activity as its clear listener so onClearItem can
        // remove it later; verifyImages then updates the add button and hint.
        WantToImageParentView parentView = new WantToImageParentView(this);
        parentView.init(path, name, bitmap);
        parentView.setOnClearListiner(this);
        mLine1pareImages.addView(parentView);
        verifyImages();
    }

    @Override
    public void onClearItem(WantToImageParentView parentView) {
        // Called from a picture view's clear control; removing the child frees a slot, so
        // verifyImages may show the add button again.
        mLine1pareImages.removeView(parentView);
        verifyImages();
    }

    private void sendReqst() {
        // Both paths end in the same feedBack call with type "2": with no pictures it goes out at
        // once with an empty picture argument, otherwise it waits for the upload.
        if (mLine1pareImages.getChildCount() == 0) {
            RetrofitHelper.feedBack("2", mEditText.getText().toString(), "", real_name.getText().toString(), "", "")
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<DataBean<Object>>(this) {
                        @Override
                        public void onSucceed(DataBean<Object> bean) {
                            // On success this opens AddImageOkActivity with extra_data_int 1 and
                            // closes the current screen.
                            Intent intent = new Intent(IWantToAddInfoActivity.this, AddImageOkActivity.class);
                            intent.putExtra("extra_data_int", 1);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                        }
                    });
            return;
        }
        // Only pictures whose view reports isNewPicture are uploaded; the others keep the data
        // bean they already hold.
        List<UserPictureSaveBean> childs = new ArrayList<>();
        for (int i = 0; i < mLine1pareImages.getChildCount(); i++) {
            View childAt = mLine1pareImages.getChildAt(i);
            if (childAt instanceof WantToImageParentView) {
                WantToImageParentView headImage = (WantToImageParentView) childAt;
                if (headImage.isNewPicture()) {
                    childs.add(headImage.getDataBean());
                }
            }
        }
        instance = DialogUtil.getInstance(IWantToAddInfoActivity.this);
        instance.showLoadingDialog();
        // Sized to the list so toArray fills this array instead of allocating another; an empty
        // list gives an empty array.
        UserPictureSaveBean[] a = new UserPictureSaveBean[childs.size()];
        childs.toArray(a);
        // The loading dialog is dismissed whatever the outcome; on failure a toast is shown and
        // nothing is submitted.
        OSSUtils.putObjectListRequest(a, 2, (isUploadOk, items) -> {
            instance.dismissLoadingDialog();
            if (isUploadOk) {
                // Reset so a repeated submit does not append to the URLs from an earlier attempt.
                imageurl = "";
                for (int i = 0; i < mLine1pareImages.getChildCount(); i++) {
                    WantToImageParentView parentView = (WantToImageParentView) mLine1pareImages.getChildAt(i);
                    UserPictureSaveBean dataBean = parentView.getDataBean();
                    // Uploaded items are matched back to their views by getmNmae, so each matched
                    // view's bean picks up the returned URL; views with no match keep their bean.
                    for (UserPictureSaveBean uw : items) {
                        if (TextUtils.equals(uw.getmNmae(), dataBean.getmNmae())) {
                            parentView.setDataBean(uw);
                        }
                    }
                }
                for (int i = 0; i < mLine1pareImages.getChildCount(); i++) {
                    WantToImageParentView parentView = (WantToImageParentView) mLine1pareImages.getChildAt(i);
                    UserPictureSaveBean dataBean = parentView.getDataBean();
                    // Joins every picture's URL in view order with commas only between entries:
                    // u1, u2 and u3 become u1,u2,u3.
                    imageurl += (TextUtils.isEmpty(imageurl) ? "" : ",") + dataBean.getmPictureUrl();
                }

                RetrofitHelper.feedBack("2", mEditText.getText().toString(), "", real_name.getText().toString(), "", imageurl)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<DataBean<Object>>(this) {
                            @Override
                            public void onSucceed(DataBean<Object> bean) {
                                Intent intent = new Intent(IWantToAddInfoActivity.this, AddImageOkActivity.class);
                                intent.putExtra("extra_data_int", 1);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                            }
                        });
            } else {
                CommonUtils.showToast("图片上传失败");
            }

        });
    }

    /**
     * Comma-joined picture URLs built in the upload callback and passed to feedBack.
     */
    private String imageurl = "";
}
