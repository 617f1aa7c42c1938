/*
 * Connects ServiceSoldAdapter's annotated fields to the views inside its inflated layout, and
 * later releases those references. The constructor looks up each view id in a source view and
 * assigns it, with its type checked, to the matching field. unbind clears the fields so the views
 * are no longer referenced. When ServiceSoldAdapter calls ButterKnife.bind(this), the library
 * finds this class by name and runs the one-argument constructor.
 */
package com.yj.yanjintour.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ServiceSoldAdapter_ViewBinding implements Unbinder {
  private ServiceSoldAdapter target;

  /**
   * The card is itself the root of its inflated layout, so it serves as both the target and the
   * view that is searched.
   */
  public ServiceSoldAdapter_ViewBinding(ServiceSoldAdapter target) {
    this(target, target);
  }

  public ServiceSoldAdapter_ViewBinding(ServiceSoldAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view is of another
    // type. The error message names the field in quotes, so every field must have a matching view
    // in the layout.
    target.mServiceIntroduce = Utils.findRequiredViewAsType(source, R.id.service_introduce, "field 'mServiceIntroduce'", TextView.class);
    target.mServicetime = Utils.findRequiredViewAsType(source, R.id.service_time, "field 'mServicetime'", TextView.class);
    target.mBuyOfServicesName = Utils.findRequiredViewAsType(source, R.id.buy_of_services_name, "field 'mBuyOfServicesName'", TextView.class);
    target.mBuyOfServiceBuyers = Utils.findRequiredViewAsType(source, R.id.buy_of_service_buyers, "field 'mBuyOfServiceBuyers'", TextView.class);
    target.mBuyServiceHeadImg = Utils.findRequiredViewAsType(source, R.id.buy_of_services_headimg, "field 'mBuyServiceHeadImg'", ImageView.class);
    target.mBuyOfPaymentStatus = Utils.findRequiredViewAsType(source, R.id.buy_of_payment_status, "field 'mBuyOfPaymentStatus'", TextView.class);
    target.mIntroduceText = Utils.findRequiredViewAsType(source, R.id.introduce_text, "field 'mIntroduceText'", TextView.class);
    target.mServiceTimeText = Utils.findRequiredViewAsType(source, R.id.service_time_text, "field 'mServiceTimeText'", TextView.class);
    target.mPaymentTime = Utils.findRequiredViewAsType(source, R.id.payment_time, "field 'mPaymentTime'", TextView.class);
    target.mPaymentTimeText = Utils.findRequiredViewAsType(source, R.id.payment_time_text, "field 'mPaymentTimeText'", TextView.class);
    target.mPaymentPrice = Utils.findRequiredViewAsType(source, R.id.payment_price, "field 'mPaymentPrice'", TextView.class);
    target.mServiceSoldTalk = Utils.findRequiredViewAsType(source, R.id.service_sold_talk, "field 'mServiceSoldTalk'", Button.class);
    target.mServiceSoldRefusedTo = Utils.findRequiredViewAsType(source, R.id.service_sold_refused_to, "field 'mServiceSoldRefusedTo'", Button.class);
    target.mServiceSoldPaymentConfirm = Utils.findRequiredViewAsType(source, R.id.service_sold_payment_confirm, "field 'mServiceSoldPaymentConfirm'", Button.class);
    target.mServiceItemRushHimPayment = Utils.findRequiredViewAsType(source, R.id.service_item_rush_him_payment, "field 'mServiceItemRushHimPayment'", Button.class);
    target.mServiceSoldAgreedTo = Utils.findRequiredViewAsType(source, R.id.service_sold_agreed_to, "field 'mServiceSoldAgreedTo'", Button.class);
    target.mPaymentTimeStact = Utils.findRequiredViewAsType(source, R.id.payment_time_stact, "field 'mPaymentTimeStact'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServiceSoldAdapter target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the card's references to its child views. Any use of a field after
    // unbind, such as calling update, will throw a NullPointerException.
    target.mServiceIntroduce = null;
    target.mServicetime = null;
    target.mBuyOfServicesName = null;
    target.mBuyOfServiceBuyers = null;
    target.mBuyServiceHeadImg = null;
    target.mBuyOfPaymentStatus = null;
    target.mIntroduceText = null;
    target.mServiceTimeText = null;
    target.mPaymentTime = null;
    target.mPaymentTimeText = null;
    target.mPaymentPrice = null;
    target.mServiceSoldTalk = null;
    target.mServiceSoldRefusedTo = null;
    target.mServiceSoldPaymentConfirm = null;
    target.mServiceItemRushHimPayment = null;
    target.mServiceSoldAgreedTo = null;
    target.mPaymentTimeStact = null;
  }
}
