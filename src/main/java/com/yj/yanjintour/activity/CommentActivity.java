/*
 * Collects a star rating, a text review and up to four photos for one spot and posts them as a
 * comment. initViews fills the header from intent extras and watches the text box. Taps go through
 * onViewClicked, picked photos come back through onActivityResult into initGridView, and removals
 * come through onClearItem; both paths end in verifyImages. On submit, sendReqst either posts the
 * text at once or first uploads the new photos and posts once their addresses are set. On success
 * it broadcasts JINGQUUPDATA_USERINFO and opens AddImageOkActivity. The row of photo views in
 * mLine1pareImages is the state that the picker limit, the upload and the posted address list all
 * read.
 */
package com.yj.yanjintour.activity;

import android.app.Activity;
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
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.DialogUtil;
import com.yj.yanjintour.utils.ImageUtils;
import com.yj.yanjintour.utils.OSSUtils;
import com.yj.yanjintour.utils.PhotoUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.WantToImageParentView;
import com.yj.yanjintour.widget.ZlRatingBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布评论
 */

public class CommentActivity extends BaseActivity implements TextWatcher, WantToImageParentView.onClearListiner {

    @BindView(R.id.content_text)
    TextView contentText;

    @BindView(R.id.line1pare)
    ZlRatingBar line1pare;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.textBottom)
    TextView textBottom;
    @BindView(R.id.add_submit)
    Button button;
    @BindView(R.id.line1pare_images)
    LinearLayout mLine1pareImages;
    @BindView(R.id.image_add)
    ImageView mImageAdd;
    @BindView(R.id.texts)
    TextView mTexts;

    @BindView(R.id.image)
    ImageView images;
    @BindView(R.id.neme)
    TextView mName;



    /**
     * Bitmap of the photo being added; onActivityResult sets it just before each initGridView
     * call, which reads this field, so it only holds the latest picture.
     */
    private Bitmap bitmap;
    private ArrayList<String> selPhotosPath;
    /**
     * Comma-joined picture addresses sent with the comment; built inside the upload callback.
     */
    private String imageurl = "";
    /**
     * Loading dialog shown while photos upload, kept in a field so the upload callback can dismiss
     * it.
     */
    private DialogUtil instance;

    @Override
    public void initViews(Bundle savedInstanceState) {
        contentText.setText("发布评论");
        // The header picture comes from extra_data_string3 and the name from extra_data_string2;
        // CommentListActivity fills both when it opens this screen.
        Tools.showAdImage(images,getIntent().getStringExtra("extra_data_string3"),3);
        mName.setText( getIntent().getStringExtra("extra_data_string2") + "景区");

        // Every edit runs initButtonClick through onTextChanged, keeping the submit button and the
        // character counter current.
        editText.addTextChangedListener(this);


    }

    @OnClick({R.id.header_left, R.id.image_add, R.id.add_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left://返回
                finish();
                break;

            // The picker is told how many photos still fit: with one photo already in the row it
            // may return at most 4 - 1 = 3.
            case R.id.image_add:
                // 跳转照相页面相册页面
                PhotoUtils.initGrantCamera(this, false, 4 - mLine1pareImages.getChildCount());
                break;

            case R.id.add_submit:

                // Spaces are stripped before the emptiness check, so a review of only spaces is
                // refused here even though initButtonClick enabled the button for it.
                if (TextUtils.isEmpty(editText.getText().toString().trim().replace(" ", ""))) {
                    CommonUtils.showToast("请输入评语");
                    return;
                }

                sendReqst();

                break;

        }
    }

    /**
     * Posts the comment for the id in extra_data_string with the star count as text. With no
     * photos it sends an empty address string at once; with photos it uploads only the views
     * flagged as new, then sends every photo's address. Both paths end the same way on success.
     */
    private void sendReqst() {
        if (mLine1pareImages.getChildCount() == 0) {
            // 直接进行下一步
            RetrofitHelper.inCommentApi(getIntent().getStringExtra("extra_data_string"),
                    editText.getText().toString(), String.valueOf(line1pare.getmStarSelectNum()), "").compose(this.<DataBean<Object>>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<DataBean<Object>>(getBaseContext()) {
                        // The event lets an open CommentListActivity reload its list; the success
                        // screen gets mode 2 through extra_data_int, and finish removes this form
                        // from the back stack.
                        @Override
                        public void onSucceed(DataBean<Object> bean) {
                            EventBus.getDefault().post(new EventAction(EventType.JINGQUUPDATA_USERINFO));
                            Intent intent = new Intent(CommentActivity.this, AddImageOkActivity.class);
                            intent.putExtra("extra_data_int", 2);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                        }
                    });
        } else {
            // Only views flagged as new pictures are collected for upload; the others keep their
            // current data for the address list built below.
            List<UserPictureSaveBean> imageList = new ArrayList<>();
            for (int i = 0; i < mLine1pareImages.getChildCount(); i++) {
                View child = mLine1pareImages.getChildAt(i);
                if (child instanceof WantToImageParentView) {
                    WantToImageParentView wantToImageParentView = ((WantToImageParentView) child);
                    if (wantToImageParentView.isNewPicture()) {
                        imageList.add(wantToImageParentView.getDataBean());
                    }
                }
            }



                // The dialog stays up until the upload callback runs, whether the upload succeeds
                // or fails.
                instance = DialogUtil.getInstance(this);
                instance.showLoadingDialog();

                // 上传阿里云
                UserPictureSaveBean[] imageLists = new UserPictureSaveBean[imageList.size()];
                imageList.toArray(imageLists);
                // The beans go over as an array with 2 as the second argument; the callback
                // reports overall success and the uploaded beans.
                OSSUtils.putObjectListRequest(imageLists, 2,
                        (resuccess, imageListData) -> {
                            instance.dismissLoadingDialog();
                            if (resuccess) {

                                    // Cleared first so a second submit, after a request that did
                                    // not succeed, builds the list afresh instead of appending to
                                    // the old one.
                                    imageurl = "";
                                    for (int i = 0; i < mLine1pareImages.getChildCount(); i++) {
                                        // The cast holds because initGridView is the only place
                                        // that adds children to this row.
                                        WantToImageParentView childAt = (WantToImageParentView) mLine1pareImages.getChildAt(i);
                                        UserPictureSaveBean item = childAt.getDataBean();
                                        // 赋值图片的网络地址
                                        for (UserPictureSaveBean sandboxOssBean : imageListData) {
                                            // Uploaded beans are matched to the row by name, and a
                                            // match replaces the view's bean; views with no match
                                            // keep theirs.
                                            if (TextUtils.equals(sandboxOssBean.getmNmae(), item.getmNmae())) {
                                                childAt.setDataBean(sandboxOssBean);
                                            }
                                        }
                                    }

                                    for (int i = 0; i < mLine1pareImages.getChildCount(); i++) {
                                        WantToImageParentView childAt = (WantToImageParentView) mLine1pareImages.getChildAt(i);
                                        UserPictureSaveBean item = childAt.getDataBean();
                                        // A comma is added only once imageurl is non-empty, so
                                        // addresses a and b join as "a,b".
                                        imageurl += TextUtils.isEmpty(imageurl) ? "" : ",";
                                        imageurl += item.getmPictureUrl();

                                    }

                                    // Same request as the photo-less path, now carrying the joined
                                    // addresses.
                                    RetrofitHelper.inCommentApi(getIntent().getStringExtra("extra_data_string"),
                                            editText.getText().toString(), String.valueOf(line1pare.getmStarSelectNum()), imageurl).compose(this.<DataBean<Object>>bindToLifecycle())
                                            .subscribeOn(Schedulers.io())
                                            .unsubscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new RxSubscriber<DataBean<Object>>(getBaseContext()) {
                                                @Override
                                                public void onSucceed(DataBean<Object> bean) {
                                                    EventBus.getDefault().post(new EventAction(EventType.JINGQUUPDATA_USERINFO));
                                                    Intent intent = new Intent(CommentActivity.this, AddImageOkActivity.class);
                                                    intent.putExtra("extra_data_int", 2);
                                                    startActivity(intent);
                                                    finish();

                                                }

                                                @Override
                                                public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                                                }
                                            });



                            } else {
                                // On a failed upload nothing is posted and the form stays open for
                                // another try.
                                CommonUtils.showToast("图片上传失败");
                            }
                        });


        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        initButtonClick();
    }

    /**
     * Enables and highlights submit whenever the box holds any character, and shows the count
     * against 200, e.g. 37 characters give "37/200".
     */
    private void initButtonClick() {
        button.setEnabled(!TextUtils.isEmpty(editText.getText()));
        button.setSelected(!TextUtils.isEmpty(editText.getText()));
        textBottom.setText(editText.getText().length()+"/200");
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
        // PhotoUtils sees every result, including cancelled ones, before this method checks
        // RESULT_OK.
        PhotoUtils.onActivityResult(this, requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode)

            {
                // 相机
                case ConstantValue.CAMERA_CRDE:
                    // The bitmap is stored first because initGridView reads the field, not a
                    // parameter.
                    bitmap = PhotoUtils.getBitmapHad();
                    initGridView(PhotoUtils.getKeyCameaPath(), PhotoUtils.getCropPic());

                    break;
                // 相册
                case ConstantValue.MORE_PHOTO_CODE:
                    // 获取返回图片
                    selPhotosPath = PhotoUtils.getSelPhotosPath();
                    for (String item : selPhotosPath) {
                        if (TextUtils.equals("", item) && TextUtils.isEmpty(item)) {
                            continue;
                        }
                        // The name is the text after the last slash: "/sdcard/DCIM/a.jpg" gives
                        // "a.jpg"; with no slash lastIndexOf returns -1 and substring(0) keeps the
                        // whole path.
                        int photoPos = item.lastIndexOf("/");
                        String photoName = item.substring(photoPos + 1);
                        Uri cameraUri = Uri.fromFile(new File(item));
                        bitmap = ImageUtils.getBitmapFromUri(cameraUri, this);
                        initGridView(item, photoName);
                    }
                    break;

            }
        }


    }

    /**
     * Adds one removable photo view built from the path, the name and the current bitmap field,
     * then updates the add button and hint.
     */
    private void initGridView(String keyCameaPath, String cropPic) {

        WantToImageParentView view = new WantToImageParentView(this);
        view.init(keyCameaPath, cropPic, bitmap);
        view.setOnClearListiner(this);
        mLine1pareImages.addView(view);
        verifyImages();
    }

    /**
     * Called by a photo view's clear action; removing it frees a slot, so verifyImages may show
     * the add button again.
     */
    @Override
    public void onClearItem(WantToImageParentView parentView) {
        mLine1pareImages.removeView(parentView);
        verifyImages();

    }

    /**
     * Hides the add button once four photos are in the row and the hint once there is at least
     * one; with two photos the add button shows and the hint is hidden.
     */
    private void verifyImages() {
        // 添加
        mImageAdd.setVisibility(mLine1pareImages.getChildCount() >= 4 ? View.GONE : View.VISIBLE);
        // 添加默认显示文字
        mTexts.setVisibility(mLine1pareImages.getChildCount() >= 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_comment;
    }
}
