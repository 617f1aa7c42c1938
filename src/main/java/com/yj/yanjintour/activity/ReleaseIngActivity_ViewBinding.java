/*
 * Binds ReleaseIngActivity's four views into its fields and routes two clicks to it: header_left
 * calls onViewClickeds and jixu calls onJiXuViewClickeds. Those two views are kept so that a
 * single unbind can null the fields and remove the listeners.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.CirclePercentView;

public class ReleaseIngActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private ReleaseIngActivity target;

  private View headerLeftView;

  private View jixuView;

  @UiThread
  public ReleaseIngActivity_ViewBinding(ReleaseIngActivity target) {
    // Searches the whole window content, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseIngActivity_ViewBinding(final ReleaseIngActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is of the wrong type, so the layout must
    // contain all four.
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", CirclePercentView.class);
    target.fabugeshu = Utils.findRequiredViewAsType(source, R.id.fabugeshu, "field 'fabugeshu'", TextView.class);
    target.recommend_layout = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'recommend_layout'", LinearLayout.class);
    View view;
    // header_left only needs a listener, so no field is assigned for it.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClickeds'");
    headerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds();
      }
    });
    // jixu calls the no-argument handler, so the clicked view itself is not passed on.
    view = Utils.findRequiredView(source, R.id.jixu, "method 'onJiXuViewClickeds'");
    jixuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJiXuViewClickeds();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseIngActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentText = null;
    target.progress = null;
    target.fabugeshu = null;
    target.recommend_layout = null;

    // Detaching the listeners breaks their captured reference to the activity.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    jixuView.setOnClickListener(null);
    jixuView = null;
  }
}
