/*
 * Connects HomeBannerModel to its layout through ButterKnife. The constructor looks up the
 * required views in source, writes viewpager and line1Image into the target, and gives four views
 * debounced click listeners that all call target.onViewClicked. unbind undoes this in reverse: it
 * nulls the target's fields, detaches the listeners and drops the references, and it may run only
 * once per binding.
 */
package com.yj.yanjintour.adapter.model;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.yj.yanjintour.R;

public class HomeBannerModel_ViewBinding<T extends HomeBannerModel> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener it set.
   */
  private View mainLayoutClick1View;

  private View mainLayoutClick2View;

  private View mainLayoutClick3View;

  private View gengduoView;

  @UiThread
  public HomeBannerModel_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required-view lookup throws if the id is missing from source or the view has the wrong
    // type. The quoted text names the field in that error.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.line1Image = Utils.findRequiredViewAsType(source, R.id.line1Image, "field 'line1Image'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.main_layout_click1, "method 'onViewClicked'");
    mainLayoutClick1View = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // is released, so a double tap cannot open two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_layout_click2, "method 'onViewClicked'");
    mainLayoutClick2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_layout_click3, "method 'onViewClicked'");
    mainLayoutClick3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gengduo, "method 'onViewClicked'");
    gengduoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewpager = null;
    target.line1Image = null;

    // Detaching the listeners stops the views from holding the target through the anonymous
    // classes.
    mainLayoutClick1View.setOnClickListener(null);
    mainLayoutClick1View = null;
    mainLayoutClick2View.setOnClickListener(null);
    mainLayoutClick2View = null;
    mainLayoutClick3View.setOnClickListener(null);
    mainLayoutClick3View = null;
    gengduoView.setOnClickListener(null);
    gengduoView = null;

    this.target = null;
  }
}
