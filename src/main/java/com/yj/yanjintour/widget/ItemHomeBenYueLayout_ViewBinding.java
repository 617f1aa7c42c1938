/*
 * Finds the name text, cover image and count text of an ItemHomeBenYueLayout under source by id
 * and assigns them to its fields, failing fast on a missing id or a wrong type. unbind nulls the
 * fields and the stored target, so a repeated call throws IllegalStateException.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ItemHomeBenYueLayout_ViewBinding implements Unbinder {
  private ItemHomeBenYueLayout target;

  public ItemHomeBenYueLayout_ViewBinding(ItemHomeBenYueLayout target) {
    this(target, target);
  }

  public ItemHomeBenYueLayout_ViewBinding(ItemHomeBenYueLayout target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.texts = Utils.findRequiredViewAsType(source, R.id.texts, "field 'texts'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemHomeBenYueLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageView = null;
    target.texts = null;
  }
}
