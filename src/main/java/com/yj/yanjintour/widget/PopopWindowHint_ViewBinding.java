/*
 * Wires a PopopWindowHint to its layout. The nick title TextView is looked up by type, while the
 * clear and OK buttons are stored on the target and given debounced listeners. Both listeners call
 * the same onViewClicked, so the target tells them apart by view id. unbind clears the three
 * target fields and both listeners, and throws if called again.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PopopWindowHint_ViewBinding implements Unbinder {
  private PopopWindowHint target;

  private View view2131296471;

  private View view2131296473;

  public PopopWindowHint_ViewBinding(final PopopWindowHint target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the layout lacks this id or the view is not a
    // TextView, so a layout change shows up when the popup is built rather than on first use.
    target.personInfoNickTitle = Utils.findRequiredViewAsType(source, R.id.person_info_nick_title, "field 'personInfoNickTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_clear, "field 'buttonClear' and method 'onViewClicked'");
    target.buttonClear = Utils.castView(view, R.id.button_clear, "field 'buttonClear'", TextView.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ok, "field 'buttonOk' and method 'onViewClicked'");
    target.buttonOk = Utils.castView(view, R.id.button_ok, "field 'buttonOk'", TextView.class);
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopopWindowHint target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else marks the binding as used, so the check above rejects
    // any later call.
    this.target = null;

    target.personInfoNickTitle = null;
    target.buttonClear = null;
    target.buttonOk = null;

    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
  }
}
