/*
 * Connects a DestinationMainTwoActivity to its layout. The constructor looks up the tab strip and
 * the pager by id and writes them into the activity's fields. It also attaches debounced click
 * listeners to the search layout and the header-left view, which call onViewClicked and
 * onViewClickeds. unbind undoes all of this once.
 */
package com.yj.yanjintour.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.RecyclerIndicatorView;
import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.NoScrollViewPager;

public class DestinationMainTwoActivity_ViewBinding implements Unbinder {
  private DestinationMainTwoActivity target;

  private View souLayoutView;

  private View headerLeftView;

  @UiThread
  public DestinationMainTwoActivity_ViewBinding(DestinationMainTwoActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DestinationMainTwoActivity_ViewBinding(final DestinationMainTwoActivity target, View source) {
    this.target = target;

    View view;
    target.rvpTab = Utils.findRequiredViewAsType(source, R.id.rvpTab, "field 'rvpTab'", RecyclerIndicatorView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", NoScrollViewPager.class);
    // A missing view throws at once, naming the method it was needed for.
    view = Utils.findRequiredView(source, R.id.sou_layout, "method 'onViewClicked'");
    souLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClickeds'");
    headerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds();
      }
    });
  }

  @Override
  public void unbind() {
    DestinationMainTwoActivity target = this.target;
    // The target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvpTab = null;
    target.container = null;

    // Detaching the listeners releases the anonymous classes' hold on the activity.
    souLayoutView.setOnClickListener(null);
    souLayoutView = null;
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
