/*
 * Assigns the title, subtitle and image views of an ItemCityBenDaJiaLayout from the ids text,
 * text2 and imageView under source, and throws if one is missing or has another type. unbind nulls
 * the three fields and the stored target, so a second call throws IllegalStateException.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ItemCityBenDaJiaLayout_ViewBinding implements Unbinder {
  private ItemCityBenDaJiaLayout target;

  public ItemCityBenDaJiaLayout_ViewBinding(ItemCityBenDaJiaLayout target) {
    this(target, target);
  }

  public ItemCityBenDaJiaLayout_ViewBinding(ItemCityBenDaJiaLayout target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemCityBenDaJiaLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.text2 = null;
    target.imageView = null;
  }
}
