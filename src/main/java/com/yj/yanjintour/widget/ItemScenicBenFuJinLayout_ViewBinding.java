/*
 * Connects the four annotated fields of ItemScenicBenFuJinLayout to its child views by id, and
 * later clears them. The constructor looks up each view in the source view and fails if one is
 * absent or has the wrong type. unbind nulls the fields and works only once.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ItemScenicBenFuJinLayout_ViewBinding implements Unbinder {
  private ItemScenicBenFuJinLayout target;

  public ItemScenicBenFuJinLayout_ViewBinding(ItemScenicBenFuJinLayout target) {
    // The layout is also the view searched for the ids, matching ButterKnife.bind(this) in the
    // layout.
    this(target, target);
  }

  public ItemScenicBenFuJinLayout_ViewBinding(ItemScenicBenFuJinLayout target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'textView2'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.textdis = Utils.findRequiredViewAsType(source, R.id.textdis, "field 'textdis'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemScenicBenFuJinLayout target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.textView2 = null;
    target.imageView = null;
    target.textdis = null;
  }
}
