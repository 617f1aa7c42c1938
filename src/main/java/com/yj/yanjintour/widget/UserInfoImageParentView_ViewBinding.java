/*
 * Binds UserInfoImageParentView's imageView and clearImage from its layout and sends debounced
 * taps on clearImage to onViewClicked. imageView gets no click listener. unbind nulls both fields
 * and removes the clearImage listener, and it throws IllegalStateException if called twice.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class UserInfoImageParentView_ViewBinding implements Unbinder {
  private UserInfoImageParentView target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View clearImageView;

  public UserInfoImageParentView_ViewBinding(UserInfoImageParentView target) {
    this(target, target);
  }

  public UserInfoImageParentView_ViewBinding(final UserInfoImageParentView target, View source) {
    this.target = target;

    View view;
    // A plain typed lookup, since no click handler is bound to image_view here.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.clear_image, "field 'clearImage' and method 'onViewClicked'");
    target.clearImage = Utils.castView(view, R.id.clear_image, "field 'clearImage'", ImageView.class);
    clearImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoImageParentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.clearImage = null;

    // Detaching the listener stops later taps from reaching a target whose fields were just
    // cleared.
    clearImageView.setOnClickListener(null);
    clearImageView = null;
  }
}
