/*
 * Wires MainActivity to its layout with Butter Knife. The constructor looks up the pager, four tab
 * labels and a red-dot text view by id, stores them in the activity's fields, and routes clicks on
 * five tab views to onTabClick. Each clicked view is also kept in a private field so unbind can
 * detach its listener later. unbind reverses the constructor and may be called only once per
 * instance.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view7f0906a4;

  private View view7f0906a3;

  private View view7f0906a0;

  private View view7f0906a1;

  private View view7f0906a2;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a NoScrollViewPager;
    // the quoted text only names the member in that error.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tab_text_1, "field 'tabText1' and method 'onTabClick'");
    target.tabText1 = Utils.castView(view, R.id.tab_text_1, "field 'tabText1'", TextView.class);
    // Kept so unbind can remove this listener; view7f0906a0 through view7f0906a3 hold tabs one to
    // four, and view7f0906a4 holds the fifth.
    view7f0906a0 = view;
    // DebouncingOnClickListener passes the click to doClick and drops rapid repeat clicks; all
    // five tabs share onTabClick, so only the view argument distinguishes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_text_2, "field 'tabText2' and method 'onTabClick'");
    target.tabText2 = Utils.castView(view, R.id.tab_text_2, "field 'tabText2'", TextView.class);
    view7f0906a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_text_3, "field 'tabText3' and method 'onTabClick'");
    target.tabText3 = Utils.castView(view, R.id.tab_text_3, "field 'tabText3'", TextView.class);
    view7f0906a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_text_4, "field 'tabText4' and method 'onTabClick'");
    target.tabText4 = Utils.castView(view, R.id.tab_text_4, "field 'tabText4'", TextView.class);
    view7f0906a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    // The red-dot view is bound as a field but gets no click listener.
    target.imRedText = Utils.findRequiredViewAsType(source, R.id.tab_im_red, "field 'imRedText'", TextView.class);
    // The fifth tab is only given a click handler; MainActivity has no field for it.
    view = Utils.findRequiredView(source, R.id.tab_text_5, "method 'onTabClick'");
    view7f0906a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails loudly instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tabText1 = null;
    target.tabText2 = null;
    target.tabText3 = null;
    target.tabText4 = null;
    target.imRedText = null;

    // Listeners are removed so the views no longer hold the anonymous handlers, which reference
    // the activity.
    view7f0906a0.setOnClickListener(null);
    view7f0906a0 = null;
    view7f0906a1.setOnClickListener(null);
    view7f0906a1 = null;
    view7f0906a2.setOnClickListener(null);
    view7f0906a2 = null;
    view7f0906a3.setOnClickListener(null);
    view7f0906a3 = null;
    view7f0906a4.setOnClickListener(null);
    view7f0906a4 = null;
  }
}
