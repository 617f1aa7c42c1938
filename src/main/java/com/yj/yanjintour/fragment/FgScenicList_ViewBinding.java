/*
 * Binds FgScenicList's two view fields from the inflated layout when constructed and nulls them in
 * unbind, using the target reference to detect a second unbind.
 */
package com.yj.yanjintour.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;

public class FgScenicList_ViewBinding implements Unbinder {
  private FgScenicList target;

  public FgScenicList_ViewBinding(FgScenicList target, View source) {
    this.target = target;

    target.travelRecyclerview = Utils.findRequiredViewAsType(source, R.id.travel_recyclerview, "field 'travelRecyclerview'", XRecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FgScenicList target = this.target;
    // target is set to null on the first unbind, so calling unbind twice throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.travelRecyclerview = null;
    target.relativeLayout = null;
  }
}
