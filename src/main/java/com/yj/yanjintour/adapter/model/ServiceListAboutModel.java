/*
 * Epoxy model for one service entry in a list, drawn on item_home_servicelist. bind attaches
 * ButterKnife fields to the given view, and update then fills avatar, name, sex, location and age,
 * type, price, introduction and one thumbnail per photo URL. Tapping a thumbnail opens a photo
 * preview at that image. Tapping the avatar or the whole panel starts another activity with an id
 * from the same ServiceList.
 */
package com.yj.yanjintour.adapter.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.HomePagerActivity;
import com.yj.yanjintour.activity.ServiceInfoActivity;
import com.yj.yanjintour.bean.database.ServiceList;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.YouMengUtils;
import com.yj.yanjintour.widget.UserInfoImageParentView;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

public class ServiceListAboutModel extends EpoxyModel<RelativeLayout> implements View.OnClickListener {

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
  LinearLayout linearLayout;

  /**
   * Set once in the constructor, and every bind and click reads from this same entry.
   */
  private final ServiceList serviceData;

  private final Context context;

  private RelativeLayout view;

  @Override
  public void bind(RelativeLayout view) {
    super.bind(view);
    this.view = view;
    // The fields must be bound to this view before update runs, because update writes through
    // them.
    ButterKnife.bind(this, view);
    update();
  }

  public void update() {

    // Removes thumbnails left from an earlier bind so a reused view does not collect extra photos.
    linearLayout.removeAllViews();

    Tools.roundnessImgUrl(context, serviceData.getHeadImg(), ivUserhead);
    if (!TextUtils.isEmpty(serviceData.getNickName())) {
      tvUsername.setText(serviceData.getNickName());
    } else {
      tvUsername.setText("");
    }
    // 设置性别
    ImageViewSex.setSelected(serviceData.getSex() == 1 ? true : false);

    // 地区-年龄
    if (serviceData.getAge() == 0) {
      // With age 0 only the location and two spaces are shown. Otherwise a location X with age 25
      // reads "X | 25岁".
      tvSex.setText(serviceData.getLocationName() + "  ");
    } else {
      tvSex.setText(serviceData.getLocationName() + " | " + serviceData.getAge() + "岁");
    }

    if (!TextUtils.isEmpty(serviceData.getName())) {
      tvType.setText(serviceData.getName());
    } else {
      tvType.setText("");
    }

    // 价格
    tvMoney.setText(serviceData.getServicePrice() + "");

    // 照片
    if (!TextUtils.isEmpty(serviceData.getPublicityMapUrls())) {
      // URLs are separated by commas. "a.jpg,b.jpg" gives two thumbnails tagged 0 and 1, and the
      // tag later chooses the preview page.
      String[] pics = serviceData.getPublicityMapUrls().split(",");
      ArrayList<String> listpic = new ArrayList<>();
      for (int i = 0; i < pics.length; i++) {
        listpic.add(pics[i]);
        UserInfoImageParentView userInfoImageParentView = new UserInfoImageParentView(context);
        userInfoImageParentView.init(pics[i], false);
        userInfoImageParentView.setTag(i);
        // Thumbnail taps go to onClick in this model, not to onViewClicked.
        userInfoImageParentView.setOnClickListener(this);
        linearLayout.addView(userInfoImageParentView);
      }
    }

    // 简介
    if (!TextUtils.isEmpty(serviceData.getServiceIntroduction())) {
      tvDetail.setText(serviceData.getServiceIntroduction());
    } else {
      tvDetail.setText("");
    }


  }


  public ServiceListAboutModel(Context context, ServiceList serviceData) {
    this.context = context;
    this.serviceData = serviceData;
  }

  @OnClick({R.id.iv_userhead, R.id.parentPanel_Layout, R.id.rv_photos})
  public void onViewClicked(View view) {
    // An avatar tap opens HomePagerActivity with the user id. A panel tap logs an event and opens
    // ServiceInfoActivity with the service id. Other ids fall through without action.
    switch (view.getId()) {
      case R.id.iv_userhead:

        Intent userInfoActivity = new Intent(context, HomePagerActivity.class);
        userInfoActivity.putExtra("extra_data_string", serviceData.getUserInfoId());
        context.startActivity(userInfoActivity);

        break;
      case R.id.parentPanel_Layout:
        YouMengUtils.onClickRatTat(context, "服务详情");
        Intent intent = new Intent(context, ServiceInfoActivity.class);
        intent.putExtra("extra_data_int", serviceData.getId());
        context.startActivity(intent);

        break;

    }
  }

  @Override
  public void onClick(View v) {
    // Rebuilds the photo list from the same comma-separated string, so its order matches the tags
    // set in update.
    String[] pics = serviceData.getPublicityMapUrls().split(",");
    ArrayList<String> listpic = new ArrayList<>();
    for (int i = 0; i < pics.length; i++) {
      listpic.add(pics[i]);
    }

    // Opens the preview at the tapped thumbnail's index with the delete button hidden. context is
    // cast to Activity to start it.
    PhotoPreview.builder()
        .setPhotos(listpic)
        .setCurrentItem((Integer) v.getTag())
        .setShowDeleteButton(false)
        .start((Activity) context);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_home_servicelist;
  }
}
