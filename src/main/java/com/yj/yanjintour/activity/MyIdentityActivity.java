/*
 * Runs the identity-card step of the guide certification form: the user picks a front and a back
 * picture, these are uploaded, and the resulting URLs are submitted together with profile fields
 * passed in by the starting intent. An upload click records the side in id_card_flag, draws a new
 * file name into ID_CARD_FRONT and opens PhotoUtils. onActivityResult then posts
 * BitmapCornersThread to the card view, which shows the picture and turns that side's bean into a
 * local, type 2 entry. Submitting runs requesData: while either bean is type 2 it goes through
 * saveImg, which uploads, marks both beans type 3 and calls requesData again, so authentication is
 * only sent once no type 2 bean is left.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.ConstantValue;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.UserPictureSaveBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.DialogUtil;
import com.yj.yanjintour.utils.FileUtil;
import com.yj.yanjintour.utils.ImageUtils;
import com.yj.yanjintour.utils.OSSUtils;
import com.yj.yanjintour.utils.PhotoUtils;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

public class MyIdentityActivity extends BaseActivity {

    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.uploadFontImageView)
    ImageView uploadFontImageView;
    @BindView(R.id.uploadBackImageView)
    ImageView uploadBackImageView;
    @BindView(R.id.idFontImageView)
    ImageView idFontImageView;
    @BindView(R.id.idBackImageView)
    ImageView idBackImageView;
    @BindView(R.id.id_card_front)
    CardView id_card_front;
    @BindView(R.id.deleteFontLayout)
    LinearLayout deleteFontLayout;
    @BindView(R.id.deleteBackLayout)
    LinearLayout deleteBackLayout;
    /**
     * Paths from the most recent multi-photo pick, refilled on each MORE_PHOTO_CODE result.
     */
    private ArrayList<String> selPhotosPath;
    /**
     * Side the next picture belongs to: 1 selects the front and 2 the back. BitmapCornersThread
     * reads it and resets it to 0.
     */
    private int id_card_flag = 0;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        contentText.setText("大牌讲解员认证");
        // The four profile strings are stored as they are and passed unchanged to
        // RetrofitHelper.authentication; a missing extra leaves the field null.
        if (getIntent() != null) {
            StageName = getIntent().getStringExtra("StageName");
            HeadPortrait = getIntent().getStringExtra("HeadPortrait");
            Name = getIntent().getStringExtra("Name");
            PersonalProfile = getIntent().getStringExtra("PersonalProfile");
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_identity;
    }

    @OnClick({R.id.header_left})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }
    /**
     * Bean type states used in this class: null means nothing chosen, which requesData rejects; 2
     * means a local file set by BitmapCornersThread; 3 means uploaded, set by saveImg.
     */
    private  UserPictureSaveBean mUserPictureSaveBeanFont = new UserPictureSaveBean();
    private UserPictureSaveBean mUserPictureSaveBeanBack = new UserPictureSaveBean();
    private String Name;
    private String HeadPortrait;
    private String PersonalProfile;
    private String StageName;

    @OnClick({R.id.uploadBackImageView, R.id.uploadFontImageView,
            R.id.deleteBackLayout, R.id.deleteFontLayout, R.id.submitTextView})
    public void onClick(View view) {
        if (view.getId() == R.id.uploadBackImageView) {

            // ID_CARD_FRONT gets a new CommonUtils.getRandom() value on every pick and becomes the
            // bean name and compressed file name for whichever side the flag selects.
            id_card_flag = 2;
            ID_CARD_FRONT = CommonUtils.getRandom();
            // The picture comes back later through onActivityResult, where id_card_flag decides
            // which side receives it.
            PhotoUtils.initGrantCamera(this, false,1);
        } else if (view.getId() == R.id.uploadFontImageView) {

            id_card_flag = 1;
            ID_CARD_FRONT = CommonUtils.getRandom();
            PhotoUtils.initGrantCamera(this, false,1);
        } else if (view.getId() == R.id.deleteBackLayout) {
            // Deleting restores the upload button and placeholder image and replaces the bean, so
            // requesData again asks for this side.
            uploadBackImageView.setVisibility(View.VISIBLE);
            deleteBackLayout.setVisibility(View.GONE);
            idBackImageView.setImageResource(R.mipmap.icon_zhengjianzhao1_rz);
            mUserPictureSaveBeanBack = new UserPictureSaveBean();
        } else if (view.getId() == R.id.deleteFontLayout) {
            uploadFontImageView.setVisibility(View.VISIBLE);
            deleteFontLayout.setVisibility(View.GONE);
            idFontImageView.setImageResource(R.mipmap.icon_zhengjianzhao1_rz);
            mUserPictureSaveBeanFont = new UserPictureSaveBean();
        } else if (view.getId() == R.id.submitTextView) {
            requesData();

        }
    }
    /**
     * Checks run in a fixed order: missing front, missing back, then any local picture. For
     * example, with front type 2 and back type 3 the call goes to saveImg; only with both beans at
     * type 3 does it reach the network request.
     */
    private void requesData() {
        if (mUserPictureSaveBeanFont.getType() == null){
            CommonUtils.showToast("请添加证件正面");
            return;
        }
        if (mUserPictureSaveBeanBack.getType() == null){
            CommonUtils.showToast("请添加证件背面");
            return;
        }
        // type 2 marks a local picture that still has to be uploaded
        if (mUserPictureSaveBeanFont.getType()==2 || mUserPictureSaveBeanBack.getType() == 2){
            // Returning here keeps local paths out of the request; saveImg calls requesData again
            // after a successful upload.
            saveImg();
            return;
        }
        RetrofitHelper.authentication(StageName,
                HeadPortrait,
                mUserPictureSaveBeanFont.getmPictureUrl(),
                mUserPictureSaveBeanBack.getmPictureUrl(),
                Name,
                PersonalProfile)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<Object>>(this, false) {
                    @Override
                    public void onSucceed(DataBean<Object> data) {
                        // The form is finished after opening the confirmation screen, so going
                        // back does not return to it.
                        Intent intent = new Intent(MyIdentityActivity.this, MyAuthSubmitActivity.class);
                        MyIdentityActivity.this.startActivity(intent);
                        MyIdentityActivity.this.finish();
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });
    }
    /**
     * Only type 2 beans are uploaded, front before back, and that order decides how the returned
     * array is mapped back. If a single bean comes back, it goes to whichever side is still type
     * 2, with front checked first. For example, if only the back was re-picked, the list is
     * [back], the front is type 3, and beans[0] replaces the back. On failure the beans stay
     * unchanged and only the dialog is dismissed.
     */
    private void saveImg() {

        ArrayList<UserPictureSaveBean> listImages= new ArrayList<>();
        if (mUserPictureSaveBeanFont.getType() == 2){
            listImages.add(mUserPictureSaveBeanFont);
        }
        if (mUserPictureSaveBeanBack.getType() == 2){
            listImages.add(mUserPictureSaveBeanBack);
        }
        UserPictureSaveBean[] itemsBef = new UserPictureSaveBean[listImages.size()];
        listImages.toArray(itemsBef);

        // The dialog is dismissed as the first step of the callback, whether or not the upload
        // succeeded.
        DialogUtil.getInstance(this).showLoadingDialog();

        OSSUtils.putObjectListRequest(itemsBef,1, (success, beans) -> {

            DialogUtil.getInstance(this).dismissLoadingDialog();

            if (success != null && success){

                if (beans.length == 1){
                    if (mUserPictureSaveBeanFont.getType() == 2){
                        mUserPictureSaveBeanFont = beans[0];
                    }else {
                        mUserPictureSaveBeanBack = beans[0];
                    }
                }else {
                    mUserPictureSaveBeanFont = beans[0];
                    mUserPictureSaveBeanBack = beans[1];
                }
                // Moving both sides to type 3 keeps the next requesData from routing back into
                // saveImg and lets it reach authentication.
                mUserPictureSaveBeanFont.setType(3);
                mUserPictureSaveBeanBack.setType(3);
                requesData();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoUtils gets every result, including cancelled ones, before the RESULT_OK check
        // below.
        PhotoUtils.onActivityResult(this, requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // picture taken by PhotoUtils
            case ConstantValue.CAMERA_CRDE:
                // The bitmap is stored in a field and the update is posted to the card view, so
                // BitmapCornersThread reads it on the main thread.
                bitmap = PhotoUtils.getBitmapHad();
                id_card_front.post(new BitmapCornersThread());

                break;
            // pictures picked by path
            case ConstantValue.MORE_PHOTO_CODE:
                selPhotosPath = PhotoUtils.getSelPhotosPath();
                // Each picked path is decoded into the shared bitmap field and posted in turn;
                // empty path strings are skipped.
                for (String item : selPhotosPath) {
                    if (TextUtils.equals("", item) && TextUtils.isEmpty(item)) {
                        continue;
                    }
                    bitmap = ImageUtils.getBitmapFromUri(Uri.fromFile(new File(item)), this);
                    id_card_front.post(new BitmapCornersThread());
                }
                break;
        }
    }
    /**
     * ID_CARD_FRONT and bitmap are written by onClick and onActivityResult and read later, when
     * the posted BitmapCornersThread runs.
     */
    private String ID_CARD_FRONT = null;
    private Bitmap bitmap;
    /**
     * Applies a freshly picked picture to one side: it swaps the upload button for the delete
     * layout, shows the bitmap and marks the bean as type 2. It also stores the path returned by
     * FileUtil.compressBitmapGetPuth for a file named ID_CARD_FRONT under
     * ConstantValue.IMAGE_AUTO; saveImg later hands that bean to OSSUtils.
     */
    private class BitmapCornersThread implements Runnable {

        @Override
        public void run() {
            if (id_card_flag == 1) {

                uploadFontImageView.setVisibility(View.GONE);
                deleteFontLayout.setVisibility(View.VISIBLE);
                mUserPictureSaveBeanFont.setType(2);
                mUserPictureSaveBeanFont.setmNmae(ID_CARD_FRONT);
                idFontImageView.setImageBitmap(bitmap);
                mUserPictureSaveBeanFont.setmPuth(FileUtil.compressBitmapGetPuth(bitmap, new File(ConstantValue.IMAGE_AUTO, ID_CARD_FRONT).getPath(), 100));
            } else {
                uploadBackImageView.setVisibility(View.GONE);
                deleteBackLayout.setVisibility(View.VISIBLE);
                mUserPictureSaveBeanBack.setType(2);
                mUserPictureSaveBeanBack.setmNmae(ID_CARD_FRONT);
                idBackImageView.setImageBitmap(bitmap);
                mUserPictureSaveBeanBack.setmPuth(FileUtil.compressBitmapGetPuth(bitmap, new File(ConstantValue.IMAGE_AUTO, ID_CARD_FRONT).getPath(), 100));
            }
            // Only a flag of exactly 1 selects the front, so a run that starts with the flag at 0
            // fills the back side.
            id_card_flag = 0;
        }
    }
}
