/*
 * Fills SDeliveryListFragment's two view fields by looking up each id in the inflated layout;
 * Utils.findRequiredViewAsType fails if a view is missing or has the wrong type. unbind sets both
 * fields back to null.
 */
package com.yj.yanjintour.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;

public class SDeliveryListFragment_ViewBinding implements Unbinder {
  private SDeliveryListFragment target;

  public SDeliveryListFragment_ViewBinding(SDeliveryListFragment target, View source) {
    this.target = target;

    target.travelRecyclerview = Utils.findRequiredViewAsType(source, R.id.travel_recyclerview, "field 'travelRecyclerview'", XRecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SDeliveryListFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.travelRecyclerview = null;
    target.relativeLayout = null;
  }
}
