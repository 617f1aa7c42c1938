/*
 * Connects a ServiceListItem to its child views and routes the panel click back to it. The
 * constructor looks up each annotated id in source, which is the item itself when built from one
 * argument. It casts each view and stores it in the item's matching field. It also wires the panel
 * click through a debouncing listener to onViewClicked. unbind clears those fields and the
 * listener, and may run only once per binding.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ServiceListItem_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks this binding as already cleared.
   */
  private ServiceListItem target;

  /**
   * Kept so unbind can detach the click listener set on it.
   */
  private View viewParentPanelLayout;

  public ServiceListItem_ViewBinding(ServiceListItem target) {
    this(target, target);
  }

  public ServiceListItem_ViewBinding(final ServiceListItem target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.ivUserhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'ivUserhead'", ImageView.class);
    target.ImageViewSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ImageViewSex'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // The panel is fetched as a plain View first so the same reference can both fill the field and
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.parentPanel_Layout, "field 'parentPanelLayout' and method 'onViewClicked'");
    target.parentPanelLayout = Utils.castView(view, R.id.parentPanel_Layout, "field 'parentPanelLayout'", RelativeLayout.class);
    viewParentPanelLayout = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so one quick
    // double tap cannot open the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'imageView'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceListItem target = this.target;
    // A second unbind call throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserhead = null;
    target.ImageViewSex = null;
    target.tvUsername = null;
    target.tvSex = null;
    target.tvType = null;
    target.tvMoney = null;
    target.tvDetail = null;
    target.parentPanelLayout = null;
    target.imageView = null;
    target.tvTime = null;

    // The listener is removed as well as the fields cleared, so a later tap cannot reach the
    // unbound item.
    viewParentPanelLayout.setOnClickListener(null);
    viewParentPanelLayout = null;
  }
}
