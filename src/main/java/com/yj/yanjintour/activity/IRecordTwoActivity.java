/*
 * Builds a photo album for one scenic item. It loads the item's official photos from the server
 * into an image strip, lets the user add camera or gallery photos until the strip holds four, pick
 * a tag and mark an image as cover, then creates the album. The image views in linearLayout are
 * the state that verifyImages, onClickItem and sendReqst all read. The bitmap field carries a
 * decoded photo from onActivityResult into initGridView, so it must be set before each
 * initGridView call. A successful createAlbum opens RecordDoneActivity with the returned id, posts
 * an event and finishes this screen.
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
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.DistinationScenicItemBean;
import com.yj.yanjintour.bean.database.ImageUrlBean;
import com.yj.yanjintour.bean.database.UserPictureSaveBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.DialogUtil;
import com.yj.yanjintour.utils.ImageUtils;
import com.yj.yanjintour.utils.OSSUtils;
import com.yj.yanjintour.utils.PhotoUtils;
import com.yj.yanjintour.widget.IRecordImageParentView;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IRecordTwoActivity extends BaseActivity implements IRecordImageParentView.onClearListiner{

    @BindView(R.id.line1pare_images)
    LinearLayout linearLayout;
    @BindView(R.id.image_add)
    ImageView mImageAdd;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.order_titlebar_layout)
    RelativeLayout mOrderTitlebarLayout;
    @BindView(R.id.addTab)
    LinearLayout mAddTab;
    @BindView(R.id.RelativeLayouts)
    RelativeLayout mRelativeLayouts;
    @BindView(R.id.recodeNextTextView)
    TextView mRecodeNextTextView;
    /**
     * Paths returned by PhotoUtils for the latest gallery pick; replaced on each MORE_PHOTO_CODE
     * result.
     */
    private ArrayList<String> selPhotosPath;
    /**
     * Hand-off slot: onActivityResult decodes into it and initGridView passes it to the new image
     * view, so each assignment must come before its initGridView call.
     */
    private Bitmap bitmap;
    /**
     * Read from the launching intent in initViews; its id drives the official-album request, and
     * with getCnAreaId it also feeds the createAlbum call.
     */
    DistinationScenicItemBean mDistinationScenicItemBean;
    /**
     * Text of the selected tab; it stays empty until a tab is clicked, and while it is empty the
     * next button only shows a toast.
     */
    private String strTab="";
    private String imageurl="";

    /**
     * Single handler for every bound view; ids without a case here fall through to default and do
     * nothing.
     */
    @OnClick({R.id.line1pare_images,R.id.image_add,R.id.addTab,R.id.content_text,R.id.order_titlebar_layout, R.id.header_left, R.id.RelativeLayouts, R.id.recodeNextTextView,R.id.share_share,R.id.images})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addTab: {
                final EditText inputServer = new EditText(this);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("请输入标签").setView(inputServer).setNegativeButton(
                        "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String string = inputServer.getText().toString();
                                // Length is counted in chars, so a six-character entry is rejected
                                // while a five-character tag passes.
                                if (string.length() > 5) {
                                    CommonUtils.showToast("最多添加五个字");
                                } else {
                                    // Hides the add entry and writes the tag into child 3 of the
                                    // tab group; strTab is not set here, so the new tag only
                                    // counts once the user clicks that child.
                                    mAddTab.setVisibility(View.GONE);
                                    ((TextView) mRelativeLayouts.getChildAt(3)).setText(string);
                                }
                            }
                        });
                builder.show();
                break;
            }
            case R.id.image_add:
                // The last argument is the number of free slots out of four, e.g. two images
                // already in the strip leaves 4 - 2 = 2.
                PhotoUtils.initGrantCamera(this, false,
                        4-linearLayout.getChildCount());
                break;
            case R.id.recodeNextTextView:
                // Only the tab is checked here; the image and cover checks happen inside
                // sendReqst.
                if (!TextUtils.isEmpty(strTab))
                    sendReqst();
                else
                    CommonUtils.showToast("请选择标签");
                break;
            case R.id.header_left:
                finish();
                break;
            default:
                break;
        }
    }



    @Override
    public int getContentViewId() {
        return R.layout.activity_record_two;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("我要录制");
        // getExtras() and this serializable extra must be present, since the item is needed right
        // away for the request below and later by sendReqst.
        mDistinationScenicItemBean = (DistinationScenicItemBean) getIntent().getExtras().getSerializable("extra_data_Serializable");
        RetrofitHelper.getOfficialPhotoAlbum(mDistinationScenicItemBean.getId()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<DataBean<ImageUrlBean>>(this) {

            @Override
            public void onSucceed(DataBean<ImageUrlBean> t) {
                // The server returns one comma-joined string, e.g. "a,b,c" gives three image
                // views, each added through initViewUrl, which also rechecks the add button.
                String[] strCoverUrl = t.getData().getImgUrls().split(",");
                for (int i = 0; i < strCoverUrl.length; i++) {
                    initViewUrl(strCoverUrl[i]);
                }
            }

            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

            }
        });

        // The last child of the tab group is the "add tab" entry, so it is skipped here
        for (int i = 0; i < mRelativeLayouts.getChildCount() - 1; i++) {
            mRelativeLayouts.getChildAt(i).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Radio-like behaviour: every tab except the last is reset to unselected with
                    // dark text before the clicked one is marked and turned white.
                    for (int i = 0; i < mRelativeLayouts.getChildCount() - 1; i++) {
                        mRelativeLayouts.getChildAt(i).setSelected(false);
                        ((TextView) mRelativeLayouts.getChildAt(i))
                                .setTextColor(Color.parseColor("#333333"));
                    }
                    v.setSelected(true);
                    TextView tvContent = (TextView) v;
                    // The clicked tab's text becomes the tag value that sendReqst sends.
                    strTab = tvContent.getText().toString();
                    tvContent.setTextColor(Color.parseColor("#ffffff"));

                }
            });
        }
    }

    /**
     * Hides the add button once the strip holds four or more views and shows it again below that;
     * called after each add and each remove.
     */
    private void verifyImages() {
        mImageAdd.setVisibility(linearLayout.getChildCount() >= 4 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoUtils.onActivityResult(this, requestCode, resultCode, data);
        // PhotoUtils.onActivityResult runs first, whatever the result code, before its getters are
        // read.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ConstantValue.CAMERA_CRDE:// camera
                    // Camera result: bitmap is read first because initGridView hands the field to
                    // the new view; the crop picture value is used as the view's name.
                    bitmap = PhotoUtils.getBitmapHad();
                    initGridView(PhotoUtils.getKeyCameaPath(),PhotoUtils.getCropPic());
                    break;
                case ConstantValue.MORE_PHOTO_CODE:// selected photos
                    selPhotosPath = PhotoUtils.getSelPhotosPath();
                    for (String path : selPhotosPath) {
                        if (TextUtils.equals("",path)
                                && TextUtils.isEmpty(path))
                            continue;
                        // Name is the part after the last slash, e.g. "/dcim/a.jpg" gives "a.jpg".
                        String photoName = path.substring(path.lastIndexOf("/") + 1);
                        Uri uri = Uri.fromFile(new File(path));
                        // Decoded per path so each initGridView call gets the bitmap of its own
                        // photo.
                        bitmap = ImageUtils.getBitmapFromUri(uri, this);
                        initGridView(path,photoName);
                    }
                    break;
            }
        }
    }

    /**
     * Adds a view for a local photo, registers this activity for its clear and click callbacks,
     * then updates the add button.
     */
    private void initGridView(String mImagePth,String strName) {
        IRecordImageParentView view = new IRecordImageParentView(this);
        view.init(mImagePth,strName,bitmap);
        view.setOnClearListiner(this);
        linearLayout.addView(view);
        verifyImages();
    }

    /**
     * Same steps as initGridView but for a server URL, so no bitmap is passed.
     */
    private void initViewUrl(String strCoverUrl) {
        IRecordImageParentView view = new IRecordImageParentView(this);
        view.init(strCoverUrl);
        view.setOnClearListiner(this);
        linearLayout.addView(view);
        verifyImages();
    }

    @Override
    public void onClearItem(IRecordImageParentView view) {
        // Removing a view frees a slot, so verifyImages can show the add button again.
        linearLayout.removeView(view);
        verifyImages();
    }

    @Override
    public void onClickItem(IRecordImageParentView view) {
        // Marks the clicked view and unmarks every other image view, so after a click exactly one
        // view in the strip is marked.
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View viewImage = linearLayout.getChildAt(i);
            if (viewImage == view) {
                view.setImageViewClikck(true);
            } else if (viewImage instanceof IRecordImageParentView) {
                ((IRecordImageParentView) viewImage).setImageViewClikck(false);
            }
        }
    }
    /**
     * Kept as a field so the upload callback can dismiss the loading dialog that was shown before
     * the upload.
     */
    private DialogUtil instance;

    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        switch (event.getType()) {
            default:
                break;
        }
    }
    /**
     * 发送请求
     */
    private void sendReqst() {
        // Collects only the marked image views; with none marked the user is asked to pick a cover
        // and nothing is sent.
        if (linearLayout.getChildCount() != 0) {
            List<UserPictureSaveBean> arrayList = new ArrayList<>();
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                View viewImageParent = linearLayout.getChildAt(i);
                if (viewImageParent instanceof IRecordImageParentView) {
                    IRecordImageParentView view = (IRecordImageParentView) viewImageParent;
                    if (view.getImageViewClikck())
                        arrayList.add(view.getDataBean());
                }
            }
            if (arrayList.size() == 0) {
                CommonUtils.showToast("请选择专辑封面");
                return;
            }
            // The first marked item's type picks the path: type 2 is uploaded through OSSUtils
            // first and the returned URL becomes the cover, while type 1 already has a URL and
            // goes straight to createAlbum.
            if(arrayList.get(0).getType()==2) {
                instance =DialogUtil.getInstance(this);
                instance.showLoadingDialog();
                UserPictureSaveBean[] mUserPictureSaveBeans = new UserPictureSaveBean[arrayList.size()];
                arrayList.toArray(mUserPictureSaveBeans);
                OSSUtils.putObjectListRequest(mUserPictureSaveBeans, 2, (isSucess, urlBeans) -> {
                    // Dismissed before the result is checked, so the dialog closes on both success
                    // and failure.
                    instance.dismissLoadingDialog();
                    if (isSucess) {
                        imageurl="";
                        // Both branches pass the same intent extras, tag and trailing "0","0";
                        // only where the cover URL comes from differs.
                        RetrofitHelper.createAlbum(String.valueOf(mDistinationScenicItemBean.getCnAreaId()),getIntent().getStringExtra("extra_data_string"),getIntent().getStringExtra("extra_data_string3")
                                ,mDistinationScenicItemBean.getId(),urlBeans[0].getmPictureUrl(),getIntent().getStringExtra("extra_data_string2")
                                ,strTab,"0","0").subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<DataBean<Integer>>(this) {
                            @Override
                            public void onSucceed(DataBean<Integer> t) {
                                // On success the returned id is forwarded to RecordDoneActivity,
                                // an event is posted to EventBus subscribers, and this screen
                                // closes.
                                Intent intent=new Intent(IRecordTwoActivity.this, RecordDoneActivity.class);
                                intent.putExtra("extra_data_int",t.getData());
                                startActivity(intent);
                                EventBus.getDefault().post(new EventAction(EventType.LUZHICHENGGONG));
                                finish();
                            }

                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                                CommonUtils.showToast("创建专辑失败");
                            }
                        });
                    } else {
                        CommonUtils.showToast("图片上传失败");
                    }
                });
            }else if(arrayList.get(0).getType()==1) {
                RetrofitHelper.createAlbum(String.valueOf(mDistinationScenicItemBean.getCnAreaId()),getIntent().getStringExtra("extra_data_string"),getIntent().getStringExtra("extra_data_string3")
                        ,mDistinationScenicItemBean.getId(),arrayList.get(0).getmPictureUrl(),getIntent().getStringExtra("extra_data_string2")
                        ,strTab,"0","0").subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<DataBean<Integer>>(this) {
                    @Override
                    public void onSucceed(DataBean<Integer> t) {
                        Intent intent=new Intent(IRecordTwoActivity.this, RecordDoneActivity.class);
                        intent.putExtra("extra_data_int",t.getData());
                        startActivity(intent);
                        EventBus.getDefault().post(new EventAction(EventType.LUZHICHENGGONG));
                        finish();
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        CommonUtils.showToast("创建专辑失败");
                    }
                });
            }
        } else {
            // Reached when the strip is empty, including after every official and added photo has
            // been cleared.
            CommonUtils.showToast("请添加图片 !");
        }
    }
}
