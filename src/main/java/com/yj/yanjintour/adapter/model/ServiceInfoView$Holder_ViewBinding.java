/*
 * Fills the view fields of ServiceInfoView.Holder from an inflated item view, and clears them
 * again. The constructor looks up each view by its R.id, and unbind nulls the same fields. The two
 * lists must name the same fields, so a field added to the holder needs one line in each.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ServiceInfoView$Holder_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the holder; it becomes null once unbind has run.
   */
  private ServiceInfoView.Holder target;

  public ServiceInfoView$Holder_ViewBinding(ServiceInfoView.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // message names the field. A layout that lacks any of these views therefore fails here, when
    // the holder is built, rather than later when bind touches the field.
    target.mServiceBanner = Utils.findRequiredViewAsType(source, R.id.service_banner, "field 'mServiceBanner'", ViewPager.class);
    target.mServiceInfoName = Utils.findRequiredViewAsType(source, R.id.service_info_name, "field 'mServiceInfoName'", TextView.class);
    target.mServiceInfoPrice = Utils.findRequiredViewAsType(source, R.id.service_info_price, "field 'mServiceInfoPrice'", TextView.class);
    target.mServiceInfoTime = Utils.findRequiredViewAsType(source, R.id.service_info_time, "field 'mServiceInfoTime'", TextView.class);
    target.mServicePicLength = Utils.findRequiredViewAsType(source, R.id.service_pic_length, "field 'mServicePicLength'", TextView.class);
    target.mServiceImage = Utils.findRequiredViewAsType(source, R.id.service_image, "field 'mServiceImage'", ImageView.class);
    target.mServiceSex = Utils.findRequiredViewAsType(source, R.id.service_sex, "field 'mServiceSex'", ImageView.class);
    target.mServiceNiekname = Utils.findRequiredViewAsType(source, R.id.service_niekname, "field 'mServiceNiekname'", TextView.class);
    target.mServiceAge = Utils.findRequiredViewAsType(source, R.id.service_age, "field 'mServiceAge'", TextView.class);
    target.mServiceLocation = Utils.findRequiredViewAsType(source, R.id.service_location, "field 'mServiceLocation'", TextView.class);
    target.mHomePagerIphone = Utils.findRequiredViewAsType(source, R.id.home_pager_iphone, "field 'mHomePagerIphone'", ImageView.class);
    target.mHomePagerWechat = Utils.findRequiredViewAsType(source, R.id.home_pager_wechat, "field 'mHomePagerWechat'", ImageView.class);
    target.mHomePagerAlipay = Utils.findRequiredViewAsType(source, R.id.home_pager_alipay, "field 'mHomePagerAlipay'", ImageView.class);
    target.mHomePagerIdentitycard = Utils.findRequiredViewAsType(source, R.id.home_pager_identitycard, "field 'mHomePagerIdentitycard'", ImageView.class);
    target.mServiceInfoText = Utils.findRequiredViewAsType(source, R.id.service_info_text, "field 'mServiceInfoText'", TextView.class);
    target.mAppraistext = Utils.findRequiredViewAsType(source, R.id.apprais_text, "field 'mAppraistext'", LinearLayout.class);
    target.mGenguo = Utils.findRequiredViewAsType(source, R.id.gengduo, "field 'mGenguo'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceInfoView.Holder target = this.target;
    // A second unbind throws instead of quietly doing nothing, because the first call has already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the holder keeps no view alive after unbind, even if the
    // holder object itself lives on.
    target.mServiceBanner = null;
    target.mServiceInfoName = null;
    target.mServiceInfoPrice = null;
    target.mServiceInfoTime = null;
    target.mServicePicLength = null;
    target.mServiceImage = null;
    target.mServiceSex = null;
    target.mServiceNiekname = null;
    target.mServiceAge = null;
    target.mServiceLocation = null;
    target.mHomePagerIphone = null;
    target.mHomePagerWechat = null;
    target.mHomePagerAlipay = null;
    target.mHomePagerIdentitycard = null;
    target.mServiceInfoText = null;
    target.mAppraistext = null;
    target.mGenguo = null;
  }
}
