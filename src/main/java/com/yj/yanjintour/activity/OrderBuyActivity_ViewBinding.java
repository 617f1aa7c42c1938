/*
 * Connects OrderBuyActivity's fifteen annotated fields to the views in its layout. It also routes
 * clicks on the header back button, the notice text and the confirm button to the activity's
 * single onViewClicked method, which tells them apart by view id. unbind clears every field and
 * detaches the three listeners.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.UserInfoImageParentView;

public class OrderBuyActivity_ViewBinding implements Unbinder {
  private OrderBuyActivity target;

  /**
   * The three clickable views are held here so unbind can still remove their listeners after the
   * activity's fields have been cleared.
   */
  private View headerLeftView;

  private View tvAlertView;

  private View tvSureView;

  public OrderBuyActivity_ViewBinding(OrderBuyActivity target) {
    // Looks views up from the decor view, so this must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public OrderBuyActivity_ViewBinding(final OrderBuyActivity target, View source) {
    this.target = target;

    View view;
    // headerLeft is both a bound field and a click source. The view is therefore found once, cast
    // to ImageView for the field, and given a listener.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    headerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onViewClicked switch on its id; all three listeners call
        // the same method.
        target.onViewClicked(p0);
      }
    });
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.shareShare = Utils.findRequiredViewAsType(source, R.id.share_share, "field 'shareShare'", ImageView.class);
    target.orderTitlebarLayout = Utils.findRequiredViewAsType(source, R.id.order_titlebar_layout, "field 'orderTitlebarLayout'", RelativeLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", UserInfoImageParentView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    // This view is bound as a plain View, so no type check is made.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_alert, "field 'tvAlert' and method 'onViewClicked'");
    target.tvAlert = Utils.castView(view, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    tvAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", ImageView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderBuyActivity target = this.target;
    // Calling unbind a second time throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLeft = null;
    target.contentText = null;
    target.shareShare = null;
    target.orderTitlebarLayout = null;
    target.ivPic = null;
    target.tvLength = null;
    target.tvType = null;
    target.tvPrice = null;
    target.etName = null;
    target.llName = null;
    target.view = null;
    target.etPhone = null;
    target.llPhone = null;
    target.tvAlert = null;
    target.tvSure = null;

    // These listeners are removed through the references stored in this class, which stay set
    // after the activity's fields are nulled.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    tvAlertView.setOnClickListener(null);
    tvAlertView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
