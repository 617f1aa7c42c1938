/*
 * Connects MassageTabXinActivity's annotated fields to views found in its layout and routes
 * header_left clicks to onClicks through a debouncing listener; unbind later clears those fields
 * and that listener.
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

public class MassageTabXinActivity_ViewBinding implements Unbinder {
  private MassageTabXinActivity target;

  private View headerLeftView;

  /**
   * With no root given, views are looked up from the activity window's decor view.
   */
  public MassageTabXinActivity_ViewBinding(MassageTabXinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MassageTabXinActivity_ViewBinding(final MassageTabXinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is absent, so a layout
    // without header_left cannot be bound.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClicks'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    // Kept so unbind can detach the click listener.
    headerLeftView = view;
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
    MassageTabXinActivity target = this.target;
    // A second unbind throws because the first one set target to null.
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
