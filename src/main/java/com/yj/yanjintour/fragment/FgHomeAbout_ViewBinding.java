/*
 * Connects FgHomeAbout's four view fields to views found by id in the inflated layout, and sets
 * them back to null on unbind. Each lookup is required, so if a layout lacks one of these ids or
 * holds a view of another type, binding fails at once.
 */
package com.yj.yanjintour.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class FgHomeAbout_ViewBinding implements Unbinder {
  private FgHomeAbout target;

  public FgHomeAbout_ViewBinding(FgHomeAbout target, View source) {
    this.target = target;

    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
    target.mSouLayout = Utils.findRequiredViewAsType(source, R.id.sou_layout, "field 'mSouLayout'", LinearLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FgHomeAbout target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call trips the check above.
    this.target = null;

    target.recyView = null;
    target.mSouLayout = null;
    target.mRelativeLayout = null;
    target.mSwipeRefreshLayout = null;
  }
}
