/*
 * Binds PostDemandActivity's title, tab-header and pager fields and routes four clickable views to
 * its onViewClicked(View), then clears all of it on unbind. The constructor looks up each required
 * view by ID, writing fields on the target and keeping clickable views in private fields. unbind
 * nulls the target's fields and detaches each listener it attached, and it may run only once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.NoScrollViewPager;

public class PostDemandActivity_ViewBinding implements Unbinder {
  private PostDemandActivity target;

  private View view7f0800e0;

  private View view7f0801f4;

  private View view7f0801f6;

  private View view7f0802ab;

  public PostDemandActivity_ViewBinding(PostDemandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing ID or mismatched view class makes ButterKnife throw IllegalStateException naming
   * the field, so activity_post_demand must contain all of these views.
   */
  public PostDemandActivity_ViewBinding(final PostDemandActivity target, View source) {
    this.target = target;

    View view;
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.tabText1 = Utils.findRequiredViewAsType(source, R.id.tab_text_1, "field 'tabText1'", TextView.class);
    // Bound as plain View because headClick only toggles their visibility.
    target.tabView1 = Utils.findRequiredView(source, R.id.tab_view_1, "field 'tabView1'");
    target.tabText2 = Utils.findRequiredViewAsType(source, R.id.tab_text_2, "field 'tabText2'", TextView.class);
    target.tabView2 = Utils.findRequiredView(source, R.id.tab_view_2, "field 'tabView2'");
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view7f0800e0 = view;
    // Every listener forwards the clicked view itself; onViewClicked switches on its ID to choose
    // the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound and debounced like the others even though onViewClicked has no case for share_share,
    // so its taps reach the target and fall through the switch.
    view = Utils.findRequiredView(source, R.id.share_share, "method 'onViewClicked'");
    view7f0801f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line1pare, "method 'onViewClicked'");
    view7f0801f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line1pare2, "method 'onViewClicked'");
    view7f0802ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PostDemandActivity target = this.target;
    // this.target is cleared before the fields, so a second call fails at once instead of touching
    // stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;
    target.tabText1 = null;
    target.tabView1 = null;
    target.tabText2 = null;
    target.tabView2 = null;
    target.container = null;

    // Detaching each listener removes the captured target reference that the view would otherwise
    // keep holding.
    view7f0800e0.setOnClickListener(null);
    view7f0800e0 = null;
    view7f0801f4.setOnClickListener(null);
    view7f0801f4 = null;
    view7f0801f6.setOnClickListener(null);
    view7f0801f6 = null;
    view7f0802ab.setOnClickListener(null);
    view7f0802ab = null;
  }
}
