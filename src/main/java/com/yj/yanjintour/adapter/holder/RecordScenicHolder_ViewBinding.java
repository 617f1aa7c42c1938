/*
 * Connects the five @BindView fields of RecordScenicHolder to views in its row layout, and unbind
 * nulls them. unbind may run once only; the stored target being null marks that it already has.
 */
package com.yj.yanjintour.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class RecordScenicHolder_ViewBinding implements Unbinder {
  private RecordScenicHolder target;

  public RecordScenicHolder_ViewBinding(RecordScenicHolder target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view is of another type, so a
    // mismatched layout fails when the holder is built.
    target.scenicImageView = Utils.findRequiredViewAsType(source, R.id.scenicImageView, "field 'scenicImageView'", ImageView.class);
    target.scenicNameTextView = Utils.findRequiredViewAsType(source, R.id.scenicNameTextView, "field 'scenicNameTextView'", TextView.class);
    target.createNumberTextView = Utils.findRequiredViewAsType(source, R.id.createNumberTextView, "field 'createNumberTextView'", TextView.class);
    target.pointNumberTextView = Utils.findRequiredViewAsType(source, R.id.pointNumberTextView, "field 'pointNumberTextView'", TextView.class);
    target.chooseTextView = Utils.findRequiredViewAsType(source, R.id.chooseTextView, "field 'chooseTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordScenicHolder target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, setData or a click on the choose button would hit null views, so unbinding has
    // to follow the row's last use.
    target.scenicImageView = null;
    target.scenicNameTextView = null;
    target.createNumberTextView = null;
    target.pointNumberTextView = null;
    target.chooseTextView = null;
  }
}
