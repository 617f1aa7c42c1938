/*
 * Binds MassageTabPingJiaActivity's annotated view fields to views under a root view and routes
 * back-button taps to onClicks, then clears them in unbind. Five views are bound: the back button,
 * title, list, placeholder container and tab row. The one-argument constructor roots every lookup
 * at the activity window's decor view.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;

public class MassageTabPingJiaActivity_ViewBinding implements Unbinder {
  private MassageTabPingJiaActivity target;

  /**
   * Held so unbind can remove its click listener.
   */
  private View headerLeftView;

  public MassageTabPingJiaActivity_ViewBinding(MassageTabPingJiaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MassageTabPingJiaActivity_ViewBinding(final MassageTabPingJiaActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails with an error naming the field and method if header_left is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClicks'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    headerLeftView = view;
    // The debouncing listener ignores further taps until the main thread has run again, so a quick
    // double tap finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    target.mMassageRecycleView = Utils.findRequiredViewAsType(source, R.id.massage_recycle_view, "field 'mMassageRecycleView'", XRecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.massage_fragment, "field 'linearLayout'", LinearLayout.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MassageTabPingJiaActivity target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mMassageRecycleView = null;
    target.linearLayout = null;
    target.linear = null;

    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
