/*
 * Binds UserHomeActivity's back button and list view from its layout, routes back-button clicks to
 * onClick, and in unbind clears both fields and detaches the listener, throwing if unbind is
 * called twice.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class UserHomeActivity_ViewBinding implements Unbinder {
  private UserHomeActivity target;

  private View view7f09020c;

  public UserHomeActivity_ViewBinding(UserHomeActivity target) {
    // Searches from the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserHomeActivity_ViewBinding(final UserHomeActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException with this description if the layout has no such id.
    view = Utils.findRequiredView(source, R.id.header_left_w, "field 'mHeaderLeft' and method 'onClick'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left_w, "field 'mHeaderLeft'", ImageView.class);
    view7f09020c = view;
    // The debounced listener captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHomePagerRecycleView = Utils.findRequiredViewAsType(source, R.id.home_pager_recycle_view, "field 'mHomePagerRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserHomeActivity target = this.target;
    // Setting target to null below makes any second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLeft = null;
    target.mHomePagerRecycleView = null;

    view7f09020c.setOnClickListener(null);
    view7f09020c = null;
  }
}
