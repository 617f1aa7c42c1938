/*
 * Finds the required imageView by id and assigns it to FgImageView; unbind nulls it once and
 * throws on a second call.
 */
package com.yj.yanjintour.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class FgImageView_ViewBinding implements Unbinder {
  private FgImageView target;

  public FgImageView_ViewBinding(FgImageView target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    FgImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
