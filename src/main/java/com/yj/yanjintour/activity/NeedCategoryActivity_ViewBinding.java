/*
 * Connects NeedCategoryActivity's annotated fields and its header click to the views in its
 * layout, and undoes that on unbind. The one-argument constructor looks views up from the
 * activity's decor view, so it must run after the content view has been set.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class NeedCategoryActivity_ViewBinding implements Unbinder {
  private NeedCategoryActivity target;

  private View headerLeftView;

  public NeedCategoryActivity_ViewBinding(NeedCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NeedCategoryActivity_ViewBinding(final NeedCategoryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is not of the expected
    // type.
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.travel_recyclerview, "field 'rlContent'", RecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    headerLeftView = view;
    // The debouncing listener ignores clicks that arrive while a previous click is still being
    // handled, so a quick double tap finishes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NeedCategoryActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;
    target.rlContent = null;
    target.relativeLayout = null;

    // Detaching the listener stops clicks from reaching the activity after its bindings are gone.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
