/*
 * Connects HomeAlbumItemView's fields to the child views of its inflated layout and clears them
 * again. The constructor looks up each id inside the source view and assigns the cast view to the
 * matching field, and unbind nulls every one of those fields. No click listener is attached here,
 * since HomeAlbumItemView registers itself as its own listener.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class HomeAlbumItemView_ViewBinding implements Unbinder {
  private HomeAlbumItemView target;

  /**
   * Searches inside the item view itself, so the item view acts as both the holder of the fields
   * and the root of the lookup.
   */
  public HomeAlbumItemView_ViewBinding(HomeAlbumItemView target) {
    this(target, target);
  }

  public HomeAlbumItemView_ViewBinding(HomeAlbumItemView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source or the view has
    // another type; the quoted description names the field in that message.
    target.scenicImageView = Utils.findRequiredViewAsType(source, R.id.scenicImageView, "field 'scenicImageView'", ImageView.class);
    target.scenicNameTextView = Utils.findRequiredViewAsType(source, R.id.scenicNameTextView, "field 'scenicNameTextView'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.scenicSubTextView = Utils.findRequiredViewAsType(source, R.id.scenicSubTextView, "field 'scenicSubTextView'", TextView.class);
    target.listenerTextView = Utils.findRequiredViewAsType(source, R.id.listenerTextView, "field 'listenerTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextView.class);
    target.scene_nunber = Utils.findRequiredViewAsType(source, R.id.scene_nunber, "field 'scene_nunber'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeAlbumItemView target = this.target;
    // A second unbind on the same binding fails right away instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    target.scenicImageView = null;
    target.scenicNameTextView = null;
    target.text_time = null;
    target.image = null;
    target.scenicSubTextView = null;
    target.listenerTextView = null;
    target.priceTextView = null;
    target.scene_nunber = null;
    target.money = null;
  }
}
