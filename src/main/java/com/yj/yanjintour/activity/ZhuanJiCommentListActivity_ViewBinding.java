/*
 * Binds ZhuanJiCommentListActivity's fields to views found under a root view and sends clicks on
 * header_left to onClicks. The one-argument constructor uses the window's decor view as that root.
 * Only header_left is kept as a separate field, because unbind has to remove its click listener
 * after it clears target and every bound field. A second unbind call throws IllegalStateException.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;

public class ZhuanJiCommentListActivity_ViewBinding implements Unbinder {
  private ZhuanJiCommentListActivity target;

  private View view2131296779;

  public ZhuanJiCommentListActivity_ViewBinding(ZhuanJiCommentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhuanJiCommentListActivity_ViewBinding(final ZhuanJiCommentListActivity target,
      View source) {
    this.target = target;

    View view;
    // header_left is both a field and a click source, so it is fetched as a plain View first and
    // cast afterwards.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClicks'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    view2131296779 = view;
    // The debouncing listener drops extra taps while one is still being handled, so a double tap
    // calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    target.mRvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'mRvService'", XRecyclerView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", TextView.class);
    target.mRelativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'mRelativeLayout2'", RelativeLayout.class);
    target.relativeLayout3 = Utils.findRequiredViewAsType(source, R.id.relativeLayout3, "field 'relativeLayout3'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ZhuanJiCommentListActivity target = this.target;
    // The first unbind clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mRvService = null;
    target.mButton = null;
    target.mRelativeLayout2 = null;
    target.relativeLayout3 = null;

    view2131296779.setOnClickListener(null);
    view2131296779 = null;
  }
}
