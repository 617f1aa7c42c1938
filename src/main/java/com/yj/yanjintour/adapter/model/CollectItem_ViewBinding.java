/*
 * Binds the child views of a CollectItem to its fields and clears them on unbind. The one-argument
 * constructor uses the item itself as the search root. This suits a view that inflates its own
 * layout into itself.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class CollectItem_ViewBinding implements Unbinder {
  private CollectItem target;

  public CollectItem_ViewBinding(CollectItem target) {
    // The item is both target and source because its children are inside it.
    this(target, target);
  }

  public CollectItem_ViewBinding(CollectItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view found has a different type.
    target.imageBox = Utils.findRequiredViewAsType(source, R.id.image_box, "field 'imageBox'", ImageView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'mCardView'", CardView.class);
    target.mScenicName = Utils.findRequiredViewAsType(source, R.id.scenic_name, "field 'mScenicName'", TextView.class);
    target.mCv1 = Utils.findRequiredViewAsType(source, R.id.cv1, "field 'mCv1'", RelativeLayout.class);
    target.mParentPanelLayout = Utils.findRequiredViewAsType(source, R.id.parentPanel_Layout, "field 'mParentPanelLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollectItem target = this.target;
    // Guards against a second unbind. The target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBox = null;
    target.mImage = null;
    target.mCardView = null;
    target.mScenicName = null;
    target.mCv1 = null;
    target.mParentPanelLayout = null;
  }
}
