/*
 * Connects MyWorkActivity's annotated fields to views found under a root view. Clicks on the
 * header add button and the back button both go to the activity's single onClick, through
 * ButterKnife debouncing listeners. Those two views are kept only so unbind can detach their
 * listeners. unbind clears the target first, so it can run once; a second call throws.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class MyWorkActivity_ViewBinding implements Unbinder {
  private MyWorkActivity target;

  private View shareShareView;
  private View headerLeftView;

  /**
   * Uses the window's decor view as the root, covering the whole activity layout.
   */
  public MyWorkActivity_ViewBinding(MyWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWorkActivity_ViewBinding(final MyWorkActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the view is missing or has
    // the wrong type.
    target.content_text = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'content_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_share, "field 'share_share' and method 'onClick'");
    target.share_share = Utils.castView(view, R.id.share_share, "field 'share_share'", ImageView.class);
    shareShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.workNumberTextView = Utils.findRequiredViewAsType(source, R.id.workNumberTextView, "field 'workNumberTextView'", TextView.class);
    target.myWorkLayout = Utils.findRequiredViewAsType(source, R.id.myWorkLayout, "field 'myWorkLayout'", LinearLayout.class);
    target.noneLayout = Utils.findRequiredViewAsType(source, R.id.noneLayout, "field 'noneLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    // The back button has no field binding; onClick tells it apart from share_share by view id.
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
  public void unbind() {
    MyWorkActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_text = null;
    target.share_share = null;
    target.workNumberTextView = null;
    target.myWorkLayout = null;
    target.noneLayout = null;
    target.recyclerView = null;
    target.mRelativeLayout = null;

    // Removing the listeners keeps the views from calling into a released activity.
    shareShareView.setOnClickListener(null);
    shareShareView = null;
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
