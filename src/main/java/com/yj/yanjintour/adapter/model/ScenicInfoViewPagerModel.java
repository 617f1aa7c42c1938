/*
 * Fills one page of scenic-spot details from a ScenicInfoBean into an Epoxy RelativeLayout and
 * turns taps on its views into new screens, popups, permission requests and EventBus posts. Epoxy
 * calls bind, which stores the layout and calls ButterKnife to fill the annotated fields and route
 * the listed clicks to onViewClicked. initView then copies the bean's scenic fields into the text
 * views. The bean and the host Activity both come from the constructor and are read again on every
 * bind and every click.
 */
package com.yj.yanjintour.adapter.model;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.AMapActivity;
import com.yj.yanjintour.activity.ScenicInfoDetailActivity;
import com.yj.yanjintour.activity.WebActivity;
import com.yj.yanjintour.bean.database.ScenicInfoBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.utils.AlertDialogUtils;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.widget.PopopWindowHint;
import com.yj.yanjintour.widget.PopopWindowSendMap;

import org.greenrobot.eventbus.EventBus;

/**
 * description：景区详情 View 1
 */
public class ScenicInfoViewPagerModel extends EpoxyModel<RelativeLayout> {

    /**
     * Receives the scenic opening time in initView.
     */
    @BindView(R.id.shijian)
    TextView shijian;
    /**
     * Receives the price description.
     */
    @BindView(R.id.info)
    TextView info;
    /**
     * Receives the scenic address.
     */
    @BindView(R.id.info_city)
    TextView infoCity;
    /**
     * Receives the scenic introduction.
     */
    @BindView(R.id.info_tishi)
    TextView infoTishi;
    /**
     * Receives the telephone number, which is recoloured when it holds a real number.
     */
    @BindView(R.id.info_phone)
    TextView infoPhone;
    private RelativeLayout relativeLayout;
    /**
     * Host Activity, used as the context for every Intent, permission request, dialog and popup
     * started from a click.
     */
    private Activity activity;
    /**
     * Source of every text shown and every click payload; getScenic() is called again each time,
     * so it must return a non-null scenic.
     */
    private ScenicInfoBean scenicInfoBean;
    /**
     * Receives the scenic name with a fixed suffix.
     */
    @BindView(R.id.name)
    TextView textname;

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_scenic_info_info;
    }

    /**
     * Nothing is bound here; the views exist only after Epoxy calls bind.
     */
    public ScenicInfoViewPagerModel(ScenicInfoBean scenicInfoBean, Activity activity) {
        this.scenicInfoBean = scenicInfoBean;
        this.activity = activity;
    }

    /**
     * Epoxy calls bind each time the model is attached to a layout. Every call binds the
     * annotated fields to that layout and fills them.
     */
    @Override
    public void bind(RelativeLayout relativeLayout) {
        super.bind(relativeLayout);
        this.relativeLayout = relativeLayout;
        ButterKnife.bind(this, relativeLayout);
        initView();
    }


    /**
     * Writes the scenic fields straight into the bound views, so bind must have run ButterKnife
     * first or these fields are still null.
     */
    private void initView() {
        shijian.setText(scenicInfoBean.getScenic().getOpenTime());
        info.setText(scenicInfoBean.getScenic().getPriceDesc());
        infoCity.setText(scenicInfoBean.getScenic().getAddress());
        infoTishi.setText(scenicInfoBean.getScenic().getIntroduce());
        infoPhone.setText(scenicInfoBean.getScenic().getTelephone());
        // The name gets the suffix "景区讲解", so a name "X" shows as "X景区讲解".
        textname.setText(scenicInfoBean.getScenic().getSName()+"景区讲解");
        // Only a non-empty number other than the placeholder "暂无" turns blue (#0091FF); for "暂无"
        // or an empty string the colour is not changed here.
        if(!TextUtils.isEmpty(scenicInfoBean.getScenic().getTelephone()) && !TextUtils.equals("暂无",scenicInfoBean.getScenic().getTelephone())){
            infoPhone.setTextColor(Color.parseColor("#0091FF"));
        }
    }

    /**
     * ButterKnife's binding routes clicks on all eleven listed ids to this one method, which
     * dispatches on the clicked view's id.
     */
    @OnClick({R.id.linditu, R.id.dianhua, R.id.recyView1,R.id.info_tishi1,R.id.menpiao1,R.id.shijian1,
            R.id.jinpai, R.id.recyView2, R.id.recyView3, R.id.map,R.id.info_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.map:
                // Requests coarse and fine location together; the subscriber receives one combined
                // grant result.
                final RxPermissions rxPermissions = new RxPermissions(activity);
                rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
                    if (granted) {
                        // When granted, the map screen opens with the whole scenic object as a
                        // serializable extra.
                        Intent intent2 = new Intent(activity,
                                AMapActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("extra_data_Serializable",
                                scenicInfoBean.getScenic());
                        intent2.putExtras(bundle);
                        activity.startActivity(intent2);
                    }else{
                        // On denial the dialog is shown first, and the same map screen opens only
                        // from its button callback.
                        AlertDialogUtils.showAlertDialog(activity,false,activity.getString(R.string.grant_fail_title),activity.getString(R.string.grant_fail_phone1),"好的",(dialogInterface, i) -> {
                            Intent intent2 = new Intent(activity,
                                    AMapActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("extra_data_Serializable",
                                    scenicInfoBean.getScenic());
                            intent2.putExtras(bundle);
                            activity.startActivity(intent2);
                        });
                    }
                });
                break;
            case R.id.jinpai:
                WebActivity.starteWebActicity(activity, "https://h5.guide.example/index.html#/contentOffering", "讲解招募");
                break;
            // This case and the next two share one pattern: a non-empty value other than "暂无"
            // opens ScenicInfoDetailActivity with a title in "extra_data_string" and the full text
            // in "extra_data_string2". Otherwise the method returns and nothing happens.
            case R.id.menpiao1:
                if (!TextUtils.isEmpty(scenicInfoBean.getScenic().getPriceDesc()) && !TextUtils.equals("暂无", scenicInfoBean.getScenic().getPriceDesc())) {
                    Intent intent = new Intent(activity, ScenicInfoDetailActivity.class);
                    intent.putExtra("extra_data_string", "门票");
                    intent.putExtra("extra_data_string2", scenicInfoBean.getScenic().getPriceDesc());
                    activity.startActivity(intent);
                }else{
                    return;
                }
                break;
            case R.id.shijian1:
                if (!TextUtils.isEmpty(scenicInfoBean.getScenic().getOpenTime()) && !TextUtils.equals("暂无", scenicInfoBean.getScenic().getOpenTime())) {
                    Intent intent = new Intent(activity, ScenicInfoDetailActivity.class);
                    intent.putExtra("extra_data_string", "时间");
                    intent.putExtra("extra_data_string2", scenicInfoBean.getScenic().getOpenTime());
                    activity.startActivity(intent);
                }else{
                    return;
                }
                break;
            case R.id.info_tishi1:
                if (!TextUtils.isEmpty(scenicInfoBean.getScenic().getIntroduce()) && !TextUtils.equals("暂无", scenicInfoBean.getScenic().getIntroduce())) {
                    Intent intent = new Intent(activity, ScenicInfoDetailActivity.class);
                    intent.putExtra("extra_data_string", "景区介绍");
                    intent.putExtra("extra_data_string2", scenicInfoBean.getScenic().getIntroduce());
                    activity.startActivity(intent);
                }else{
                    return;
                }
                break;
            // An empty number or "暂无" returns at once. Otherwise a popup shows the number, and
            // only its confirm button dials it through CommonUtils.sendPhone.
            case R.id.info_phone:
                if (TextUtils.isEmpty(scenicInfoBean.getScenic().getTelephone()) || TextUtils.equals("暂无", scenicInfoBean.getScenic().getTelephone())) {
                    return;
                }
                new PopopWindowHint(activity,scenicInfoBean.getScenic().getTelephone(),"取消", "拨打", new PopopWindowHint.intfaceClickOrderClear() {
                    @Override
                    public void okPopup() {
                        CommonUtils.sendPhone(activity,scenicInfoBean.getScenic().getTelephone());
                    }

                    @Override
                    public void clearPopup() {
                    }
                });
                break;
            // Hands the whole bean to the map-sending popup.
            case R.id.linditu:
                new PopopWindowSendMap(activity,integer -> integer,scenicInfoBean);
                break;
            case R.id.dianhua:
                if (!TextUtils.isEmpty(scenicInfoBean.getScenic().getTelephone()) && "暂无".equals(scenicInfoBean.getScenic().getTelephone())) {
                }
                break;
            case R.id.recyView1:
                break;
            case R.id.recyView2:
                // Posts a SCENIC_INFO event carrying 2 (3 in the next case) to the default
                // EventBus for whatever subscriber switches pages.
                EventBus.getDefault().post(new EventAction(EventType.SCENIC_INFO, 2));
                break;
            case R.id.recyView3:
                EventBus.getDefault().post(new EventAction(EventType.SCENIC_INFO, 3));
                break;
        }
    }


}
