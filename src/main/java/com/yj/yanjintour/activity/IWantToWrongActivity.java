/*
 * Collects an error report: the user selects one of three options, types text and may attach up to
 * four photos, then the report is posted through RetrofitHelper. Choosing an option and typing
 * both run initButtonClick, which enables submit only once an option is chosen and text is
 * present. Photos come back through onActivityResult, and each becomes a WantToImageParentView
 * inside mLine1pareImages. verifyImages keeps the add button and the hint in step with how many
 * photos are attached. On submit, a report without photos is posted at once; otherwise new photos
 * are first uploaded with OSSUtils and their returned URLs are joined into the request, with the
 * intent extra extra_data_int choosing feedBack for 0 and scenicFeedback for any other value.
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

public class IWantToWrongActivity extends BaseActivity implements TextWatcher, WantToImageParentView.onClearListiner {

    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.add_submit)
    Button mAddSubmit;
    @BindView(R.id.order_titlebar_layout)
    RelativeLayout mOrderTitlebarLayout;
    @BindView(R.id.image1)
    ImageView mImage1;
    @BindView(R.id.image2)
    ImageView mImage2;
    @BindView(R.id.image3)
    ImageView mImage3;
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
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.RelativeLayout)
    android.widget.RelativeLayout RelativeLayout;
    /**
     * Holds the loading-dialog helper, set only when a submission has photos; the dialog is shown
     * before the upload starts.
     */
    private DialogUtil instance;

    @Override
    public int getContentViewId() {
        return R.layout.activity_i_want_to_wrong;
    }

    /**
     * The three option views in index order, filled in initViews; the index of the selected one is
     * what the request sends, so slot 0, 1, 2 must stay image1, image2, image3.
     */
    ImageView[] imageViews = new ImageView[3];

    /**
     * Becomes true once any option is chosen and is never reset, so after the first choice the
     * submit button depends only on the text being non-empty.
     */
    private boolean isLogin = false;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("纠错误");
        // With extra_data_int equal to 1 the header row showing the passed name is revealed;
        // sendReqst reads the same extra and picks scenicFeedback for any non-zero value.
        if (getIntent().getIntExtra("extra_data_int", 0) == 1) {
            RelativeLayout.setVisibility(View.VISIBLE);
            name.setText(getIntent().getStringExtra("extra_data_string"));

        }
        imageViews[0] = mImage1;
        imageViews[1] = mImage2;
        imageViews[2] = mImage3;
        // Registered after imageViews is filled, because every text change runs initButtonClick.
        mEditText.addTextChangedListener(this);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, keeping the counter and the submit state current.
        initButtonClick();
    }

    /**
     * Recomputes submit state and the counter. Example: with no option chosen, the text "abc"
     * gives a disabled button and "3/400"; after an option is picked, the same text enables the
     * button.
     */
    private void initButtonClick() {
        mAddSubmit.setSelected(isLogin && !"".equals(mEditText.getText().toString()));
        mAddSubmit.setEnabled(isLogin && !"".equals(mEditText.getText().toString()));
        mTextBottom.setText(String.format("%d/400", mEditText.getText().length()));
        // The counter uses the raw length but this check uses the trimmed text, so trailing spaces
        // can bring the counter to 400 without the toast appearing.
        if (mEditText.getText().toString().trim().length() == 400) {
            CommonUtils.showToast("字数以达到上限");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Every bound click lands here; ids without a case, such as the edit text, the title bar or
     * the photo container, do nothing.
     */
    @OnClick({R.id.header_left, R.id.add_submit, R.id.order_titlebar_layout, R.id.image1, R.id.image2, R.id.image3, R.id.editText, R.id.textBottom, R.id.image_add, R.id.texts, R.id.text1, R.id.text2,R.id.text3,R.id.line1pare_images,R.id.images})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text1:
            case R.id.image1:
                initImages(0);
                break;
            case R.id.text2:
            case R.id.image2:
                initImages(1);
                break;
            case R.id.text3:
            case R.id.image3:
                initImages(2);
                break;
            case R.id.header_left:
                finish();
                break;
            case R.id.add_submit:
                sendReqst();
                break;
            case R.id.image_add:
                // Requests as many photos as slots remain out of four, e.g. 1 when three are
                // already shown; once four exist the add button is hidden, so it cannot be tapped
                // with no slots left.
                PhotoUtils.initGrantCamera(this, false, 4 - mLine1pareImages.getChildCount());
                break;
        }
    }

    /**
     * Makes option i the only selected one, which also meets the option half of the submit rule,
     * then re-evaluates the button.
     */
    private void initImages(int i) {
        for (ImageView iv : imageViews
        ) {
            iv.setSelected(false);
        }


        imageViews[i].setSelected(true);
        isLogin = true;
        initButtonClick();
    }

    /**
     * Called after every add or remove: the add button disappears at four photos, and the hint
     * text shows only while none are attached.
     */
    private void verifyImages() {
        mImageAdd.setVisibility(mLine1pareImages.getChildCount() >= 4 ? View.GONE : View.VISIBLE);
        if (mLine1pareImages.getChildCount() >= 1) {
            mTexts.setVisibility(View.GONE);
        } else {
            mTexts.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set just before each initGridView call, which reads it; this shared field is how the decoded
     * bitmap reaches the new photo view.
     */
    private Bitmap bitmap;
    private ArrayList<String> selPhotosPath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored; in both cases PhotoUtils processes the result first, and
        // its getters are read afterwards.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case ConstantValue.CAMERA_CRDE:
                    PhotoUtils.onActivityResult(this, requestCode, resultCode, data);
                    bitmap = PhotoUtils.getBitmapHad();
                    initGridView(PhotoUtils.getKeyCameaPath(), PhotoUtils.getCropPic());
                    break;
                case ConstantValue.MORE_PHOTO_CODE:
                    PhotoUtils.onActivityResult(this, requestCode, resultCode, data);
                    selPhotosPath = PhotoUtils.getSelPhotosPath();
                    // Each selected file becomes its own view; the name is the text after the last
                    // slash, e.g. "/sdcard/DCIM/a.jpg" gives "a.jpg", and that name later matches
                    // upload results back to views.
                    for (String path : selPhotosPath) {
                        if (!TextUtils.equals("", path) || !TextUtils.isEmpty(path)) {
                            String triName = path.substring(path.lastIndexOf("/") + 1);
                            bitmap = ImageUtils.getBitmapFromUri(Uri.fromFile(new File(path)), this);
                            initGridView(path, triName);
                        }
                    }
                    break;
            }
    }

    /**
     * Adds one photo view built from the current bitmap field and makes this activity its clear
     * listener.
     */
    private void initGridView(String path, String triName) {
        WantToImageParentView ImageParentView = new WantToImageParentView(this);
        ImageParentView.init(path, triName, bitmap);
        ImageParentView.setOnClearListiner(this);
        mLine1pareImages.addView(ImageParentView);
        verifyImages();
    }

    @Override
    public void onClearItem(WantToImageParentView view) {
        mLine1pareImages.removeView(view);
        verifyImages();
    }

    /**
     * Comma-joined URLs of all attached photos; it is reset at the start of each successful upload
     * because the field outlives a single submit.
     */
    private String imageurl = "";

    private void sendReqst() {
        if (TextUtils.isEmpty(mEditText.getText().toString())) {
            CommonUtils.showToast("请输入反馈内容");
            return;
        }

        //没图片的提交
        if (mLine1pareImages.getChildCount() == 0) {

            // Keeps the last selected index; initImages leaves at most one selected, and with none
            // selected the index stays 0, though the button cannot be enabled without a selection.
            int SelPos = 0;
            for (int i = 0; i < imageViews.length; i++) {
                if (imageViews[i].isSelected()) {
                    SelPos = i;
                }
            }
            if (getIntent().getIntExtra("extra_data_int", 0) == 0) {

                // On success it opens AddImageOkActivity with 3 as its extra, while the photo path
                // below passes 1.
                RetrofitHelper.feedBack("1", mEditText.getText().toString(), "", "", String.valueOf(SelPos), ""
                ).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<DataBean<Object>>(this) {
                    @Override
                    public void onSucceed(DataBean<Object> bean) {
                        Intent intent = new Intent(IWantToWrongActivity.this, AddImageOkActivity.class);
                        intent.putExtra("extra_data_int", 3);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });
            } else {
                // The scenic variant passes extra_data_string2 as its first argument, followed by
                // the text, the option index and an empty image list.
                RetrofitHelper.scenicFeedback(getIntent().getStringExtra("extra_data_string2"),
                        mEditText.getText().toString(), String.valueOf(SelPos), ""
                ).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<DataBean<Object>>(this) {
                    @Override
                    public void onSucceed(DataBean<Object> bean) {
                        Intent intent = new Intent(IWantToWrongActivity.this, AddImageOkActivity.class);
                        intent.putExtra("extra_data_int", 3);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });

            }
            return;

        }

        // Only views marked as new pictures are uploaded; the others are not sent to OSSUtils but
        // still add their current picture URL when the URLs are joined below.
        List<UserPictureSaveBean> saveBeanList = new ArrayList<>();
        for (int i = 0; i < mLine1pareImages.getChildCount(); i++) {
            View v2 = mLine1pareImages.getChildAt(i);
            if (v2 instanceof WantToImageParentView) {
                WantToImageParentView v = (WantToImageParentView) v2;
                if (v.isNewPicture()) {
                    saveBeanList.add(v.getDataBean());
                }
            }
        }


        // The dialog is shown before the asynchronous upload, and the failure branch of the
        // callback closes it.
        instance = DialogUtil.getInstance(this);
        instance.showLoadingDialog();
        UserPictureSaveBean[] userPictureSaveBeans = new UserPictureSaveBean[saveBeanList.size()];
        saveBeanList.toArray(userPictureSaveBeans);

        // The callback receives a success flag and the uploaded beans. On failure nothing is sent;
        // the loading dialog closes and a toast is shown. On success the feedback request's
        // subscriber closes the dialog when the request ends.
        OSSUtils.putObjectListRequest(userPictureSaveBeans, 2, (b, beans) -> {
            if (b) {
                imageurl = "";
                // Matches each returned bean to its view by name and swaps it in, so the view then
                // carries the uploaded URL; a view with no matching name keeps its bean.
                for (int i = 0; i < mLine1pareImages.getChildCount(); i++) {
                    WantToImageParentView view = (WantToImageParentView) mLine1pareImages.getChildAt(i);

                    UserPictureSaveBean dataBean = view.getDataBean();
                    for (UserPictureSaveBean bean : beans
                    ) {
                        if (TextUtils.equals(bean.getmNmae(), dataBean.getmNmae())) {
                            view.setDataBean(bean);
                        }
                    }
                }

                // Joins in child order: with URLs u1 and u2 the result is "u1,u2", because the
                // separator is added only when imageurl is already non-empty.
                for (int i = 0; i < mLine1pareImages.getChildCount(); i++) {
                    WantToImageParentView pic_view = (WantToImageParentView) mLine1pareImages.getChildAt(i);
                    imageurl += (TextUtils.isEmpty(imageurl) ? "" : ",") + pic_view.getDataBean().getmPictureUrl();
                }

                int SelPos = 0;
                for (int i = 0; i < imageViews.length; i++) {
                    if (imageViews[i].isSelected()) {
                        SelPos = i;
                    }
                }

                // The endpoint choice matches the photo-free path, now passing the joined URLs and
                // giving the result screen 1 as its extra.
                if (getIntent().getIntExtra("extra_data_int", 0) == 0) {

                    RetrofitHelper.feedBack("1", mEditText.getText().toString(), "", "", String.valueOf(SelPos), imageurl
                    ).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<DataBean<Object>>(this) {
                        @Override
                        public void onSucceed(DataBean<Object> bean) {
                            Intent intent = new Intent(IWantToWrongActivity.this, AddImageOkActivity.class);
                            intent.putExtra("extra_data_int", 1);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                        }
                    });
                } else {
                    RetrofitHelper.scenicFeedback(getIntent().getStringExtra("extra_data_string2"),
                            mEditText.getText().toString(), String.valueOf(SelPos), imageurl
                    ).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<DataBean<Object>>(this) {
                        @Override
                        public void onSucceed(DataBean<Object> bean) {
                            Intent intent = new Intent(IWantToWrongActivity.this, AddImageOkActivity.class);
                            intent.putExtra("extra_data_int", 1);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                        }
                    });


                }
            } else {
                instance.dismissLoadingDialog();
                CommonUtils.showToast("图片上传失败");
            }
        });

    }
}
