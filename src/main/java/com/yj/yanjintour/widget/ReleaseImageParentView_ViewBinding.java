/*
 * Wires a ReleaseImageParentView to its layout. It finds the required image_view and chongxuan
 * views under a source view, casts both to ImageView into the target's fields, and attaches
 * debounced click listeners that call onViewClicks and onViewClear. unbind may run once: it clears
 * the target's fields and detaches both listeners, so the views no longer call into the target.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ReleaseImageParentView_ViewBinding implements Unbinder {
  private ReleaseImageParentView target;

  private View imageViewClick;

  private View chongxuanClick;

  public ReleaseImageParentView_ViewBinding(ReleaseImageParentView target) {
    // Uses the target itself as the root, so both ids must be found among the target's own
    // descendants.
    this(target, target);
  }

  public ReleaseImageParentView_ViewBinding(final ReleaseImageParentView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_view, "field 'imageView' and method 'onViewClicks'");
    target.imageView = Utils.castView(view, R.id.image_view, "field 'imageView'", ImageView.class);
    // Kept so unbind can detach this listener later.
    imageViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks();
      }
    });
    view = Utils.findRequiredView(source, R.id.chongxuan, "field 'chongxuan' and method 'onViewClear'");
    target.chongxuan = Utils.castView(view, R.id.chongxuan, "field 'chongxuan'", ImageView.class);
    chongxuanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClear();
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseImageParentView target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.chongxuan = null;

    imageViewClick.setOnClickListener(null);
    imageViewClick = null;
    chongxuanClick.setOnClickListener(null);
    chongxuanClick = null;
  }
}
