/*
 * Loads an existing album by the id passed in the launching intent, fills the name, subtitle,
 * price, cover and tag views from the server response, and lets the user edit and resubmit it.
 * Images are IRecordImageParentView children of linearLayout, capped at four, and the one flagged
 * with setImageViewClikck(true) is the cover sent on submit. Tags are TextViews inside
 * mRelativeLayouts, and strTab holds the selected tag's text. Submitting checks name, price and
 * tag, then either uploads a newly picked cover through OSSUtils before calling editAlbum, or
 * passes the existing cover's url straight to it. editAlbum reads editWorkBean, so initData must
 * have succeeded first.
 */
package com.yj.yanjintour.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.ConstantValue;
import com.yj.yanjintour.bean.EditWorkBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.UserPictureSaveBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.DialogUtil;
import com.yj.yanjintour.utils.ImageUtils;
import com.yj.yanjintour.utils.OSSUtils;
import com.yj.yanjintour.utils.PhotoUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.widget.ContainsEmojiEditText;
import com.yj.yanjintour.widget.IRecordImageParentView;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

public class EditMyWorkActivity extends BaseActivity implements IRecordImageParentView.onClearListiner {
    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.albumNameEditText)
    ContainsEmojiEditText albumNameEditText;
    @BindView(R.id.deleteAlbumNameEditText)
    ImageView deleteAlbumNameEditText;
    @BindView(R.id.albumSubNameEditText)
    ContainsEmojiEditText albumSubNameEditText;
    @BindView(R.id.deleteAlbumSubNameEditText)
    ImageView deleteAlbumSubNameEditText;
    @BindView(R.id.albumPriceEditView)
    ContainsEmojiEditText albumPriceEditView;
    @BindView(R.id.viewLayout)
    RelativeLayout viewLayout;
    @BindView(R.id.jingquName)
    TextView jingquName;
    @BindView(R.id.jingdian)
    TextView jingdian;
    @BindView(R.id.viewImageView)
    ImageView viewImageView;
    @BindView(R.id.line1pare_images)
    LinearLayout linearLayout;
    @BindView(R.id.image_add)
    ImageView mImageAdd;
    @BindView(R.id.addTab)
    LinearLayout mAddTab;
    @BindView(R.id.RelativeLayouts)
    RelativeLayout mRelativeLayouts;
    /**
     * Paths returned by the album picker in the last MORE_PHOTO_CODE result.
     */
    private ArrayList<String> selPhotosPath;
    /**
     * Shared hand-off to initGridView: onActivityResult sets it just before each initGridView
     * call, which reads it.
     */
    private Bitmap bitmap;
    private String imageurl="";
    /*用哪个id做编辑的。*/
    private int id =-1;
    /*编辑的bean*/
    private EditWorkBean editWorkBean;
    /**
     * Loading dialog shown while a new cover uploads and dismissed in the upload callback.
     */
    private DialogUtil    instance;
    /**
     * Text of the selected tag; empty until initData or a tag click sets it, and submit refuses to
     * proceed while it is empty.
     */
    private String strTab="";
    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getIntent()!=null){
            // Defaults to -1 when the extra is missing; the value is used to fetch the album and
            // is sent back as a string in editAlbum.
            id =getIntent().getIntExtra("extra_data_int",-1);
        }
        contentText.setText("编辑专辑");
        initData();
    }

    @OnClick({R.id.deleteAlbumNameEditText, R.id.deleteAlbumSubNameEditText, R.id.image_add, R.id.header_left, R.id.addTab,R.id.recodeNextTextView})
    public void onClick(View view) {
        if (view.getId() == R.id.deleteAlbumNameEditText) {
            albumNameEditText.setText("");
        }
        else if (view.getId() == R.id.deleteAlbumSubNameEditText) {
            albumSubNameEditText.setText("");
        }
        else if (view.getId() == R.id.header_left) {
            finish();
        }
        else if (view.getId() == R.id.image_add) {
            // Limits the picker to the free slots under the four-image cap that verifyImages also
            // enforces, e.g. with one image present the picker allows 3.
            PhotoUtils.initGrantCamera(this, false, 4 - linearLayout.getChildCount());
        }
        else if (view.getId() == R.id.addTab) {
            final EditText inputServer = new EditText(this);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("请输入标签").setView(inputServer).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // This local hides the field, so confirming the dialog only writes text into a
                    // tag view; strTab changes only when a tag view is clicked.
                    String strTab = inputServer.getText().toString();
                    // More than five characters is rejected before any tag slot is filled.
                    if (strTab.length() > 5) {
                        CommonUtils.showToast("最多添加五个字");
                        return;
                    }
                    if (!TextUtils.isEmpty(strTab)) {
                        // Writes the text into the first empty tag view. The add button is hidden
                        // only when the loop reaches index 3, i.e. slots 0 to 2 are already
                        // filled, e.g. with two tags the text goes into slot 2 and the loop breaks
                        // before index 3.
                        for (int i = 0; i < mRelativeLayouts.getChildCount(); i++) {
                            TextView childAt = (TextView) mRelativeLayouts.getChildAt(i);
                            if (i == 3) {
                                mAddTab.setVisibility(View.GONE);
                            }

                            if (TextUtils.isEmpty(childAt.getText().toString())) {
                                childAt.setText(strTab);
                                childAt.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
                }
            });
            builder.show();
        }/*提交edit*/
        else if (view.getId() == R.id.recodeNextTextView) {
            if (TextUtils.isEmpty(albumNameEditText.getText())){
                CommonUtils.showToast("专辑名称不能为空");
                return;
            }
            // Empty or decimal input such as "12.5" throws NumberFormatException and shows the
            // integer-only toast; "1500" parses but exceeds the 1000 limit.
            String strNumber  =albumPriceEditView.getText().toString();
            try{
                int anInt = Integer.parseInt(strNumber);
                if (anInt>1000){
                    CommonUtils.showToast("专辑售价不能超过1000");
                    return;
                }
            }catch (NumberFormatException e){
                CommonUtils.showToast("专辑售价暂时只能为整数");
                return;
            }
            if (!TextUtils.isEmpty(strTab)){
                sendReqst();
            }else{
                CommonUtils.showToast("请选择标签");
            }

        }
    }

    private void initData() {
        // Network call runs on the io scheduler and the callback on the main thread, so the views
        // can be set directly in onSucceed.
        RetrofitHelper.albumInformation(id).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<DataBean<EditWorkBean>>(this, true) {
            @Override
            public void onSucceed(DataBean<EditWorkBean> data) {
                editWorkBean = data.getData();
                albumNameEditText.setText(editWorkBean.getAlbumName());
                albumSubNameEditText.setText(editWorkBean.getSubtitle());
                // The price goes through Double and is truncated to int, so the field holds text
                // that the integer check on submit accepts, e.g. 9.9 shows as "9".
                albumPriceEditView.setText(""+new Double(editWorkBean.getAudioPrice()).intValue());
                Tools.showImageCorners(EditMyWorkActivity.this, viewImageView,editWorkBean.getSquarePicUrl(),15, "3");
                // The first tag view shows the album's current tag, styled as selected with white
                // text, and strTab is set to match so submit passes the tag check without a click.
                TextView childAt = (TextView) mRelativeLayouts.getChildAt(0);
                childAt.setVisibility(View.VISIBLE);
                childAt.setText(editWorkBean.getName());
                childAt.performClick();
                childAt.setSelected(true);
                childAt.setTextColor(Color.parseColor("#ffffff"));
                strTab = editWorkBean.getName();
                jingquName.setText(editWorkBean.getSName());
                jingdian.setText(String.format("%s个景点讲解", editWorkBean.getScount()));
                initDataList(data.getData().getScenicId());
            }

            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

            }
        });
    }
    /**
     * Adds the current cover, then gives every tag view except the last a listener that clears
     * selection and grey text on all of them, then selects the clicked one, colours it white and
     * stores its text in strTab.
     */
    private  void  initDataList(String id){
        initViewUrl(editWorkBean.getAlbumImage());
        for (int i = 0; i < mRelativeLayouts.getChildCount() - 1; i++) {
            mRelativeLayouts.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < mRelativeLayouts.getChildCount() - 1; i++) {
                        mRelativeLayouts.getChildAt(i).setSelected(false);
                        ((TextView)mRelativeLayouts.getChildAt(i)).setTextColor(Color.parseColor("#333333"));
                    }
                    v.setSelected(true);
                    TextView textView  = (TextView) v;
                    strTab = textView.getText().toString();
                    textView.setTextColor(Color.parseColor("#ffffff"));
                }
            });
        }
    }

    /**
     * The existing cover is added and at once marked as the chosen cover through onClickItem, so
     * submitting without picking new images still sends it.
     */
    private void initViewUrl(String imageViewUrl){

                IRecordImageParentView irecordPhotoView = new IRecordImageParentView(this);
        irecordPhotoView.init(imageViewUrl, true);
                irecordPhotoView.setOnClearListiner(this);
                linearLayout.addView(irecordPhotoView);
        onClickItem(irecordPhotoView);
                verifyImages();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_my_work;
    }

    //验证是否展示添加图标
    private void verifyImages() {
        // Four is the same image cap used when opening the picker.
        mImageAdd.setVisibility(linearLayout.getChildCount() >= 4 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClearItem(IRecordImageParentView view) {
        // Removing a view frees a slot, so verifyImages can show the add button again.
        linearLayout.removeView(view);
        verifyImages();
    }

    @Override
    public void onClickItem(IRecordImageParentView view) {
        // Single selection: only the passed view keeps the cover flag, every other image view is
        // cleared.
        for (int i = 0; i < linearLayout.getChildCount(); i++){
            View childAt = linearLayout.getChildAt(i);
            if (childAt == view){
                view.setImageViewClikck(true);
            }else{
                if (childAt instanceof IRecordImageParentView){
                        ((IRecordImageParentView) (childAt)).setImageViewClikck(false);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoUtils handles the result first, so getBitmapHad, getCropPic and getSelPhotosPath
        // below return data for this result.
        PhotoUtils.onActivityResult(this, requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // camera picture
                case ConstantValue.CAMERA_CRDE:
                    bitmap = PhotoUtils.getBitmapHad();
                    initGridView(PhotoUtils.getKeyCameaPath(), PhotoUtils.getCropPic());
                    break;
                // pictures picked from the album
                case ConstantValue.MORE_PHOTO_CODE:
                    selPhotosPath = PhotoUtils.getSelPhotosPath();
                    for (String path : selPhotosPath) {
                        // Skips empty entries from the picker.
                        if (TextUtils.equals("", path) && TextUtils.isEmpty(path)) {
                            continue;
                        }
                        // File name is the text after the last slash, e.g. "/sdcard/DCIM/a.jpg"
                        // gives "a.jpg".
                        String fileName = path.substring(path.lastIndexOf("/") + 1);
                        bitmap = ImageUtils.getBitmapFromUri(Uri.fromFile(new File(path)), this);
                        initGridView(path, fileName);
                    }
                    break;
            }
        }
    }

    //初始化添加图片
    private void initGridView(String path, String fileName) {
        // Newly added images are not flagged as cover here; the user taps one, which goes through
        // onClickItem.
        IRecordImageParentView irecordPhotoView = new IRecordImageParentView(this);
        irecordPhotoView.init(path, fileName, bitmap);
        irecordPhotoView.setOnClearListiner(this);
        linearLayout.addView(irecordPhotoView);
        verifyImages();
    }

    private void sendReqst() {
        if (linearLayout.getChildCount() == 0) {
            CommonUtils.showToast("请添加图片 !");
        } else {
            ArrayList<UserPictureSaveBean> listUserPicture = new ArrayList<>();
            // Collects the flagged image views; only the first entry's type and url are used
            // below.
            for(int i = 0;i<linearLayout.getChildCount();i++){
                View childAt = linearLayout.getChildAt(i);
                if (childAt instanceof IRecordImageParentView){
                    if (((IRecordImageParentView)childAt).getImageViewClikck()){
                        listUserPicture.add(((IRecordImageParentView)childAt).getDataBean());
                    }
                }
            }
            if (listUserPicture.size()==0){
                CommonUtils.showToast("请选择专辑封面");
                return;
            }
            // Type 2 entries are uploaded before the album is edited; type 1 sends the entry's url
            // as is. Any other type leaves the submit with no action.
            if (listUserPicture.get(0).getType() == 2){
                instance = DialogUtil.getInstance(EditMyWorkActivity.this);
                instance.showLoadingDialog();
                UserPictureSaveBean[] bean = new UserPictureSaveBean[listUserPicture.size()];
                listUserPicture.toArray(bean);
                // upload the new cover first, then submit the album with its url
                OSSUtils.putObjectListRequest( bean,2, (success, beans) -> {
                    // The dialog is dismissed before success is checked, so it closes on both
                    // outcomes.
                    instance.dismissLoadingDialog();
                    if (success) {
                        // On success the first uploaded bean's url becomes the cover url.
                        imageurl="";
                        editAlbum(beans[0].getmPictureUrl());
                    }else {
                        CommonUtils.showToast("图片上传失败");
                    }
                });
            }else if (listUserPicture.get(0).getType()==1){
                editAlbum(listUserPicture.get(0).getmPictureUrl());
            }
        }
    }
    /*专辑编辑*/
    private void editAlbum(String url) {
        // Sends the edited fields, the album id as a string and the scenic and label ids from
        // editWorkBean; the price text was already checked as an integer up to 1000.
        RetrofitHelper.createAlbum("",albumNameEditText.getText().toString(),albumPriceEditView.getText().toString(),editWorkBean.getScenicId(),url,albumSubNameEditText.getText().toString(),strTab,id+"",editWorkBean.getAlbumLabelId()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<DataBean<Integer>>(this) {
            @Override
            public void onSucceed(DataBean<Integer> data) {
                CommonUtils.showToast("提交成功！");
                // Closes the screen only on success; onError does nothing, so a failed request
                // leaves the form open for another try.
                finish();
            }


            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

            }
        });
    }
}
