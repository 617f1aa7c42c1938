/*
 * Shows the screen where a user submits a refund request for one order, received as a serializable
 * extra. initViews fills an order summary, and a bottom dialog with a wheel writes the chosen
 * reason into mRefountDs. Camera and album results each add an image child to line1pareImages, up
 * to four. The submit button checks its inputs and then calls sendRequest, which uploads any
 * photos through OSSUtils and joins their URLs into imgaeUrls. sendRequests then posts the refund
 * through RetrofitHelper, and on success it opens the progress screen and finishes.
 */
package com.yj.yanjintour.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.ConstantValue;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.OrderInfoBean;
import com.yj.yanjintour.bean.database.UserPictureSaveBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.DialogUtil;
import com.yj.yanjintour.utils.ImageUtils;
import com.yj.yanjintour.utils.OSSUtils;
import com.yj.yanjintour.utils.PhotoUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.ContainsEmojiEditText;
import com.yj.yanjintour.widget.DatePickerView;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.UserInfoImageParentView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RefundActivity extends BaseActivity implements UserInfoImageParentView.onClearListiner, TextWatcher {
    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.pager_images)
    TextView mPagerImages;
    @BindView(R.id.refount_type)
    TextView mRefountType;
    @BindView(R.id.refound_user_name)
    TextView mRefoundUserName;
    @BindView(R.id.introduce_text)
    TextView mIntroduceText;
    @BindView(R.id.service_time_text)
    TextView mServiceTimeText;
    @BindView(R.id.payment_time_text)
    TextView mPaymentTimeText;
    @BindView(R.id.payment_price)
    TextView mPaymentPrice;
    @BindView(R.id.refund_money)
    TextView mRefundMoney;
    @BindView(R.id.ed_reount_inducter)
    ContainsEmojiEditText mEdReountInducter;
    @BindView(R.id.refount_bian)
    TextView mRefountBian;
    @BindView(R.id.refount_ds)
    TextView mRefountDs;
    @BindView(R.id.line1pare_images)
    LinearLayout line1pareImages;
    @BindView(R.id.image_add)
    ImageView imageAdd;
    @BindView(R.id.payment_time_stact)
    ImageView PaymentTimeStact;
    @BindView(R.id.payment_time)
    TextView PaymentTime;
    /**
     * Read once from the intent; the summary and the refund request both take their values from
     * it.
     */
    private OrderInfoBean orderPurchaseBean;
    /**
     * Built on first use and then reused, so the wheel keeps its position and listeners between
     * openings.
     */
    private Dialog datePickerDialog;
    private ArrayList<String> selPhotosPath;
    /**
     * Holds the image most recently decoded; it is assigned just before each initGridView call,
     * which reads it.
     */
    private Bitmap bitmap;
    /**
     * Holds the comma-joined upload URLs; it is rebuilt on every submit.
     */
    private String imgaeUrls;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        orderPurchaseBean = (OrderInfoBean) getIntent().getSerializableExtra("extra_data_string");
        mContentText.setText("申请退款");
        findViewById(R.id.buy_of_services_headimg).setVisibility(View.GONE);
        findViewById(R.id.buy_of_service_buyers).setVisibility(View.GONE);
        findViewById(R.id.buy_of_services_name).setVisibility(View.GONE);
        findViewById(R.id.buy_of_payment_status).setVisibility(View.GONE);
        PaymentTimeStact.setVisibility(View.VISIBLE);
        PaymentTime.setVisibility(View.VISIBLE);
        mPaymentTimeText.setVisibility(View.VISIBLE);
        mRefoundUserName.setText(orderPurchaseBean.getNickName());
        mRefountType.setText(orderPurchaseBean.getName());
        mIntroduceText.setText(orderPurchaseBean.getServiceIntroduction());
        // With %d, a service length of 3 shows as "3小时". A price of 200 shows as "200.0" in both
        // the price field and the refund field, so the refund shown always equals the full service
        // price.
        mServiceTimeText.setText(String.format("%d小时", orderPurchaseBean.getLengthOfService()));
        mPaymentTimeText.setText(orderPurchaseBean.getPaymentTime());
        mPaymentPrice.setText(String.format("%d.0", orderPurchaseBean.getServicePrice()));
        mRefundMoney.setText(String.format("%d.0", orderPurchaseBean.getServicePrice()));
        // This screen is its own TextWatcher, so typing updates the character counter in
        // onTextChanged.
        mEdReountInducter.addTextChangedListener(this);
    }


    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_refund;
    }

    @OnClick({R.id.header_left, R.id.refount_ds, R.id.button, R.id.image_add})
    public void onClick(View view) {
        // These ids are the same ones RefundActivity_ViewBinding wires to this method.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.refount_ds:
                initPopupWindow();
                break;
            case R.id.button:
                // Submitting needs both a non-empty description and a non-empty reason label. The
                // description is checked first, so with both empty the user sees the details
                // message.
                if (!TextUtils.isEmpty(mEdReountInducter.getText().toString()) && !TextUtils.equals(mEdReountInducter.getText().toString(), "")) {
                    if (!TextUtils.isEmpty(mRefountDs.getText().toString()) && !TextUtils.equals(mEdReountInducter.getText().toString(), "")) {
                        sendRequest();
                    } else {
                        CommonUtils.showToast("请说明退款原因");
                    }
                } else {
                    CommonUtils.showToast("退款详情不能为空");
                }
                break;
            case R.id.image_add:
                // The photo request asks for only the remaining slots: with one photo already
                // added, it asks for at most 3.
                PhotoUtils.initGrantCamera(RefundActivity.this, false, 4 - line1pareImages.getChildCount());

                break;
        }
    }

    private void initPopupWindow() {
        // The dialog is built once; later taps only show it again.
        if (datePickerDialog == null) {
            datePickerDialog = new Dialog(getContext(), R.style.time_dialog);
            datePickerDialog.setCancelable(false);
            datePickerDialog.onBackPressed();
            datePickerDialog.setCanceledOnTouchOutside(true);
            datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            datePickerDialog.setContentView(R.layout.refund_reason);
            Window window = datePickerDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = displayMetrics.widthPixels;//设置对话框的宽度为手机屏幕的宽度
            window.setAttributes(layoutParams);
            // This must run after setContentView, because initDateData looks up the wheel and the
            // confirm label inside the dialog's window.
            initDateData();
        }
        datePickerDialog.show();
    }

    private void initDateData() {
        List<String> serviceTypeList = new ArrayList<>();
        serviceTypeList.add("协商一致退款");
        serviceTypeList.add("服务者不能如约服务");
        serviceTypeList.add("其他");
        // Both views are found in the dialog window, not in the activity layout.
        DatePickerView datePickerViewServiceData = $(datePickerDialog.getWindow(), R.id.refount_datepick);
        TextView refountDs = $(datePickerDialog.getWindow(), R.id.refount_calcen);
        datePickerViewServiceData.setIsLoop(false);
        datePickerViewServiceData.setData(serviceTypeList);
        // Index 1 is preselected in the wheel and written to mRefountDs. Later choices arrive
        // through the select listener below.
        datePickerViewServiceData.setSelected(1);
        mRefountDs.setText(serviceTypeList.get(1));
        refountDs.setText("选择");
        datePickerViewServiceData.setOnSelectListener(text -> {
            mRefountDs.setText(text);
        });
        // The confirm label only closes the dialog, because the reason was already written by the
        // preselection or the select listener.
        refountDs.setOnClickListener(view -> {
            datePickerDialog.dismiss();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoUtils sees every result first; results other than RESULT_OK add no photo.
        PhotoUtils.onActivityResult(this, requestCode, resultCode, data);
            if (resultCode == Activity.RESULT_OK) {
                // CAMERA_CRDE: photo taken with the camera, MORE_PHOTO_CODE: photos picked from the album
                if (requestCode == ConstantValue.CAMERA_CRDE) {
                    // The bitmap is set before initGridView, because initGridView passes this
                    // field to the new child view.
                    bitmap = PhotoUtils.getBitmapHad();
                    initGridView(PhotoUtils.getKeyCameaPath(), PhotoUtils.getCropPic());
                }else if(requestCode == ConstantValue.MORE_PHOTO_CODE){
                    selPhotosPath = PhotoUtils.getSelPhotosPath();
                    // Each non-empty path adds one child; verifyImages afterwards only shows or
                    // hides the add button.
                    for (String selPhotosPaths : selPhotosPath) {
                        if (!TextUtils.equals("", selPhotosPaths) || !TextUtils.isEmpty(selPhotosPaths)) {
                            // The file name is the text after the last "/", so
                            // "/sdcard/DCIM/a.jpg" gives "a.jpg". With no slash, lastIndexOf
                            // returns -1 and the +1 keeps the whole path.
                            String fileName = selPhotosPaths.substring(selPhotosPaths.lastIndexOf("/") + 1);
                            Uri parse = Uri.fromFile(new File(selPhotosPaths));
                            bitmap = ImageUtils.getBitmapFromUri(parse, this);
                            initGridView(selPhotosPaths, fileName);
                        }
                    }
                }
            }
    }

    private void initGridView(String selPhotosPaths, String filename) {
        UserInfoImageParentView userInfoImageParentView = new UserInfoImageParentView(this);
        // Each child gets this activity as its clear listener, so removing a photo ends in
        // onClearItem.
        userInfoImageParentView.init(selPhotosPaths, filename, bitmap);
        userInfoImageParentView.setOnClearListiner(this);
        line1pareImages.addView(userInfoImageParentView);
        verifyImages();
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter only updates up to 100 characters; past that, the label keeps the last value
        // it showed.
        if (mEdReountInducter.getText().toString().length() <= 100) {
            mRefountBian.setText(String.valueOf(mEdReountInducter.getText().toString().length()));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    private void verifyImages(){
        // The add button is hidden once there are four or more photo children, and shown again
        // below four.
        imageAdd.setVisibility(line1pareImages.getChildCount() >= 4 ? View.GONE : View.VISIBLE);
    }


    private void sendRequest() {
        // The field is reset on each submit; with no photos it stays null and is passed to the
        // request as null.
        imgaeUrls = null;
        if (line1pareImages.getChildCount() > 0) {
            List<UserPictureSaveBean> beanList = new ArrayList<>();
            for (int i = 0; i < line1pareImages.getChildCount(); i++) {
                View view = line1pareImages.getChildAt(i);
                if (view instanceof UserInfoImageParentView) {
                    UserInfoImageParentView userInfoImageParentView = (UserInfoImageParentView) view;
                    UserPictureSaveBean dataBean = userInfoImageParentView.getDataBean();
                    beanList.add(dataBean);
                }
            }
            // OSSUtils takes an array, and the upload starts at index 0.
            UserPictureSaveBean[] saveBeen = new UserPictureSaveBean[beanList.size()];
            beanList.toArray(saveBeen);
            DialogUtil.getInstance(this).showLoadingDialog();
            OSSUtils.putObjectListRequest(saveBeen, 0, (isSuccess, userPictureSaveBeans) -> {
                // The loading dialog closes whatever the outcome; if the upload fails, nothing
                // more happens and no refund is sent.
                DialogUtil.getInstance(this).dismissLoadingDialog();
                if (isSuccess) {
                    // Uploaded beans are matched back to the child views by getmNmae, and each
                    // matching child's bean is replaced by the uploaded one, whose picture URL is
                    // read next.
                    for (int j = 0; j < line1pareImages.getChildCount(); j++) {
                        UserInfoImageParentView userInfoImageParentView = (UserInfoImageParentView) line1pareImages.getChildAt(j);
                        UserPictureSaveBean userPictureSaveBean = userInfoImageParentView.getDataBean();
                        for (UserPictureSaveBean savedBean : userPictureSaveBeans) {
                            if (TextUtils.equals(savedBean.getmNmae(), userPictureSaveBean.getmNmae())) {
                                userInfoImageParentView.setDataBean(savedBean);
                            }
                        }
                    }
                    for (int j = 0; j < line1pareImages.getChildCount(); j++) {
                        UserInfoImageParentView userInfoImageParentView = (UserInfoImageParentView) line1pareImages.getChildAt(j);
                        UserPictureSaveBean userPictureSaveBean = userInfoImageParentView.getDataBean();
                        // Starting from null, URLs u1 and u2 build "nullu1,u2", because
                        // isEmpty(null) skips the comma the first time; sendRequests then trims
                        // this to "u1,u2".
                        imgaeUrls = imgaeUrls + (TextUtils.isEmpty(imgaeUrls)?"":",") + userPictureSaveBean.getmPictureUrl();

                    }
                    // The refund is only sent after a successful upload, so the photo URLs are
                    // always filled in first.
                    sendRequests();

                }
            });

        }else{
            // With no photos there is no upload, and the request goes out at once.
            sendRequests();
        }
    }

    private void sendRequests() {
        // the url list starts from a null field, so drop the leading "null"
        if (!TextUtils.isEmpty(imgaeUrls) && !TextUtils.equals(imgaeUrls, "")) {
            if (imgaeUrls.startsWith("null")) {
                imgaeUrls = imgaeUrls.replaceFirst("null", "");
            }
        }
        // The request carries the order number, the reason label text, the description, the URL
        // string and the user id from shared preferences.
        activityObserve(RetrofitHelper.requestRefund(orderPurchaseBean.getOrderNumber()
                , mRefountDs.getText().toString(), mEdReountInducter.getText().toString(), imgaeUrls, UserEntityUtils.getSharedPre().getUserId(RefundActivity.this)))
                .subscribe(new RxSubscriber<DataBean>(RefundActivity.this) {
                    @Override
                    public void onSucceed(DataBean data) {
                        CommonUtils.showToast("申请成功");
                        // EventBus subscribers receive ORDER_LIST_RES before this screen closes.
                        EventBus.getDefault().post(new EventAction(EventType.ORDER_LIST_RES));
                        Intent intent = new Intent(RefundActivity.this, RefundProgressActivity.class);
                        // The progress screen gets the order number as a plain string under the
                        // same extra key this screen uses for its order bean.
                        intent.putExtra("extra_data_string",orderPurchaseBean.getOrderNumber());
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });

    }
    @Override
    public void onClearItem(UserInfoImageParentView userInfoImageParentView) {
        // Removing a photo frees a slot, and verifyImages shows the add button again.
        line1pareImages.removeView(userInfoImageParentView);
        verifyImages();
    }

    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        switch (action.getType()) {
            // IM_CLEAR_LOOUT closes this screen; every other event type is handled only by the
            // superclass.
            case IM_CLEAR_LOOUT:
                finish();
                break;
        }
    }

}
