/*
 * Shows the user object held by UserManager and lets each profile field be changed. initView binds
 * that user and a ProfileClickHandler, whose methods open a picker, an editor or an activity, each
 * under its own request code. onActivityResult matches those codes, uploading picked images or
 * copying returned text into the user. The two area fields use a popup with two wheels, built once
 * from CityBeanDao rows and posted with the action stored in areaAction. Every successful path
 * ends in updateIntegrity, which copies Integrity and IntegrityDesc into the user, rebinds it and
 * saves it.
 */
package com.yj.yanjintour.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ljly.commons.JsonUtils;
import com.ljly.commons.LogUtils;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.BaseBean;
import com.yj.yanjintour.bean.CityBean;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.bean.greendao.CityBeanDao;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.Query;

import velvalia.obfuscated.ActivityZiliaoBinding;
import velvalia.obfuscated.DbManager;
import velvalia.obfuscated.EditInfoBuilder;
import velvalia.obfuscated.FileParams;
import velvalia.obfuscated.JsonMap;
import velvalia.obfuscated.PopCityBinding;
import velvalia.obfuscated.RequestParams;
import velvalia.obfuscated.ResponseCallback;
import velvalia.obfuscated.UserManager;

/**
 * Relies on the base class calling initView and then loadData from onCreate, after binding is set.
 */
public class ZiLiaoActivity extends SwipeBackActivity<ActivityZiliaoBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ziliao;
    }

    @Override
    protected void initView() {
        // The layout reads all displayed values from this user, so every later change is shown by
        // calling setUser again.
        binding.setUser(UserManager.getUser());

        binding.setHandler(new ProfileClickHandler());

        binding.toolbarLayout.toolbar.setTitle("我的资料");
    }

    /**
     * Left empty, so the base class's reload on request code 12889 changes nothing on this screen.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker or editor leaves the user untouched.
        if (resultCode == RESULT_OK) {
            // 10002 comes from pickAvatar; the file at path is uploaded with empty request params,
            // and the local head image is set only inside onSuccess, so the old one stays after a
            // failed upload.
            if (requestCode == 10002) {
                final String path = data.getStringExtra("CAMEAR_PATH");
                LogUtils.log("获取图片:" + path);
                new PostBean<>("User", "UChangeHeadImg", RequestParams.getInstance().newBuilder().build(), FileParams.getInstance().add(path).build()).exec().subscribe(new ResponseCallback(this) {

                    @Override
                    public void onSuccess(BaseBean bean) {
                        UserManager.getUser().setHeadImg(path);
                        updateIntegrity(bean.getValue());
                    }
                });
            }
            // 10003 comes from pickBackground and follows the same upload-then-update steps as the
            // avatar.
            if (requestCode == 10003) {
                final String path = data.getStringExtra("CAMEAR_PATH");
                LogUtils.log("获取图片:" + path);
                new PostBean<>("User", "UChangeBackgroundMap", RequestParams.getInstance().newBuilder().build(), FileParams.getInstance().add(path).build()).exec().subscribe(new ResponseCallback(this) {

                    @Override
                    public void onSuccess(BaseBean bean) {
                        UserManager.getUser().setBackgroundMap(path);
                        updateIntegrity(bean.getValue());
                    }
                });
            }
            // No request is sent here: the editor's result carries the new text in DATA and the
            // server reply in HTTP_DATA, which reaches updateIntegrity as a String, or as null if
            // the extra is absent.
            if (requestCode == 10004) {
                UserManager.getUser().setNickName(data.getStringExtra("DATA"));
                updateIntegrity(data.getStringExtra("HTTP_DATA"));
            }
            if (requestCode == 10005) {
                UserManager.getUser().setIntroduce(data.getStringExtra("DATA"));
                updateIntegrity(data.getStringExtra("HTTP_DATA"));
            }
            if (requestCode == 10007) {
                UserManager.getUser().setInterest(data.getStringExtra("DATA"));
                updateIntegrity(data.getStringExtra("HTTP_DATA"));
            }
            // For sex, age and occupation only the integrity values are taken; the user field
            // itself is not set in this method.
            if (requestCode == 10006) {
                updateIntegrity(data.getStringExtra("HTTP_DATA"));
            }
            if (requestCode == 10008) {
                updateIntegrity(data.getStringExtra("HTTP_DATA"));
            }
            if (requestCode == 10009) {
                updateIntegrity(data.getStringExtra("HTTP_DATA"));
            }
        }
    }

    /**
     * Bound to the layout through setHandler; each method takes the clicked View as data binding
     * requires, and each request code pairs with a branch in onActivityResult.
     */
    public class ProfileClickHandler {

        public void pickAvatar(View view) {
            // Results come back under 10002; pickBackground runs the same chain except a(5, 3) and
            // code 10003.
            me.iwf.photopicker.a.a().a(1).b(true).a(true).c(true).d(true).a(1, 1)
                    .a(ZiLiaoActivity.this, 10002);
        }

        public void pickBackground(View view) {
            me.iwf.photopicker.a.a().a(1).b(true).a(true).c(true).d(true).a(5, 3)
                    .a(ZiLiaoActivity.this, 10003);
        }

        public void editNickName(View view) {
            // The editor is prefilled with the current nickname, allows at most 10 characters and
            // reports back under 10004.
            EditInfoBuilder.create().setTitle("我的姓名").setRequest("User", "UChangeNickName", "NickName").setMaxLength(10).setContent(UserManager.getUser()
                    .getNickName()).start(ZiLiaoActivity.this, 10004);
        }

        public void editInterest(View view) {
            EditInfoBuilder.create().setTitle("我的兴趣").setRequest("User", "UChangeInterest", "Interest").setMaxLength(20).setContent(UserManager.getUser()
                    .getInterest()).start(ZiLiaoActivity.this, 10007);
        }

        public void editIntroduce(View view) {
            // Introductions must be 5 to 50 characters long; the result comes back under 10005.
            EditInfoBuilder.create().setTitle("个人介绍").setMinLength(5).setMaxLength(50).setContent(UserManager.getUser().getIntroduce()).setRequest("User",
                    "UChangeIntroduce", "Introduce").start(ZiLiaoActivity.this, 10005);
        }

        public void editSex(View view) {
            startActivityForResult(new Intent(ZiLiaoActivity.this,
                            SetSexActivity.class),
                    10006);
        }

        public void editAge(View view) {
            startActivityForResult(new Intent(ZiLiaoActivity.this,
                            SetAgeActivity.class),
                    10008);
        }

        public void editOccupation(View view) {
            startActivityForResult(new Intent(ZiLiaoActivity.this,
                            SetZhiYeActivity.class),
                    10009);
        }

        /**
         * One popup serves both area fields, so the action is stored before it opens and read
         * again when the choice is confirmed.
         */
        public void chooseArea(View view) {
            areaAction = "UChangeArea";
            showCityPicker(view);
        }

        public void chooseLiveArea(View view) {
            areaAction = "UChangeLiveArea";
            showCityPicker(view);
        }
    }



    /**
     * Created on the first showCityPicker call and reused afterwards, together with cityPopup.
     */
    PopCityBinding cityPickerBinding;

    PopupWindow cityPopup;

    /**
     * Its order matches the first wheel, so a wheel index i maps to districts.get(i).
     */
    List<CityBean> districts;

    List<CityBean> subDistricts;
    List<String> subDistrictNames;
    /**
     * Built with two conditions, so parameter 0 is AType and parameter 1 is Pid; only Pid is
     * changed later.
     */
    Query<CityBean> subDistrictQuery;

    // Server method to call with the chosen area: "UChangeArea" or "UChangeLiveArea"
    private String areaAction;

    /**
     * Builds the popup and both wheels on the first call only; later calls just show it again,
     * keeping the last lists and wheel positions.
     */
    private void showCityPicker(View anchorView) {
        if (cityPickerBinding == null) {
            cityPickerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_city, null, false);
            cityPickerBinding.setHandler(new CityPickerHandler());
            cityPopup = new PopupWindow(cityPickerBinding.getRoot(), ViewGroup.LayoutParams
                    .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            cityPopup.setFocusable(true);
            // A non-null background lets the focusable popup close on outside touches and the back
            // key on older platform versions.
            cityPopup.setBackgroundDrawable(new BitmapDrawable());
            cityPopup.setAnimationStyle(R.style.PopupWindowStyle);

            // First wheel: rows with AType 1 and AreaLevel 3, loaded once.
            districts = DbManager.getInstance().getDaoSession().getCityBeanDao().queryBuilder().where
                    (CityBeanDao.Properties.AType.eq(1)).where(CityBeanDao.Properties.AreaLevel
                    .eq(3)).list();
            List<String> districtNames = new ArrayList<>();
            for (CityBean d : districts) {
                districtNames.add(d.getName());
            }

            // The second wheel starts with the children of districts.get(0), matching the first
            // wheel's starting position 0.
            subDistrictQuery = DbManager.getInstance().getDaoSession().getCityBeanDao().queryBuilder().where
                    (CityBeanDao.Properties.AType.eq(1)).where(CityBeanDao
                    .Properties.Pid.eq(districts.get(0).getId())).build();

            subDistricts = subDistrictQuery.list();
            subDistrictNames = new ArrayList<>();
            for (CityBean city : subDistricts) {
                subDistrictNames.add(city.getName());
            }

            cityPickerBinding.districtPicker.setData(districtNames);
            cityPickerBinding.subDistrictPicker.setData(subDistrictNames);


            cityPickerBinding.districtPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {

                @Override
                public void onItemSelected(WheelPicker wheelPicker, Object o, int i) {
                    // Re-run the query with the selected district's id as parent
                    subDistricts = subDistrictQuery.setParameter(1, Long.valueOf(districts.get(i).getId())).list();
                    subDistrictNames.clear();
                    for (CityBean city : subDistricts) {
                        subDistrictNames.add(city.getName());
                    }
                    cityPickerBinding.subDistrictPicker.setData(subDistrictNames);
                }
            });


            // Hides the mask on every dismissal, including outside touches and the back key, not
            // only the two handler buttons.
            cityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    binding.popupMask.setVisibility(View.GONE);
                }
            });
        }
        binding.popupMask.setVisibility(View.VISIBLE);
        cityPopup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    public class CityPickerHandler {

        public void dismissCityPicker(View v) {
            if (cityPopup != null && cityPopup.isShowing()) {
                cityPopup.dismiss();
            }
        }

        private String selectedArea;

        public void confirmCityArea(View v) {
            // The second wheel's position can be past the end of a shorter list after the district
            // changes; for example, position 4 with only 3 children does nothing.
            if (cityPickerBinding.subDistrictPicker.getSelectedItemPosition() < subDistricts
                    .size()) {
                if (cityPopup != null && cityPopup.isShowing()) {
                    cityPopup.dismiss();
                }
                // Only the name is stored and sent; the row's id is not used.
                selectedArea = subDistricts.get(cityPickerBinding.subDistrictPicker.getCurrentItemPosition())
                        .getName();
                new PostBean<>("User", areaAction, RequestParams.getInstance().newBuilder().put("Area", selectedArea).build())
                        .exec().subscribe(new ResponseCallback(ZiLiaoActivity.this) {

                    @Override
                    public void onSuccess(BaseBean bean) {
                        // areaAction is read when the reply arrives, which decides between the
                        // home area and the living area.
                        if ("UChangeArea".equals(areaAction)) {
                            UserManager.getUser().setUserArea(selectedArea);
                        } else {
                            UserManager.getUser().setLiveArea(selectedArea);
                        }
                        updateIntegrity(bean.getValue());
                    }
                });
            }
        }
    }

    /**
     * A String result, from the HTTP_DATA extra, is parsed as JSON with "" as the default; a
     * JsonMap, from bean.getValue(), is read by key and cast. Any other value, such as null, skips
     * both, but the user is still rebound and saved.
     */
    private void updateIntegrity(Object result) {
        if (result instanceof String) {
            String json = (String) result;
            UserManager.getUser().setIntegrity(JsonUtils.getString(json,"Integrity",""));
            UserManager.getUser().setIntegrityDesc(JsonUtils.getString(json,"IntegrityDesc",""));

            binding.setUser(UserManager.getUser());
        }
        if (result instanceof JsonMap) {
            JsonMap json = (JsonMap) result;
            UserManager.getUser().setIntegrity((String)json.get("Integrity"));
            UserManager.getUser().setIntegrityDesc((String)json.get("IntegrityDesc"));
        }
        binding.setUser(UserManager.getUser());
        UserManager.saveUser();
    }

}
