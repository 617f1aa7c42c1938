/*
 * Looks up the name view of a HuatiLeftHolder by id and stores it in the holder. unbind clears it
 * again.
 */
package com.yj.yanjintour.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class HuatiLeftHolder_ViewBinding implements Unbinder {
  private HuatiLeftHolder target;

  public HuatiLeftHolder_ViewBinding(HuatiLeftHolder target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws because target was already cleared by the first.
    HuatiLeftHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
  }
}
