/*
 * Connects the XinMassageTabItemAdapter fields to the views of its inflated layout and releases
 * them later. The constructor looks up each id in source with Utils.findRequiredViewAsType, which
 * throws when a view is absent or has another type. unbind nulls the same seven fields.
 */
package com.yj.yanjintour.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class XinMassageTabItemAdapter_ViewBinding implements Unbinder {
  private XinMassageTabItemAdapter target;

  public XinMassageTabItemAdapter_ViewBinding(XinMassageTabItemAdapter target) {
    // The row inflates its layout into itself, so the target also serves as the view tree to
    // search.
    this(target, target);
  }

  public XinMassageTabItemAdapter_ViewBinding(XinMassageTabItemAdapter target, View source) {
    this.target = target;

    target.mMassageTitle = Utils.findRequiredViewAsType(source, R.id.massage_title, "field 'mMassageTitle'", TextView.class);
    target.mMassageText = Utils.findRequiredViewAsType(source, R.id.massage_text, "field 'mMassageText'", TextView.class);
    target.mMassageTime = Utils.findRequiredViewAsType(source, R.id.massage_time, "field 'mMassageTime'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.city_ImageView1, "field 'image2'", ImageView.class);
    target.item_delete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'item_delete'", Button.class);
    target.viewLinearLayout = Utils.findRequiredViewAsType(source, R.id.viewLinearLayout, "field 'viewLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XinMassageTabItemAdapter target = this.target;
    // A second unbind throws rather than clearing twice. target is set to null before the fields
    // are cleared, so every later call trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMassageTitle = null;
    target.mMassageText = null;
    target.mMassageTime = null;
    target.image = null;
    target.image2 = null;
    target.item_delete = null;
    target.viewLinearLayout = null;
  }
}
