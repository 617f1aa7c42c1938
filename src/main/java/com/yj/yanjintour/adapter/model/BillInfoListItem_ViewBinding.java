/*
 * Finds the four child views of a BillInfoListItem by id, assigns them to its fields, and clears
 * them on unbind. The item is itself the view that holds these children, so the one-argument
 * constructor passes it as both the target and the search root.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class BillInfoListItem_ViewBinding implements Unbinder {
  private BillInfoListItem target;

  public BillInfoListItem_ViewBinding(BillInfoListItem target) {
    this(target, target);
  }

  public BillInfoListItem_ViewBinding(BillInfoListItem target, View source) {
    this.target = target;

    target.nameText = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameText'", TextView.class);
    target.dataText = Utils.findRequiredViewAsType(source, R.id.data, "field 'dataText'", TextView.class);
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.money, "field 'moneyText'", TextView.class);
    // billView is declared as a plain View, so the untyped lookup is enough and no class check is
    // made.
    target.billView = Utils.findRequiredView(source, R.id.bill_view, "field 'billView'");
  }

  @Override
  public void unbind() {
    BillInfoListItem target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.dataText = null;
    target.moneyText = null;
    target.billView = null;
  }
}
