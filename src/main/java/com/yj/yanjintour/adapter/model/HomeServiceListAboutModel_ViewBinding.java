/*
 * Connects the views of a HomeServiceListAboutModel layout to the model's fields and wires its
 * three tappable views to onViewClicked. The constructor looks up each id in the source view and
 * fails if a required view is missing or has the wrong type. It keeps the clickable views so
 * unbind can later detach their listeners. unbind releases every reference and may run only once
 * per binding.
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

public class HomeServiceListAboutModel_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private HomeServiceListAboutModel target;

  /**
   * Kept only so unbind can remove this view's click listener; the two view fields below serve the
   * same purpose.
   */
  private View ivUserheadView;

  private View parentPanelLayoutView;

  private View rvPhotosView;

  public HomeServiceListAboutModel_ViewBinding(final HomeServiceListAboutModel target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_userhead, "field 'ivUserhead' and method 'onViewClicked'");
    target.ivUserhead = Utils.castView(view, R.id.iv_userhead, "field 'ivUserhead'", ImageView.class);
    ivUserheadView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending.
    // It passes the tapped view on, so the model can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step.
    target.ImageViewSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ImageViewSex'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parentPanel_Layout, "field 'parentPanelLayout' and method 'onViewClicked'");
    target.parentPanelLayout = Utils.castView(view, R.id.parentPanel_Layout, "field 'parentPanelLayout'", RelativeLayout.class);
    parentPanelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_photos, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.rv_photos, "field 'imageView'", ImageView.class);
    rvPhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeServiceListAboutModel target = this.target;
    // A second unbind throws instead of passing silently.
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

    // Listeners are removed as well, because the views can outlive the binding and would otherwise
    // keep calling into the model.
    ivUserheadView.setOnClickListener(null);
    ivUserheadView = null;
    parentPanelLayoutView.setOnClickListener(null);
    parentPanelLayoutView = null;
    rvPhotosView.setOnClickListener(null);
    rvPhotosView = null;
  }
}
