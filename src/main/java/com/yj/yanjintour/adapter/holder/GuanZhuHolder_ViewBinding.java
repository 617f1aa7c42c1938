/*
 * Looks up the three views of a GuanZhuHolder by id in the row view and stores them in the
 * holder's fields. unbind clears them again.
 */
package com.yj.yanjintour.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class GuanZhuHolder_ViewBinding implements Unbinder {
  private GuanZhuHolder target;

  public GuanZhuHolder_ViewBinding(GuanZhuHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type, and the
    // quoted field name appears in the error message.
    target.headImageView = Utils.findRequiredViewAsType(source, R.id.headImageView, "field 'headImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.followTextView = Utils.findRequiredViewAsType(source, R.id.followTextView, "field 'followTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    GuanZhuHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImageView = null;
    target.nameTextView = null;
    target.followTextView = null;
  }
}
