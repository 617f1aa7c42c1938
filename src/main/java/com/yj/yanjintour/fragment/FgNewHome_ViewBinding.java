/*
 * Binds FgNewHome's three tab TextViews and its NoScrollViewPager from the inflated layout, and
 * routes each tab's click to FgNewHome.onClick through a debouncing listener. The tab views are
 * also kept here so unbind can detach their listeners after nulling the fragment's fields. A
 * second unbind call throws IllegalStateException.
 */
package com.yj.yanjintour.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.NoScrollViewPager;

public class FgNewHome_ViewBinding implements Unbinder {
  private FgNewHome target;

  private View tab1ClickView;

  private View tab2ClickView;

  private View tab3ClickView;

  /**
   * The ButterKnife helpers throw IllegalStateException if an id is missing or has the wrong view
   * type; the container must be a NoScrollViewPager, since FgNewHome calls setScrollble on it.
   */
  public FgNewHome_ViewBinding(final FgNewHome target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.home_pager_tab_1, "field 'mTab1' and method 'onClick'");
    target.mTab1 = Utils.castView(view, R.id.home_pager_tab_1, "field 'mTab1'", TextView.class);
    tab1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_pager_tab_2, "field 'mTab2' and method 'onClick'");
    target.mTab2 = Utils.castView(view, R.id.home_pager_tab_2, "field 'mTab2'", TextView.class);
    tab2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_pager_tab_3, "field 'mTab3' and method 'onClick'");
    target.mTab3 = Utils.castView(view, R.id.home_pager_tab_3, "field 'mTab3'", TextView.class);
    tab3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    FgNewHome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab1 = null;
    target.mTab2 = null;
    target.mTab3 = null;
    target.mContainer = null;

    // Detaching the listeners removes their reference to the fragment, which they captured from
    // the constructor's final parameter.
    tab1ClickView.setOnClickListener(null);
    tab1ClickView = null;
    tab2ClickView.setOnClickListener(null);
    tab2ClickView = null;
    tab3ClickView.setOnClickListener(null);
    tab3ClickView = null;
  }
}
