/*
 * Lets a signed-in user edit a profile: it loads the stored record, fills in the name, profile
 * text, labels, head picture and the two ID-card pictures, and lets the user replace pictures and
 * add or delete labels (at most three). Each picture has a UserPictureSaveBean whose type tracks
 * its state: null means none, 1 means loaded from the server, 2 means picked locally and waiting
 * for upload, and 3 means uploaded. A pick goes through PhotoUtils, and onActivityResult routes
 * the bitmap by id_card_flag to a posted runnable that compresses it to a file and sets type 2.
 * next() is called again after each upload succeeds, so repeated calls upload the head, then the
 * cards, and finally submit the edit.
 */
package com.yj.yanjintour.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.ConstantValue;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.JinPaiInfoBean;
import com.yj.yanjintour.bean.database.UserPictureSaveBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.DialogUtil;
import com.yj.yanjintour.utils.FileUtil;
import com.yj.yanjintour.utils.ImageUtils;
import com.yj.yanjintour.utils.OSSUtils;
import com.yj.yanjintour.utils.PhotoUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.AuthLabelParentView;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.WarpLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

public class MyAuthAllActivity extends BaseActivity {
    @BindView(R.id.content_text)
    TextView contentText;//标题
    @BindView(R.id.addHeadLayout)
    RelativeLayout addHeadLayout;//头像图标布局,点击弹出选照片框
    @BindView(R.id.addHeadImageView)
    ImageView addHeadImageView;//头像提示图标
    @BindView(R.id.HeadImageView)
    ImageView HeadImageView;//头像显示图标
    @BindView(R.id.cardView)
    CardView cardView;//外边边框
    @BindView(R.id.labelLayout)
    WarpLinearLayout warpLinearLayout;//多标签包裹框框
    @BindView(R.id.addTab)
    LinearLayout addTab;//添加标签按钮,最多添加三个
    @BindView(R.id.nameEditText)
    TextView nameEditText;//姓名编辑框
    @BindView(R.id.personalProfileEditText)
    EditText personalProfileEditText;//个人简介编辑框
    @BindView(R.id.textCountTextView)
    TextView textCountTextView;//个人简介最多输入字数
    /**
     * Shows the card's back side; the back branch of BitmapCornersThread2 draws into it.
     */
    @BindView(R.id.idFontImageView2)
    ImageView uploadBackImageView2;
    /**
     * Shows the card's front side; photo results for either card side are posted through this
     * view.
     */
    @BindView(R.id.idFontImageView)
    ImageView uploadFontImageView;

    private ArrayList<String> selPhotosPath;
    /**
     * Random file name for the card side being picked; both sides take it, so each card tap draws
     * a new one.
     */
    private String ID_CARD_FRONT;
    /**
     * Target of the next photo result: 0 head, 1 card front, 2 card back.
     */
    private int id_card_flag = 0;
    /**
     * Latest decoded bitmap, written in onActivityResult and read later by the posted runnables at
     * the time they run.
     */
    private Bitmap bitmap;
    /**
     * Also serves as the label count: it rises on each add, falls on each delete, and verifiy()
     * compares it with 3.
     */
    private int position = 0; //存储当前的下标
    /**
     * Stays null if loading fails; next() then refuses to submit, because the record id comes from
     * here.
     */
    private JinPaiInfoBean data;

    /**
     * Head, card front and card back pictures; their type stays null until the record loads or a
     * picture is picked, and next() checks that first.
     */
    private UserPictureSaveBean mUserPictureSaveBean = new UserPictureSaveBean();
    private UserPictureSaveBean mUserPictureSaveBeanFont = new UserPictureSaveBean();
    private UserPictureSaveBean mUserPictureSaveBeanBack = new UserPictureSaveBean();

    /**
     * Random file name for the head picture, drawn each time the head layout is tapped.
     */
    private String UPLOAD_RANDOM = null;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_auth_all;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        contentText.setText("编辑个人资料");
        personalProfileEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 120, e.g. 37 characters display as 37/120.
                textCountTextView.setText(String.format("%s/120", s.length()));
            }
        });
        // Loads the stored record on the io scheduler and delivers it on the main thread, tied to
        // the activity lifecycle.
        RetrofitHelper.explainerDetails(UserEntityUtils.getSharedPre().getUserId(this))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<JinPaiInfoBean>>(getContext()) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }

                    @Override
                    public void onSucceed(DataBean<JinPaiInfoBean> bean) {
                        data = bean.getData();
                        // All three pictures start at type 1, so their server URLs are reused
                        // without upload unless a new picture is picked.
                        mUserPictureSaveBean.setType(1);
                        mUserPictureSaveBeanFont.setType(1);
                        mUserPictureSaveBeanBack.setType(1);
                        nameEditText.setText(data.getStageName());
                        personalProfileEditText.setText(data.getPersonalProfile());
                        addHeadImageView.setVisibility(View.GONE);
                        HeadImageView.setVisibility(View.VISIBLE);
                        cardView.setVisibility(View.VISIBLE);
                        mUserPictureSaveBean.setmPictureUrl(data.getHeadPortrait());
                        mUserPictureSaveBeanFont.setmPictureUrl(data.getCertificateUrlOne());
                        mUserPictureSaveBeanBack.setmPictureUrl(data.getCertificateUrlTwo());
                        Tools.showImageClearCorners(MyAuthAllActivity.this, HeadImageView, data.getHeadPortrait());
                        Tools.showImageClearCorners(MyAuthAllActivity.this, uploadFontImageView, data.getCertificateUrlOne());
                        Tools.showImageClearCorners(MyAuthAllActivity.this, uploadBackImageView2, data.getCertificateUrlTwo());
                        // Labels are stored as one comma-separated string; each piece becomes a
                        // label view, and the one created at position 0 is the main label,
                        // matching the main-first order next() writes back.
                        String[] name = data.getName().split(",");
                        for (int i = 0; i < name.length; i++) {
                            String s = name[i];
                            AuthLabelParentView authLabelParentView = new AuthLabelParentView(MyAuthAllActivity.this);
                            authLabelParentView.setLabelTextView(s);
                            authLabelParentView.setPosition(position);
                            if (position == 0) {
                                authLabelParentView.setStatus(true);
                            }
                            // Deleting renumbers the remaining labels, passes main status on if it
                            // was removed, then lowers the count and may show the add button
                            // again.
                            authLabelParentView.setDeleteListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    warpLinearLayout.removeView(authLabelParentView);
                                    resetLabelPositions();
                                    position--;
                                    verifiy();
                                }
                            });
                            // The count rises before addView, so verifiy() already sees the new
                            // total; the third label hides the add button.
                            position++;
                            verifiy();
                            warpLinearLayout.addView(authLabelParentView);
                        }

                    }
                });
    }

    /**
     * Shows the add-label button only while fewer than three labels exist: a count of 2 shows it,
     * 3 hides it.
     */
    private void verifiy() {
        if (position >= 3) { //标签数达到3个时隐藏添加标签按钮
            addTab.setVisibility(View.GONE);
        } else {
            addTab.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Renumbers each label to its child index after a removal. If no label is main any more, the
     * first one becomes main through fotis(0).
     */
    private void resetLabelPositions() {
        for (int i = 0; i < warpLinearLayout.getChildCount(); i++) {
            ((AuthLabelParentView) warpLinearLayout.getChildAt(i)).setPosition(i);
        }
        if (warpLinearLayout.getChildCount() > 0 && verifiyMainLabel() == 0) {
            fotis(0);
        }
    }

    @OnClick({R.id.addHeadLayout, R.id.addTab, R.id.nextTextView, R.id.uploadBackImageView, R.id.uploadFontImageView})
    public void onClick(View view) {
        // Results are routed by id_card_flag, and this branch resets the flag to 0.
        // UPLOAD_RANDOM becomes the file name of the head picture.
        if (view.getId() == R.id.addHeadLayout) { //添加头像
            id_card_flag = 0;
            UPLOAD_RANDOM = CommonUtils.getRandom();
            PhotoUtils.initGrantCamera(this, false, 1);
        } else if (R.id.addTab == view.getId()) { //添加标签
            addTable();
        } else if (view.getId() == R.id.nextTextView) { //下一步
            next();
        } else if (view.getId() == R.id.uploadBackImageView) {
            // Both card buttons share ID_CARD_FRONT as file name; flag 2 sends the result to the
            // back side and flag 1 to the front.
            id_card_flag = 2;
            ID_CARD_FRONT = CommonUtils.getRandom();
            PhotoUtils.initGrantCamera(this, false, 1);
        } else if (view.getId() == R.id.uploadFontImageView) {
            id_card_flag = 1;
            ID_CARD_FRONT = CommonUtils.getRandom();
            PhotoUtils.initGrantCamera(this, false, 1);
        }
    }

    /**
     * Asks for a label in a dialog and builds the label view the same way the loading code does.
     * Only the length is checked, so an empty entry passes, while six or more characters only show
     * a toast.
     */
    private void addTable() {
        final EditText inputServer = new EditText(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请输入标签").setView(inputServer).setNegativeButton(
                "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String name = inputServer.getText().toString();
                if (name.length() > 5) {
                    CommonUtils.showToast("最多添加五个字");
                    return;
                }
                AuthLabelParentView authLabelParentView = new AuthLabelParentView(MyAuthAllActivity.this);
                authLabelParentView.setLabelTextView(name);
                authLabelParentView.setPosition(position);
                if (position == 0) { //默认首个控件为主标签
                    authLabelParentView.setStatus(true);
                }

                authLabelParentView.setDeleteListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        warpLinearLayout.removeView(authLabelParentView);
                        resetLabelPositions();
                        position--;
                        verifiy();
                    }
                });
                position++;
                verifiy();
                warpLinearLayout.addView(authLabelParentView);
            }
        });
        builder.show();
    }

    /**
     * Stops at the first check that fails or that starts an upload. Each upload calls next() again
     * on success with its picture at type 3, so every call moves one stage further. Pictures at
     * type 1 pass straight through, since only type 2 triggers an upload.
     */
    private void next() {
        if (mUserPictureSaveBean.getType() == null) {
            CommonUtils.showToast("请上传专辑头像！");
        } else if (TextUtils.isEmpty(nameEditText.getText().toString())) {
            CommonUtils.showToast("请填写您的姓名！");
        } else if (mUserPictureSaveBean.getType() == 2) {
            saveImg();
        } else if (mUserPictureSaveBeanFont.getType() == null) {
            CommonUtils.showToast("请添加证件正面");
        } else if (mUserPictureSaveBeanBack.getType() == null) {
            CommonUtils.showToast("请添加证件背面");
        } else if (mUserPictureSaveBeanFont.getType() == 2 || mUserPictureSaveBeanBack.getType() == 2) {
            saveImgs();
        } else if (data == null) {
            CommonUtils.showToast("资料加载失败");
        } else {
            // Builds the label string with the main label first: for labels A, B (main) and C, the
            // loop gives A, then B,A, then B,A,C.
            String biaoqian = "";
            for (int i = 0; i < warpLinearLayout.getChildCount(); i++) {
                AuthLabelParentView authLabelParentView = (AuthLabelParentView) warpLinearLayout.getChildAt(i);
                authLabelParentView.getStr();
                authLabelParentView.isStatus();
                if (authLabelParentView.isStatus()) {
                    if ("".equals(biaoqian)) {
                        biaoqian = authLabelParentView.getStr();
                    } else {
                        biaoqian = authLabelParentView.getStr() + "," + biaoqian;
                    }
                } else {
                    if ("".equals(biaoqian)) {
                        biaoqian = authLabelParentView.getStr();
                    } else {
                        biaoqian = biaoqian + "," + authLabelParentView.getStr();
                    }
                }
            }
            // Sends the record id, name, three picture URLs, label string and profile text. On
            // success it opens MyAuthSubmitActivity and closes this screen; errors are ignored.
            RetrofitHelper.modifyInformation(data.getId(), nameEditText.getText().toString(), mUserPictureSaveBean.getmPictureUrl(), mUserPictureSaveBeanFont.getmPictureUrl(), mUserPictureSaveBeanBack.getmPictureUrl(), biaoqian, personalProfileEditText.getText().toString())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<DataBean<Object>>(getContext()) {
                        @Override
                        public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                        }

                        @Override
                        public void onSucceed(DataBean<Object> bean) {
                            Intent intent = new Intent(MyAuthAllActivity.this, MyAuthSubmitActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
        }
    }

    /**
     * Handles only the back button in the header, which closes the screen without saving.
     */
    @OnClick(R.id.header_left)
    public void onClicks(View view) {
        if (view.getId() == R.id.header_left) {
            finish();
        }
    }

    /**
     * Queues the head picture only when it is at type 2, which next() has already ensured, so the
     * success callback reads ff[0].
     */
    private void saveImg() {
        ArrayList<UserPictureSaveBean> leaveRefDetailsImage = new ArrayList<>();
        if (mUserPictureSaveBean.getType() == 2) {
            leaveRefDetailsImage.add(mUserPictureSaveBean);
        }
        UserPictureSaveBean[] ss = new UserPictureSaveBean[leaveRefDetailsImage.size()];
        leaveRefDetailsImage.toArray(ss);
        //上传
        DialogUtil.getInstance(this).showLoadingDialog();
        // Nothing happens when the result is null. A false result only closes the loading dialog.
        // A success also replaces the bean with the
        // returned one and marks it uploaded, so the next() call moves on to the card checks.
        OSSUtils.putObjectListRequest(ss, 0, (finish1, ff) -> {
            if (finish1 != null) {
                DialogUtil.getInstance(MyAuthAllActivity.this).dismissLoadingDialog();
                if (finish1) {
                    mUserPictureSaveBean = ff[0];
                    mUserPictureSaveBean.setType(3);
                    next();
                }
            }
        });
    }

    /**
     * Queues only the card sides at type 2, front before back, and the callback relies on that
     * order.
     */
    private void saveImgs() {
        ArrayList<UserPictureSaveBean> images = new ArrayList<>();
        if (mUserPictureSaveBeanFont.getType() == 2) {
            images.add(mUserPictureSaveBeanFont);
        }
        if (mUserPictureSaveBeanBack.getType() == 2) {
            images.add(mUserPictureSaveBeanBack);
        }
        UserPictureSaveBean[] ss = new UserPictureSaveBean[images.size()];
        images.toArray(ss);
        DialogUtil.getInstance(this).showLoadingDialog();
        OSSUtils.putObjectListRequest(ss, 1, (finish, ff) -> {
            if (finish != null) {
                DialogUtil.getInstance(MyAuthAllActivity.this).dismissLoadingDialog();
                if (finish) {
                    // With one result, the side still at type 2 is the one that was sent. With
                    // two, index 0 is the front and index 1 the back.
                    if (ff.length == 1) {
                        if (mUserPictureSaveBeanFont.getType() == 2) {
                            mUserPictureSaveBeanFont = ff[0];
                        } else {
                            mUserPictureSaveBeanBack = ff[0];
                        }
                    } else {
                        mUserPictureSaveBeanFont = ff[0];
                        mUserPictureSaveBeanBack = ff[1];
                    }
                    // Both sides go to type 3 so the following next() call passes the card checks
                    // and reaches the submit.
                    mUserPictureSaveBeanFont.setType(3);
                    mUserPictureSaveBeanBack.setType(3);
                    next();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoUtils processes the result before the branches below read its selected paths or
        // bitmap.
        PhotoUtils.onActivityResult(this, requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            // Each non-empty selected path is decoded and a runnable posted. Posted runnables run
            // after this loop ends, so with several paths each reads the last decoded bitmap.
            if (requestCode == ConstantValue.MORE_PHOTO_CODE) { //从相册选择
                if (id_card_flag == 0) {
                    selPhotosPath = PhotoUtils.getSelPhotosPath();
                    for (String localPath : selPhotosPath) {
                        if (TextUtils.equals("", localPath) && TextUtils.isEmpty(localPath)) {
                            continue;
                        } else {
                            Uri uri = Uri.fromFile(new File(localPath));
                            bitmap = ImageUtils.getBitmapFromUri(uri, this);
                            HeadImageView.post(new BitmapCornersThread());
                        }
                    }
                } else {
                    selPhotosPath = PhotoUtils.getSelPhotosPath();
                    for (String localPath : selPhotosPath) {
                        if (TextUtils.equals("", localPath) && TextUtils.isEmpty(localPath)) {
                            continue;
                        } else {
                            Uri uri = Uri.fromFile(new File(localPath));
                            bitmap = ImageUtils.getBitmapFromUri(uri, this);
                            uploadFontImageView.post(new BitmapCornersThread2());
                        }
                    }
                }
            } else if (requestCode == ConstantValue.CAMERA_CRDE) { //拍照或裁剪结果
                if (id_card_flag == 0) {
                    bitmap = PhotoUtils.getBitmapHad();
                    HeadImageView.setImageBitmap(bitmap);
                    addHeadImageView.setVisibility(View.GONE);
                    HeadImageView.setVisibility(View.VISIBLE);
                    cardView.setVisibility(View.VISIBLE);
                    HeadImageView.post(new BitmapCornersThread());
                } else {
                    bitmap = PhotoUtils.getBitmapHad();
                    uploadFontImageView.post(new BitmapCornersThread2());
                }
            }
        }
    }

    /**
     * Shows the picked head bitmap, sets the head picture to type 2, and compresses the bitmap to
     * a file under ConstantValue.IMAGE_AUTO named UPLOAD_RANDOM, keeping that name and the
     * returned path for the upload.
     */
    private class BitmapCornersThread implements Runnable {

        @Override
        public void run() {
            HeadImageView.setImageBitmap(bitmap);
            addHeadImageView.setVisibility(View.GONE);
            HeadImageView.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.VISIBLE);
            mUserPictureSaveBean.setType(2);
            mUserPictureSaveBean.setmNmae(UPLOAD_RANDOM);
            mUserPictureSaveBean.setmPuth(FileUtil.compressBitmapGetPuth(bitmap, new File(ConstantValue.IMAGE_AUTO, UPLOAD_RANDOM).getPath(), 100));
        }
    }

    /**
     * Flag 1 stores the bitmap as the front side and any other value as the back, both under the
     * ID_CARD_FRONT file name. The flag then returns to 0, so a later photo result goes to the
     * head unless a card button is tapped again.
     */
    private class BitmapCornersThread2 implements Runnable {

        @Override
        public void run() {
            if (id_card_flag == 1) {
                mUserPictureSaveBeanFont.setType(2);
                mUserPictureSaveBeanFont.setmNmae(ID_CARD_FRONT);
                uploadFontImageView.setImageBitmap(bitmap);
                mUserPictureSaveBeanFont.setmPuth(FileUtil.compressBitmapGetPuth(bitmap, new File(ConstantValue.IMAGE_AUTO, ID_CARD_FRONT).getPath(), 100));
            } else {
                mUserPictureSaveBeanBack.setType(2);
                mUserPictureSaveBeanBack.setmNmae(ID_CARD_FRONT);
                uploadBackImageView2.setImageBitmap( bitmap);
                mUserPictureSaveBeanBack.setmPuth(FileUtil.compressBitmapGetPuth(bitmap, new File(ConstantValue.IMAGE_AUTO, ID_CARD_FRONT).getPath(), 100));
            }
            id_card_flag = 0;
        }
    }

    /**
     * 统计主标签的数量
     */
    public int verifiyMainLabel() {
        // Returns 0 early for an empty layout; resetLabelPositions treats a 0 result on a
        // non-empty layout as needing a new main label.
        if (warpLinearLayout.getChildCount() == 0) {
            return 0;
        }
        int mainLabel = 0;
        for (int i = 0; i < warpLinearLayout.getChildCount(); i++) {
            AuthLabelParentView authLabelParentView = (AuthLabelParentView) warpLinearLayout.getChildAt(i);
            if (authLabelParentView.isStatus()) {
                mainLabel++;
            }
        }
        return mainLabel;
    }

    /**
     * 改变选中控件
     */
    public void fotis(int number) {
        // Marks only the label at index number as main and clears all others; an index outside the
        // children leaves no label marked.
        for (int i = 0; i < warpLinearLayout.getChildCount(); i++) {
            AuthLabelParentView authLabelParentView = (AuthLabelParentView) warpLinearLayout.getChildAt(i);
            authLabelParentView.setStatus(number == i);
        }

    }
}
