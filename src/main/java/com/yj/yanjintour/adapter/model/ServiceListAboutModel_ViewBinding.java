/*
 * Binds ServiceListAboutModel's annotated fields to views found under a source view, and is
 * created by ButterKnife.bind. For each id the constructor finds the view, checks its type and
 * stores it in the model. The avatar, the panel and the photo row also get listeners that forward
 * to onViewClicked. unbind reverses all of this once: it nulls the model's fields and removes the
 * three listeners.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ServiceListAboutModel_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ServiceListAboutModel target;

  private View ivUserheadView;

  private View parentPanelLayoutView;

  private View linearLayoutView;

  public ServiceListAboutModel_ViewBinding(final ServiceListAboutModel target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, so every id listed here must
    // exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.iv_userhead, "field 'ivUserhead' and method 'onViewClicked'");
    target.ivUserhead = Utils.castView(view, R.id.iv_userhead, "field 'ivUserhead'", ImageView.class);
    ivUserheadView = view;
    // The debouncing listener drops rapid repeat clicks, then passes the clicked view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one step.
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
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_photos, "field 'linearLayout' and method 'onViewClicked'");
    target.linearLayout = Utils.castView(view, R.id.rv_photos, "field 'linearLayout'", LinearLayout.class);
    linearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceListAboutModel target = this.target;
    // Calling unbind a second time throws, because target is already null.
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
    target.linearLayout = null;

    // Removing the listeners stops these views from calling back into the model after unbind.
    ivUserheadView.setOnClickListener(null);
    ivUserheadView = null;
    parentPanelLayoutView.setOnClickListener(null);
    parentPanelLayoutView = null;
    linearLayoutView.setOnClickListener(null);
    linearLayoutView = null;
  }
}
