/*
 * Binds the views of a ServiceManagerActivity layout into the activity's fields and sends clicks
 * on header_left to its onClick. The constructor finds each view by id and fails at once if one is
 * missing or has the wrong type. unbind later clears those fields and removes the listener, and it
 * may run only once per binding.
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

public class ServiceManagerActivity_ViewBinding implements Unbinder {
  private ServiceManagerActivity target;

  /**
   * Holds the header_left view so that unbind can remove the click listener attached to it.
   */
  private View view7f09020b;

  public ServiceManagerActivity_ViewBinding(ServiceManagerActivity target) {
    // The decor view is the search root, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceManagerActivity_ViewBinding(final ServiceManagerActivity target, View source) {
    this.target = target;

    View view;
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
    target.mServiceRecycle = Utils.findRequiredViewAsType(source, R.id.service_recycle, "field 'mServiceRecycle'", XRecyclerView.class);
    target.mEmtryLayout = Utils.findRequiredViewAsType(source, R.id.emtry_layout, "field 'mEmtryLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceManagerActivity target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mServiceRecycle = null;
    target.mEmtryLayout = null;

    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
  }
}
