/*
 * Connects SDeliveryFragment's annotated fields to views in the inflated layout and sends clicks
 * on five of them to onViewClicked; unbind undoes both steps. The constructor looks up each view
 * by id and fails if a required one is missing. Each clickable view is also kept in a field of its
 * own so unbind can detach its listener later. unbind may run only once, because it clears target
 * and a second call then throws.
 */
package com.yj.yanjintour.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.ContainsEmojiEditText;

public class SDeliveryFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value means the bindings were already released.
   */
  private SDeliveryFragment target;

  /**
   * view7f090244 and the four fields that follow each keep one clickable view, used only so unbind
   * can remove its listener.
   */
  private View view7f090244;

  private View view7f090305;

  private View view7f09083a;

  private View view7f090292;

  private View view7f0905c5;

  public SDeliveryFragment_ViewBinding(SDeliveryFragment target, View source) {
    this.target = target;

    View view;
    // Looks up the view by id and casts it, throwing with the given description if the view is
    // missing or has the wrong type.
    target.line1pareImages = Utils.findRequiredViewAsType(source, R.id.line1pare_images, "field 'line1pareImages'", LinearLayout.class);
    // A clickable view is found as a plain View and then cast, so the same reference serves both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.image_add, "field 'imageAdd' and method 'onViewClicked'");
    target.imageAdd = Utils.castView(view, R.id.image_add, "field 'imageAdd'", ImageView.class);
    view7f090244 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", LinearLayout.class);
    target.tvNeedCategory = Utils.findRequiredViewAsType(source, R.id.tv_need_category, "field 'tvNeedCategory'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    view7f090305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
    target.llServiceTime = Utils.findRequiredViewAsType(source, R.id.ll_service_time, "field 'llServiceTime'", LinearLayout.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.llServicePrice = Utils.findRequiredViewAsType(source, R.id.ll_service_price, "field 'llServicePrice'", LinearLayout.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_issue, "field 'tvIssue' and method 'onViewClicked'");
    target.tvIssue = Utils.castView(view, R.id.tv_issue, "field 'tvIssue'", TextView.class);
    view7f09083a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_category_close, "field 'ivCategoryClose' and method 'onViewClicked'");
    target.ivCategoryClose = Utils.castView(view, R.id.iv_category_close, "field 'ivCategoryClose'", ImageView.class);
    view7f090292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_category, "field 'rlCategory' and method 'onViewClicked'");
    target.rlCategory = Utils.castView(view, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    view7f0905c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SDeliveryFragment target = this.target;
    // A second unbind fails here instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to views of a destroyed layout.
    target.line1pareImages = null;
    target.imageAdd = null;
    target.images = null;
    target.tvNeedCategory = null;
    target.tvLocation = null;
    target.llLocation = null;
    target.etTime = null;
    target.llServiceTime = null;
    target.etPrice = null;
    target.llServicePrice = null;
    target.etDetail = null;
    target.tvIssue = null;
    target.ivCategoryClose = null;
    target.rlCategory = null;

    // Removing each listener stops these views from holding this binding and, through it, the
    // fragment.
    view7f090244.setOnClickListener(null);
    view7f090244 = null;
    view7f090305.setOnClickListener(null);
    view7f090305 = null;
    view7f09083a.setOnClickListener(null);
    view7f09083a = null;
    view7f090292.setOnClickListener(null);
    view7f090292 = null;
    view7f0905c5.setOnClickListener(null);
    view7f0905c5 = null;
  }
}
