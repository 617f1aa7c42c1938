/*
 * Binds RequirmentInfoActivity's back button, title and recycler view into its fields and routes
 * back-button clicks to onClick(View). unbind nulls them and removes the listener, and it can run
 * only once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class RequirmentInfoActivity_ViewBinding implements Unbinder {
  private RequirmentInfoActivity target;

  private View headerLeftView;

  @UiThread
  public RequirmentInfoActivity_ViewBinding(RequirmentInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequirmentInfoActivity_ViewBinding(final RequirmentInfoActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the mHeaderLeft field and its click listener, so the view is cast
    // separately next.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    headerLeftView = view;
    // A debounced listener, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups fail if the id is absent or the view type differs.
    target.mConentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mConentText'", TextView.class);
    target.mRequirementInfo = Utils.findRequiredViewAsType(source, R.id.requirement_info, "field 'mRequirementInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequirmentInfoActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLeft = null;
    target.mConentText = null;
    target.mRequirementInfo = null;

    // Removing the listener frees the activity reference it captured.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
