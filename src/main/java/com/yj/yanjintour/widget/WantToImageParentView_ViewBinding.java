/*
 * Connects WantToImageParentView's two image fields to their layout ids and routes their clicks to
 * onViewClicks and onViewClicked. unbind undoes both steps and drops the references. The clicked
 * views are kept in fields so unbind can remove their listeners.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class WantToImageParentView_ViewBinding implements Unbinder {
  private WantToImageParentView target;

  private View imageViewView;

  private View clearImageView;

  public WantToImageParentView_ViewBinding(WantToImageParentView target) {
    // Uses the target itself as the view to search for the child ids.
    this(target, target);
  }

  public WantToImageParentView_ViewBinding(final WantToImageParentView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_view, "field 'imageView' and method 'onViewClicks'");
    target.imageView = Utils.castView(view, R.id.image_view, "field 'imageView'", ImageView.class);
    imageViewView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap triggers the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks();
      }
    });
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
    WantToImageParentView target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.clearImage = null;

    imageViewView.setOnClickListener(null);
    imageViewView = null;
    clearImageView.setOnClickListener(null);
    clearImageView = null;
  }
}
