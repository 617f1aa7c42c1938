/*
 * Connects a ScienceRecordHolder to the views inside one inflated row. The constructor looks up
 * fourteen child views by resource id and stores each one in the matching holder field. unbind
 * later clears every one of those fields. The binding keeps its own reference to the holder, so
 * unbind works only once. The binding must be built before the holder touches any of these fields,
 * and nothing should use them after unbind.
 */
package com.yj.yanjintour.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ScienceRecordHolder_ViewBinding implements Unbinder {
  private ScienceRecordHolder target;

  /**
   * Each lookup is required. If an id is absent from source, or the view found there is not of the
   * requested class, Utils throws rather than leaving the field null. The quoted field name goes
   * into that error message.
   */
  public ScienceRecordHolder_ViewBinding(ScienceRecordHolder target, View source) {
    this.target = target;

    target.recordImageView = Utils.findRequiredViewAsType(source, R.id.recordImageView, "field 'recordImageView'", ImageView.class);
    target.recordNameTextView = Utils.findRequiredViewAsType(source, R.id.recordNameTextView, "field 'recordNameTextView'", TextView.class);
    target.reRecordTextView = Utils.findRequiredViewAsType(source, R.id.reRecordTextView, "field 'reRecordTextView'", TextView.class);
    target.witeTextView = Utils.findRequiredViewAsType(source, R.id.witeTextView, "field 'witeTextView'", TextView.class);
    target.reDeleteTextView = Utils.findRequiredViewAsType(source, R.id.reDeleteTextView, "field 'reDeleteTextView'", TextView.class);
    target.selectorimage = Utils.findRequiredViewAsType(source, R.id.selectorimage, "field 'selectorimage'", ImageView.class);
    // The id here is R.id.time while the field is timeTextView, so renaming the layout id means
    // editing this line as well as the layout.
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTextView'", TextView.class);
    target.shanjiaxinxi1 = Utils.findRequiredViewAsType(source, R.id.shanjiaxinxi1, "field 'shanjiaxinxi1'", TextView.class);
    target.status1Layout = Utils.findRequiredViewAsType(source, R.id.status1Layout, "field 'status1Layout'", LinearLayout.class);
    target.status2Layout = Utils.findRequiredViewAsType(source, R.id.status2Layout, "field 'status2Layout'", LinearLayout.class);
    target.status3Layout = Utils.findRequiredViewAsType(source, R.id.status3Layout, "field 'status3Layout'", LinearLayout.class);
    target.status4Layout = Utils.findRequiredViewAsType(source, R.id.status4Layout, "field 'status4Layout'", LinearLayout.class);
    target.image_button = Utils.findRequiredViewAsType(source, R.id.image_button, "field 'image_button'", ImageView.class);
    // shitingRelativeLayout is looked up and cast as a LinearLayout, so the view with this id in
    // the layout must really be a LinearLayout or a subclass of it.
    target.shitingRelativeLayout = Utils.findRequiredViewAsType(source, R.id.shitingRelativeLayout, "field 'shitingRelativeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScienceRecordHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means the binding no longer keeps the
    // holder or its views reachable.
    this.target = null;

    target.recordImageView = null;
    target.recordNameTextView = null;
    target.reRecordTextView = null;
    target.witeTextView = null;
    target.reDeleteTextView = null;
    target.selectorimage = null;
    target.timeTextView = null;
    target.shanjiaxinxi1 = null;
    target.status1Layout = null;
    target.status2Layout = null;
    target.status3Layout = null;
    target.status4Layout = null;
    target.image_button = null;
    target.shitingRelativeLayout = null;
  }
}
