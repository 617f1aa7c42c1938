/*
 * Looks up the image and text views of a HuatiRightHolder by id and stores them in the holder's
 * fields. unbind sets both back to null.
 */
package com.yj.yanjintour.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class HuatiRightHolder_ViewBinding implements Unbinder {
  private HuatiRightHolder target;

  public HuatiRightHolder_ViewBinding(HuatiRightHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row view or the view has another type.
    target.rightImageView = Utils.findRequiredViewAsType(source, R.id.rightImageView, "field 'rightImageView'", ImageView.class);
    target.rightTextView = Utils.findRequiredViewAsType(source, R.id.rightTextView, "field 'rightTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    HuatiRightHolder target = this.target;
    // Clearing target before the fields makes any later unbind throw, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightImageView = null;
    target.rightTextView = null;
  }
}
