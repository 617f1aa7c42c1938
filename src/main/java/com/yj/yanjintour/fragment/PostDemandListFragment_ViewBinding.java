/*
 * Looks up the list fragment's recycler view and placeholder container by id in the given root
 * view and assigns them to its fields; unbind nulls both fields and throws if it is called a
 * second time.
 */
package com.yj.yanjintour.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;

public class PostDemandListFragment_ViewBinding implements Unbinder {
  private PostDemandListFragment target;

  public PostDemandListFragment_ViewBinding(PostDemandListFragment target, View source) {
    this.target = target;

    target.travelRecyclerview = Utils.findRequiredViewAsType(source, R.id.travel_recyclerview, "field 'travelRecyclerview'", XRecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PostDemandListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the check above fail on any later call.
    this.target = null;

    target.travelRecyclerview = null;
    target.relativeLayout = null;
  }
}
