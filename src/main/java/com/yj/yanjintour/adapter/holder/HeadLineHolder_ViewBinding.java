/*
 * Looks up the image and two text views of a HeadLineHolder by id and stores them in the holder's
 * fields. unbind sets them back to null.
 */
package com.yj.yanjintour.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class HeadLineHolder_ViewBinding implements Unbinder {
  private HeadLineHolder target;

  public HeadLineHolder_ViewBinding(HeadLineHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row view or points to a view of another
    // type, which stops the holder from being built.
    target.lineImageView = Utils.findRequiredViewAsType(source, R.id.lineImageView, "field 'lineImageView'", ImageView.class);
    target.activityNameTextView = Utils.findRequiredViewAsType(source, R.id.activityNameTextView, "field 'activityNameTextView'", TextView.class);
    target.activityTimeLayout = Utils.findRequiredViewAsType(source, R.id.activityTimeLayout, "field 'activityTimeLayout'", TextView.class);
  }

  @Override
  public void unbind() {
    HeadLineHolder target = this.target;
    // target is cleared before the fields are, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineImageView = null;
    target.activityNameTextView = null;
    target.activityTimeLayout = null;
  }
}
