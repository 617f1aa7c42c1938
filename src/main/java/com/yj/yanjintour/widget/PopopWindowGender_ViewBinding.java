/*
 * Connects a PopopWindowGender to its layout. text1 and text2 are found, cast to TextView and
 * stored in the target, and text1, text2 and te each get a debounced listener that calls
 * onViewClicked. unbind nulls the target's two fields, removes the three listeners, and throws
 * IllegalStateException if it runs a second time.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PopopWindowGender_ViewBinding implements Unbinder {
  private PopopWindowGender target;

  private View text1View;

  private View text2View;

  /**
   * te is only a click source with no field in the target, so this reference is what lets unbind
   * detach its listener.
   */
  private View teView;

  public PopopWindowGender_ViewBinding(final PopopWindowGender target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not a TextView, makes these lookups throw, with the quoted
    // text naming the field.
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'onViewClicked'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'onViewClicked'");
    target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
    text2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.te, "method 'onViewClicked'");
    teView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopopWindowGender target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;

    // Listeners are removed after the fields are nulled; both steps use references saved in the
    // constructor.
    text1View.setOnClickListener(null);
    text1View = null;
    text2View.setOnClickListener(null);
    text2View = null;
    teView.setOnClickListener(null);
    teView = null;
  }
}
