/*
 * Looks up FgPlayerList's RecyclerView and parent RelativeLayout by id and stores them on the
 * fragment; unbind nulls both, and calling it a second time throws IllegalStateException.
 */
package com.yj.yanjintour.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class FgPlayerList_ViewBinding implements Unbinder {
  private FgPlayerList target;

  /**
   * A missing id, or a view of another type, makes the ButterKnife lookup throw
   * IllegalStateException.
   */
  public FgPlayerList_ViewBinding(FgPlayerList target, View source) {
    this.target = target;

    target.RecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'RecyclerView'", RecyclerView.class);
    target.parentPanelLayout = Utils.findRequiredViewAsType(source, R.id.parentPanel_Layout, "field 'parentPanelLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FgPlayerList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecyclerView = null;
    target.parentPanelLayout = null;
  }
}
