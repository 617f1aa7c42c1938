/*
 * Wires an FgHome fragment to its inflated layout. The constructor looks up each required view by
 * id in source, assigns four of them to the fragment's fields, and attaches a debouncing click
 * listener to ten views, all of which forward to target.onClick. It keeps its own reference to
 * every view that has a listener so that unbind can detach them later. The constructor runs first;
 * unbind then clears the fragment's fields and listeners, and it may be called only once.
 */
package com.yj.yanjintour.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.NoScrollViewPager;

public class FgHome_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind. A null value marks the bindings as released and makes a second
   * unbind throw.
   */
  private FgHome target;

  /**
   * Each view with a click listener has a field like this one, kept only so that unbind can remove
   * the listener.
   */
  private View mTabExplainView;

  private View lineViewView;

  private View cityView;

  private View text1sousouView;

  private View image1sousouView;

  private View sousuoRelativeLayoutView;

  private View homePagerTab1View;

  private View homePagerTab2View;

  private View homePagerTab3View;

  private View homePagerTab4View;

  public FgHome_ViewBinding(final FgHome target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks the id, and the description string appears in that
    // error. This view is both the mTabExplain field and a click source, so it is cast and also
    // kept in mTabExplainView.
    view = Utils.findRequiredView(source, R.id.citytext, "field 'mTabExplain' and method 'onClick'");
    target.mTabExplain = Utils.castView(view, R.id.citytext, "field 'mTabExplain'", TextView.class);
    mTabExplainView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, so a rapid double tap calls onClick once. FgHome.onClick receives the clicked view
    // and has to tell the ten sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a click binding are looked up and cast in one step and are not kept here,
    // since unbind only needs to null the fragment field.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", NoScrollViewPager.class);
    target.banneer = Utils.findRequiredViewAsType(source, R.id.banneer, "field 'banneer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view' and method 'onClick'");
    target.line_view = Utils.castView(view, R.id.line_view, "field 'line_view'", ImageView.class);
    lineViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views are bound only for clicks. No fragment field receives them, so unbind's
    // field-clearing block does not touch them.
    view = Utils.findRequiredView(source, R.id.city, "method 'onClick'");
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text1sousou, "method 'onClick'");
    text1sousouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image1sousou, "method 'onClick'");
    image1sousouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sousuoRelativeLayout, "method 'onClick'");
    sousuoRelativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_pager_tab_1, "method 'onClick'");
    homePagerTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_pager_tab_2, "method 'onClick'");
    homePagerTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_pager_tab_3, "method 'onClick'");
    homePagerTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_pager_tab_4, "method 'onClick'");
    homePagerTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FgHome target = this.target;
    // Prevents a double unbind. target is copied to a local first so the fragment fields can still
    // be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabExplain = null;
    target.mContainer = null;
    target.banneer = null;
    target.line_view = null;

    // Each listener is set to null before its reference is dropped, so the views no longer hold
    // the anonymous listeners and, through them, the fragment.
    mTabExplainView.setOnClickListener(null);
    mTabExplainView = null;
    lineViewView.setOnClickListener(null);
    lineViewView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    text1sousouView.setOnClickListener(null);
    text1sousouView = null;
    image1sousouView.setOnClickListener(null);
    image1sousouView = null;
    sousuoRelativeLayoutView.setOnClickListener(null);
    sousuoRelativeLayoutView = null;
    homePagerTab1View.setOnClickListener(null);
    homePagerTab1View = null;
    homePagerTab2View.setOnClickListener(null);
    homePagerTab2View = null;
    homePagerTab3View.setOnClickListener(null);
    homePagerTab3View = null;
    homePagerTab4View.setOnClickListener(null);
    homePagerTab4View = null;
  }
}
