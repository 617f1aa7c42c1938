/*
 * Lets a service provider mark an order as completed with a remark and up to four photos. The
 * order arrives as a serialized OrderPurchaseBean intent extra and fills the read-only fields in
 * initViews. Photos come from camera or album results, and each is shown as a removable
 * UserInfoImageParentView inside line1pareImages, whose child count caps further additions. On
 * submit, sendRequest uploads any photos through OSSUtils, joins their returned URLs into
 * imgaeUrls and then calls sendRequests. sendRequests posts the completion and, on success, sends
 * an ORDER_LIST_RES event and closes the screen.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj.yanjintour.ljframe.MLog;
import com.lj.yanjintour.ljframe.utils.ToastUtils;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.ConstantValue;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.OrderPurchaseBean;
import com.yj.yanjintour.bean.database.UserPictureSaveBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.DialogUtil;
import com.yj.yanjintour.utils.ImageUtils;
import com.yj.yanjintour.utils.OSSUtils;
import com.yj.yanjintour.utils.PhotoUtils;
import com.yj.yanjintour.widget.ContainsEmojiEditText;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.UserInfoImageParentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ServiceCompletionActivity extends BaseActivity implements UserInfoImageParentView.onClearListiner, TextWatcher {
    /**
     * Holds the most recently decoded photo so initGridView can hand it to the new preview; it is
     * overwritten for each picked file.
     */
    private Bitmap bitmap;
    private ArrayList<String> selPhotosPath;
    private OrderPurchaseBean orderInfoBeanDataBean;

    @BindView(R.id.header_left)
    ImageView headerLeft;
    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.order_titlebar_layout)
    RelativeLayout orderTitlebarLayout;
    @BindView(R.id.order_info_code_text)
    TextView orderInfoCodeText;
    @BindView(R.id.order_info_code)
    TextView orderInfoCode;
    @BindView(R.id.order_info_order_nikename_text)
    TextView orderInfoOrderNikenameText;
    @BindView(R.id.order_info_order_nikename)
    TextView orderInfoOrderNikename;
    @BindView(R.id.order_info_phone_text)
    TextView orderInfoPhoneText;
    @BindView(R.id.order_info_phone)
    TextView orderInfoPhone;
    @BindView(R.id.order_info_order_time_text)
    TextView orderInfoOrderTimeText;
    @BindView(R.id.order_info_order_time)
    TextView orderInfoOrderTime;
    @BindView(R.id.order_info_time_text)
    TextView orderInfoTimeText;
    @BindView(R.id.order_info_servicetime)
    TextView orderInfoServicetime;

    @BindView(R.id.line1pare_images)
    LinearLayout line1pareImages;
    @BindView(R.id.ed_reount_inducter)
    ContainsEmojiEditText edReountInducter;
    @BindView(R.id.refount_bai)
    TextView refount_bai;
    @BindView(R.id.images)
    LinearLayout images;
    @BindView(R.id.refount1)
    TextView refount1;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.image_add)
    ImageView imageAdd;
    @BindView(R.id.order_info_price)
    TextView orderInfoPrice;
    @BindView(R.id.service_type)
    TextView mServiceType;
    @BindView(R.id.share_share)
    ImageView shareShare;
     /**
      * Comma-separated uploaded photo URLs sent with the completion; sendRequest resets it to null
      * before each submission.
      */
     private String imgaeUrls;

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_completion;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        contentText.setText("服务完成");
        orderInfoBeanDataBean = (OrderPurchaseBean) getIntent().getSerializableExtra("extra_data_Serializable");
        orderInfoCode.setText(String.valueOf(orderInfoBeanDataBean.getOrderNumber()));
        orderInfoOrderTime.setText(orderInfoBeanDataBean.getServiceIntroduction());
        // Service length is shown in hours, e.g. 3 becomes "3小时".
        orderInfoServicetime.setText(String.format("%d小时",orderInfoBeanDataBean.getLengthOfService()));
        orderInfoPhone.setText(orderInfoBeanDataBean.getPhone());
        mServiceType.setText(orderInfoBeanDataBean.getName());
        orderInfoOrderNikename.setText(orderInfoBeanDataBean.getContacts());
        // The amount is printed with ".0" appended, so an amount of 199 shows as "￥199.0".
        orderInfoPrice.setText(String.format("￥%s.0",orderInfoBeanDataBean.getOrderAmount()));
        edReountInducter.addTextChangedListener(this);
    }

    @OnClick({R.id.header_left, R.id.image_add,R.id.button})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                this.finish();
                break;

            case R.id.image_add:
                //打开相机
                PhotoUtils.initGrantCamera(ServiceCompletionActivity.this, false, (4 - line1pareImages.getChildCount()));
                break;
            case R.id.button:
                sendRequest();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoUtils sees every result, including cancelled ones, before the RESULT_OK check
        // below.
        PhotoUtils.onActivityResult(ServiceCompletionActivity.this, requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == ConstantValue.CAMERA_CRDE) {
                //拍照回传

                bitmap = PhotoUtils.getBitmapHad();
                initGridView(PhotoUtils.getKeyCameaPath(), PhotoUtils.getCropPic());
            } else if (requestCode == ConstantValue.MORE_PHOTO_CODE) {
                //相册回传
                selPhotosPath = PhotoUtils.getSelPhotosPath();
                for (String path : selPhotosPath) {
                    // Empty paths are skipped; the file name is the text after the last slash,
                    // e.g. "/a/b/c.jpg" gives "c.jpg".
                    if (TextUtils.equals("", path) && TextUtils.isEmpty(path)) {
                        continue;
                    }
                    String fileName = path.substring(path.lastIndexOf("/") + 1);
                    bitmap = ImageUtils.getBitmapFromUri(Uri.fromFile(new File(path)), ServiceCompletionActivity.this);
                    initGridView(path, fileName);
                }
            }
        }
    }

    /**
     * Adds one preview for the given file using the bitmap field, so callers must set bitmap
     * first; the add button is then hidden once four previews exist.
     */
    private void initGridView(String path, String fileName) {
        UserInfoImageParentView userInfoImageParentView = new UserInfoImageParentView(ServiceCompletionActivity.this);
        userInfoImageParentView.init(path, fileName,bitmap);
        userInfoImageParentView.setOnClearListiner(ServiceCompletionActivity.this);
        line1pareImages.addView(userInfoImageParentView);
        //判断图片是否达到4张
        verifyImages();
    }

    /**
     * 发送请求
     */
    private void sendRequest() {
        // With no photos attached the request is sent at once. Otherwise it only goes out after a
        // successful upload.
        imgaeUrls = null;
        if (line1pareImages.getChildCount() > 0) {
            ArrayList<UserPictureSaveBean> dataBeans = new ArrayList<>();
            for (int i = 0; i < line1pareImages.getChildCount(); i++) {
                View view = line1pareImages.getChildAt(i);
                if (view instanceof UserInfoImageParentView) {
                    UserPictureSaveBean dataBean = ((UserInfoImageParentView) view).getDataBean();
                    dataBeans.add(dataBean);
                }
            }
            UserPictureSaveBean[] userPictureSaveBeans = new UserPictureSaveBean[dataBeans.size()];
            dataBeans.toArray(userPictureSaveBeans);
            //开始上传图片
            DialogUtil.getInstance(ServiceCompletionActivity.this).showLoadingDialog();
            // The loading dialog is closed whatever the result. On failure nothing further happens
            // here.
            OSSUtils.putObjectListRequest(userPictureSaveBeans, 0, (bool, uploadedBeans) -> {
                DialogUtil.getInstance(ServiceCompletionActivity.this).dismissLoadingDialog();
                if (bool) {
                    for (int i = 0; i < line1pareImages.getChildCount(); i++) {
                        UserInfoImageParentView parentView = (UserInfoImageParentView) line1pareImages.getChildAt(i);
                        UserPictureSaveBean pictureSaveBean  = parentView.getDataBean();
                        // Uploaded beans are matched back to previews by name, so a matched
                        // preview then holds the bean carrying its uploaded URL.
                        for (UserPictureSaveBean dataBean : uploadedBeans) {
                            //匹配到参数
                            if (TextUtils.equals(dataBean.getmNmae(),pictureSaveBean.getmNmae())){
                                parentView.setDataBean(dataBean);
                            }
                        }
                    }
                    for (int i = 0; i < line1pareImages.getChildCount(); i++) {
                        UserInfoImageParentView parentView = (UserInfoImageParentView) line1pareImages.getChildAt(i);
                        UserPictureSaveBean pictureSaveBean  = parentView.getDataBean();
                        //开始拼接imgaeUrls
                        imgaeUrls=imgaeUrls+(TextUtils.isEmpty(imgaeUrls)?"":",")+pictureSaveBean.getmPictureUrl();
                    }
                    sendRequests();
                }
            });
        } else {
            sendRequests();
        }
    }


    //发送网络请求
    private void sendRequests() {
        // Removes only a leading "null", left there by the joining in sendRequest; with no photos
        // imgaeUrls stays null and is passed on as null.
        if(!TextUtils.isEmpty(imgaeUrls)&&!TextUtils.equals(imgaeUrls,"")&&imgaeUrls.startsWith("null")){
            //替换掉
            imgaeUrls=imgaeUrls.replaceFirst("null","");
        }
        // The request runs on the io scheduler and its callbacks on the main thread, so onSucceed
        // can show a toast and finish the activity directly.
        RetrofitHelper.providerConfirmCompletion(orderInfoBeanDataBean.getOrderNumber(),edReountInducter.getText().toString(),imgaeUrls)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new RxSubscriber<DataBean>(getContext()) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                            // A failed completion only logs the message; the screen stays open, so
                            // the user can submit again.
                            MLog.e(e.getMessage());

                    }

                    @Override
                    public void onSucceed(DataBean dataBean) {
                        ToastUtils.makeToast(ServiceCompletionActivity.this.getContext(),dataBean.getMessage()).show();
                        // Sends an ORDER_LIST_RES event to EventBus subscribers before this screen
                        // closes.
                        EventBus.getDefault().post(new EventAction(EventType.ORDER_LIST_RES));
                        ServiceCompletionActivity.this.finish();
                    }
                });
    }

    @Override
    public void onClearItem(UserInfoImageParentView userInfoImageParentView) {
        // Removing a preview frees a slot, so verifyImages shows the add button again when fewer
        // than four remain.
        line1pareImages.removeView(userInfoImageParentView);
        verifyImages();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter shows the current length over 100, e.g. 12 characters gives "12/100".
        refount_bai.setText(String.format("%d/100",edReountInducter.getText().toString().length()));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    //验证图片数量
    private void verifyImages() {
        // Four is the same photo limit used to compute free slots in onclick.
        imageAdd.setVisibility(line1pareImages.getChildCount() >= 4
                ? View.GONE : View.VISIBLE);
    }


}
