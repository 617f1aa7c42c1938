/*
 * Connects SelectServiceActivity to its layout. The constructor looks up each required view under
 * the source view, stores it in the activity's field, and routes clicks on the back arrow, cancel
 * and confirm views to the activity's onClick. unbind reverses this once: it nulls the fields and
 * removes the three listeners.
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

public class SelectServiceActivity_ViewBinding implements Unbinder {
  private SelectServiceActivity target;

  /**
   * The three clickable views are kept in these fields so that unbind can detach their listeners.
   */
  private View view2131296779;

  private View view2131298391;

  private View view2131298345;

  /**
   * Binds against the window's decor view, so any view in the activity's content layout can be
   * found once the layout has been set.
   */
  public SelectServiceActivity_ViewBinding(SelectServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectServiceActivity_ViewBinding(final SelectServiceActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws an IllegalStateException naming the field and
    // method. castView checks the view's type. Either way, a layout that lacks these views fails
    // here, at bind time.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    view2131298345 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then forwards the click to onClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.shareShare = Utils.findRequiredViewAsType(source, R.id.share_share, "field 'shareShare'", ImageView.class);
    target.orderTitlebarLayout = Utils.findRequiredViewAsType(source, R.id.order_titlebar_layout, "field 'orderTitlebarLayout'", RelativeLayout.class);
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view2131298391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onClick'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectServiceActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLeft = null;
    target.contentText = null;
    target.shareShare = null;
    target.orderTitlebarLayout = null;
    target.rvService = null;
    target.mTvCancel = null;
    target.mTvSure = null;

    // Detaching the listeners stops the views from holding references back to the activity.
    view2131298345.setOnClickListener(null);
    view2131298345 = null;
    view2131298391.setOnClickListener(null);
    view2131298391 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
  }
}
