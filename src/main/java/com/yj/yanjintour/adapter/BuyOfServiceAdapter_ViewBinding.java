/*
 * Assigns each view field of BuyOfServiceAdapter by looking up its id in a source view, and clears
 * those fields again on unbind. ButterKnife.bind(this) in the adapter's constructor reaches this
 * class, so the lookups run right after the layout is inflated. unbind may run only once; a second
 * call throws.
 */
package com.yj.yanjintour.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class BuyOfServiceAdapter_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private BuyOfServiceAdapter target;

  public BuyOfServiceAdapter_ViewBinding(BuyOfServiceAdapter target) {
    // The adapter inflates its layout into itself, so it serves as both the target and the view
    // that is searched.
    this(target, target);
  }

  public BuyOfServiceAdapter_ViewBinding(BuyOfServiceAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view is not the expected class. A layout lacking any of these ids therefore fails at
    // construction instead of leaving a null field.
    target.mBuyOfServicesName = Utils.findRequiredViewAsType(source, R.id.buy_of_services_name, "field 'mBuyOfServicesName'", TextView.class);
    target.mBuyOfServiceBuyers = Utils.findRequiredViewAsType(source, R.id.buy_of_service_buyers, "field 'mBuyOfServiceBuyers'", TextView.class);
    target.mBuyOfPaymentStatus = Utils.findRequiredViewAsType(source, R.id.buy_of_payment_status, "field 'mBuyOfPaymentStatus'", TextView.class);
    target.mIntroduceStact = Utils.findRequiredViewAsType(source, R.id.introduce_stact, "field 'mIntroduceStact'", ImageView.class);
    target.mServiceIntroduce = Utils.findRequiredViewAsType(source, R.id.service_introduce, "field 'mServiceIntroduce'", TextView.class);
    target.mIntroduceText = Utils.findRequiredViewAsType(source, R.id.introduce_text, "field 'mIntroduceText'", TextView.class);
    target.mServiceTimeStact = Utils.findRequiredViewAsType(source, R.id.service_time_stact, "field 'mServiceTimeStact'", ImageView.class);
    target.mServiceTime = Utils.findRequiredViewAsType(source, R.id.service_time, "field 'mServiceTime'", TextView.class);
    target.mServiceTimeText = Utils.findRequiredViewAsType(source, R.id.service_time_text, "field 'mServiceTimeText'", TextView.class);
    target.mPaymentTimeStact = Utils.findRequiredViewAsType(source, R.id.payment_time_stact, "field 'mPaymentTimeStact'", ImageView.class);
    target.mPaymentTime = Utils.findRequiredViewAsType(source, R.id.payment_time, "field 'mPaymentTime'", TextView.class);
    target.mPaymentTimeText = Utils.findRequiredViewAsType(source, R.id.payment_time_text, "field 'mPaymentTimeText'", TextView.class);
    target.mPaymentPrice = Utils.findRequiredViewAsType(source, R.id.payment_price, "field 'mPaymentPrice'", TextView.class);
    target.mBuyServicePayment = Utils.findRequiredViewAsType(source, R.id.buy_service_payment, "field 'mBuyServicePayment'", Button.class);
    target.mBuyServiceCancel = Utils.findRequiredViewAsType(source, R.id.buy_service_cancel, "field 'mBuyServiceCancel'", Button.class);
    target.mBuyServiceHeadImg = Utils.findRequiredViewAsType(source, R.id.buy_of_services_headimg, "field 'mBuyServiceHeadImg'", ImageView.class);
    target.mBuyServiceTalk = Utils.findRequiredViewAsType(source, R.id.buy_service_talk, "field 'mBuyServiceTalk'", Button.class);
    target.mBuyServicePaymentConfirm = Utils.findRequiredViewAsType(source, R.id.buy_service_payment_confirm, "field 'mBuyServicePaymentConfirm'", Button.class);
    target.mBuyServiceRefund = Utils.findRequiredViewAsType(source, R.id.buy_service_refund, "field 'mBuyServiceRefund'", Button.class);
    target.mBuyServicePaymentEvaluation = Utils.findRequiredViewAsType(source, R.id.buy_service_payment_valuation, "field 'mBuyServicePaymentEvaluation'", Button.class);
    target.mConstraintlayoutServicePayment = Utils.findRequiredViewAsType(source, R.id.constraintlayout_service_payment, "field 'mConstraintlayoutServicePayment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuyOfServiceAdapter target = this.target;
    // Reading and nulling target before the field resets makes a second unbind fail fast instead
    // of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be garbage-collected. Only the bound view fields are
    // cleared; context and the current order are left untouched.
    target.mBuyOfServicesName = null;
    target.mBuyOfServiceBuyers = null;
    target.mBuyOfPaymentStatus = null;
    target.mIntroduceStact = null;
    target.mServiceIntroduce = null;
    target.mIntroduceText = null;
    target.mServiceTimeStact = null;
    target.mServiceTime = null;
    target.mServiceTimeText = null;
    target.mPaymentTimeStact = null;
    target.mPaymentTime = null;
    target.mPaymentTimeText = null;
    target.mPaymentPrice = null;
    target.mBuyServicePayment = null;
    target.mBuyServiceCancel = null;
    target.mBuyServiceHeadImg = null;
    target.mBuyServiceTalk = null;
    target.mBuyServicePaymentConfirm = null;
    target.mBuyServiceRefund = null;
    target.mBuyServicePaymentEvaluation = null;
    target.mConstraintlayoutServicePayment = null;
  }
}
