/*
 * Renders one service listing as a card and opens its detail screen when the card is tapped. The
 * constructor inflates the card layout into this view and binds the annotated fields. update then
 * casts the given object to ServiceList and keeps it in serviceData. It fills in the avatar,
 * nickname, location and age, type, price, duration, first promo image and introduction. The click
 * handler reads the id from that stored serviceData, so update must run before the card can be
 * tapped.
 */
package com.yj.yanjintour.adapter.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.ServiceInfoActivity;
import com.yj.yanjintour.bean.database.ServiceList;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.YouMengUtils;
import com.yj.yanjintour.widget.ZQViewBehavior;

public class ServiceListItem extends LinearLayout implements ZQViewBehavior {
    @BindView(R.id.rv_photos)
    ImageView imageView;
    @BindView(R.id.iv_userhead)
    ImageView ivUserhead;
    private Activity mContext;
    @BindView(R.id.iv_sex)
    ImageView ImageViewSex;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.parentPanel_Layout)
    RelativeLayout parentPanelLayout;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public ServiceListItem(Context context) {
        this(context, null);
    }

    public ServiceListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated before binding because ButterKnife looks up the annotated ids
        // among this view's children, which exist only after inflation.
        inflate(context, R.layout.item_home_servicelist_two, this);
        ButterKnife.bind(this);
    }

    private ServiceList serviceData;

    @Override
    public void update(Object data) {
        // Passing any other type throws ClassCastException here, before any view is touched.
        serviceData = (ServiceList) data;

        Tools.roundnessImgUrl(getContext(), serviceData.getHeadImg(), ivUserhead);

        // Nickname, type name and introduction are only overwritten when non-empty, so an empty
        // value leaves whatever text the view already holds.
        if (!(TextUtils.isEmpty(serviceData.getNickName())))
            tvUsername.setText(serviceData.getNickName());
        // Sex 1 selects the icon; any other value leaves it unselected.
        ImageViewSex.setSelected(serviceData.getSex() == 1 ? true : false);
        // An age of 0 shows the location followed by two spaces; otherwise the location, a bar
        // separator, the age and its suffix are shown.
        if (serviceData.getAge() == 0) {
            tvSex.setText(serviceData.getLocationName() + "  ");
        } else {
            tvSex.setText(serviceData.getLocationName() + " | " + serviceData.getAge() + "岁");
        }
        if (!(TextUtils.isEmpty(serviceData.getName())))
            tvType.setText(serviceData.getName());
        tvMoney.setText("" + serviceData.getServicePrice());
        tvTime.setText(" / " + serviceData.getLengthOfService()+"小时");
        // Only the first comma-separated URL is shown. The length check matters because a string
        // of only commas, such as ",", splits to an empty array.
        if (!(TextUtils.isEmpty(serviceData.getPublicityMapUrls()))) {
            String[] images = serviceData.getPublicityMapUrls().split(",");
            if (images.length > 0)
                Tools.showImageCorners(getContext(), imageView, images[0], "2");
        }

        if (!TextUtils.isEmpty(serviceData.getServiceIntroduction())) {
            tvDetail.setText(serviceData.getServiceIntroduction());
        }
    }

    @OnClick(R.id.parentPanel_Layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.parentPanel_Layout:
                YouMengUtils.onClickRatTat(getContext(), "服务详情");
                Intent intent = new Intent(getContext(), ServiceInfoActivity.class);
                // The detail screen receives the service id under "extra_data_int".
                intent.putExtra("extra_data_int", serviceData.getId());
                getContext().startActivity(intent);
                break;
        }
    }
}
