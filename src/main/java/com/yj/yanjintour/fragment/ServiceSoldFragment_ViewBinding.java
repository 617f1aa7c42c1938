/*
 * Fills ServiceSoldFragment's list and frame fields from their ids in the inflated layout;
 * Utils.findRequiredViewAsType fails if a view is missing or has the wrong type. unbind sets both
 * fields back to null.
 */
package com.yj.yanjintour.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;

public class ServiceSoldFragment_ViewBinding implements Unbinder {
  private ServiceSoldFragment target;

  public ServiceSoldFragment_ViewBinding(ServiceSoldFragment target, View source) {
    this.target = target;

    target.mServiceInfoRecycleview = Utils.findRequiredViewAsType(source, R.id.service_sold_recycleview, "field 'mServiceInfoRecycleview'", XRecyclerView.class);
    target.mServiceSoldLinearlayout = Utils.findRequiredViewAsType(source, R.id.service_sold_linearlayout, "field 'mServiceSoldLinearlayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ServiceSoldFragment target = this.target;
    // Because target is cleared first, a second unbind throws rather than touching a fragment that
    // is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServiceInfoRecycleview = null;
    target.mServiceSoldLinearlayout = null;
  }
}
