/*
 * Wires UserImageParentView to its layout. It fills imageView and clearImage and routes taps on
 * them to onViewClicks and onViewClicked. Each tap passes through a ButterKnife
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind nulls both fields, detaches
 * both listeners, and throws if called twice.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class UserImageParentView_ViewBinding implements Unbinder {
  private UserImageParentView target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View imageViewView;

  private View clearImageView;

  public UserImageParentView_ViewBinding(UserImageParentView target) {
    this(target, target);
  }

  public UserImageParentView_ViewBinding(final UserImageParentView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if image_view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.image_view, "field 'imageView' and method 'onViewClicks'");
    target.imageView = Utils.castView(view, R.id.image_view, "field 'imageView'", ImageView.class);
    imageViewView = view;
    // A tap on the image opens the preview through onViewClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_image, "field 'clearImage' and method 'onViewClicked'");
    target.clearImage = Utils.castView(view, R.id.clear_image, "field 'clearImage'", ImageView.class);
    clearImageView = view;
    // A tap on the delete icon reaches onViewClicked, which notifies the clear listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserImageParentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.clearImage = null;

    // Removing the listeners stops later taps from calling into a target whose fields are now
    // null.
    imageViewView.setOnClickListener(null);
    imageViewView = null;
    clearImageView.setOnClickListener(null);
    clearImageView = null;
  }
}
