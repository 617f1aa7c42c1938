/*
 * Binds FgIm's five view fields by id and routes clicks on three tiles to onClicks, onClicks2 and
 * onClicks4, each through a debouncing listener. unbind reverses this once and throws if called
 * again.
 */
package com.yj.yanjintour.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class FgIm_ViewBinding implements Unbinder {
  private FgIm target;

  /**
   * Kept only so unbind can detach its listener; the same holds for the two fields below.
   */
  private View relativeLayoutsView;

  private View relativeLayouts2View;

  private View relativeLayouts4View;

  public FgIm_ViewBinding(final FgIm target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // the layout has to contain all five ids with matching types.
    target.mRelative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'mRelative'", RelativeLayout.class);
    target.mRelativePare = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'mRelativePare'", RelativeLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.image, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'text3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.RelativeLayouts, "method 'onClicks'");
    relativeLayoutsView = view;
    // Unlike FgHome's bindings, these call no-argument handlers, so the clicked view is not passed
    // on; repeated taps within a click are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks();
      }
    });
    view = Utils.findRequiredView(source, R.id.RelativeLayouts2, "method 'onClicks2'");
    relativeLayouts2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks2();
      }
    });
    view = Utils.findRequiredView(source, R.id.RelativeLayouts4, "method 'onClicks4'");
    relativeLayouts4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks4();
      }
    });
  }

  @Override
  public void unbind() {
    FgIm target = this.target;
    // A second call throws. The local copy lets the fragment fields be nulled after this.target is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelative = null;
    target.mRelativePare = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;

    relativeLayoutsView.setOnClickListener(null);
    relativeLayoutsView = null;
    relativeLayouts2View.setOnClickListener(null);
    relativeLayouts2View = null;
    relativeLayouts4View.setOnClickListener(null);
    relativeLayouts4View = null;
  }
}
