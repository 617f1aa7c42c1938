/*
 * Connects ScenicRecommendActivity's title, two tab labels, two tab underlines and pager to views
 * found under a root view. It also routes clicks on header_left, share_share, line1pare and
 * line1pare2 to the activity's single onViewClicked method. Every lookup is required, so a missing
 * id fails while binding and does not surface later as a null field. Each click view is kept in a
 * field only so that unbind can remove its listener. unbind then clears the activity's fields, and
 * a second unbind throws.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.NoScrollViewPager;

public class ScenicRecommendActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also marks the binding as cleared.
   */
  private ScenicRecommendActivity target;

  private View headerLeftView;

  private View shareShareView;

  private View line1pareView;

  private View line1pare2View;

  @UiThread
  public ScenicRecommendActivity_ViewBinding(ScenicRecommendActivity target) {
    // The decor view is the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenicRecommendActivity_ViewBinding(final ScenicRecommendActivity target, View source) {
    this.target = target;

    View view;
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.tabText1 = Utils.findRequiredViewAsType(source, R.id.tab_text_1, "field 'tabText1'", TextView.class);
    // The tab underlines are bound as plain View, so no type check is made.
    target.tabView1 = Utils.findRequiredView(source, R.id.tab_view_1, "field 'tabView1'");
    target.tabText2 = Utils.findRequiredViewAsType(source, R.id.tab_text_2, "field 'tabText2'", TextView.class);
    target.tabView2 = Utils.findRequiredView(source, R.id.tab_view_2, "field 'tabView2'");
    // The view must be a NoScrollViewPager, since the activity calls setScrollble on it.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    headerLeftView = view;
    // All four listeners debounce rapid repeat clicks, then forward the clicked view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // share_share is routed to onViewClicked like the other three click targets.
    view = Utils.findRequiredView(source, R.id.share_share, "method 'onViewClicked'");
    shareShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line1pare, "method 'onViewClicked'");
    line1pareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line1pare2, "method 'onViewClicked'");
    line1pare2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicRecommendActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;
    target.tabText1 = null;
    target.tabView1 = null;
    target.tabText2 = null;
    target.tabView2 = null;
    target.container = null;

    // Each stored click view has its listener removed, which drops that listener's hold on the
    // activity.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    shareShareView.setOnClickListener(null);
    shareShareView = null;
    line1pareView.setOnClickListener(null);
    line1pareView = null;
    line1pare2View.setOnClickListener(null);
    line1pare2View = null;
  }
}
