/*
 * Builds and submits a service listing. The user adds up to four pictures, picks a category and a
 * map location through activities that return results, and types a duration, a price and an
 * optional detail. onViewClicked starts each picker, and onActivityResult stores what comes back
 * both in the views and in the mBean, lon, lat, cityCode, cityName, locationName and marketId
 * fields. submitInfo later reads those same fields. On submit the new pictures are uploaded first,
 * their URLs are joined, and only then is the listing sent; success closes the host activity.
 */
package com.yj.yanjintour.fragment;

import android.Manifest;
import android.app.Activity;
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

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lj.yanjintour.ljframe.MLog;
import com.lj.yanjintour.ljframe.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.LocationMapActivity;
import com.yj.yanjintour.activity.NeedCategoryActivity;
import com.yj.yanjintour.activity.RegisterActivity;
import com.yj.yanjintour.activity.SendSucceedActicity;
import com.yj.yanjintour.bean.ConstantValue;
import com.yj.yanjintour.bean.database.ApproveStausBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.MyGroupCheckedBean;
import com.yj.yanjintour.bean.database.UserPictureSaveBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.AlertDialogUtils;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.DialogUtil;
import com.yj.yanjintour.utils.ImageUtils;
import com.yj.yanjintour.utils.OSSUtils;
import com.yj.yanjintour.utils.PhotoUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.YouMengUtils;
import com.yj.yanjintour.widget.ContainsEmojiEditText;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.UserInfoImageParentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布服务
 */
public class SDeliveryFragment extends BaseFragment implements UserInfoImageParentView.onClearListiner, TextWatcher {
    @BindView(R.id.line1pare_images)
    LinearLayout line1pareImages;
    @BindView(R.id.image_add)
    ImageView imageAdd;
    @BindView(R.id.images)
    LinearLayout images;
    @BindView(R.id.tv_need_category)
    TextView tvNeedCategory;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.ll_service_time)
    LinearLayout llServiceTime;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.ll_service_price)
    LinearLayout llServicePrice;
    @BindView(R.id.et_detail)
    ContainsEmojiEditText etDetail;
    @BindView(R.id.tv_issue)
    TextView tvIssue;
    @BindView(R.id.iv_category_close)
    ImageView ivCategoryClose;
    @BindView(R.id.rl_category)
    RelativeLayout rlCategory;
    /**
     * Replaced with the picker's full selection each time the album returns a result.
     */
    private ArrayList<String> selPhotosPath;//添加的图片路径
    /**
     * Holds the most recently decoded picture; initGridView reads this field, so it must be
     * assigned before each initGridView call.
     */
    private Bitmap bitmap;//图片的Bitmap
    Unbinder unbinder;
    /**
     * Decimal strings built from the location picker's double extras; they stay null until a
     * location has been picked.
     */
    private String lon;
    private String lat;
    private String cityCode;
    /**
     * Category returned by the category picker; submitInfo sends its id and reports its text to
     * analytics.
     */
    MyGroupCheckedBean mBean;
    String cityName;
    private String marketId;
    private String locationName;
    /**
     * Comma-joined picture URLs, rebuilt from an empty string on every successful upload.
     */
    private String imageurl;
    /**
     * Loading dialog shown while a submit is in progress.
     */
    private DialogUtil instance;

    /**
     * Each call returns a fresh fragment with no arguments.
     */
    public static SDeliveryFragment getFragmentInstance() {
        return new SDeliveryFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_service_delicery;
    }

    @Override
    public void initCreateView(Bundle savedInstanceState) {
        // Both the time and price fields are registered here, so onTextChanged runs on edits to
        // either field.
        etPrice.addTextChangedListener(this);
        etTime.addTextChangedListener(this);
    }

    @OnClick({R.id.image_add, R.id.rl_category, R.id.ll_location, R.id.tv_issue,R.id.iv_category_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_add://添加图片
                // The picker's limit is the number of free slots out of four: with one picture
                // already added, up to three more can be chosen.
                PhotoUtils.initFragmentCamera(getActivity(), this, false, 4 - line1pareImages.getChildCount());
                break;
            case R.id.iv_category_close:
                // Putting back the placeholder text makes submitInfo treat the category as not
                // chosen.
                tvNeedCategory.setText("点击选择");
                ivCategoryClose.setVisibility(View.GONE);
                break;
            case R.id.rl_category://选择服务类别
                // Request code 1001 is matched in onActivityResult together with result code 1010;
                // a user who is not logged in is sent to RegisterActivity instead.
                startActivityForResult(new Intent(getContext(), UserEntityUtils.getSharedPre().isLogin(getContext()) ? NeedCategoryActivity.class : RegisterActivity.class), 1001);
                break;
            case R.id.ll_location://选择定位
                initLocation();
                break;
            case R.id.tv_issue://发布
                submitInfo();
                break;
        }
    }


    //选择位置
    private void initLocation() {

        // Both location permissions are requested together, and the callback gets true only when
        // all of them are granted; the map picker then uses request code 1002, matched with result
        // code 2002.
        new RxPermissions(getActivity())
                .request(
                        Manifest.permission.ACCESS_COARSE_LOCATION, //允许程序通过网络获取用户位置
                        Manifest.permission.ACCESS_FINE_LOCATION//允许程序通过GPS获取用户位置
                ).subscribe(aBoolean -> {
            if (aBoolean) {
                startActivityForResult(new Intent(getContext(), UserEntityUtils.getSharedPre().isLogin(getContext()) ? LocationMapActivity.class : RegisterActivity.class), 1002);
            } else {
                // submitInfo rejects this text as a missing location.
                tvLocation.setText("定位失败");
                AlertDialogUtils.showAlertDialog(getContext(),
                        false,
                        getContext().getString(R.string.grant_fail_title),
                        getContext().getString(R.string.grant_fail_phone1),
                        "好的", (dialog, which) -> MLog.d("位置授权失败"));
            }
        });


    }

    //发布服务
    private void submitInfo() {
        // Checks run in this order and stop at the first failure with a toast: at least one
        // picture, a chosen category, detail no longer than 100 characters after trimming, a
        // location, a duration, then a price.
        if (line1pareImages.getChildCount() < 1) {
            ToastUtils.showToast(getActivity(), "服务宣传图片不能少于1张");
            return;
        }
        if (tvNeedCategory.getText().toString().length() == 0 ||  tvNeedCategory.getText().toString().equals("点击选择")) {
            ToastUtils.showToast(getActivity(), "请选择服务类别");
            return;
        }
        if (etDetail.getText().toString().trim().length() > 100) {
            ToastUtils.showToast(getActivity(), "服务详情不能大于100个字");
            return;
        }
        if (tvLocation.getText().toString().trim().length() == 0||tvLocation.getText().toString().equals("定位失败")) {
            ToastUtils.showToast(getActivity(), "请输入位置");
            return;
        }
        if (etTime.getText().toString().trim().length() == 0) {
            ToastUtils.showToast(getActivity(), "请输入服务时长");
            return;
        }
        if (etPrice.getText().toString().trim().length() == 0) {
            ToastUtils.showToast(getActivity(), "请输入服务价格");
            return;
        }
        // Only pictures marked as new are collected for upload.
        ArrayList<UserPictureSaveBean> userPictureSaveBeans = new ArrayList<>();
        for (int i = 0; i < line1pareImages.getChildCount(); i++) {
            View view = line1pareImages.getChildAt(i);
            if (view instanceof UserInfoImageParentView) {
                UserInfoImageParentView userInfoImageParentView = (UserInfoImageParentView) view;
                if (userInfoImageParentView.isNewPicture()) {
                    userPictureSaveBeans.add(userInfoImageParentView.getDataBean());
                }
            }
        }
        instance = DialogUtil.getInstance(getActivity());
        instance.showLoadingDialog();
        UserPictureSaveBean[] beans = new UserPictureSaveBean[userPictureSaveBeans.size()];
        userPictureSaveBeans.toArray(beans);
        // Upload starts at index 0 of the array; the callback gets a success flag and the returned
        // beans.
        OSSUtils.putObjectListRequest(beans, 0, (ossIsOk, beans1) -> {
            if (ossIsOk) {
                imageurl = "";
                //设置图片地址
                for (int i = 0; i < line1pareImages.getChildCount(); i++) {
                    UserInfoImageParentView userInfoImageParentView = (UserInfoImageParentView) line1pareImages.getChildAt(i);
                    UserPictureSaveBean dataBean = userInfoImageParentView.getDataBean();
                    for (UserPictureSaveBean userPictureSaveBean : beans1) {
                        if (TextUtils.equals(userPictureSaveBean.getmNmae(), dataBean.getmNmae())) {
                            userInfoImageParentView.setDataBean(userPictureSaveBean);
                        }
                    }
                }
                // URLs are joined in view order, and the separator is added only once imageurl is
                // non-empty, so three pictures give "u1,u2,u3" with no leading comma.
                for (int i = 0; i < line1pareImages.getChildCount(); i++) {

                    UserInfoImageParentView userInfoImageParentView = (UserInfoImageParentView) line1pareImages.getChildAt(i);
                    UserPictureSaveBean dataBean = userInfoImageParentView.getDataBean();
                    imageurl = imageurl + (TextUtils.isEmpty(imageurl) ? "" : ",") + dataBean.getmPictureUrl();

                }
                //发布服务
                RetrofitHelper.realseService(mBean.getId(), etDetail.getText().toString().trim(), lon, lat, cityName, imageurl, etTime.getText().toString().trim(), etPrice.getText().toString().trim(), locationName, cityCode, marketId)
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<DataBean<ApproveStausBean>>(getActivity()) {
                            @Override
                            public void onSucceed(DataBean<ApproveStausBean> model) {
                                // The block is posted to a view's message queue, so it runs on the
                                // UI thread.
                                rlCategory.post(() -> {
                                    HashMap<String, String> hashMap = new HashMap<>();
                                    hashMap.put("typeOfService", mBean.getString());
                                    hashMap.put("cityName", cityName);
                                    hashMap.put("srviceTime", etTime.getText().toString());
                                    hashMap.put("money", etPrice.getText().toString().trim());
                                    YouMengUtils.onClickRatTat(SDeliveryFragment.this.getContext(), "发布服务成功", hashMap);
                                    // Both events are posted before the success screen starts and
                                    // the host activity finishes.
                                    EventBus.getDefault().post(new EventAction(EventType.JUMP, 1));
                                    EventBus.getDefault().post(new EventAction(EventType.CITYDISPLAY, 0));
                                    startActivity(new Intent(SDeliveryFragment.this.getContext(), SendSucceedActicity.class));
                                    SDeliveryFragment.this.getActivity().finish();
                                });
                            }

                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                                CommonUtils.showToast("发布失败");
                            }


                        });

            } else {
                instance.dismissLoadingDialog();
                CommonUtils.showToast("图片上传失败");
            }
        });


    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoUtils.onActivityResult(getActivity(), requestCode, resultCode, data);

        // Camera and album return RESULT_OK. Category and location come back with
        // their own result codes, 1010 and 2002, handled below.
        if (resultCode == Activity.RESULT_OK) {//返回结果

            switch (requestCode) {
                case ConstantValue.CAMERA_CRDE://拍照
                    // The bitmap field is set before initGridView because initGridView reads it.
                    bitmap = PhotoUtils.getBitmapHad();
                    String keyCameaPath = PhotoUtils.getKeyCameaPath();
                    String cropPic = PhotoUtils.getCropPic();
                    initGridView(keyCameaPath, cropPic);
                    break;
                case ConstantValue.MORE_PHOTO_CODE://相册返回
                    selPhotosPath = PhotoUtils.getSelPhotosPath();
                    for (String path : selPhotosPath) {
                        // An empty path is skipped.
                        if (TextUtils.equals("", path) && TextUtils.isEmpty(path)) {
                            continue;
                        }
                        // The text after the last slash becomes the picture name, so
                        // "/sdcard/DCIM/a.jpg" gives "a.jpg"; uploaded results are matched back to
                        // views by this name.
                        String substring = path.substring(path.lastIndexOf("/") + 1);
                        File file = new File(path);
                        Uri imageUri = Uri.fromFile(file);
                        bitmap = ImageUtils.getBitmapFromUri(imageUri, getActivity());
                        initGridView(path, substring);
                    }
                    break;
            }

        } else if (requestCode == 1001 && resultCode == 1010) {//选择服务类别
            // The category bean comes from the "mgc" extra, and the close icon is shown so it can
            // be cleared.
            mBean = (MyGroupCheckedBean) data.getSerializableExtra("mgc");
            tvNeedCategory.setText(mBean
                    .getString());
            ivCategoryClose.setVisibility(View.VISIBLE);
        } else if (requestCode == 1002 && resultCode == 2002) {
            // A missing coordinate extra defaults to 0.0 and is stored as "0.0".
            double lon1 = data.getDoubleExtra("lon", 0.0);
            this.lon = lon1 + "";
            double lat1 = data.getDoubleExtra("lat", 0.0);
            this.lat = lat1 + "";
             cityCode = data.getStringExtra("city_code");
             cityName = data.getStringExtra("city_name");
             locationName = data.getStringExtra("address");
             marketId = data.getStringExtra("marketId");


            // This address text is also what submitInfo checks for being non-empty.
            tvLocation.setText(locationName);

        }
    }

    @Override
    public void onClearItem(UserInfoImageParentView view) {
        // Removing a picture frees a slot, so verifyImages shows the add button again.
        line1pareImages.removeView(view);
        verifyImages();
    }

    /* 给输入框设置一些业务校验方法
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Calling setText inside this watcher fires onTextChanged again, so each pass strips one
        // leading zero: "007" becomes "07" and then "7", and a lone "0" is cleared.
        if (TextUtils.equals(etTime.getText().toString(), "0")) {
            etTime.setText("");
            return;
        } else {
            if (!TextUtils.isEmpty(etTime.getText().toString()) && etTime.getText().toString().length() >= 1) {
                if (TextUtils.equals(etTime.getText().toString().substring(0, 1), "0")) {
                    etTime.setText(etTime.getText().toString().substring(1, etTime.getText().length()));
                }
            }
        }
        // The price gets the same zero handling as the duration.
        if (TextUtils.equals(etPrice.getText().toString(), "0")) {
            etPrice.setText("");
        } else {
            if (!TextUtils.isEmpty(etPrice.getText().toString()) && etPrice.getText().toString().length() >= 1) {
                if (TextUtils.equals(etPrice.getText().toString().substring(0, 1), "0")) {
                    etPrice.setText(etPrice.getText().toString().substring(1, etPrice.getText().length()));
                }
            }
        }

        // A trimmed price longer than four characters is cut to its first four, so "12345" becomes
        // "1234", and the cursor moves to the end.
        if (etPrice.getText().toString().trim().length() > 4) {
            etPrice.setText(etPrice.getText().toString().trim().substring(0, 4));
            CommonUtils.showToast("最大金额一万元");
            etPrice.requestFocus();
            etPrice.setSelection(etPrice.length());
        }

    }

    /**
     * Left empty; the TextWatcher interface requires it.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * Wraps one picture in a removable view whose clear callback is this fragment, then updates
     * the add button.
     */
    private void initGridView(String path, String imagename) {
        UserInfoImageParentView upPicture = new UserInfoImageParentView(getActivity());
        upPicture.init(path, imagename, bitmap);
        upPicture.setOnClearListiner(this);
        line1pareImages.addView(upPicture);
        verifyImages();
    }


    //检验需要不需要隐藏加号
    private void verifyImages() {
        // The add button is hidden once four pictures are shown, matching the picker limit of
        // four.
        int childCount = line1pareImages.getChildCount();
        imageAdd.setVisibility(childCount >= 4 ? View.GONE : View.VISIBLE);
    }


}
