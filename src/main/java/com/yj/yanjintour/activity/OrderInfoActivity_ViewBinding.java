/*
 * Wires the views of an OrderInfoActivity layout into the activity's fields and sends clicks on
 * nine of them to the activity's single onClick(View). The constructor looks up each view by id
 * under a root view and assigns it to the matching target field. For each clickable view it also
 * keeps the view in a private field and attaches a debouncing listener. unbind() reverses this by
 * clearing the activity's view fields, then detaching and dropping each listener. It must
 * therefore come after the constructor and run only once, since a second call throws
 * IllegalStateException.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.ZlRatingBar;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as the sign that bindings
   * were already cleared.
   */
  private OrderInfoActivity target;

  /**
   * Each of these private View fields holds one clickable view found in the constructor, kept only
   * so unbind() can remove its listener; the view held in view7f0903c2 has no matching field on
   * the activity.
   */
  private View view7f09020b;

  private View view7f0903bd;

  private View view7f0903d4;

  private View view7f0903d5;

  private View view7f0903d9;

  private View view7f0903d3;

  private View view7f0903dd;

  private View view7f0900da;

  private View view7f0903c2;

  /**
   * Uses the activity window's decor view as the search root, so every id below must exist
   * somewhere in the activity's whole view tree, which means the content view has to be set first.
   */
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id makes Utils throw IllegalStateException, with the quoted description naming the
   * field or method that needed it; a view of the wrong class fails the same way in the cast.
   */
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup, its cast into the
    // activity field and its listener registration.
    View view;
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    view7f09020b = view;
    // Every listener forwards to the same target.onClick, which must tell the views apart by id;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are bound with findRequiredViewAsType, which finds and casts in one step
    // and attaches no listener.
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    target.mOrderInfoImg = Utils.findRequiredViewAsType(source, R.id.order_info_img, "field 'mOrderInfoImg'", ImageView.class);
    target.mOrderInfoType = Utils.findRequiredViewAsType(source, R.id.order_info_type, "field 'mOrderInfoType'", TextView.class);
    target.mOrderInfoName = Utils.findRequiredViewAsType(source, R.id.order_info_name, "field 'mOrderInfoName'", TextView.class);
    target.mOrderInfoState = Utils.findRequiredViewAsType(source, R.id.order_info_state, "field 'mOrderInfoState'", TextView.class);
    target.mOrderInfoIntroduce = Utils.findRequiredViewAsType(source, R.id.order_info_introduce, "field 'mOrderInfoIntroduce'", TextView.class);
    target.mOrderInfoCode = Utils.findRequiredViewAsType(source, R.id.order_info_code, "field 'mOrderInfoCode'", TextView.class);
    target.mOrderInfoServicetime = Utils.findRequiredViewAsType(source, R.id.order_info_servicetime, "field 'mOrderInfoServicetime'", TextView.class);
    target.mOrderInfoOrderTime = Utils.findRequiredViewAsType(source, R.id.order_info_order_time, "field 'mOrderInfoOrderTime'", TextView.class);
    target.mOrderInfoOrderNikename = Utils.findRequiredViewAsType(source, R.id.order_info_order_nikename, "field 'mOrderInfoOrderNikename'", TextView.class);
    target.mOrderInfoPhone = Utils.findRequiredViewAsType(source, R.id.order_info_phone, "field 'mOrderInfoPhone'", TextView.class);
    target.mOrderInfoPrice = Utils.findRequiredViewAsType(source, R.id.order_info_price, "field 'mOrderInfoPrice'", TextView.class);
    // The action buttons below follow the header pattern: find, cast to Button, remember the view
    // for unbind(), then route clicks to onClick.
    view = Utils.findRequiredView(source, R.id.order_info_cancel, "field 'mOrderInfoCancel' and method 'onClick'");
    target.mOrderInfoCancel = Utils.castView(view, R.id.order_info_cancel, "field 'mOrderInfoCancel'", Button.class);
    view7f0903bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_info_payment, "field 'mOrderInfoPayment' and method 'onClick'");
    target.mOrderInfoPayment = Utils.castView(view, R.id.order_info_payment, "field 'mOrderInfoPayment'", Button.class);
    view7f0903d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_info_payment_valuation, "field 'mOrderInfoPaymentValuation' and method 'onClick'");
    target.mOrderInfoPaymentValuation = Utils.castView(view, R.id.order_info_payment_valuation, "field 'mOrderInfoPaymentValuation'", Button.class);
    view7f0903d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_info_refound, "field 'mOrderInfoRefound' and method 'onClick'");
    target.mOrderInfoRefound = Utils.castView(view, R.id.order_info_refound, "field 'mOrderInfoRefound'", Button.class);
    view7f0903d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_info_over, "field 'mOrderInfoOver' and method 'onClick'");
    target.mOrderInfoOver = Utils.castView(view, R.id.order_info_over, "field 'mOrderInfoOver'", Button.class);
    view7f0903d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_info_to_have, "field 'mOrderInfoToHave' and method 'onClick'");
    target.mOrderInfoToHave = Utils.castView(view, R.id.order_info_to_have, "field 'mOrderInfoToHave'", Button.class);
    view7f0903dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cast to LinearLayout rather than Button; setOnClickListener works on any View, so the whole
    // row is clickable.
    view = Utils.findRequiredView(source, R.id.button_show_hide, "field 'mButtonShowHide' and method 'onClick'");
    target.mButtonShowHide = Utils.castView(view, R.id.button_show_hide, "field 'mButtonShowHide'", LinearLayout.class);
    view7f0900da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout must declare a ZlRatingBar at this id, otherwise the cast throws and construction
    // stops here.
    target.mExaluateRetingbar = Utils.findRequiredViewAsType(source, R.id.exaluate_retingbar, "field 'mExaluateRetingbar'", ZlRatingBar.class);
    target.mEvauateEdit = Utils.findRequiredViewAsType(source, R.id.evauate_edit, "field 'mEvauateEdit'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.order_info_evau, "field 'constraintLayout'", ConstraintLayout.class);
    target.mOrderInfoOrderPayTimeText = Utils.findRequiredViewAsType(source, R.id.order_info_order_pay_time_text, "field 'mOrderInfoOrderPayTimeText'", TextView.class);
    target.mOrderInfoOrderPayTime = Utils.findRequiredViewAsType(source, R.id.order_info_order_pay_time, "field 'mOrderInfoOrderPayTime'", TextView.class);
    target.mOrderInfoOrderServiceTimeText = Utils.findRequiredViewAsType(source, R.id.order_info_order_service_time_text, "field 'mOrderInfoOrderServiceTimeText'", TextView.class);
    target.mOrderInfoOrderServiceTime = Utils.findRequiredViewAsType(source, R.id.order_info_order_service_time, "field 'mOrderInfoOrderServiceTime'", TextView.class);
    target.mOrderInfoOrderOverTimeText = Utils.findRequiredViewAsType(source, R.id.order_info_order_over_time_text, "field 'mOrderInfoOrderOverTimeText'", TextView.class);
    target.mOrderInfoOrderOverTime = Utils.findRequiredViewAsType(source, R.id.order_info_order_over_time, "field 'mOrderInfoOrderOverTime'", TextView.class);
    target.mOrderInfoOrderEvauTimeText = Utils.findRequiredViewAsType(source, R.id.order_info_order_evau_time_text, "field 'mOrderInfoOrderEvauTimeText'", TextView.class);
    target.mOrderInfoOrderEvauTime = Utils.findRequiredViewAsType(source, R.id.order_info_order_evau_time, "field 'mOrderInfoOrderEvauTime'", TextView.class);
    target.mInfoIsShow = Utils.findRequiredViewAsType(source, R.id.info_isshow, "field 'mInfoIsShow'", LinearLayout.class);
    target.mOrderInfoCencal = Utils.findRequiredViewAsType(source, R.id.order_info_cencal, "field 'mOrderInfoCencal'", TextView.class);
    target.mOrderInfoCencalText = Utils.findRequiredViewAsType(source, R.id.order_info_cencal_text, "field 'mOrderInfoCencalText'", TextView.class);
    // Bound only for clicks: no activity field receives this view, so view7f0903c2 is the only
    // reference unbind() has to it.
    view = Utils.findRequiredView(source, R.id.order_info_cope, "method 'onClick'");
    view7f0903c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before nulling this.target, so the clearing below still has the
    // activity to work on.
    OrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets the views be collected; this list must match every
    // field the constructor assigned, or a stale view stays reachable.
    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mOrderInfoImg = null;
    target.mOrderInfoType = null;
    target.mOrderInfoName = null;
    target.mOrderInfoState = null;
    target.mOrderInfoIntroduce = null;
    target.mOrderInfoCode = null;
    target.mOrderInfoServicetime = null;
    target.mOrderInfoOrderTime = null;
    target.mOrderInfoOrderNikename = null;
    target.mOrderInfoPhone = null;
    target.mOrderInfoPrice = null;
    target.mOrderInfoCancel = null;
    target.mOrderInfoPayment = null;
    target.mOrderInfoPaymentValuation = null;
    target.mOrderInfoRefound = null;
    target.mOrderInfoOver = null;
    target.mOrderInfoToHave = null;
    target.mButtonShowHide = null;
    target.mExaluateRetingbar = null;
    target.mEvauateEdit = null;
    target.constraintLayout = null;
    target.mOrderInfoOrderPayTimeText = null;
    target.mOrderInfoOrderPayTime = null;
    target.mOrderInfoOrderServiceTimeText = null;
    target.mOrderInfoOrderServiceTime = null;
    target.mOrderInfoOrderOverTimeText = null;
    target.mOrderInfoOrderOverTime = null;
    target.mOrderInfoOrderEvauTimeText = null;
    target.mOrderInfoOrderEvauTime = null;
    target.mInfoIsShow = null;
    target.mOrderInfoCencal = null;
    target.mOrderInfoCencalText = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity alive; these fields are non-null here because the constructor either set every one
    // or threw.
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
    view7f0903bd.setOnClickListener(null);
    view7f0903bd = null;
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
    view7f0903d5.setOnClickListener(null);
    view7f0903d5 = null;
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f0903d3.setOnClickListener(null);
    view7f0903d3 = null;
    view7f0903dd.setOnClickListener(null);
    view7f0903dd = null;
    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
    view7f0903c2.setOnClickListener(null);
    view7f0903c2 = null;
  }
}
