/*
 * Fills the four FenSiHolder view fields by id from the source view and nulls them again on
 * unbind. A missing or mistyped view makes findRequiredViewAsType throw at construction, so a
 * layout mismatch shows up as soon as the binding is created rather than at first use.
 */
package com.yj.yanjintour.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class FenSiHolder_ViewBinding implements Unbinder {
  private FenSiHolder target;

  public FenSiHolder_ViewBinding(FenSiHolder target, View source) {
    this.target = target;

    target.item_fensi_img = Utils.findRequiredViewAsType(source, R.id.item_fensi_img, "field 'item_fensi_img'", ImageView.class);
    target.item_fensi_name = Utils.findRequiredViewAsType(source, R.id.item_fensi_name, "field 'item_fensi_name'", TextView.class);
    target.item_fensi_num = Utils.findRequiredViewAsType(source, R.id.item_fensi_num, "field 'item_fensi_num'", TextView.class);
    target.item_fensi_status = Utils.findRequiredViewAsType(source, R.id.item_fensi_status, "field 'item_fensi_status'", TextView.class);
  }

  @Override
  public void unbind() {
    FenSiHolder target = this.target;
    // A second unbind throws IllegalStateException because target was already cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_fensi_img = null;
    target.item_fensi_name = null;
    target.item_fensi_num = null;
    target.item_fensi_status = null;
  }
}
