/*
 * Connects ServiceCommentarActivity's annotated fields to views found under a given root and
 * routes taps on four of them to the activity's onClick. The one-argument constructor uses the
 * activity window's decor view as that root. The view references kept here let unbind detach each
 * click listener and clear every bound field, after which a second unbind throws.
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

public class ServiceCommentarActivity_ViewBinding implements Unbinder {
  private ServiceCommentarActivity target;

  private View mHeaderLeftView;
  private View mContentTextView;
  private View mOrderTitlebarLayoutView;
  private View mServiceCommRecycleView;

  public ServiceCommentarActivity_ViewBinding(ServiceCommentarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceCommentarActivity_ViewBinding(final ServiceCommentarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the layout, so a
    // layout lacking any of these ids stops binding here.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    mHeaderLeftView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_text, "field 'mContentText' and method 'onClick'");
    target.mContentText = Utils.castView(view, R.id.content_text, "field 'mContentText'", TextView.class);
    mContentTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout' and method 'onClick'");
    target.mOrderTitlebarLayout = Utils.castView(view, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout'", RelativeLayout.class);
    mOrderTitlebarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_comm_recycle, "field 'mServiceCommRecycle' and method 'onClick'");
    target.mServiceCommRecycle = Utils.castView(view, R.id.service_comm_recycle, "field 'mServiceCommRecycle'", XRecyclerView.class);
    mServiceCommRecycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This container is bound only by type and gets no click listener, so unbind has no listener
    // to remove for it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ServiceCommentarActivity target = this.target;
    // target doubles as the bound flag: it is nulled just below, so a repeated call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mOrderTitlebarLayout = null;
    target.mServiceCommRecycle = null;
    target.recyclerView = null;

    mHeaderLeftView.setOnClickListener(null);
    mHeaderLeftView = null;
    mContentTextView.setOnClickListener(null);
    mContentTextView = null;
    mOrderTitlebarLayoutView.setOnClickListener(null);
    mOrderTitlebarLayoutView = null;
    mServiceCommRecycleView.setOnClickListener(null);
    mServiceCommRecycleView = null;
  }
}
