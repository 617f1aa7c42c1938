/*
 * Fills the four BgmHolder view fields from the item view passed as source and clears them on
 * unbind. Each lookup uses Utils.findRequiredViewAsType, which throws if the id is missing or the
 * view has another type, so all four fields are non-null once the constructor returns.
 */
package com.yj.yanjintour.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class BgmHolder_ViewBinding implements Unbinder {
  private BgmHolder target;

  public BgmHolder_ViewBinding(BgmHolder target, View source) {
    this.target = target;

    target.bgmNameTextView = Utils.findRequiredViewAsType(source, R.id.bgmNameTextView, "field 'bgmNameTextView'", TextView.class);
    target.bgmTimeTextView = Utils.findRequiredViewAsType(source, R.id.bgmTimeTextView, "field 'bgmTimeTextView'", TextView.class);
    target.chooseTextView = Utils.findRequiredViewAsType(source, R.id.chooseTextView, "field 'chooseTextView'", TextView.class);
    target.playImageView = Utils.findRequiredViewAsType(source, R.id.playImageView, "field 'playImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BgmHolder target = this.target;
    // Calling unbind twice throws. The target reference is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgmNameTextView = null;
    target.bgmTimeTextView = null;
    target.chooseTextView = null;
    target.playImageView = null;
  }
}
