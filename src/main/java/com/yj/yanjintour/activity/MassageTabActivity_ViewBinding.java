/*
 * Binds MassageTabActivity's annotated view fields to views found under a root view and routes
 * back-button taps to onClicks, then undoes all of it in unbind. The one-argument constructor uses
 * the activity window's decor view as that root; the two-argument one looks up each view by id and
 * fails with an error naming the field if a view is missing or of the wrong type.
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

public class MassageTabActivity_ViewBinding implements Unbinder {
  private MassageTabActivity target;

  /**
   * Kept only so unbind can detach the click listener from it.
   */
  private View headerLeftView;

  public MassageTabActivity_ViewBinding(MassageTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MassageTabActivity_ViewBinding(final MassageTabActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClicks'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    headerLeftView = view;
    // The debouncing listener ignores further taps until the main thread has run again after the
    // first, so one fast double tap calls onClicks once.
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
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
  }

  @Override
  public void unbind() {
    MassageTabActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing; nulling target right after is
    // what makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mMassageRecycleView = null;
    target.linearLayout = null;
    target.linear = null;
    target.text1 = null;
    target.text2 = null;

    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
