/*
 * Renders one service listing as a card in an Epoxy list and routes taps on it. On each bind,
 * ButterKnife attaches the layout's child views to the annotated fields. update() then fills them
 * from the held ServiceList: avatar, nickname, location and age, service name, price and length of
 * service, the first publicity image and the introduction. Taps on the avatar, the card body or
 * the photo reach onViewClicked. It opens the owner's home page, the service detail screen, or a
 * full-screen preview of the publicity images. Context and data are fixed at construction, so a
 * model always shows the same entry.
 */
package com.yj.yanjintour.adapter.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.bumptech.glide.Glide;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.HomePagerActivity;
import com.yj.yanjintour.activity.ServiceInfoActivity;
import com.yj.yanjintour.bean.database.ServiceList;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.YouMengUtils;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

public class HomeServiceListAboutModel extends EpoxyModel<RelativeLayout> {
    /**
     * Used to load images, report clicks and start activities. The photo tap casts it to Activity,
     * so the model must be built with an Activity whenever that view can be tapped.
     */
    private final Context mContext;
    private final ServiceList serviceData;


    @BindView(R.id.iv_userhead)
    ImageView ivUserhead;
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
    @BindView(R.id.rv_photos)
    ImageView imageView;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Root layout from the latest bind; ButterKnife searches it for the annotated views.
     */
    private RelativeLayout view;

    public HomeServiceListAboutModel(Context context, ServiceList serviceDataIn) {
        this.mContext = context;
        this.serviceData = serviceDataIn;
    }

    @Override
    public void bind(RelativeLayout relativeLayout) {
        super.bind(relativeLayout);
        view = relativeLayout;
        ButterKnife.bind(this, view);
        update();
    }

    public void update() {
        Tools.roundnessImgUrl(mContext, serviceData.getHeadImg(), ivUserhead);
        // A null or empty nickname is written as an empty string, so a recycled row never keeps
        // the previous text. The service name and introduction below follow the same pattern.
        if (!TextUtils.isEmpty(serviceData.getNickName())) {
            tvUsername.setText(serviceData.getNickName());
        } else {
            tvUsername.setText("");
        }

        // Selected state is set only for sex value 1; every other value, including 0, clears it.
        ImageViewSex.setSelected(serviceData.getSex() == 1);
        // Age 0 is treated as unknown and shows only the location plus two spaces. Otherwise a
        // location X and age 25 give "X | 25" followed by the age suffix.
        if (serviceData.getAge() == 0) {
            tvSex.setText(serviceData.getLocationName() + "  ");
        } else {
            tvSex.setText(serviceData.getLocationName() + " | " +
                    serviceData.getAge() + "岁");
        }

        if (!TextUtils.isEmpty(serviceData.getName())) {
            tvType.setText(serviceData.getName());
        } else {
            tvType.setText("");
        }
        // Price is shown in its plain string form. A length of service of 2 gives " / 2" followed
        // by the hours suffix on the neighbouring view.
        tvMoney.setText(serviceData.getServicePrice() + "");
        tvTime.setText(" / " + serviceData.getLengthOfService() + "小时");
        // imgUrl stays empty unless the comma-separated list yields a first element, and only that
        // first image is loaded here.
        String imgUrl = "";
        if (!TextUtils.isEmpty(serviceData.getPublicityMapUrls())) {
            String[] path = serviceData.getPublicityMapUrls().split(",");
            // The length check matters because splitting a string of only commas, such as ",,",
            // yields zero elements. "a,b" yields "a" as the image.
            if (path.length > 0) {
                imgUrl = path[0];
                Tools.showImageCorners(mContext, imageView, imgUrl, "2");
            }
        }
        // With no image, any earlier Glide request on this recycled ImageView is cleared, so the
        // previous entry's picture does not linger.
        if (TextUtils.isEmpty(imgUrl)) {
            Glide.with(mContext).clear(imageView);
        }
        if (!TextUtils.isEmpty(serviceData.getServiceIntroduction())) {
            tvDetail.setText(serviceData.getServiceIntroduction());
        } else {
            tvDetail.setText("");
        }
    }


    @OnClick({R.id.iv_userhead, R.id.parentPanel_Layout, R.id.rv_photos})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_userhead:
                intent = new Intent(mContext, HomePagerActivity.class);
                // HomePagerActivity receives the owner's user id under the string extra key.
                intent.putExtra("extra_data_string", serviceData.getUserInfoId());
                mContext.startActivity(intent);
                break;
            case R.id.rv_photos:
                String photos = serviceData.getPublicityMapUrls();
                // With no URLs the tap is ignored and no preview opens.
                if (TextUtils.isEmpty(photos)) {
                    break;
                }
                // Each comma-separated element goes into the preview list, including empty ones
                // between adjacent commas. The preview opens at the first photo with deletion
                // hidden.
                String[] path = photos.split(",");
                ArrayList<String> photoList = new ArrayList<>();
                for (int i = 0; i < path.length; i++) {
                    String imgUrl = path[i];
                    photoList.add(imgUrl);
                }
                PhotoPreview.builder()
                        .setPhotos(photoList)
                        .setCurrentItem(0)
                        .setShowDeleteButton(false)
                        .start((Activity) mContext);
                break;
            case R.id.parentPanel_Layout:
                // The click is reported with a fixed label before ServiceInfoActivity opens with
                // the service id under the int extra key.
                YouMengUtils.onClickRatTat(mContext, "服务详情");
                intent = new Intent(mContext, ServiceInfoActivity.class);
                intent.putExtra("extra_data_int", serviceData.getId());
                mContext.startActivity(intent);
                break;
        }
    }

    @Override
    protected int getDefaultLayout() {
        // Epoxy inflates this layout for the model, so its root must be a RelativeLayout to match
        // the model's view type.
        return R.layout.item_home_servicelist_two;
    }
}
