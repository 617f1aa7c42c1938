/*
 * Binds MassageActivity's header button, title text, XRecyclerView and empty-state LinearLayout by
 * id with Butter Knife, and routes header clicks to onClick. The clicked view is kept in
 * view7f09020b so unbind can remove its listener; unbind nulls the four fields and may run only
 * once.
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

public class MassageActivity_ViewBinding implements Unbinder {
  private MassageActivity target;

  private View view7f09020b;

  /**
   * Searches the window's decor view, so the content view must already be set.
   */
  public MassageActivity_ViewBinding(MassageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MassageActivity_ViewBinding(final MassageActivity target, View source) {
    this.target = target;

    View view;
    // The header view is both stored as mHeaderLeft and given the click handler, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    target.mMassageRecycleView = Utils.findRequiredViewAsType(source, R.id.massage_recycle_view, "field 'mMassageRecycleView'", XRecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.massage_fragment, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MassageActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mMassageRecycleView = null;
    target.linearLayout = null;

    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
  }
}
