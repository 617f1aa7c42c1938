/*
 * Connects a DiscoverScreenActivity to its layout. The constructor looks up the RecyclerView and
 * the RelativeLayout into the activity's fields. Both the close and confirm views get debounced
 * listeners that call the same onViewClicked with the clicked view. onViewClicked then tells them
 * apart by id. unbind clears the fields and listeners once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class DiscoverScreenActivity_ViewBinding implements Unbinder {
  private DiscoverScreenActivity target;

  private View ivCloseView;

  private View ivOkView;

  @UiThread
  public DiscoverScreenActivity_ViewBinding(DiscoverScreenActivity target) {
    // Lookups start from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscoverScreenActivity_ViewBinding(final DiscoverScreenActivity target, View source) {
    this.target = target;

    View view;
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.travel_recyclerview, "field 'rlContent'", RecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because both buttons share one handler.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ok, "method 'onViewClicked'");
    ivOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiscoverScreenActivity target = this.target;
    // The target is cleared first, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.relativeLayout = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivOkView.setOnClickListener(null);
    ivOkView = null;
  }
}
