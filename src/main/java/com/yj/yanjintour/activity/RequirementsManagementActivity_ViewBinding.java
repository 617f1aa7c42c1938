/*
 * Binds RequirementsManagementActivity's title, recycler view and empty-view container into its
 * fields. It routes header_left clicks to onClick(View), and unbind reverses both once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;

public class RequirementsManagementActivity_ViewBinding implements Unbinder {
  private RequirementsManagementActivity target;

  private View headerLeftView;

  @UiThread
  public RequirementsManagementActivity_ViewBinding(RequirementsManagementActivity target) {
    // The decor-view root lets lookups reach every view in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequirementsManagementActivity_ViewBinding(final RequirementsManagementActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view type does not match. frameLayout comes
    // from id frameLayout2.
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    target.mRequirementsRecycleview = Utils.findRequiredViewAsType(source, R.id.requirements_recycleview, "field 'mRequirementsRecycleview'", XRecyclerView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout2, "field 'frameLayout'", FrameLayout.class);
    View view;
    // header_left gets only a listener; onClick receives the clicked view and checks its id.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onClick'");
    headerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RequirementsManagementActivity target = this.target;
    // Throws on a second unbind because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentText = null;
    target.mRequirementsRecycleview = null;
    target.frameLayout = null;

    // Clearing the listener releases the activity captured by it.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
