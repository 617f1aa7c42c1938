/*
 * Assigns FgRecommend's RecyclerView, SwipeRefreshLayout, the FrameLayout with id
 * video_full_container, a LinearLayout and a TextView from the inflated layout, and binds no click
 * handlers. unbind clears the target reference first, so a second call throws
 * IllegalStateException, and then nulls all five fields.
 */
package com.yj.yanjintour.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class FgRecommend_ViewBinding implements Unbinder {
  private FgRecommend target;

  /**
   * All five lookups are required: an id absent from source or of another view type throws
   * IllegalStateException, and the fields bound before it stay set.
   */
  public FgRecommend_ViewBinding(FgRecommend target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.video_full_container = Utils.findRequiredViewAsType(source, R.id.video_full_container, "field 'video_full_container'", FrameLayout.class);
    target.guanzhuLayout = Utils.findRequiredViewAsType(source, R.id.guanzhuLayout, "field 'guanzhuLayout'", LinearLayout.class);
    target.tuijiannull = Utils.findRequiredViewAsType(source, R.id.tuijiannull, "field 'tuijiannull'", TextView.class);
  }

  @Override
  public void unbind() {
    FgRecommend target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.video_full_container = null;
    target.guanzhuLayout = null;
    target.tuijiannull = null;
  }
}
