/*
 * Wires SelectReleaseActitity's five clickable views to its onViewClicked handler and removes the
 * wiring again. The constructor looks up each required id in the given root and attaches a
 * debouncing listener that forwards the tap. No activity fields are assigned, so this class holds
 * its own reference to each view for unbind to clear.
 */
package com.yj.yanjintour.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class SelectReleaseActitity_ViewBinding implements Unbinder {
  private SelectReleaseActitity target;

  private View llPostDemandView;
  private View llSDeliceryView;
  private View ivCloseView;
  private View xinshouTextView;
  private View xinshouText1View;

  public SelectReleaseActitity_ViewBinding(SelectReleaseActitity target) {
    // Lookups start from the window's decor view, which requires the activity's layout to be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SelectReleaseActitity_ViewBinding(final SelectReleaseActitity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout,
    // instead of returning null.
    view = Utils.findRequiredView(source, R.id.ll_post_demand, "method 'onViewClicked'");
    llPostDemandView = view;
    // The debouncing listener passes the tapped view to onViewClicked, whose switch on its id
    // selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_s_delicery, "method 'onViewClicked'");
    llSDeliceryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both beginner-guide ids are bound separately, even though the handler treats them the same
    // way.
    view = Utils.findRequiredView(source, R.id.xinshou_text, "method 'onViewClicked'");
    xinshouTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xinshou_text1, "method 'onViewClicked'");
    xinshouText1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its reference is dropped, so none of the five views keeps a
    // callback into the closed activity.
    llPostDemandView.setOnClickListener(null);
    llPostDemandView = null;
    llSDeliceryView.setOnClickListener(null);
    llSDeliceryView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    xinshouTextView.setOnClickListener(null);
    xinshouTextView = null;
    xinshouText1View.setOnClickListener(null);
    xinshouText1View = null;
  }
}
