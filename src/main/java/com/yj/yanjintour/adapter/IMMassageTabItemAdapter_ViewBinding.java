/*
 * Connects the IMMassageTabItemAdapter view fields to views found by id in a source view, and
 * clears them again on unbind. The one-argument constructor uses the target as its own source,
 * which works because the target is itself a View. Each lookup goes through ButterKnife's
 * findRequiredViewAsType, which throws when the id is missing or the view has a different type, so
 * the layout must match every field.
 */
package com.yj.yanjintour.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class IMMassageTabItemAdapter_ViewBinding implements Unbinder {
  private IMMassageTabItemAdapter target;

  public IMMassageTabItemAdapter_ViewBinding(IMMassageTabItemAdapter target) {
    this(target, target);
  }

  public IMMassageTabItemAdapter_ViewBinding(IMMassageTabItemAdapter target, View source) {
    this.target = target;

    // The quoted field names are used only in the message of the exception thrown for a missing or
    // mismatched view.
    target.mMassageTitle = Utils.findRequiredViewAsType(source, R.id.massage_title, "field 'mMassageTitle'", TextView.class);
    target.mMassageText = Utils.findRequiredViewAsType(source, R.id.massage_text, "field 'mMassageText'", TextView.class);
    target.mMassageTime = Utils.findRequiredViewAsType(source, R.id.massage_time, "field 'mMassageTime'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.RelativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'RelativeLayout1'", RelativeLayout.class);
    target.scenicImageView = Utils.findRequiredViewAsType(source, R.id.scenicImageView, "field 'scenicImageView'", ImageView.class);
    target.scenicNameTextView = Utils.findRequiredViewAsType(source, R.id.jingqu_title, "field 'scenicNameTextView'", TextView.class);
    target.pingluntext = Utils.findRequiredViewAsType(source, R.id.jingqu_text, "field 'pingluntext'", TextView.class);
    target.RelativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'RelativeLayout2'", RelativeLayout.class);
    target.scenicNameTextView2 = Utils.findRequiredViewAsType(source, R.id.jingqu_title2, "field 'scenicNameTextView2'", TextView.class);
    target.pingluntext2 = Utils.findRequiredViewAsType(source, R.id.jingqu_text2, "field 'pingluntext2'", TextView.class);
    target.linears = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linears'", LinearLayout.class);
    target.item_delete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'item_delete'", Button.class);
  }

  @Override
  public void unbind() {
    // Nulls the stored target first, so a second unbind throws IllegalStateException instead of
    // clearing twice.
    IMMassageTabItemAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the target's fields are null, so its update would fail until the views are bound
    // again.
    target.mMassageTitle = null;
    target.mMassageText = null;
    target.mMassageTime = null;
    target.image = null;
    target.RelativeLayout1 = null;
    target.scenicImageView = null;
    target.scenicNameTextView = null;
    target.pingluntext = null;
    target.RelativeLayout2 = null;
    target.scenicNameTextView2 = null;
    target.pingluntext2 = null;
    target.linears = null;
    target.item_delete = null;
  }
}
