/*
 * Assigns ImageToImageParentView's two image fields from views found by id, and routes clicks on
 * the clear image to onViewClicked through a debouncing listener. The clear view is kept in its
 * own field so that unbind can detach the click listener after the target's fields are nulled.
 * Calling unbind twice throws IllegalStateException.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ImageToImageParentView_ViewBinding implements Unbinder {
  private ImageToImageParentView target;

  private View clearImageView;

  public ImageToImageParentView_ViewBinding(ImageToImageParentView target) {
    this(target, target);
  }

  public ImageToImageParentView_ViewBinding(final ImageToImageParentView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    View view;
    // The clear view serves both as the field value and as the click source, so it is fetched once
    // with findRequiredView and then cast with castView.
    view = Utils.findRequiredView(source, R.id.clear_image, "field 'clearImage' and method 'onViewClicked'");
    target.clearImage = Utils.castView(view, R.id.clear_image, "field 'clearImage'", ImageView.class);
    clearImageView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a burst of taps reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ImageToImageParentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.clearImage = null;

    clearImageView.setOnClickListener(null);
    clearImageView = null;
  }
}
