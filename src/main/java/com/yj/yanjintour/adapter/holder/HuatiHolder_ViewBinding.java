/*
 * Looks up the five views of a HuatiHolder by id in the row view and stores them in the holder's
 * fields. unbind releases all five.
 */
package com.yj.yanjintour.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class HuatiHolder_ViewBinding implements Unbinder {
  private HuatiHolder target;

  public HuatiHolder_ViewBinding(HuatiHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or its view is not of the stated
    // class. The error names the field through the quoted text.
    target.topImageView = Utils.findRequiredViewAsType(source, R.id.topImageView, "field 'topImageView'", ImageView.class);
    target.tipsTextView = Utils.findRequiredViewAsType(source, R.id.tipsTextView, "field 'tipsTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.personTextView = Utils.findRequiredViewAsType(source, R.id.personTextView, "field 'personTextView'", TextView.class);
    target.huatiImageView = Utils.findRequiredViewAsType(source, R.id.huatiImageView, "field 'huatiImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    HuatiHolder target = this.target;
    // target is nulled first, so a repeated unbind throws IllegalStateException and does not clear
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topImageView = null;
    target.tipsTextView = null;
    target.titleTextView = null;
    target.personTextView = null;
    target.huatiImageView = null;
  }
}
