/*
 * Binds the header image, title text, TabLayout, indicator row and ViewPager of a
 * ServiceSoldActivity into its fields, and sends header_left clicks to onClick. Lookups throw
 * during construction if an id is missing or a view has another type. unbind nulls the fields and
 * removes the listener, and it throws if called a second time.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.yj.yanjintour.R;

public class ServiceSoldActivity_ViewBinding implements Unbinder {
  private ServiceSoldActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the header view.
   */
  private View view7f09020b;

  public ServiceSoldActivity_ViewBinding(ServiceSoldActivity target) {
    // The root is the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceSoldActivity_ViewBinding(final ServiceSoldActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    view7f09020b = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before it forwards the clicked
    // view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    target.mServiceSoldTab = Utils.findRequiredViewAsType(source, R.id.service_sold_tab, "field 'mServiceSoldTab'", TabLayout.class);
    target.mSoldTabIndication = Utils.findRequiredViewAsType(source, R.id.sold_tab_indication, "field 'mSoldTabIndication'", LinearLayout.class);
    target.mServiceSoldPager = Utils.findRequiredViewAsType(source, R.id.service_sold_pager, "field 'mServiceSoldPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ServiceSoldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the fields are cleared is what makes a repeated unbind fail at
    // the check above.
    this.target = null;

    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mServiceSoldTab = null;
    target.mSoldTabIndication = null;
    target.mServiceSoldPager = null;

    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
  }
}
