/*
 * Binds BuyOfServiceActivity's header image, title text, tab layout, pager and indicator row from
 * a root view. Clicks on the header's left image are forwarded to the activity's onClick. Every
 * lookup is required, so a layout missing any of these ids fails in the constructor. Only the
 * clickable header view is held here, so unbind can remove its listener after clearing the
 * activity's fields. A second unbind throws.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.yj.yanjintour.R;

public class BuyOfServiceActivity_ViewBinding implements Unbinder {
  private BuyOfServiceActivity target;

  private View view7f09020b;

  @UiThread
  public BuyOfServiceActivity_ViewBinding(BuyOfServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyOfServiceActivity_ViewBinding(final BuyOfServiceActivity target, View source) {
    this.target = target;

    View view;
    target.mTabIndication = Utils.findRequiredViewAsType(source, R.id.tab_indication, "field 'mTabIndication'", LinearLayout.class);
    // The same view fills the mHeaderLeft field and serves as the click source, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    view7f09020b = view;
    // Debouncing drops repeated clicks that arrive before the previous one is handled, so a fast
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    target.mRequirementsTab = Utils.findRequiredViewAsType(source, R.id.buy_service_tab, "field 'mRequirementsTab'", TabLayout.class);
    target.mRequirementsPager = Utils.findRequiredViewAsType(source, R.id.buy_service_pager, "field 'mRequirementsPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyOfServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabIndication = null;
    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mRequirementsTab = null;
    target.mRequirementsPager = null;

    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
  }
}
