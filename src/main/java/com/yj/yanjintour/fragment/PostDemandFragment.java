/*
 * Collects a service demand and submits it. The category comes back from NeedCategoryActivity
 * (request 1001, result 1010) and the location from LocationMapActivity (request 1002, result
 * 2002) once location permission is granted. The intended hour and minute come from a reusable
 * bottom dialog, and the valid time, sex and age come from three SelectViewGroups seeded by
 * initTime. The price field is normalised by this class's own TextWatcher. On issue, toJudge
 * checks the fields in a fixed order and sends them through RetrofitHelper.addDemand. A successful
 * send records an analytics event, posts two EventBus events, and returns to MainActivity.
 */
package com.yj.yanjintour.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj.yanjintour.ljframe.MLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.LocationMapActivity;
import com.yj.yanjintour.activity.MainActivity;
import com.yj.yanjintour.activity.NeedCategoryActivity;
import com.yj.yanjintour.activity.RegisterActivity;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.MyGroupCheckedBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.AlertDialogUtils;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.YouMengUtils;
import com.yj.yanjintour.widget.ContainsEmojiEditText;
import com.yj.yanjintour.widget.DatePickerView;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.SelectViewGroup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布需求
 */
public class PostDemandFragment extends BaseFragment implements TextWatcher {
    @BindView(R.id.tv_issue)
    TextView tvIssue;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.ll_intention_time)
    LinearLayout llIntentionTime;
    @BindView(R.id.svg_valid_time)
    SelectViewGroup svgValidTime;
    @BindView(R.id.svg_age)
    SelectViewGroup svgAge;
    @BindView(R.id.svg_sex)
    SelectViewGroup svgSex;
    @BindView(R.id.tv_need_category)
    TextView tvNeedCategory;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_intention_time)
    TextView tvIntentionTime;
    @BindView(R.id.editText)
    ContainsEmojiEditText editText;
    @BindView(R.id.et_price)
    EditText editPriceText;
    @BindView(R.id.iv_category_close)
    ImageView ivCategoryClose;
    /**
     * lon, lat, locationName, cityName, cityCode and marketId start empty and are filled only by a
     * 1002/2002 activity result. toJudge relies on the location text instead, so these may still
     * be empty when sent.
     */
    String lon = "";
    String lat = "";
    String locationName = "";
    String cityName = "";
    String cityCode = "";
    String marketId = "";
    /**
     * Options for the three SelectViewGroups; each bean holds an id, an initially-selected flag
     * and a label, and the first entry of each list starts selected.
     */
    List<MyGroupCheckedBean> timeList = new ArrayList<>();
    List<MyGroupCheckedBean> sexList = new ArrayList<>();
    List<MyGroupCheckedBean> ageList = new ArrayList<>();
    /**
     * The chosen demand category: null until NeedCategoryActivity returns one, and reset to null
     * by the close icon.
     */
    private MyGroupCheckedBean mBean;

    public static PostDemandFragment getFragmentInstance() {
        return new PostDemandFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_post_demand;
    }

    @Override
    public void initCreateView(Bundle savedInstanceState) {
        // The option lists must be filled before addViews, which receives them here.
        initTime();
        svgValidTime.addViews(timeList);
        svgSex.addViews(sexList);
        svgAge.addViews(ageList);
        editPriceText.addTextChangedListener(this);
    }

    /**
     * Requests both location permissions. When granted, it opens the map picker, or the register
     * screen if the user is not logged in, with request code 1002. When refused, it puts "定位失败" in
     * the location text, which toJudge then rejects.
     */
    private void initLocation() {
        // 位置
        RxPermissions rxPermissions = new RxPermissions((Activity) getActivity());
        rxPermissions.request("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .subscribe(granted -> {
                    //开启定位
                    if (granted) {
                        Intent intent;
                        if (UserEntityUtils.getSharedPre().isLogin(getContext())) {
                            intent = new Intent(getContext(), LocationMapActivity.class);
                        } else {
                            intent = new Intent(getContext(), RegisterActivity.class);
                        }
                        startActivityForResult(intent, 1002);
                    } else {
                        tvLocation.setText("定位失败");
                        AlertDialogUtils.showAlertDialog(getContext(),
                                false,
                                getContext().getString(R.string.grant_fail_title)
                                , getContext().getString(R.string.grant_fail_phone1),
                                "好的", (dialog, which) -> {
                                    // The dialog's button only logs; the location text has already
                                    // been marked as failed.
                                    MLog.d("位置授权失败");
                                });
                    }
                });

    }

    private void initTime() {
        timeList.add(new MyGroupCheckedBean(1, true, "1天", false));
        timeList.add(new MyGroupCheckedBean(3, false, "3天", false));
        timeList.add(new MyGroupCheckedBean(5, false, "5天", false));
        timeList.add(new MyGroupCheckedBean(7, false, "7天", false));
        timeList.add(new MyGroupCheckedBean(15, false, "15天", false));
        timeList.add(new MyGroupCheckedBean(30, false, "30天", false));
        sexList.add(new MyGroupCheckedBean(0, true, "不限", false));
        sexList.add(new MyGroupCheckedBean(1, false, "男", false));
        sexList.add(new MyGroupCheckedBean(2, false, "女", false));
        ageList.add(new MyGroupCheckedBean(0, true, "不限", false));
        ageList.add(new MyGroupCheckedBean(1, false, "18-25岁", false));
        ageList.add(new MyGroupCheckedBean(2, false, "25-30岁", false));
        ageList.add(new MyGroupCheckedBean(3, false, "30岁以上", false));
    }

    /**
     * A single handler for the five clickable views, told apart by view id.
     */
    @OnClick({R.id.ll_location, R.id.ll_intention_time, R.id.tv_issue, R.id.tv_need_category, R.id.iv_category_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_location:
                initLocation();
                break;
            case R.id.iv_category_close:
                // This restores the placeholder text and clears mBean, so toJudge again reports
                // that no category is chosen.
                tvNeedCategory.setText("点击选择");
                ivCategoryClose.setVisibility(View.GONE);
                mBean = null;
                break;
            case R.id.ll_intention_time:
                initDatePicker();
                break;
            case R.id.tv_issue:
                toJudge();
                break;
            case R.id.tv_need_category:
                Intent intent;
                if (UserEntityUtils.getSharedPre().isLogin(getContext())) {
                    intent = new Intent(getContext(), NeedCategoryActivity.class);
                } else {
                    intent = new Intent(getContext(), RegisterActivity.class);
                }
                // Both targets use request code 1001, but onActivityResult acts only on result
                // code 1010.
                startActivityForResult(intent, 1001);
                break;
            default:
                break;
        }

    }

    /**
     * Validation stops at the first failure with a toast, in this order: category, location,
     * intention time, the three groups, detail length, then price. Only after all checks pass is
     * the request sent.
     */
    private void toJudge() {
        if (mBean == null || mBean.getId() == null) {
            CommonUtils.showToast("请选择需求类型");
            return;
        }
        String location = tvLocation.getText().toString();
        // "定位失败" is the text written on permission refusal, so it counts as having no location.
        if (location.isEmpty() || location.equals("定位失败")) {
            CommonUtils.showToast("请选择我的位置");
            return;
        }
        String intentionTime = tvIntentionTime.getText().toString();
        // Only the picker's confirm button writes a value with ':' (for example "9:05"), so any
        // other text means no time was chosen.
        if (intentionTime.isEmpty() || !intentionTime.contains(":")) {
            CommonUtils.showToast("请选择意向时间");
            return;
        }
        if (svgValidTime.getTagList().size() == 0) {
            CommonUtils.showToast("请选择有效时间");
            return;
        }
        if (svgSex.getTagList().size() == 0) {
            CommonUtils.showToast("请选择性别要求");
            return;
        }
        if (svgAge.getTagList().size() == 0) {
            CommonUtils.showToast("请选择年龄要求");
            return;
        }
        // The detail text may be at most 100 characters; exactly 100 still passes.
        if (editText.getText().length() > 100) {
            CommonUtils.showToast("需求详情不能大于100个字");
            return;
        }
        if (TextUtils.isEmpty(editPriceText.getText().toString())) {
            CommonUtils.showToast("请填写意向价格");
            return;
        }
        // Each SelectViewGroup sends only its first tag.
        RetrofitHelper.addDemand(mBean.getId(), editText.getText().toString().trim(), lon, lat, intentionTime, svgValidTime.getTagList().get(0), svgSex.getTagList().get(0),
                svgAge.getTagList().get(0), cityName, editPriceText.getText().toString(), locationName,
                cityCode, marketId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean>(getContext()) {

                    @Override
                    public void onSucceed(DataBean result) {
                        // The success work is queued on the price field's UI message queue. It
                        // reads the current selections again for the analytics map, then posts
                        // JUMP and CITYDISPLAY events with value 1, starts MainActivity and
                        // finishes the host activity.
                        editPriceText.post(() -> {
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("typeOfService", mBean.getString());
                            hashMap.put("cityName", cityName);
                            hashMap.put("srviceStayTime", svgValidTime.getTagList().get(0));
                            hashMap.put("typeOfSex", svgSex.getTagList().get(0));
                            hashMap.put("typeOfAge", svgAge.getTagList().get(0));
                            hashMap.put("money", editPriceText.getText().toString().trim());
                            YouMengUtils.onClickRatTat(PostDemandFragment.this.getContext(), "发布需求成功", hashMap);
                            CommonUtils.showToast("发布成功");
                            EventBus.getDefault().post(new EventAction(EventType.JUMP, Integer.valueOf(1)));
                            EventBus.getDefault().post(new EventAction(EventType.CITYDISPLAY, Integer.valueOf(1)));
                            startActivity(new Intent(PostDemandFragment.this.getContext(), MainActivity.class));
                            getActivity().finish();
                        });

                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });
    }

    /**
     * Created on the first time-field tap and reused afterwards, so its pickers and their last
     * selection last for the fragment's lifetime.
     */
    private Dialog datePickerDialog;

    private void initDatePicker() {
        // The window setup and initpicker run only once; later taps just show the existing dialog
        // again.
        if (datePickerDialog == null) {
            datePickerDialog = new Dialog(getContext(), R.style.time_dialog);
            datePickerDialog.setCancelable(false);
            //点击外部取消
            datePickerDialog.setCanceledOnTouchOutside(true);
            datePickerDialog.onBackPressed();
            //设置没有标题栏
            datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            //设置显示所需的layout
            datePickerDialog.setContentView(R.layout.custom_time_picker);
            Window window = datePickerDialog.getWindow();
            window.setGravity(Gravity.BOTTOM); //底部
            //获取屏幕宽、高用
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Setting the width to the screen's pixel width, with bottom gravity, makes the dialog
            // a full-width bottom sheet.
            lp.width = displayMetrics.widthPixels;//设置宽度
            window.setAttributes(lp);
            initpicker();
        }
        datePickerDialog.show();
    }

    /**
     * 时 / 分 选择器
     */
    private void initpicker() {
        // Looks up the wheel and button views inside the dialog's window, so setContentView must
        // already have run.
        Window pickerWindow = datePickerDialog.getWindow();
        DatePickerView hourPicker = $(pickerWindow, R.id.hour_pv);
        DatePickerView minutePicker = $(pickerWindow, R.id.minute_pv);
        hourPicker.setIsLoop(false);
        minutePicker.setIsLoop(false);
        TextView tvCancle = $(pickerWindow, R.id.tv_cancle);
        TextView tvSelect = $(pickerWindow, R.id.tv_select);
        List<String> hourList = new ArrayList<>();
        List<String> mimuteList = new ArrayList<>();
        // Hours are listed 0 to 23 without padding, so a result may look like "9:05".
        for (int k = 0; k <= 23; k++) {
            hourList.add(k + "");
        }

        for (int k = 0; k < 60; k++) {
            String s = String.valueOf(k);
            // Single-digit minutes get a leading zero, giving "00" to "59".
            if (s.length() == 1) {
                s = "0" + s;
            }
            mimuteList.add(s);
        }
        //取消
        tvCancle.setOnClickListener(v -> {
            datePickerDialog.dismiss();
        });
        //确定
        tvSelect.setOnClickListener(v -> {
            StringBuffer sb = new StringBuffer();
            // Joins the latest hour and minute selections with ':', the format toJudge checks for.
            sb.append(hour.toString() + ":" + minute.toString());
            tvIntentionTime.setText(sb.toString());
            datePickerDialog.dismiss();
        });
        // Each selection replaces the builder's contents in place; the confirm button reads them
        // later.
        hourPicker.setOnSelectListener((String text) -> {
            hour.delete(0, hour.length());
            hour.append(text);
        });
        minutePicker.setOnSelectListener((String text) -> {
            minute.delete(0, minute.length());
            minute.append(text);

        });
        // The lists are set last, after the select listeners are in place.
        hourPicker.setData(hourList);
        minutePicker.setData(mimuteList);

    }

    /**
     * Latest picker selections, read when the confirm button is tapped. They start at the wheels'
     * first items, which the pickers show before any scroll.
     */
    private StringBuilder hour = new StringBuilder("0");
    private StringBuilder minute = new StringBuilder("00");

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 1010) {
            // A 1010 result is expected to carry the chosen category bean under "mgc"; its label
            // is shown and the close icon appears so it can be cleared.
            mBean = (MyGroupCheckedBean) data.getSerializableExtra("mgc");
            tvNeedCategory.setText(mBean.getString());
            ivCategoryClose.setVisibility(View.VISIBLE);
        }
        if (requestCode == 1002 && resultCode == 2002) {
            // Missing coordinates fall back to 0, stored as strings such as "0.0".
            lon = "" + data.getDoubleExtra("lon", 0);
            lat = "" + data.getDoubleExtra("lat", 0);
            cityCode = data.getStringExtra("city_code");
            cityName = data.getStringExtra("city_name");
            locationName = data.getStringExtra("address");
            marketId = data.getStringExtra("marketId");
            tvLocation.setText(locationName);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Each setText here fires this watcher again, so the text is rewritten one step per call. For
     * example, "005" becomes "05" and then "5". A lone "0" is cleared, and more than 4 characters
     * are cut to the first 4: "12345" becomes "1234" with a toast, and the cursor moves to the
     * end.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.equals(editPriceText.getText().toString(), "0")) {
            editPriceText.setText("");
            return;
        }
        if (!TextUtils.isEmpty(editPriceText.getText().toString()) && editPriceText.getText().toString().length() >= 1) {
            if (TextUtils.equals(editPriceText.getText().toString().substring(0, 1), "0")) {
                editPriceText.setText(editPriceText.getText().toString().substring(1, editPriceText.getText().length()));
            }
        }
        if (editPriceText.getText().toString().trim().length() > 4) {
            editPriceText.setText(editPriceText.getText().toString().trim().substring(0, 4));
            CommonUtils.showToast("最大金额一万元");
            editPriceText.requestFocus();
            editPriceText.setSelection(editPriceText.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
