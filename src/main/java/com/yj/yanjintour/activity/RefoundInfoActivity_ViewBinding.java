/*
 * Binds RefoundInfoActivity's views for ButterKnife. The constructor looks up each required view
 * in the source hierarchy, casts it and stores it in the activity's fields. Three of those views
 * also get a debouncing click listener, and each listener forwards to target.onClick. unbind
 * reverses this: it nulls the activity's fields and detaches the three listeners. It is meant to
 * run once per binder, and a second call throws IllegalStateException.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class RefoundInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; setting it to null is what marks the bindings as cleared.
   */
  private RefoundInfoActivity target;

  /**
   * These view fields are kept only so unbind can detach the listeners; the view in the third
   * field has no matching activity field.
   */
  private View view7f09020b;

  private View view7f090571;

  private View view7f090570;

  public RefoundInfoActivity_ViewBinding(RefoundInfoActivity target) {
    // The one-argument form searches the whole window by using the activity's decor view as the
    // source.
    this(target, target.getWindow().getDecorView());
  }

  public RefoundInfoActivity_ViewBinding(final RefoundInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception ButterKnife throws when the id is absent from
    // the layout or the view has another type.
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    // The lookup is split from castView because this view both fills a field and takes a listener,
    // so the untyped reference must be kept.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    view7f09020b = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so onClick is not re-entered by
    // a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefountInfoDs = Utils.findRequiredViewAsType(source, R.id.refount_info_ds, "field 'mRefountInfoDs'", TextView.class);
    target.mRefoundInfoMoney = Utils.findRequiredViewAsType(source, R.id.refund_info_money, "field 'mRefoundInfoMoney'", TextView.class);
    target.mEdReoundInfoInducter = Utils.findRequiredViewAsType(source, R.id.ed_reount_info_inducter, "field 'mEdReoundInfoInducter'", TextView.class);
    target.mRefoundInfoCredentials = Utils.findRequiredViewAsType(source, R.id.refound_info_credentials, "field 'mRefoundInfoCredentials'", LinearLayout.class);
    target.orderInfoCode = Utils.findRequiredViewAsType(source, R.id.order_info_code, "field 'orderInfoCode'", TextView.class);
    target.orderInfoServicetime = Utils.findRequiredViewAsType(source, R.id.order_info_servicetime, "field 'orderInfoServicetime'", TextView.class);
    target.orderInfoOrderTime = Utils.findRequiredViewAsType(source, R.id.order_info_order_time, "field 'orderInfoOrderTime'", TextView.class);
    target.orderInfoOrderNikename = Utils.findRequiredViewAsType(source, R.id.order_info_order_nikename, "field 'orderInfoOrderNikename'", TextView.class);
    target.orderInfoPhone = Utils.findRequiredViewAsType(source, R.id.order_info_phone, "field 'orderInfoPhone'", TextView.class);
    target.orderInfoPrice = Utils.findRequiredViewAsType(source, R.id.order_info_price, "field 'orderInfoPrice'", TextView.class);
    target.mServiceType = Utils.findRequiredViewAsType(source, R.id.service_type, "field 'mServiceType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refound_info_refouned, "field 'mRefoundInfoReouned' and method 'onClick'");
    target.mRefoundInfoReouned = Utils.castView(view, R.id.refound_info_refouned, "field 'mRefoundInfoReouned'", TextView.class);
    view7f090571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPaymentTimeText = Utils.findRequiredViewAsType(source, R.id.ed_reount_info_requesttime, "field 'mPaymentTimeText'", TextView.class);
    target.mChuanLinearLayout = Utils.findRequiredViewAsType(source, R.id.sangChuanView, "field 'mChuanLinearLayout'", LinearLayout.class);
    // This view is bound for its click only and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.refound_info_jujue_refouned, "method 'onClick'");
    view7f090570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefoundInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before the cleanup, so any later call to unbind hits the guard above.
    this.target = null;

    target.mContentText = null;
    target.mHeaderLeft = null;
    target.mRefountInfoDs = null;
    target.mRefoundInfoMoney = null;
    target.mEdReoundInfoInducter = null;
    target.mRefoundInfoCredentials = null;
    target.orderInfoCode = null;
    target.orderInfoServicetime = null;
    target.orderInfoOrderTime = null;
    target.orderInfoOrderNikename = null;
    target.orderInfoPhone = null;
    target.orderInfoPrice = null;
    target.mServiceType = null;
    target.mRefoundInfoReouned = null;
    target.mPaymentTimeText = null;
    target.mChuanLinearLayout = null;

    // Detaching each listener drops the anonymous listener's reference to the activity, so the
    // view no longer keeps it alive.
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
    view7f090571.setOnClickListener(null);
    view7f090571 = null;
    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}
