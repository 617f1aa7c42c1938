/*
 * Finds the bank name, masked number and selection image of an ItemBankCardLayout by id and
 * assigns them to its fields; unbind nulls them again. A missing id or a wrong view type throws
 * during construction.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ItemBankCardLayout_ViewBinding implements Unbinder {
  private ItemBankCardLayout target;

  public ItemBankCardLayout_ViewBinding(ItemBankCardLayout target) {
    this(target, target);
  }

  public ItemBankCardLayout_ViewBinding(ItemBankCardLayout target, View source) {
    this.target = target;

    target.textBankName = Utils.findRequiredViewAsType(source, R.id.text_Bank_Name, "field 'textBankName'", TextView.class);
    target.textBankNumber = Utils.findRequiredViewAsType(source, R.id.text_Bank_Number, "field 'textBankNumber'", TextView.class);
    target.clickIamge = Utils.findRequiredViewAsType(source, R.id.click_iamge, "field 'clickIamge'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemBankCardLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target before the view fields makes any later unbind fail the check above
    // with IllegalStateException.
    this.target = null;

    target.textBankName = null;
    target.textBankNumber = null;
    target.clickIamge = null;
  }
}
