/*
 * Connects a PopopWindowSendService to its layout for ButterKnife. text1 fills mText1 with no
 * listener. bottom fills mBottom and gets a click listener, and contentPanel gets only a click
 * listener; both listeners forward to onViewClicked. unbind clears the fields and listeners and
 * may run only once.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PopopWindowSendService_ViewBinding implements Unbinder {
  private PopopWindowSendService target;

  private View view2131296460;

  private View view2131296580;

  public PopopWindowSendService_ViewBinding(final PopopWindowSendService target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, because text1 needs no click listener.
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom, "field 'mBottom' and method 'onViewClicked'");
    target.mBottom = Utils.castView(view, R.id.bottom, "field 'mBottom'", Button.class);
    view2131296460 = view;
    // The debounce drops a quick second tap, so the target activity is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contentPanel, "method 'onViewClicked'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PopopWindowSendService target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText1 = null;
    target.mBottom = null;

    // Listeners are detached before the references are dropped, so the views no longer call the
    // cleared target.
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
  }
}
