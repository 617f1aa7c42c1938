/*
 * Finds the title, photo, duration, name and play-button views of an ItemHomeJIangJieLayout by id
 * under source and assigns them to its package-visible fields. Each lookup throws if the id is
 * missing or the view has another type. unbind nulls all five fields after clearing the stored
 * target.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ItemHomeJIangJieLayout_ViewBinding implements Unbinder {
  private ItemHomeJIangJieLayout target;

  public ItemHomeJIangJieLayout_ViewBinding(ItemHomeJIangJieLayout target) {
    this(target, target);
  }

  public ItemHomeJIangJieLayout_ViewBinding(ItemHomeJIangJieLayout target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.texts = Utils.findRequiredViewAsType(source, R.id.texts, "field 'texts'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.image_button = Utils.findRequiredViewAsType(source, R.id.image_button, "field 'image_button'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Because target is set to null on the first call, any later unbind fails this check with
    // IllegalStateException instead of clearing again.
    ItemHomeJIangJieLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageView = null;
    target.texts = null;
    target.text2 = null;
    target.image_button = null;
  }
}
