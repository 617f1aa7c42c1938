/*
 * Binds RefundActivity's views for ButterKnife. The constructor finds each required view in the
 * source hierarchy, checks its type and assigns it to the activity's fields. Four views get
 * debouncing click listeners that forward to target.onClick: the back header, the reason label,
 * the add-image button and the submit button. These ids match the cases in the activity's onClick
 * switch. unbind nulls the fields and detaches those listeners, and a second call throws
 * IllegalStateException.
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
import com.yj.yanjintour.widget.ContainsEmojiEditText;

public class RefundActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards means the bindings were already cleared.
   */
  private RefundActivity target;

  /**
   * These four view fields exist only so unbind can detach the click listeners; the submit
   * button's field is the only one with no activity field.
   */
  private View view7f09020b;

  private View view7f090578;

  private View view7f090244;

  private View view7f0900d3;

  public RefundActivity_ViewBinding(RefundActivity target) {
    // The one-argument form uses the window's decor view, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if the id is missing or the view has
    // another type.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    target.mPagerImages = Utils.findRequiredViewAsType(source, R.id.pager_images, "field 'mPagerImages'", TextView.class);
    target.mRefountType = Utils.findRequiredViewAsType(source, R.id.refount_type, "field 'mRefountType'", TextView.class);
    target.mRefoundUserName = Utils.findRequiredViewAsType(source, R.id.refound_user_name, "field 'mRefoundUserName'", TextView.class);
    target.mIntroduceText = Utils.findRequiredViewAsType(source, R.id.introduce_text, "field 'mIntroduceText'", TextView.class);
    target.mServiceTimeText = Utils.findRequiredViewAsType(source, R.id.service_time_text, "field 'mServiceTimeText'", TextView.class);
    target.mPaymentTimeText = Utils.findRequiredViewAsType(source, R.id.payment_time_text, "field 'mPaymentTimeText'", TextView.class);
    target.mPaymentPrice = Utils.findRequiredViewAsType(source, R.id.payment_price, "field 'mPaymentPrice'", TextView.class);
    target.mRefundMoney = Utils.findRequiredViewAsType(source, R.id.refund_money, "field 'mRefundMoney'", TextView.class);
    // The description field is typed as ContainsEmojiEditText, so the layout must hold that widget
    // at this id, or the cast fails.
    target.mEdReountInducter = Utils.findRequiredViewAsType(source, R.id.ed_reount_inducter, "field 'mEdReountInducter'", ContainsEmojiEditText.class);
    target.mRefountBian = Utils.findRequiredViewAsType(source, R.id.refount_bian, "field 'mRefountBian'", TextView.class);
    // The reason label is both a field and a click target; tapping it reaches the activity's
    // initPopupWindow path through onClick.
    view = Utils.findRequiredView(source, R.id.refount_ds, "field 'mRefountDs' and method 'onClick'");
    target.mRefountDs = Utils.castView(view, R.id.refount_ds, "field 'mRefountDs'", TextView.class);
    view7f090578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line1pareImages = Utils.findRequiredViewAsType(source, R.id.line1pare_images, "field 'line1pareImages'", LinearLayout.class);
    // The add-image button is kept as a field because the activity toggles its visibility as
    // photos are added and removed.
    view = Utils.findRequiredView(source, R.id.image_add, "field 'imageAdd' and method 'onClick'");
    target.imageAdd = Utils.castView(view, R.id.image_add, "field 'imageAdd'", ImageView.class);
    view7f090244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.PaymentTimeStact = Utils.findRequiredViewAsType(source, R.id.payment_time_stact, "field 'PaymentTimeStact'", ImageView.class);
    target.PaymentTime = Utils.findRequiredViewAsType(source, R.id.payment_time, "field 'PaymentTime'", TextView.class);
    // The submit button is looked up for its click only; the activity does its checks and the
    // request inside onClick.
    view = Utils.findRequiredView(source, R.id.button, "method 'onClick'");
    view7f0900d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled first, so a repeated unbind hits the guard above instead of detaching
    // listeners twice.
    this.target = null;

    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mPagerImages = null;
    target.mRefountType = null;
    target.mRefoundUserName = null;
    target.mIntroduceText = null;
    target.mServiceTimeText = null;
    target.mPaymentTimeText = null;
    target.mPaymentPrice = null;
    target.mRefundMoney = null;
    target.mEdReountInducter = null;
    target.mRefountBian = null;
    target.mRefountDs = null;
    target.line1pareImages = null;
    target.imageAdd = null;
    target.PaymentTimeStact = null;
    target.PaymentTime = null;

    // Detaching each listener drops the anonymous listener's hold on the activity once the screen
    // is torn down.
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
    view7f090578.setOnClickListener(null);
    view7f090578 = null;
    view7f090244.setOnClickListener(null);
    view7f090244 = null;
    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
  }
}
