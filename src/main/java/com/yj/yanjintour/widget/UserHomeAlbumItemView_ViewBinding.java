/*
 * Connects UserHomeAlbumItemView's @BindView fields to the views in its inflated layout and later
 * releases them. The constructor looks up each id under source and casts it to the field's type.
 * unbind nulls every field and the stored target so the views can be released, and a second unbind
 * call throws IllegalStateException.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class UserHomeAlbumItemView_ViewBinding implements Unbinder {
  private UserHomeAlbumItemView target;

  /**
   * Uses the view itself as the root for the lookups, which fits a layout that was inflated into
   * it.
   */
  public UserHomeAlbumItemView_ViewBinding(UserHomeAlbumItemView target) {
    this(target, target);
  }

  public UserHomeAlbumItemView_ViewBinding(UserHomeAlbumItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is missing or
    // the view has another type, so every id here must exist in user_pager_item_layout.
    target.scenicImageView = Utils.findRequiredViewAsType(source, R.id.scenicImageView, "field 'scenicImageView'", ImageView.class);
    target.scenicNameTextView = Utils.findRequiredViewAsType(source, R.id.scenicNameTextView, "field 'scenicNameTextView'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.scenicSubTextView = Utils.findRequiredViewAsType(source, R.id.scenicSubTextView, "field 'scenicSubTextView'", TextView.class);
    target.listenerTextView = Utils.findRequiredViewAsType(source, R.id.listenerTextView, "field 'listenerTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextView.class);
    target.scene_nunber = Utils.findRequiredViewAsType(source, R.id.scene_nunber, "field 'scene_nunber'", TextView.class);
    target.goumai = Utils.findRequiredViewAsType(source, R.id.goumai, "field 'goumai'", TextView.class);
  }

  @Override
  public void unbind() {
    UserHomeAlbumItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the check above.
    this.target = null;

    target.scenicImageView = null;
    target.scenicNameTextView = null;
    target.text_time = null;
    target.image = null;
    target.scenicSubTextView = null;
    target.listenerTextView = null;
    target.priceTextView = null;
    target.scene_nunber = null;
    target.goumai = null;
  }
}
