/*
 * Sets a MassageItemAdapter's four view fields to the views with matching ids found under a source
 * view, and clears them again on unbind.
 */
package com.yj.yanjintour.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class MassageItemAdapter_ViewBinding implements Unbinder {
  private MassageItemAdapter target;

  public MassageItemAdapter_ViewBinding(MassageItemAdapter target) {
    this(target, target);
  }

  /**
   * Each lookup fails if the id is missing or the view is of another class, so the row layout must
   * hold all four ids with these view types.
   */
  public MassageItemAdapter_ViewBinding(MassageItemAdapter target, View source) {
    this.target = target;

    target.mMassageTitle = Utils.findRequiredViewAsType(source, R.id.massage_title, "field 'mMassageTitle'", TextView.class);
    target.mMassageText = Utils.findRequiredViewAsType(source, R.id.massage_text, "field 'mMassageText'", TextView.class);
    target.mMassageTime = Utils.findRequiredViewAsType(source, R.id.massage_time, "field 'mMassageTime'", TextView.class);
    target.red = Utils.findRequiredViewAsType(source, R.id.red, "field 'red'", ImageView.class);
  }

  @Override
  public void unbind() {
    MassageItemAdapter target = this.target;
    // A second unbind throws, because the first one set target to null and the fields were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMassageTitle = null;
    target.mMassageText = null;
    target.mMassageTime = null;
    target.red = null;
  }
}
