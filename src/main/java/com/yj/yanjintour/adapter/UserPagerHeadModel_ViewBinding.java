/*
 * Binds the views of an inflated layout into the fields of a UserPagerHeadModel and sends clicks
 * on eight of those views to its single onClick method; unbind later undoes both. The constructor
 * looks up every id under the source view, storing most results on the target and keeping each
 * clickable view in a local field as well. unbind depends on that state: it clears the target's
 * fields, then detaches each saved listener. The target reference is nulled on the first unbind,
 * so a second call fails instead of running twice.
 */
package com.yj.yanjintour.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class UserPagerHeadModel_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here to detect that
   * bindings were already cleared.
   */
  private UserPagerHeadModel target;

  /**
   * These eight fields keep the clickable views so unbind can remove their listeners;
   * imageGiftView is needed because that view has no field on the target.
   */
  private View textDianZanView;
  private View luyinLayoutView;
  private View tvNicknamePagerView;
  private View imageInfoAllView;
  private View line1pareImagesView;
  private View rewardLayoutView;
  private View dianzanView;
  private View imageGiftView;

  /**
   * Each findRequiredView or findRequiredViewAsType call looks up an id under source and throws,
   * naming the field or method in its message, if the id is missing or has the wrong type, so
   * binding stops at the first layout mismatch.
   */
  public UserPagerHeadModel_ViewBinding(final UserPagerHeadModel target, View source) {
    this.target = target;

    target.mTextMiaoshu = Utils.findRequiredViewAsType(source, R.id.text_Miaoshu, "field 'mTextMiaoshu'", TextView.class);
    View view;
    // Clickable views are first found as a plain View and then cast, so one reference can be
    // stored on the target and also kept here for removing the listener.
    view = Utils.findRequiredView(source, R.id.text_DianZan, "field 'mTextDianZan' and method 'onClick'");
    target.mTextDianZan = Utils.castView(view, R.id.text_DianZan, "field 'mTextDianZan'", TextView.class);
    textDianZanView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding; every clickable view
    // forwards to the same target.onClick, which must tell them apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.luyinLayout, "field 'mLuyinLayout' and method 'onClick'");
    target.mLuyinLayout = Utils.castView(view, R.id.luyinLayout, "field 'mLuyinLayout'", LinearLayout.class);
    luyinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.mTextinfoView = Utils.findRequiredView(source, R.id.textinfo_view, "field 'mTextinfoView'");
    target.mTextinfoNo = Utils.findRequiredViewAsType(source, R.id.textinfo_no, "field 'mTextinfoNo'", TextView.class);
    target.mDianping = Utils.findRequiredViewAsType(source, R.id.dianping, "field 'mDianping'", ImageView.class);
    target.mLinearTab = Utils.findRequiredViewAsType(source, R.id.linear_tab, "field 'mLinearTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_nickname_pager, "field 'mTvNicknamePager' and method 'onClick'");
    target.mTvNicknamePager = Utils.castView(view, R.id.tv_nickname_pager, "field 'mTvNicknamePager'", ImageView.class);
    tvNicknamePagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvNameImagePager = Utils.findRequiredViewAsType(source, R.id.tv_name_image_pager, "field 'mTvNameImagePager'", ImageView.class);
    target.mTvNameImageSex = Utils.findRequiredViewAsType(source, R.id.tv_name_image_sex, "field 'mTvNameImageSex'", ImageView.class);
    target.mHeadViewTextPager = Utils.findRequiredViewAsType(source, R.id.head_view_text_pager, "field 'mHeadViewTextPager'", TextView.class);
    target.mPagerLocation = Utils.findRequiredViewAsType(source, R.id.pager_location, "field 'mPagerLocation'", TextView.class);
    target.mPagerAge = Utils.findRequiredViewAsType(source, R.id.pager_age, "field 'mPagerAge'", TextView.class);
    target.linear_tab_nianji = Utils.findRequiredViewAsType(source, R.id.linear_tab_nianji, "field 'linear_tab_nianji'", LinearLayout.class);
    target.mPagerUserInductor = Utils.findRequiredViewAsType(source, R.id.pager_user_inductor, "field 'mPagerUserInductor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_info_all, "field 'mImageInfoAll' and method 'onClick'");
    target.mImageInfoAll = Utils.castView(view, R.id.image_info_all, "field 'mImageInfoAll'", ImageView.class);
    imageInfoAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMyHeaderPager = Utils.findRequiredViewAsType(source, R.id.my_header_pager, "field 'mMyHeaderPager'", RelativeLayout.class);
    target.mPagerImages = Utils.findRequiredViewAsType(source, R.id.pager_images, "field 'mPagerImages'", TextView.class);
    target.mLine1pareImagess = Utils.findRequiredViewAsType(source, R.id.line1pare_imagess, "field 'mLine1pareImagess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.line1pare_images, "field 'mLine1pareImages' and method 'onClick'");
    target.mLine1pareImages = Utils.castView(view, R.id.line1pare_images, "field 'mLine1pareImages'", LinearLayout.class);
    line1pareImagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRelativeLayoutImages = Utils.findRequiredViewAsType(source, R.id.relativeLayout_images, "field 'mRelativeLayoutImages'", LinearLayout.class);
    target.mXiangceId = Utils.findRequiredViewAsType(source, R.id.xiangce_id, "field 'mXiangceId'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.reward_layout, "field 'mRewardLayout' and method 'onClick'");
    target.mRewardLayout = Utils.castView(view, R.id.reward_layout, "field 'mRewardLayout'", LinearLayout.class);
    rewardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeaderRecycler = Utils.findRequiredViewAsType(source, R.id.header_recycler, "field 'mHeaderRecycler'", RelativeLayout.class);
    target.qipao = Utils.findRequiredViewAsType(source, R.id.qipao, "field 'qipao'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.dianzan, "field 'dianzanImage' and method 'onClick'");
    target.dianzanImage = Utils.castView(view, R.id.dianzan, "field 'dianzanImage'", ImageView.class);
    dianzanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click handler is wired for this id and no field is set on the target, so unbind only
    // clears its listener.
    view = Utils.findRequiredView(source, R.id.imageGift, "method 'onClick'");
    imageGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserPagerHeadModel target = this.target;
    // A second unbind reaches this with target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the target's references means the views are no longer reachable through the target
    // after unbinding.
    target.mTextMiaoshu = null;
    target.mTextDianZan = null;
    target.mLuyinLayout = null;
    target.mTextinfoView = null;
    target.mTextinfoNo = null;
    target.mDianping = null;
    target.mLinearTab = null;
    target.mTvNicknamePager = null;
    target.mTvNameImagePager = null;
    target.mTvNameImageSex = null;
    target.mHeadViewTextPager = null;
    target.mPagerLocation = null;
    target.mPagerAge = null;
    target.linear_tab_nianji = null;
    target.mPagerUserInductor = null;
    target.mImageInfoAll = null;
    target.mMyHeaderPager = null;
    target.mPagerImages = null;
    target.mLine1pareImagess = null;
    target.mLine1pareImages = null;
    target.mRelativeLayoutImages = null;
    target.mXiangceId = null;
    target.mRewardLayout = null;
    target.mHeaderRecycler = null;
    target.qipao = null;
    target.dianzanImage = null;

    // Each anonymous listener captures the final target, so the listeners must be removed or the
    // views would keep the target reachable.
    textDianZanView.setOnClickListener(null);
    textDianZanView = null;
    luyinLayoutView.setOnClickListener(null);
    luyinLayoutView = null;
    tvNicknamePagerView.setOnClickListener(null);
    tvNicknamePagerView = null;
    imageInfoAllView.setOnClickListener(null);
    imageInfoAllView = null;
    line1pareImagesView.setOnClickListener(null);
    line1pareImagesView = null;
    rewardLayoutView.setOnClickListener(null);
    rewardLayoutView = null;
    dianzanView.setOnClickListener(null);
    dianzanView = null;
    imageGiftView.setOnClickListener(null);
    imageGiftView = null;
  }
}
