/*
 * Connects PopopWindowHomeHuoDong to its layout. The button_ok view is cast to ImageView and
 * stored as image, while button_clear and linear get listeners only. All three listeners are
 * debounced and call onViewClicked. unbind clears image and the three listeners, and throws on a
 * second call.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PopopWindowHomeHuoDong_ViewBinding implements Unbinder {
  private PopopWindowHomeHuoDong target;

  private View view2131296473;

  private View view2131296471;

  private View view2131297000;

  public PopopWindowHomeHuoDong_ViewBinding(final PopopWindowHomeHuoDong target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_ok, "field 'image' and method 'onViewClicked'");
    // In this layout the OK id must be an ImageView; castView fails here if it is any other type.
    target.image = Utils.castView(view, R.id.button_ok, "field 'image'", ImageView.class);
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No field is set for this view; it is looked up only to attach the listener, yet the layout
    // must still contain it or binding fails.
    view = Utils.findRequiredView(source, R.id.button_clear, "method 'onViewClicked'");
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear, "method 'onViewClicked'");
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopopWindowHomeHuoDong target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // image is the only target field to clear, because the other two views were never stored on
    // the target.
    target.image = null;

    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
  }
}
