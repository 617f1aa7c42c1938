/*
 * Assigns MeiTianItemAdapter's image, text and duration fields from the views with ids image, text
 * and text_time under a source view, and clears them on unbind.
 */
package com.yj.yanjintour.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class MeiTianItemAdapter_ViewBinding implements Unbinder {
  private MeiTianItemAdapter target;

  public MeiTianItemAdapter_ViewBinding(MeiTianItemAdapter target) {
    this(target, target);
  }

  /**
   * Each lookup is required and type-checked, so a layout that lacks one of these ids, or uses
   * another view class for it, fails here.
   */
  public MeiTianItemAdapter_ViewBinding(MeiTianItemAdapter target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mMassageTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mMassageTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MeiTianItemAdapter target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.mText = null;
    target.mMassageTime = null;
  }
}
