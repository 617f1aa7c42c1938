/*
 * Collects a guide certification request: a head image, a name, up to three labels with one marked
 * as main, and a profile text, then passes them to MyIdentityActivity. initViews sets the title,
 * wires the 0-to-120 character counter and seeds two labels through initTab. Picking an image goes
 * through PhotoUtils and onActivityResult; BitmapCornersThread then compresses the bitmap to a
 * local file and marks mUserPictureSaveBean as type 2. next() sends a type 2 image to saveImg,
 * which uploads it, sets type 3 and calls next() again so the second pass builds the intent. The
 * position counter tracks how many labels exist, and verifiy hides the add controls once it
 * reaches three.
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
import com.yj.yanjintour.bean.database.UserPictureSaveBean;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.DialogUtil;
import com.yj.yanjintour.utils.FileUtil;
import com.yj.yanjintour.utils.ImageUtils;
import com.yj.yanjintour.utils.OSSUtils;
import com.yj.yanjintour.utils.PhotoUtils;
import com.yj.yanjintour.widget.AuthLabelParentView;
import com.yj.yanjintour.widget.WarpLinearLayout;

import java.io.File;
import java.util.ArrayList;

/**
 * 我要认证
 */
public class MyAuthActivity extends BaseActivity {

    @BindView(R.id.HeadImageView)
    ImageView HeadImageView;
    @BindView(R.id.addHeadImageView)
    ImageView addHeadImageView;
    @BindView(R.id.nameEditText)
    TextView nameEditText;
    @BindView(R.id.labelLayout)
    WarpLinearLayout warpLinearLayout;
    @BindView(R.id.personalProfileEditText)
    EditText personalProfileEditText;
    @BindView(R.id.textCountTextView)
    TextView textCountTextView;
    @BindView(R.id.addTab)
    LinearLayout addTab;
    @BindView(R.id.biaoqian)
    TextView biaoqian;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.addHeadLayout)
    RelativeLayout addHeadLayout;
    @BindView(R.id.tishiyu)
    TextView tishiyu;
    @BindView(R.id.content_text)
    TextView contentText;

    /**
     * Filled from PhotoUtils after a multi-photo pick and only read inside onActivityResult.
     */
    private ArrayList<String> selPhotosPath;
    /**
     * Shared between onActivityResult and BitmapCornersThread; the runnable reads this field when
     * it runs, not when it is posted.
     */
    private Bitmap bitmap;
    /**
     * The number of labels added minus those deleted; it is also the position given to the next
     * new label, and a label created at 0 starts as main.
     */
    private int position = 0;
    /**
     * Its type drives next(): null means no image chosen, 2 means a compressed local file waiting
     * for upload, and 3 means uploaded.
     */
    private UserPictureSaveBean mUserPictureSaveBean = new UserPictureSaveBean();
    /**
     * Set when addHeadLayout is tapped and used later as the file name and bean name in
     * BitmapCornersThread, so a pick must start from that tap.
     */
    private String UPLOAD_RANDOM = null;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_auth;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        contentText.setText("大牌讲解员认证");
        personalProfileEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 120, for example 37 characters gives "37/120";
                // this counter does not enforce the limit.
                textCountTextView.setText(String.format("%s/120", s.length()));
            }
        });
        initTab();
    }

    @OnClick(R.id.header_left)
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }

    @OnClick({R.id.nextTextView, R.id.addTab, R.id.addHeadLayout})
    public void onClick(View view) {
        if (view.getId() == R.id.addHeadLayout) {
            // A new random name per pick means each picked image is written to its own file.
            UPLOAD_RANDOM = CommonUtils.getRandom();
            PhotoUtils.initGrantCamera(this, false, 1);
        } else if (R.id.addTab == view.getId()) {
            addTable();
        } else if (view.getId() == R.id.nextTextView) {
            next();
        }
    }

    private void next() {
        // Refreshes the add-label controls before validating, so the controls match the current
        // label count.
        verifiy();
        if (mUserPictureSaveBean.getType() == null) {
            CommonUtils.showToast("专辑头像头像不能为空！");
        } else if (TextUtils.isEmpty(nameEditText.getText().toString())) {
            CommonUtils.showToast("我的姓名不能为空！");
        } else if (mUserPictureSaveBean.getType() == 2) {
            saveImg();
        } else {
            Intent intent = new Intent(this, MyIdentityActivity.class);
            intent.putExtra("StageName", nameEditText.getText().toString());
            intent.putExtra("HeadPortrait", mUserPictureSaveBean.getmPictureUrl());
            String strTab = "";
            int flag = 0;
            // Main labels go in front and the rest go at the back. With labels A, B (main), C the
            // string grows "A", then "B,A", then "B,A,C", so the main label leads the list.
            for (int i = 0; i < warpLinearLayout.getChildCount(); i++) {
                AuthLabelParentView LabelParentView = (AuthLabelParentView) warpLinearLayout.getChildAt(i);
                LabelParentView.getStr();
                LabelParentView.isStatus();
                if (LabelParentView.isStatus()) {
                    strTab = "".equals(strTab) ? LabelParentView.getStr() : LabelParentView.getStr() + "," + strTab;
                    flag = 1;
                } else {
                    strTab = "".equals(strTab) ? LabelParentView.getStr() : strTab + "," + LabelParentView.getStr();
                }
            }
            // A flag of 0 means no label is marked main; the screen stays open and nothing is
            // sent.
            if (flag == 0) {
                CommonUtils.showToast("没有勾选主标签按钮");
                return;
            }

            intent.putExtra("Name", strTab);
            intent.putExtra("PersonalProfile", personalProfileEditText.getText().toString());
            startActivity(intent);
            // Finishing here means Back from the identity screen does not return to this form.
            finish();
        }

    }

    private void saveImg() {
        ArrayList<UserPictureSaveBean> userPictureSaveBeans = new ArrayList<>();
        // Only a type 2 bean is put in the list, so the array has zero or one element.
        if (mUserPictureSaveBean.getType() == 2) {
            userPictureSaveBeans.add(mUserPictureSaveBean);
        }
        UserPictureSaveBean[] userPictureSaveBeans1 = new UserPictureSaveBean[userPictureSaveBeans.size()];
        userPictureSaveBeans.toArray(userPictureSaveBeans1);
        DialogUtil.getInstance(MyAuthActivity.this).showLoadingDialog();
        // The upload starts at index 0. The callback always dismisses the dialog, but only a true
        // result replaces the bean with the first returned element and moves on. On failure the
        // type stays 2, so another tap on next retries the upload.
        OSSUtils.putObjectListRequest(userPictureSaveBeans1, 0, (aBoolean, userPictureSaveBeans2) -> {
            DialogUtil.getInstance(MyAuthActivity.this).dismissLoadingDialog();
            if (aBoolean != null && aBoolean) {
                mUserPictureSaveBean = userPictureSaveBeans2[0];
                mUserPictureSaveBean.setType(3);
                next();
            }
        });
    }

    /**
     * Marks as main only the label whose index equals positionBig and clears the rest; an index
     * out of range leaves no main label.
     */
    public void fotis(int positionBig) {
        for (int i = 0; i < warpLinearLayout.getChildCount(); i++) {
            AuthLabelParentView LabelParentView = (AuthLabelParentView) warpLinearLayout.getChildAt(i);
            LabelParentView.setStatus(positionBig == i);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoUtils gets every result, including cancelled ones, before the RESULT_OK check
        // below.
        PhotoUtils.onActivityResult(this, requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ConstantValue.CAMERA_CRDE:
                    bitmap = PhotoUtils.getBitmapHad();
                    HeadImageView.setImageBitmap(bitmap);
                    addHeadImageView.setVisibility(View.GONE);
                    HeadImageView.setVisibility(View.VISIBLE);
                    cardView.setVisibility(View.VISIBLE);
                    // The bitmap is shown at once; the posted runnable then repeats the display
                    // work and records the compressed file for upload.
                    HeadImageView.post(new BitmapCornersThread());
                    break;
                case ConstantValue.MORE_PHOTO_CODE:
                    selPhotosPath = PhotoUtils.getSelPhotosPath();
                    for (String s1 : selPhotosPath) {
                        // An empty path is skipped.
                        if (!(TextUtils.equals("", s1) && TextUtils.isEmpty(s1))) {
                            bitmap = ImageUtils.getBitmapFromUri(Uri.fromFile(new File(s1)), this);
                            HeadImageView.post(new BitmapCornersThread());
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Shows a dialog with a text field. Confirming it creates a label at the current position,
     * which is main if it is the first, and gives it a delete action that removes it and lowers
     * the count.
     */
    private void addTable() {
        final EditText serverEditTxt = new EditText(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请输入标签").setView(serverEditTxt).setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String url = serverEditTxt.getText().toString();
                // More than five characters is rejected, for example a six-character entry; an
                // empty entry is accepted.
                if (url.length() > 5) {
                    CommonUtils.showToast("最多添加五个字");
                    return;
                }
                AuthLabelParentView authLabelParentView = new AuthLabelParentView(MyAuthActivity.this);
                authLabelParentView.setLabelTextView(url);
                authLabelParentView.setPosition(position);
                // When the count is 0, for example after every label was deleted, the new label
                // becomes main automatically.
                if (position == 0) {
                    authLabelParentView.setStatus(true);
                }
                authLabelParentView.setDeleteListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        warpLinearLayout.removeView(authLabelParentView);
                        // Deleting lowers the count, but the remaining labels keep the positions
                        // they were given.
                        position--;
                        MyAuthActivity.this.verifiy();
                    }
                });
                // The count is raised before verifiy, so adding the third label hides the add
                // controls at once.
                position++;
                verifiy();
                warpLinearLayout.addView(authLabelParentView);
            }
        });
        builder.show();
    }

    /**
     * Seeds two default labels. The first one is main because position starts at 0, and afterwards
     * position is 2, so the user can add one more.
     */
    private void initTab() {
        String[] s = {"资深讲解员", "中级导游"};
        for (int i = 0; i < s.length; i++) {
            AuthLabelParentView authLabelParentView = new AuthLabelParentView(this);
            authLabelParentView.setLabelTextView(s[i]);
            authLabelParentView.setPosition(position);
            if (position == 0) {
                authLabelParentView.setStatus(true);
            }
            authLabelParentView.setDeleteListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    warpLinearLayout.removeView(authLabelParentView);
                    position--;
                    verifiy();
                }
            });
            position++;
            verifiy();
            warpLinearLayout.addView(authLabelParentView);
        }
    }

    /**
     * Returns how many labels are marked main, for example 1 after initTab, and 0 when there are
     * no labels.
     */
    public int verifiyMainLabel() {
        if (warpLinearLayout.getChildCount() == 0) {
            return 0;
        }
        int flag = 0;
        for (int i = 0; i < warpLinearLayout.getChildCount(); i++) {
            AuthLabelParentView LabelParentView = (AuthLabelParentView) warpLinearLayout.getChildAt(i);
            if (LabelParentView.isStatus()) {
                flag++;
            }
        }
        return flag;
    }


    private void verifiy() {
        //每个用户最多設置3個标签；
        if (position >= 3) {
            addTab.setVisibility(View.GONE);
            biaoqian.setVisibility(View.GONE);
        } else {
            addTab.setVisibility(View.VISIBLE);
            biaoqian.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on the main thread through View.post. It shows the bitmap, hides the placeholder and
     * the hint, then compresses the bitmap into IMAGE_AUTO under UPLOAD_RANDOM and stores that
     * path in the bean.
     */
    private class BitmapCornersThread implements Runnable {
        @Override
        public void run() {
            HeadImageView.setImageBitmap(bitmap);
            addHeadImageView.setVisibility(View.GONE);
            HeadImageView.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.VISIBLE);
            tishiyu.setVisibility(View.INVISIBLE);
            // Type 2 is set even after an earlier upload set type 3, so picking a new image forces
            // another upload on next.
            mUserPictureSaveBean.setType(2);
            mUserPictureSaveBean.setmNmae(UPLOAD_RANDOM);
            mUserPictureSaveBean.setmPuth(FileUtil.compressBitmapGetPuth(bitmap, new File(ConstantValue.IMAGE_AUTO, UPLOAD_RANDOM).getPath(), 100));
        }
    }
}
